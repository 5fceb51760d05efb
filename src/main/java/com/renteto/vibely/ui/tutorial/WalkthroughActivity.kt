/*
 * Runs a three-page feature walkthrough in a ViewPager2 whose paging is driven only by
 * WalkthroughViewModel events, since swiping is turned off. Next and back events move the pager,
 * and the first time each page is selected its fragment shows its walkthrough info dialog and a
 * step analytics event is logged. Exit events show a confirmation dialog bound to the same view
 * model, then close it or leave the walkthrough. Leaving, whether by finishing or by confirming
 * the exit, just closes the activity for the four listed origins and otherwise opens
 * DashboardActivity in a new task.
 */
package com.renteto.vibely.ui.tutorial

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.renteto.vibely.R
import com.renteto.vibely.ViewIds
import com.renteto.vibely.databinding.DialogWalkthroughExitBinding
import com.renteto.vibely.databinding.WalkthroughActivityBinding
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import com.renteto.vibely.ui.dashboard.DashboardActivity
import com.renteto.vibely.ui.dashboard.settings.calendarsync.CalendarSyncFragment
import com.renteto.vibely.ui.dashboard.settings.overlayfunctions.OverlayFunctionsFragment
import com.renteto.vibely.ui.dashboard.settings.smartfeatures.SmartFeaturesFragment
import com.renteto.vibely.ui.statusbar.UiHelper
import com.renteto.vibely.ui.onboarding.OnboardingOrigin
import com.renteto.vibely.vibelycall.domain.usecase.AnalyticsTracker
import com.renteto.vibely.vibelycall.domain.app.SessionManager
import com.renteto.vibely.vibelycall.models.analytics.AnalyticsEvent
import com.renteto.vibely.vibelycall.models.rows.walkthrough.ExitReason
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class WalkthroughActivity : AppCompatActivity() {
    /**
     * Created once with the activity; the pager adapter hands these out, and pageFragment falls
     * back to them when the fragment manager holds no attached page under the expected tag.
     */
    private val overlayFragment = OverlayFunctionsFragment()
    private val calendarSyncFragment = CalendarSyncFragment()
    private val smartFeaturesFragment = SmartFeaturesFragment()

    private lateinit var viewPager: ViewPager2
    /**
     * Each flag makes its page's info dialog and step event happen only on the first selection of
     * that page; they live only in memory, so a recreated activity starts them false again.
     */
    private var step1Shown = false
    private var step2Shown = false
    private var step3Shown = false

    /**
     * Assigned only in showExitDialog, so EXIT_CANCEL needs a dialog to have been shown before it
     * can cancel one.
     */
    private lateinit var exitDialog: AlertDialog
    /**
     * Set only by onBackPressed and cleared by EXIT_CANCEL; a dialog opened through an EXIT_DIALOG
     * event leaves it false.
     */
    private var exitDialogShown = false

    /**
     * Null when the launching intent had no "origin" extra, which sends both exit paths to the
     * dashboard.
     */
    private var origin: OnboardingOrigin? = null
    
    /**
     * List order is page order: 0 overlay functions, 1 calendar sync, 2 smart features, matching
     * the positions handled in onPageSelected.
     */
    private val fragments: List<Fragment> =
        listOf(overlayFragment, calendarSyncFragment, smartFeaturesFragment)

    private val viewModel: WalkthroughViewModel by viewModel()
    private val analytics: AnalyticsTracker by inject()

    /**
     * Reached from the view model's finish event, which it posts when goNext is called on the last
     * page.
     */
    private fun finishTutorial() {
        // The enum name is lowercased before logging, so W_FINISH is sent as "w_finish"; every
        // other event in this class follows the same pattern.
        analytics.logEvent(AnalyticsEvent.W_FINISH.name.lowercase())
        
        // SETTINGS, MANAGE_SUBSCRIPTION, CONTACT_BANNER and RECENT_BANNER only finish and return
        // early; any other origin, or none, falls through to open the dashboard.
        origin?.let {
            when (it) {
                OnboardingOrigin.SETTINGS -> {
                    finish()
                    return
                }

                OnboardingOrigin.MANAGE_SUBSCRIPTION -> {
                    finish()
                    return
                }

                OnboardingOrigin.CONTACT_BANNER -> {
                    finish()
                    return   
                }

                OnboardingOrigin.RECENT_BANNER -> {
                    finish()
                    return
                }

                else -> {}
            }
        }

        val dashboardIntent = Intent(this , DashboardActivity::class.java)
        // FLAG_ACTIVITY_NEW_TASK launches the dashboard as a task root instead of stacking it on
        // this activity.
        dashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(dashboardIntent)
        overridePendingTransition(R.anim.fade_in , R.anim.fade_out)
        finish()
    }

    /**
     * Builds a new dialog on every call and overwrites exitDialog, so only the latest one can be
     * cancelled through EXIT_CANCEL.
     */
    private fun showExitDialog() {
        val dialogBuilder = AlertDialog.Builder(this)
        val binding: DialogWalkthroughExitBinding = DataBindingUtil.inflate(layoutInflater , R.layout.dialog_walkthrough_exit , null , false)
        // The dialog layout gets the same view model, so its buttons post the confirm and cancel
        // exit events that handleExitAction receives.
        binding.vm = viewModel
        dialogBuilder.setView(binding.root)
        exitDialog = dialogBuilder.create()
        // A transparent window background lets the inflated layout draw its own shape without the
        // default dialog frame.
        exitDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Not cancelable, so the dialog can only be closed through the view model's exit events.
        exitDialog.setCancelable(false)
        exitDialog.show()
    }

    private fun movePageBack() {
        viewPager.currentItem -= 1
    }

    private fun movePageForward() {
        viewPager.currentItem += 1
    }

    /**
     * FragmentStateAdapter tags each attached page "f" plus its item id, which by default equals
     * its position; finding it by tag returns the instance actually on screen, for example one
     * restored by the fragment manager after recreation, and the field instance is used if nothing
     * of type T is found.
     */
    private inline fun <reified T : Fragment> pageFragment(position: Int, default: T): T =
        supportFragmentManager.findFragmentByTag("f$position") as? T ?: default

    private fun createPageChangeListener(): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions 0 to 2 match the fragments list; any other position is ignored.
                when (position) {
                    0 -> {
                        if (!step1Shown) {
                            pageFragment(0, overlayFragment).showWalkthroughInfoDialog()
                            step1Shown = true
                            analytics.logEvent(AnalyticsEvent.W_STEP1.name.lowercase())
                        }
                    }
                    1 -> {
                        if (!step2Shown) {
                            pageFragment(1, calendarSyncFragment).showWalkthroughInfoDialog()
                            step2Shown = true
                            analytics.logEvent(AnalyticsEvent.W_STEP2.name.lowercase())
                        }
                    }
                    2 -> {
                        if (!step3Shown) {
                            pageFragment(2, smartFeaturesFragment).showWalkthroughInfoDialog()
                            step3Shown = true
                            analytics.logEvent(AnalyticsEvent.W_STEP3.name.lowercase())
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UiHelper.animateStatusBarColor(this, resources.getColor(R.color.BLUE1 , theme))

        // Data binding exposes the view model to the layout, and the lifecycle owner lets the
        // layout's LiveData bindings update.
        val binding: WalkthroughActivityBinding = DataBindingUtil.setContentView(this , R.layout.walkthrough_activity)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        viewPager = findViewById(ViewIds.tutorial_viewpager)
        viewPager.adapter = WalkthroughPagerAdapter(this)
        // With swiping off, pages change only through the next and back events, which keeps the
        // pager in step with the view model's pageIndex.
        viewPager.isUserInputEnabled = false
        // A limit of 2 with three pages keeps every page created while any one of them is showing.
        viewPager.offscreenPageLimit=2
        val dotsIndicator = findViewById<WormDotsIndicator>(ViewIds.dots_indicator)
        dotsIndicator.setViewPager2(viewPager)
        // registers the page change callback
        viewPager.registerOnPageChangeCallback(createPageChangeListener())

        observeViewModel(viewModel)

        // Resolved here through Koin and logout is called on every onCreate, including recreation.
        val settingsConfigUseCase: SessionManager by inject()
        settingsConfigUseCase.logout()

        // valueOf throws IllegalArgumentException if the extra is not the exact name of an
        // OnboardingOrigin constant.
        if (intent.getStringExtra("origin") != null) {
            val extrasDataString = intent.getStringExtra("origin")!!
            this.origin = OnboardingOrigin.valueOf(extrasDataString);
        }

        analytics.logEvent(AnalyticsEvent.W_INIT.name.lowercase())
    }

    /**
     * Each observer unwraps its event with getContentIfNotHandled and acts only when that gives a
     * non-null value.
     */
    private fun observeViewModel(viewModel: WalkthroughViewModel) {
        viewModel.getNextStepEvent().observe(this) { event ->
            event.getContentIfNotHandled()?.let(fun(_: Unit) { movePageForward() })
        }

        viewModel.getBackEvent().observe(this) { event ->
            event.getContentIfNotHandled()?.let(fun(_: Unit) { movePageBack() })
        }

        viewModel.getExitEvent().observe(this) { event ->
            event.getContentIfNotHandled()?.let { exitReason: ExitReason ->
                handleExitAction(exitReason)
            }
        }

        viewModel.getFinishEvent().observe(this) { event ->
            event.getContentIfNotHandled()?.let { finishTutorial() }
        }
    }

    /**
     * EXIT_DIALOG opens the confirmation dialog, EXIT_WALKTHROUGH leaves the walkthrough, and
     * EXIT_CANCEL closes the dialog.
     */
    private fun handleExitAction(exitReason: ExitReason) {
        when (exitReason) {
            ExitReason.EXIT_DIALOG -> {
                showExitDialog()
                analytics.logEvent(AnalyticsEvent.W_EXIT_DIALOG.name.lowercase())
            }
            ExitReason.EXIT_WALKTHROUGH -> {
                analytics.logEvent(AnalyticsEvent.W_EXIT_CONFIRM.name.lowercase())
                
                // Same origin routing as finishTutorial, but it is preceded by the exit-confirm
                // event instead of the finish event.
                origin?.let {
                    when (it) {
                        OnboardingOrigin.SETTINGS -> {
                            finish()
                            return
                        }

                        OnboardingOrigin.MANAGE_SUBSCRIPTION -> {
                            finish()
                            return
                        }

                        OnboardingOrigin.CONTACT_BANNER -> {
                            finish()
                            return   
                        }

                        OnboardingOrigin.RECENT_BANNER -> {
                            finish()
                            return
                        }

                        else -> {}
                    }
                }
                
                val dashboardIntent = Intent(this , DashboardActivity::class.java)
                dashboardIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(dashboardIntent)
                overridePendingTransition(R.anim.fade_in , R.anim.fade_out)
                finish()
            }
            // Needs exitDialog assigned by an earlier showExitDialog; resetting the flag makes the
            // next back press show the dialog again.
            ExitReason.EXIT_CANCEL -> {
                exitDialog.cancel()
                analytics.logEvent(AnalyticsEvent.W_EXIT_CANCEL.name.lowercase())
                exitDialogShown = false
            }
        }
    }

    /**
     * The first back press shows the exit dialog; once the flag is set, a later back press that
     * reaches the activity runs the default back handling and logs an exit confirmation.
     */
    override fun onBackPressed() {
        if(!exitDialogShown) {
            showExitDialog()
            exitDialogShown = true
        } else {
            super.onBackPressed()
            analytics.logEvent(AnalyticsEvent.W_EXIT_CONFIRM.name.lowercase())
        }
    }

    /**
     * Inner so it can read the activity's fragments list; it always reports three pages.
     */
    private inner class WalkthroughPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the shared field instance for the position instead of a new fragment.
            return fragments[position]
        }
    }
}
