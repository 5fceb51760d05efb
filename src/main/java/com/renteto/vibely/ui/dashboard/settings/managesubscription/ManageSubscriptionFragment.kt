/*
 * Runs the subscription management screen. It binds the layout to ManageSubscriptionViewModel,
 * reloads the current plan when the activity is created and on every resume, and turns the view
 * model's event streams into actions: opening plan selection or the Play Store subscription page,
 * showing a toast, finishing the host activity, or stepping through two dialogs. The alertDialog
 * field holds whichever dialog was created last. The survey-loading event shows the validation
 * dialog, the reset-loading event cancels it and shows the survey, and the cancel-loading event
 * closes the current one.
 */
package com.renteto.vibely.ui.dashboard.settings.managesubscription

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.renteto.vibely.R
import com.renteto.vibely.databinding.DialogSubscriptionCancellationSurveyBinding
import com.renteto.vibely.databinding.DialogSubscriptionCancellationValidatationBinding
import com.renteto.vibely.databinding.ManageSubscriptionsFragBinding
import com.renteto.vibely.ui.onboarding.OnboardingOrigin
import com.renteto.vibely.ui.onboarding.plan.PlanSelectionActivity
import com.renteto.vibely.vibelycall.models.subscription.SubscriptionSku
import org.koin.androidx.viewmodel.ext.android.viewModel

class ManageSubscriptionFragment : Fragment() {

    private val viewModel: ManageSubscriptionViewModel by viewModel()

    private lateinit var binding: ManageSubscriptionsFragBinding
    private lateinit var alertDialog: AlertDialog

    private fun openPlanSelection() {
        val intent = Intent(context, PlanSelectionActivity::class.java)
        // Passes the origin as the enum constant's name under the key "origin"; if the fragment is
        // detached, context is null and nothing is started.
        intent.putExtra("origin", OnboardingOrigin.MANAGE_SUBSCRIPTION.name)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.startActivity(intent)
    }

    private fun showCancellationSurvey() {
        // Closes the dialog currently held before the field is reassigned, so it does not stay on
        // screen with no reference left. This needs a dialog to exist already, since reading the
        // lateinit field earlier throws UninitializedPropertyAccessException.
        alertDialog.cancel()

        val builder = AlertDialog.Builder(this.activity)
        val inflater = LayoutInflater.from(activity)
        // Inflated with a null parent and attachToRoot false, because the AlertDialog supplies its
        // own container through setView.
        val dialogBinding = DataBindingUtil.inflate<DialogSubscriptionCancellationSurveyBinding>(
            inflater,
            R.layout.dialog_subscription_cancellation_survey,
            null,
            false
        )
        dialogBinding.run {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        builder.setView(dialogBinding.root)
        alertDialog = builder.create()
        // A transparent window background leaves only the inflated layout's own drawing visible
        // instead of the default dialog frame.
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        alertDialog.show()
    }

    private fun showCancellationValidation() {
        // Unlike the survey, no dialog is cancelled here; the field simply points to the new
        // dialog afterwards.
        val builder = AlertDialog.Builder(this.activity)
        val inflater = LayoutInflater.from(activity)
        val dialogBinding = DataBindingUtil.inflate<DialogSubscriptionCancellationValidatationBinding>(
            inflater,
            R.layout.dialog_subscription_cancellation_validatation,
            null,
            false
        )
        dialogBinding.run {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        builder.setView(dialogBinding.root)
        alertDialog = builder.create()
        alertDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        alertDialog.show()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.manage_subscriptions_frag, container, false
        )
        binding.run {
            vm = viewModel
            // Here the fragment itself, not viewLifecycleOwner as in the dialogs, is the owner for
            // layout bindings.
            lifecycleOwner = this@ManageSubscriptionFragment
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
        // On first start onActivityCreated runs before onResume, so the plan is requested twice;
        // each later resume requests it once.
        viewModel.loadCurrentPlan()
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadCurrentPlan()
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun observeViewModel() {
        viewModel.run {

            getCancelLoading().observe(
                viewLifecycleOwner,
                Observer {
                    it.content?.let {
                        alertDialog.cancel()
                    }
                }
            )

            getMessages().observe(
                viewLifecycleOwner,
                Observer {
                    // The settings' enabled flag selects formatting, count is a string resource
                    // id, and values fill its placeholders.
                    it.content?.let { scheduleSettings ->
                        showToast(scheduleSettings.enabled, scheduleSettings.count, scheduleSettings.values)
                    }
                }
            )

            getSurveyLoading().observe(
                viewLifecycleOwner,
                Observer {
                    it.content?.let {
                        showCancellationValidation()
                    }
                }
            )

            getResetLoading().observe(
                viewLifecycleOwner,
                Observer {
                    it.content?.let {
                        showCancellationSurvey()
                    }
                }
            )

            getPauseLoading().observe(
                viewLifecycleOwner,
                Observer {
                    it.content?.let {
                        openPlanSelection()
                    }
                }
            )

            getDismissLoading().observe(
                viewLifecycleOwner,
                Observer {
                    it.content?.let {
                        finishActivity()
                    }
                }
            )

            getReactivateLoading().observe(
                viewLifecycleOwner,
                Observer {
                    it.content?.let {
                        openSubscriptionsUrl()
                    }
                }
            )
        }
    }

    private fun openSubscriptionsUrl() {
        // The URL carries the premium SKU value and this app's package name as query parameters.
        val packageName = context?.packageName
        val sku = SubscriptionSku.PREMIUM.value
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?sku=$sku&package=$packageName")
            )
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            exception.printStackTrace()
        }
    }

    /**
     * count is a string resource id. When formatted is true the resource is used as a format
     * string filled with values in order, e.g. "%1$s of %2$s" with ["2","5"] shows "2 of 5". That
     * branch needs the fragment attached, since a null context fails the non-null assertion.
     */
    private fun showToast(formatted: Boolean, count: Int, values: List<String>) {
        if (formatted) {
            val message = context?.getString(count)!!.format(*values.toTypedArray())
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
        } else {
            // Without formatting the resource text is shown as stored, with any placeholders left
            // in place.
            Toast.makeText(context, context?.getString(count), Toast.LENGTH_SHORT).show()
        }
    }
}
