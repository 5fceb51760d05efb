package com.renteto.vibely.vibelycall.data.localization

/**
 * Texts the screens and use cases show, read in the current locale.
 */
interface LocalizationRepository {

    fun getFamilialTerms(): List<String>

    fun getInvalidPasswordMessage(): String

    fun getInvalidEmailMessage(): String

    fun getInvalidCredentialsMessage(): String

    fun getLaunchScreenBackupDescription(): String

    fun getRequiredMessage(): String

    fun getAuthenticatingWithEmailMessage(): String

    fun getAuthenticatingWithGoogleMessage(): String
}
