package com.renteto.vibely.ui.authentication.login

/**
 * Marker interface; it declares no members of its own.
 */
interface LoginActions
