package com.renteto.vibely.vibelycall.api.interceptors

import android.content.Context
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.config.AppConfig
import com.renteto.vibely.vibelycall.data.logging.CallSpamReport
import com.renteto.vibely.vibelycall.data.logging.CallSpamReportUndo
import com.renteto.vibely.vibelycall.data.logging.RemoteCallReport
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.book.BookOptionBody
import com.renteto.vibely.vibelycall.models.book.CallOption
import com.renteto.vibely.vibelycall.models.notification.NotificationId
import com.renteto.vibely.vibelycall.models.report.CallerUrgentBody
import com.renteto.vibely.vibelycall.models.report.FeatureReport
import com.renteto.vibely.vibelycall.models.report.NecessaryData
import com.renteto.vibely.vibelycall.models.report.NotificationAction
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.models.request.SmsVerify
import com.renteto.vibely.vibelycall.models.request.SmsVerifyRequest
import com.renteto.vibely.vibelycall.models.retrofit.AddPhoneNumberBody
import com.renteto.vibely.vibelycall.models.retrofit.AuthenticationResponse
import com.renteto.vibely.vibelycall.models.retrofit.GetUserNameResponse
import com.renteto.vibely.vibelycall.models.retrofit.SpamProbability
import com.renteto.vibely.vibelycall.models.retrofit.availability.CallerNumber
import com.renteto.vibely.vibelycall.models.retrofit.availability.ServerReminderAvailabilities
import com.renteto.vibely.vibelycall.models.retrofit.referrer.ReferrerDetailsBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.AddSubscriptionMethodBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.CancelSubscriptionBody
import com.renteto.vibely.vibelycall.models.retrofit.subscription.PurchaseDetails
import com.renteto.vibely.vibelycall.models.subscription.AccountModel
import com.renteto.vibely.vibelycall.models.summary.EventsHistory
import com.renteto.vibely.vibelycall.network.AnalyticsApi
import com.renteto.vibely.vibelycall.network.ApiService
import com.renteto.vibely.vibelycall.network.AuthApi
import com.renteto.vibely.vibelycall.network.SpamApi
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * VibelyApi over the backend's Retrofit interfaces. The sign-in calls (AuthApi, on the SSO URL)
 * go out without a token; every other call carries the stored user's token (AuthInterceptor).
 * Calls run on the io scheduler.
 */
class CallServiceImpl(context: Context) : VibelyApi {

    private val openClient = OkHttpClient.Builder().addInterceptor(DeviceInfoInterceptor).build()

    private val userClient = openClient.newBuilder().addInterceptor(AuthInterceptor(context.applicationContext)).build()

    private fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
        .build()

    private val authApi = retrofit(AppConfig.getInstance().ssoUrl, openClient).create(AuthApi::class.java)
    private val apiService = retrofit(AppConfig.getInstance().vibelyUrl, userClient).create(ApiService::class.java)
    private val spamApi = retrofit(AppConfig.getInstance().vibelyUrl, userClient).create(SpamApi::class.java)
    private val analyticsApi = retrofit(AppConfig.getInstance().vibelyUrl, userClient).create(AnalyticsApi::class.java)

    /** A body-less answer (Void) completes without an item. */
    private fun Flowable<Void>.untyped(): Flowable<Any> = cast(Any::class.java)

    override fun addPhoneNumber(phoneNumber: AddPhoneNumberBody): Flowable<Any> = apiService.addPhoneNumber(phoneNumber)

    override fun reportCallerNumber(callerNumber: CallerNumber): Flowable<Any> = analyticsApi.postRemind(callerNumber)

    override fun sendNecessaryData(necessaryData: NecessaryData?): Flowable<Any> =
        analyticsApi.initialDataDump(necessaryData!!).untyped()

    override fun removeVibe(necessaryData: NecessaryData): Flowable<Any> = analyticsApi.dailyDataDump(necessaryData).untyped()

    override fun verifyPurchase(details: PurchaseDetails): Flowable<AccountModel> =
        apiService.addSubscriptionMethod(AddSubscriptionMethodBody(details))

    override fun cancelSubscription(details: CancelSubscriptionBody): Flowable<AccountModel> =
        apiService.cancelSubscription(details)

    override fun checkSpam(number: String): Flowable<SpamProbability> = spamApi.getSpamProbability(number)

    override fun sendNotificationAction(action: NotificationAction): Flowable<Any> = analyticsApi.logAction(action).untyped()

    override fun sendFeatureReport(report: FeatureReport): Flowable<Any> = analyticsApi.reportFeatures(report).untyped()

    override fun getUserProfile(): Flowable<AccountModel> = apiService.getSubscriptionStatus()

    override fun authenticateWithGoogle(user: GoogleSignInResult): Flowable<AuthenticationResponse> =
        authApi.registerGoogle(user.idToken)

    override fun loginWithEmail(user: EmailLoginRequest): Flowable<AuthenticationResponse> =
        authApi.loginWithPassword(user.email, user.password)

    override fun requestSmsVerification(registerUser: SmsVerifyRequest): Flowable<Any> =
        apiService.requestSmsVerification(registerUser)

    override fun fetchVibes(refreshToken: RegisterRequest): Flowable<Any> =
        authApi.registerEmail(refreshToken.name, refreshToken.email, refreshToken.password)

    override fun logout(): Flowable<Any> = analyticsApi.shared().untyped()

    override fun requestPasswordReset(eventsHistory: EventsHistory): Flowable<Any> = analyticsApi.sendEvents(eventsHistory).untyped()

    override fun verifySms(smsVerify: SmsVerify): Flowable<Any> = apiService.verifySms(smsVerify)

    override fun dismissNotification(id: NotificationId): Flowable<Any> = analyticsApi.updateNotificationId(id).untyped()

    override fun removeToken(token: String): Flowable<Void> = authApi.requestPasswordReset(token)

    override fun revokeToken(token: String): Flowable<Any> = authApi.requestEmailVerification(token)

    override fun reportCallSpam(report: CallSpamReport): Flowable<Any> = analyticsApi.reportCall(report).untyped()

    override fun undoCallSpamReport(undo: CallSpamReportUndo): Flowable<Any> = analyticsApi.unreportCall(undo).untyped()

    override fun uploadFile(report: RemoteCallReport): Flowable<Any> = analyticsApi.newPhoneBookLog(report).untyped()

    override fun getConfig(): Flowable<GetUserNameResponse> = apiService.getUserName()

    /** The session's user has a verified phone when one of the numbers is activated. */
    override fun checkSession(): Flowable<Boolean> =
        apiService.getPhoneNumbers().map { numbers -> numbers.any { it.isActivated == 1 } }

    override fun getLocationInfo(place: CallOption): Flowable<ServerReminderAvailabilities> = analyticsApi.remind(place)

    override fun refreshSession(): Flowable<Any> = analyticsApi.removeAssistant().untyped()

    override fun bookOption(body: BookOptionBody): Flowable<Any> = analyticsApi.bookCall(body).untyped()

    override fun sendReferrerDetails(body: ReferrerDetailsBody): Completable = apiService.addReferral(body).ignoreElements()

    override fun saveCallOption(body: CallOption): Flowable<Any> = analyticsApi.sendCallFeedback(body).untyped()

    override fun sendCallerUrgent(body: CallerUrgentBody): Flowable<Any> = analyticsApi.callUrgent(body)
}
