/*
 * Shows the recent-calls screen. It binds a list and a hidden dial pad to a view model shared with
 * the activity, then reacts to that view model's LiveData. onCreateView must run before
 * onActivityCreated, because the setup and observers there use its binding. Most streams are
 * events that act only when getEvent() returns a value: they push new rows, open or cancel the
 * report dialog, open plan selection or show a toast. The option-prompt state instead fades the
 * dial pad in or out, and dragging the list dismisses that prompt.
 */
package com.renteto.vibely.ui.dashboard.recentcalls

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.renteto.vibely.ViewIds
import com.renteto.vibely.databinding.RecentCallsFragBinding
import com.renteto.vibely.databinding.ReportCallerDialogBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.statusbar.UiHelper
import com.renteto.vibely.ui.models.report.ReportCallModel
import com.renteto.vibely.ui.onboarding.OnboardingOrigin
import com.renteto.vibely.ui.onboarding.plan.PlanSelectionActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class RecentCallsFragment : BaseFragment(), RecentCallsView {

    /**
     * Koin's sharedViewModel scopes this view model to the host activity, so other fragments of
     * that activity get the same instance.
     */
    private val viewModel: RecentCallsViewModel by sharedViewModel()
    private lateinit var binding: RecentCallsFragBinding
    private lateinit var adapter: RecentCallsAdapter

    private var reportDialog: AlertDialog? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Built here because it needs the view model; observeViewModel, called last, submits lists
        // to it.
        adapter = RecentCallsAdapter(viewModel)

        binding.recentCallsRecyclerView.adapter = adapter
        // Starting at zero alpha and invisible lets the fade-in in animateDialPad begin from
        // nothing.
        binding.dialPad.root.alpha = 0f
        binding.dialPad.root.visibility = View.INVISIBLE
        val numberInputEditText = binding.dialPad.numberInputContainer.findViewById<AppCompatEditText>(
            ViewIds.number_input_edit_text
        )
        numberInputEditText.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        // The soft keyboard stays hidden so the dial pad keys supply the digits, which the watcher
        // above formats as a phone number.
        numberInputEditText.showSoftInputOnFocus = false
        numberInputEditText.setSelection(0)
        binding.recentCallsRecyclerView.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the start of a user drag dismisses the prompt; settling scrolls leave it
                // alone.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    viewModel.dismissOptionPrompt()
                }
            }
        })
        observeViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        activity?.let { UiHelper.setStatusBar(it, context, lightStatusBar = false) }
        binding = RecentCallsFragBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Runs on every view creation, so returning to this fragment with a new view starts the
        // load again.
        viewModel.loadInitialData()
        return binding.root
    }

    fun openPlanSelection() {
        val intent = Intent(context, PlanSelectionActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra(
            "origin",
            OnboardingOrigin.RECENT_BANNER.name
        )
        context?.startActivity(intent)
    }

    /**
     * When showing, the FAB hides and the pad becomes visible before the fade starts. When hiding,
     * the pad turns invisible and the FAB returns only after the fade ends.
     */
    private fun animateDialPad(isVisible: Boolean) {
        if (isVisible) {
            binding.dialPad.root.animate().alpha(1f)
                .withStartAction {
                    binding.fab.hide()
                    binding.dialPad.root.visibility = View.VISIBLE
                }
        } else {
            binding.dialPad.root.animate().alpha(0f)
                .withEndAction {
                    binding.dialPad.root.visibility = View.INVISIBLE
                    binding.fab.show()
                }
        }
    }

    private fun showReportDialog(call: ReportCallModel) {
        val ab = AlertDialog.Builder(activity)
        val binding = ReportCallerDialogBinding.inflate(LayoutInflater.from(activity), null, false)
        binding.vm = viewModel
        binding.item = call
        binding.lifecycleOwner = viewLifecycleOwner
        ab.setView(binding.root)
        // Kept so the hide-dialog event can cancel it; opening another report replaces this
        // reference.
        reportDialog = ab.create()
        reportDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        reportDialog?.show()
    }

    private fun observeViewModel() {
        // Tying observers to viewLifecycleOwner stops them with the view and avoids duplicates
        // when the view is recreated.
        viewModel.recentCallRowsEventState.observe(viewLifecycleOwner, Observer {
            it.getEvent()?.let { state ->
                adapter.submitList(state.list)
            }
        })
        viewModel.callDetailsEventState.observe(viewLifecycleOwner, Observer {
            it.getEvent()?.let { details ->
                showReportDialog(details.call)
            }
        })
        viewModel.navigateEventState.observe(viewLifecycleOwner, Observer {
            it.getEvent()?.let {
                openPlanSelection()
            }
        })
        // Plain state rather than an event, so the latest value is applied again to each new
        // observer, such as after the view is recreated.
        viewModel.optionPromptState.observe(viewLifecycleOwner, Observer {
            animateDialPad(it)
        })
        viewModel.hideDialogEventState.observe(viewLifecycleOwner, Observer {
            it.getEvent()?.let {
                reportDialog?.cancel()
            }
        })

        viewModel.snackbarEventState.observe(viewLifecycleOwner, Observer {
            it.getEvent()?.let { state ->
                showToast(state.enabled, state.count, state.values)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
