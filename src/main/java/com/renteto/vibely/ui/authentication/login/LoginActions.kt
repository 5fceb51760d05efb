package com.renteto.vibely.ui.authentication.login

import com.renteto.vibely.ui.LoadingView

/**
 * The login screen's own actions: its loading dialog.
 */
interface LoginActions : LoadingView
