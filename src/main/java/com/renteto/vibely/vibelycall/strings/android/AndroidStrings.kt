/*
 * Supplies LocalizationRepository text from the app's Android resources, reading through the held
 * Context on every call without caching, so each result follows that Context's current resource
 * configuration.
 */
package com.renteto.vibely.vibelycall.strings.android

import android.content.Context
import com.renteto.vibely.R
import com.renteto.vibely.vibelycall.data.localization.LocalizationRepository

/**
 * Visible only inside this module, and keeps the given Context for the whole life of the object.
 */
internal class AndroidStrings(private val context: Context) :
    LocalizationRepository {

    /**
     * Converts the resource array into a read-only List, so callers get a List instead of a raw
     * Array.
     */
    override fun getFamilialTerms(): List<String> = context.resources.getStringArray(R.array.familial_terms).toList()

    override fun getInvalidPasswordMessage(): String = context.resources.getString(R.string.invalidPassword)

    override fun getInvalidEmailMessage(): String = context.resources.getString(R.string.invalidEmail)

    override fun getInvalidCredentialsMessage(): String = context.resources.getString(R.string.invalid_credentials)

    override fun getLaunchScreenBackupDescription(): String =
        context.resources.getString(R.string.launch_screen_description_backup)

    override fun getRequiredMessage(): String = context.resources.getString(R.string.required)

    override fun getAuthenticatingWithEmailMessage(): String =
        context.resources.getString(R.string.authenticating_with_email)

    override fun getAuthenticatingWithGoogleMessage(): String =
        context.resources.getString(R.string.authenticating_with_google)

}
