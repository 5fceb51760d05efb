package com.renteto.vibely.vibelycall.data.auth.impl

import android.content.Context
import com.bugsnag.android.Bugsnag
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.data.auth.AuthRemoteDataSource
import com.renteto.vibely.vibelycall.domain.app.AppLaunchFlow
import com.renteto.vibely.vibelycall.models.request.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.request.RegisterRequest
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.EmailLogin
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import com.renteto.vibely.vibelycall.utilities.impl.FreshchatHelper
import com.renteto.vibely.vibelycall.utilities.impl.UserStorage
import com.renteto.vibely.vibelycall.models.User
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.rxkotlin.zipWith
import org.koin.core.KoinComponent

/**
 * Runs the login calls, then starts app start-up work and reads the session state.
 */
class AuthRemoteDataSourceImpl(private val context: Context, private val apiClient: VibelyApi, appStartUpUseCase: AppLaunchFlow) : AuthRemoteDataSource, KoinComponent {

    private val appStartUpUseCase: AppLaunchFlow

    init {
        this.appStartUpUseCase = appStartUpUseCase
    }

    override fun loginWithEmail(loginUser: EmailLoginRequest): Flowable<EmailLogin> {
        // After the email login response arrives, start-up tasks are started. The returned value
        // comes only from checkSession.
        return apiClient.loginWithEmail(loginUser).flatMap { authenticationResponse ->
            UserStorage.saveUser(User(loginUser.email, null, authenticationResponse.access_token, authenticationResponse.refresh_token), context)
            // Start-up tasks run in the background, not awaited
            Completable.merge(listOf(appStartUpUseCase.onAppResume(),
                    appStartUpUseCase.onAppStart()))
                    .subscribe(EmailLoginCompleteAction, ErrorReporter.errorHandler())
            // The session result becomes EmailLogin(true, loggedIn), the user stored with the name
            // the config fetch gives. The first flag is always true here.
            apiClient.checkSession().zipWith(apiClient.getConfig())
                    .map { (loggedIn, config) ->
                        UserStorage.saveUser(UserStorage.loadUser(context)!!.copy(name = config.name, isPhoneVerified = loggedIn), context)
                        FreshchatHelper.updateFreshchatUser(context)
                        Bugsnag.setUser("", loginUser.email, "")
                        EmailLogin(true, loggedIn)
                    }
        }

    }

    override fun registerUser(registerUser: RegisterRequest): Flowable<Any> {
        return apiClient.fetchVibes(registerUser)
    }

    override fun loginWithGoogle(googleAccount: GoogleSignInResult): Flowable<GoogleAuthentication> {
        // Same start-up sequence as email login. Here the session check is chained inside flatMap, so
        // its result feeds map below.
        return apiClient.authenticateWithGoogle(googleAccount)
                .flatMap { authenticationResponse ->
                    UserStorage.saveUser(User(googleAccount.user.email, googleAccount.user.name, authenticationResponse.access_token, authenticationResponse.refresh_token, isSSOLogin = true), context)
                    // Start-up tasks and the config fetch run in the background, not awaited
                    Completable.merge(listOf(appStartUpUseCase.onAppResume(),
                            appStartUpUseCase.onAppStart(), apiClient.getConfig().ignoreElements()))
                            .subscribe(GoogleAuthCompleteAction, ErrorReporter.errorHandler())
                    Bugsnag.setUser(
                            "",
                            googleAccount.user.email,
                            googleAccount.user.name)
                    apiClient.checkSession()
                }
                .map { loggedIn ->
                    UserStorage.saveUser(UserStorage.loadUser(context)!!.copy(isPhoneVerified = loggedIn), context)
                    FreshchatHelper.updateFreshchatUser(context)
                    // Only the checkSession result reaches the caller; the tokens of the
                    // authentication response were stored above.
                    GoogleAuthentication(loggedIn)
                }
    }
}
