/*
 * Declares the Retrofit endpoints for reporting: the notification id, event history, data dumps,
 * features, call logs and spam reports, plus booking, reminder, urgent-call and feedback requests
 * about calls. Each method builds one HTTP request from its path and its @Body object, which the
 * Retrofit instance's converter serializes. The request is sent only when the returned Flowable is
 * subscribed.
 */
package com.renteto.vibely.vibelycall.network

import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import com.renteto.vibely.vibelycall.data.logging.CallSpamReportUndo
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.models.book.BookOptionBody
import com.renteto.vibely.vibelycall.models.book.CallOption
import com.renteto.vibely.vibelycall.models.notification.NotificationId
import com.renteto.vibely.vibelycall.models.report.CallerUrgentBody
import com.renteto.vibely.vibelycall.models.report.FeatureReport
import com.renteto.vibely.vibelycall.models.report.NecessaryData
import com.renteto.vibely.vibelycall.models.report.NotificationAction
import com.renteto.vibely.vibelycall.models.retrofit.availability.CallerNumber
import com.renteto.vibely.vibelycall.models.retrofit.availability.ServerReminderAvailabilities
import com.renteto.vibely.vibelycall.models.summary.EventsHistory
import io.reactivex.Flowable
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.PUT

interface AnalyticsApi {

    /**
     * Every path starts with a slash, so Retrofit resolves it against the host root of the base
     * URL and drops any path segments the base URL carries.
     */
    @POST("/users/notification_id")
    fun updateNotificationId(@Body body: NotificationId): Flowable<Void>

    @POST("/users/events")
    fun sendEvents(@Body body: EventsHistory): Flowable<Void>

    @POST("/users/daily-data-dump")
    fun dailyDataDump(@Body body: NecessaryData): Flowable<Void>

    @POST("/users/initial-data-dump")
    fun initialDataDump(@Body body: NecessaryData): Flowable<Void>

    @POST("/users/features")
    fun reportFeatures(@Body body: FeatureReport): Flowable<Void>

    @POST("/phonebook/log/new")
    fun newPhoneBookLog(@Body body: RemoteCallReport): Flowable<Void>

    /**
     * shared and removeAssistant take no body, so only the HTTP method and the path carry the
     * request.
     */
    @POST("/users/shared")
    fun shared(): Flowable<Void>

    @DELETE("/users/services/assistant/remove")
    fun removeAssistant(): Flowable<Void>

    @POST("/phoneBook/log/report")
    fun reportCall(@Body body: CallSpamReport): Flowable<Void>

    @POST("/phonebook/log/unreport")
    fun unreportCall(@Body body: CallSpamReportUndo): Flowable<Void>

    @POST("/phonebook/call/book")
    fun bookCall(@Body body: BookOptionBody): Flowable<Void>

    /**
     * remind is the only call here whose reply is parsed into a typed model. postRemind and
     * callUrgent return Any, and every other method declares Void.
     */
    @POST("/phonebook/call/remind")
    fun remind(@Body body: CallOption): Flowable<ServerReminderAvailabilities>

    @POST("/phonebook/call/post-remind")
    fun postRemind(@Body body: CallerNumber): Flowable<Any>

    @POST("/phonebook/call/urgent")
    fun callUrgent(@Body body: CallerUrgentBody): Flowable<Any>

    @PUT("/phonebook/log/action")
    fun logAction(@Body body: NotificationAction): Flowable<Void>

    @POST("/phonebook/call/feedback")
    fun sendCallFeedback(@Body body: CallOption): Flowable<Void>
}
