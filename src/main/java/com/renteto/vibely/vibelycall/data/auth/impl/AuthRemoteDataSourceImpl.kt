package com.renteto.vibely.vibelycall.data.auth.impl

import android.content.Context
import com.bugsnag.android.j_2
import com.renteto.vibely.vibelycall.api.VibelyApi
import com.renteto.vibely.vibelycall.data.auth.AuthRemoteDataSource
import com.renteto.vibely.vibelycall.domain.app.AppLaunchFlow
import com.renteto.vibely.vibelycall.models.auth.EmailLoginRequest
import com.renteto.vibely.vibelycall.models.auth.RegisterRequest
import com.renteto.vibely.vibelycall.models.auth.GoogleSignInResult
import com.renteto.vibely.vibelycall.models.retrofit.EmailLogin
import com.renteto.vibely.vibelycall.models.retrofit.GoogleAuthentication
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter
import com.renteto.vibely.vibelycall.utilities.impl.FreshchatHelper
import f.b.b_2
import f.b.h_2
import j.a.b.c_2

/**
 * Runs the login calls, then starts app start-up work and reads the session state.
 */
class AuthRemoteDataSourceImpl(private val context: Context, private val apiClient: VibelyApi, appStartUpUseCase: AppLaunchFlow) : AuthRemoteDataSource, c_2 {

    private val appStartUpUseCase: AppLaunchFlow

    init {
        this.appStartUpUseCase = appStartUpUseCase
    }

    override fun loginWithEmail(loginUser: EmailLoginRequest): h_2<EmailLogin> {
        // After the email login response arrives, start-up tasks and the config fetch are started.
        // The returned value comes only from checkSession.
        return apiClient.loginWithEmail(loginUser).c { authenticationResponse ->
            // Start-up tasks and the config fetch run in the background, not awaited
            b_2.b(listOf(appStartUpUseCase.onAppResume(),
                    appStartUpUseCase.onAppStart(), apiClient.getConfig().d()))
                    .a(EmailLoginCompleteAction, ErrorReporter.errorHandler())
            // The session result becomes EmailLogin(true, loggedIn). The first flag is always true
            // here.
            apiClient.checkSession()
                    .f { loggedIn ->
                        FreshchatHelper.onLoggedIn(context)
                        j_2.a("", loginUser.email, "")
                        EmailLogin(true, loggedIn)
                    }
        }

    }

    override fun registerUser(registerUser: RegisterRequest): h_2<Any> {
        return apiClient.fetchVibes(registerUser)
    }

    override fun loginWithGoogle(googleAccount: GoogleSignInResult): h_2<GoogleAuthentication> {
        // Same start-up sequence as email login. Here the session check is chained inside c, so
        // its result feeds f below.
        return apiClient.authenticateWithGoogle(googleAccount)
                .c { authenticationResponse ->
                    // Start-up tasks and the config fetch run in the background, not awaited
                    b_2.b(listOf(appStartUpUseCase.onAppResume(),
                            appStartUpUseCase.onAppStart(), apiClient.getConfig().d()))
                            .a(GoogleAuthCompleteAction, ErrorReporter.errorHandler())
                    j_2.a(
                            "",
                            googleAccount.user.email,
                            googleAccount.user.displayName)
                    apiClient.checkSession()
                }
                .f { loggedIn ->
                    FreshchatHelper.onLoggedIn(context)
                    // Only the checkSession result reaches the caller. The authentication response
                    // body is not used.
                    GoogleAuthentication(loggedIn)
                }
    }
}
