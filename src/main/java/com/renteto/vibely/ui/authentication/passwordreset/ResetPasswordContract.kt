/*
 * A marker interface that the reset password fragment implements.
 */
package com.renteto.vibely.ui.authentication.passwordreset

interface ResetPasswordContract
