package com.renteto.vibely.ui.onboarding

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import com.renteto.vibely.vibelycall.domain.app.impl.PermissionsProviderImpl
import com.renteto.vibely.vibelycall.permissions.impl.PermissionsFilterImpl
import com.renteto.vibely.vibelycall.permissions.impl.PermissionsSystemImpl
import com.renteto.vibely.vibelycall.utilities.impl.PermissionChecker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The rows AuthLoading and the permission walkthrough rest on: only what is still missing, first one highlighted. */
@RunWith(RobolectricTestRunner::class)
class RequiredPermissionsTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stopKoin()

    private fun provider(): PermissionsProviderImpl {
        val utils = PermissionChecker(context)
        return PermissionsProviderImpl(utils, PermissionsFilterImpl(PermissionsSystemImpl(context, utils)))
    }

    @Test
    fun `a fresh install needs all four rows, the first highlighted`() {
        val rows = provider().getPermissions()
        assertEquals(4, rows.size)
        assertEquals(listOf(true, false, false, false), rows.map { it.isCurrentlyHighlighted })
    }

    @Test
    fun `granted rows drop out and none are left once everything is granted`() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE, Manifest.permission.READ_CALL_LOG)
        val rows = provider().getPermissions()
        assertEquals(2, rows.size)
        assertTrue(rows[0].isCurrentlyHighlighted)

        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        assertTrue(provider().getPermissions().isEmpty())
    }
}
