package com.renteto.vibely.vibelycall.domain.app

import android.content.pm.PackageManager

/**
 * Throws NameNotFoundException when the expected package is not installed.
 */
interface PackageVerifier {
    @Throws(PackageManager.NameNotFoundException::class)
    fun verifyInstalled()
}
