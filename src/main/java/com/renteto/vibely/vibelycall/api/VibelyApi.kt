package com.renteto.vibely.vibelycall.api

import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import com.renteto.vibely.vibelycall.data.logging.CallSpamReportUndo
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.models.auth.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.auth.RegisterRequest
import com.renteto.vibely.vibelycall.models.auth.SmsVerifyRequest
import com.renteto.vibely.vibelycall.models.auth.SmsVerify
import com.renteto.vibely.vibelycall.models.summary.EventsHistory
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.account.AccountModel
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
import f.b.b_2
import f.b.h_2

/**
 * Backend calls used by the app. Each call returns an h_2 typed by its response model.
 */
interface VibelyApi {
    fun addPhoneNumber(phoneNumber: AddPhoneNumberBody): h_2<Any>

    fun reportCallerNumber(callerNumber: CallerNumber): h_2<Any>

    /**
     * This call takes a nullable body, unlike removeVibe, which requires one.
     */
    fun sendNecessaryData(necessaryData: NecessaryData?): h_2<Any>

    fun removeVibe(necessaryData: NecessaryData): h_2<Any>

    fun verifyPurchase(details: PurchaseDetails): h_2<AccountModel>

    fun cancelSubscription(details: CancelSubscriptionBody): h_2<AccountModel>

    fun checkSpam(number: String): h_2<SpamProbability>

    fun sendNotificationAction(action: NotificationAction): h_2<Any>

    fun sendFeatureReport(report: FeatureReport): h_2<Any>

    fun getUserProfile(): h_2<AccountModel>

    fun authenticateWithGoogle(user: GoogleSignInResult): h_2<AuthenticationResponse>

    fun loginWithEmail(user: EmailLoginRequest): h_2<AuthenticationResponse>

    fun searchVibes(registerUser: SmsVerifyRequest): h_2<Any>

    fun fetchVibes(refreshToken: RegisterRequest): h_2<Any>

    fun logout(): h_2<Any>

    fun requestPasswordReset(eventsHistory: EventsHistory): h_2<Any>

    fun changePassword(smsVerify: SmsVerify): h_2<Any>

    fun dismissNotification(id: NotificationId): h_2<Any>

    /**
     * Typed as Void, so callers get no response payload to read.
     */
    fun removeToken(token: String): h_2<Void>

    fun revokeToken(token: String): h_2<Any>

    fun reportCallSpam(report: CallSpamReport): h_2<Any>

    fun undoCallSpamReport(undo: CallSpamReportUndo): h_2<Any>

    fun uploadFile(report: RemoteCallReport): h_2<Any>

    fun getConfig(): h_2<GetUserNameResponse>

    fun checkSession(): h_2<Boolean>

    /**
     * The CallOption passed here is the same model that saveCallOption sends.
     */
    fun getLocationInfo(place: CallOption): h_2<ServerReminderAvailabilities>

    fun refreshSession(): h_2<Any>

    fun bookOption(body: BookOptionBody): h_2<Any>

    /**
     * Returns b_2 rather than h_2, so callers only see completion or an error, not a value.
     */
    fun sendReferrerDetails(body: ReferrerDetailsBody): b_2

    fun saveCallOption(body: CallOption): h_2<Any>

    fun sendCallerUrgent(body: CallerUrgentBody): h_2<Any>
}
