package com.renteto.vibely.ui

/**
 * A screen that shows a blocking progress dialog with a message while a sign-in call runs.
 */
interface LoadingView {
    fun showLoading(text: String)
    fun dismissLoading()
}
