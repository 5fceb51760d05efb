/*
 * Hosts the dashboard's navigation. It binds the bottom navigation bar to the navigation
 * controller, logs an analytics event for each tab selection, and sends notification intent
 * actions to their matching destinations. The analytics tracker is injected lazily and resolved on
 * the first tab selection.
 */
package com.renteto.vibely.ui.dashboard

import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.renteto.vibely.R
import com.renteto.vibely.ViewIds
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.utilities.impl.NotificationKeys

import org.koin.android.ext.android.inject

class DashboardActivity : AppCompatActivity()
{
    /**
     * Koin's inject returns a Lazy, so the tracker is not resolved until getAnalyticsEventUseCase
     * first reads it.
     */
    private val analyticsEventUseCaseLazy = inject<AnalyticsTracker>()


    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dashboard_activity)
        val navController: NavController = androidx.navigation.Navigation.findNavController(this, R.id.dashboard_host_fragment)

        val navView = findViewById<BottomNavigationView>(ViewIds.bottom_navigation)
        androidx.navigation.ui.NavigationUI.setupWithNavController(navView, navController)

        // This is set after setupWithNavController, so it replaces the listener that call
        // installed; each selection is logged, then navigated to directly.
        findViewById<BottomNavigationView>(ViewIds.bottom_navigation).setOnNavigationItemSelectedListener(
            object : BottomNavigationView.OnNavigationItemSelectedListener
            {
                override fun onNavigationItemSelected(item: MenuItem): Boolean
                {
                    // The event name comes from the menu title, so a tab titled "Settings" logs
                    // "Settings_screen".
                    getAnalyticsEventUseCase().logEvent("${item.title}_screen")
                    navController.navigate(item.itemId)
                    return true
                }
            })
        // Setting selectedItemId goes through the listener above, so this jump is logged; the two
        // direct navigate calls below are not.
        if (intent.action == NotificationKeys.openSettings) navView.selectedItemId = ViewIds.navigation_settings
        if (intent.action == NotificationKeys.enableAccentuation) navController.navigate(ViewIds.smart_features)
        if (intent.action == NotificationKeys.feedback) navController.navigate(ViewIds.feedback)
    }

    private fun getAnalyticsEventUseCase(): AnalyticsTracker
    {
        return analyticsEventUseCaseLazy.value
    }
}
