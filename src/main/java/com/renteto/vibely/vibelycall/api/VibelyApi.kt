/*
 * Declares the backend operations as reactive streams, each taking a request model and returning a
 * Flowable of its response model. Any is used where the body is not read, Void is used for
 * removeToken, and a Completable is used for referrer details. AuthRemoteDataSourceImpl drives the
 * login path through this interface. loginWithEmail or authenticateWithGoogle yields tokens that
 * are stored first, and then checkSession and getConfig fill in the stored user.
 */
package com.renteto.vibely.vibelycall.api

import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import com.renteto.vibely.vibelycall.data.logging.CallSpamReportUndo
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.models.request.SmsVerifyRequest
import com.renteto.vibely.vibelycall.models.request.SmsVerify
import com.renteto.vibely.vibelycall.models.summary.EventsHistory
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.book.BookOptionBody
import com.renteto.vibely.vibelycall.models.book.CallOption
import com.renteto.vibely.vibelycall.models.report.CallerUrgentBody
import com.renteto.vibely.vibelycall.models.report.FeatureReport
import com.renteto.vibely.vibelycall.models.report.NecessaryData
import com.renteto.vibely.vibelycall.models.report.NotificationAction
import com.renteto.vibely.vibelycall.models.retrofit.AddPhoneNumberBody
import com.renteto.vibely.vibelycall.models.retrofit.AuthenticationResponse
import com.renteto.vibely.vibelycall.models.retrofit.GetUserNameResponse
import com.renteto.vibely.vibelycall.models.retrofit.SpamProbability
import com.renteto.vibely.vibelycall.models.retrofit.referrer.ReferrerDetailsBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.CancelSubscriptionBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import com.renteto.vibely.vibelycall.models.retrofit.availability.CallerNumber
import com.renteto.vibely.vibelycall.models.retrofit.availability.ServerReminderAvailabilities
import com.renteto.vibely.vibelycall.models.notification.NotificationId
import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * Backend calls used by the app. Each call returns a Flowable typed by its response model.
 */
interface VibelyApi {
    fun addPhoneNumber(phoneNumber: AddPhoneNumberBody): Flowable<Any>

    fun reportCallerNumber(callerNumber: CallerNumber): Flowable<Any>

    /**
     * Only method here whose body parameter is nullable; removeVibe takes the same NecessaryData
     * type but requires a value.
     */
    fun sendNecessaryData(necessaryData: NecessaryData?): Flowable<Any>

    fun removeVibe(necessaryData: NecessaryData): Flowable<Any>

    /**
     * Both subscription calls return an AccountModel, the same type getUserProfile returns.
     */
    fun verifyPurchase(details: PurchaseDetails): Flowable<AccountModel>

    fun cancelSubscription(details: CancelSubscriptionBody): Flowable<AccountModel>

    fun checkSpam(number: String): Flowable<SpamProbability>

    fun sendNotificationAction(action: NotificationAction): Flowable<Any>

    fun sendFeatureReport(report: FeatureReport): Flowable<Any>

    fun getUserProfile(): Flowable<AccountModel>

    /**
     * Its access_token and refresh_token are saved through UserStorage by
     * AuthRemoteDataSourceImpl.loginWithGoogle before the session is checked.
     */
    fun authenticateWithGoogle(user: GoogleSignInResult): Flowable<AuthenticationResponse>

    /**
     * Email login saves the tokens of this response, then zips checkSession with getConfig to
     * finish the stored user.
     */
    fun loginWithEmail(user: EmailLoginRequest): Flowable<AuthenticationResponse>

    fun requestSmsVerification(registerUser: SmsVerifyRequest): Flowable<Any>

    /**
     * AuthRemoteDataSourceImpl.registerUser forwards its RegisterRequest straight to this call.
     */
    fun fetchVibes(refreshToken: RegisterRequest): Flowable<Any>

    fun logout(): Flowable<Any>

    fun requestPasswordReset(eventsHistory: EventsHistory): Flowable<Any>

    fun verifySms(smsVerify: SmsVerify): Flowable<Any>

    fun dismissNotification(id: NotificationId): Flowable<Any>

    /**
     * Typed Void rather than Any, so callers get no body to read.
     */
    fun removeToken(token: String): Flowable<Void>

    fun revokeToken(token: String): Flowable<Any>

    fun reportCallSpam(report: CallSpamReport): Flowable<Any>

    fun undoCallSpamReport(undo: CallSpamReportUndo): Flowable<Any>

    fun uploadFile(report: RemoteCallReport): Flowable<Any>

    /**
     * Email login copies the name field into the stored user; Google login subscribes only for
     * completion and discards the value.
     */
    fun getConfig(): Flowable<GetUserNameResponse>

    /**
     * Both login paths store this Boolean as the user's isPhoneVerified flag and return it as the
     * loggedIn field of their result.
     */
    fun checkSession(): Flowable<Boolean>

    fun getLocationInfo(place: CallOption): Flowable<ServerReminderAvailabilities>

    fun refreshSession(): Flowable<Any>

    fun bookOption(body: BookOptionBody): Flowable<Any>

    /**
     * Returns Completable rather than Flowable, so callers only see completion or an error, not a value.
     */
    fun sendReferrerDetails(body: ReferrerDetailsBody): Completable

    /**
     * Takes the same CallOption model that getLocationInfo uses as its query body.
     */
    fun saveCallOption(body: CallOption): Flowable<Any>

    fun sendCallerUrgent(body: CallerUrgentBody): Flowable<Any>
}
