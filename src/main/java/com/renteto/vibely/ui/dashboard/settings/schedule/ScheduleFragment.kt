/*
 * Shows the daily and work schedule lists backed by WorkScheduleViewModel, and turns the view
 * model's one-shot events into UI actions. onCreateView inflates the layout, attaches the view
 * model and calls reloadIfDisabled. onActivityCreated then creates both adapters and starts
 * observing, so the adapters exist before a workSchedules event reaches updateLists. Editing a
 * daily entry opens an AlertDialog, kept in dialog so that a later addScheduleEvent can cancel it.
 * Times chosen in the TimePickerDialog flow back to the view model through onTimeSet.
 */
package com.renteto.vibely.ui.dashboard.settings.schedule

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.renteto.vibely.R
import com.renteto.vibely.databinding.DialogDailyScheduleBinding
import com.renteto.vibely.databinding.ScheduleFragBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.events.schedule.ScheduleViewStateEvent
import com.renteto.vibely.ui.models.schedule.DailyScheduleDialogModel

import org.koin.androidx.viewmodel.ext.android.viewModel

class ScheduleFragment : BaseFragment(), ScheduleContract, TimePickerDialog.OnTimeSetListener {

    private lateinit var binding: ScheduleFragBinding

    /**
     * Being lateinit, this must be assigned by showDailyDialog before dismissDialog reads it, or
     * the read throws.
     */
    private lateinit var dialog: AlertDialog
    private lateinit var workScheduleAdapter: WorkScheduleAdapter
    private lateinit var dailyScheduleAdapter: DailyScheduleAdapter

    private val viewModel: WorkScheduleViewModel by viewModel()

    private fun observeViewModel() {
        with(viewModel) {
            // Every observer acts only when getContentIfNotHandled returns non-null, so an event
            // is handled at most once per that call's result.
            navigateBackEvent.observe(viewLifecycleOwner, Observer {
                if (it.getContentIfNotHandled() != null) {
                    navigateBack()
                }
            })
            snackbarEvent.observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled()?.let { content ->
                    showToast(content.enabled, content.count, content.values)
                }
            })
            workSchedules.observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled()?.let { content ->
                    updateLists(content)
                }
            })
            editScheduleEvent.observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled()?.let { content ->
                    showDailyDialog(content)
                }
            })
            timePickerEvent.observe(viewLifecycleOwner, Observer {
                it.getContentIfNotHandled()?.let { content ->
                    showTimePicker(content.hourOfDay, content.minute)
                }
            })
            addScheduleEvent.observe(viewLifecycleOwner, Observer {
                if (it.getContentIfNotHandled() != null) {
                    dismissDialog()
                }
            })
        }
    }

    private fun dismissDialog() {
        dialog.cancel()
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dailyScheduleAdapter = DailyScheduleAdapter(viewModel)

        // With the item animator removed, rebound rows update without change animations. Turning
        // off nested scrolling stops the list from running its own nested scroll.
        with(binding.dailyScheduleRecyclerView) {
            adapter = dailyScheduleAdapter

            itemAnimator = null
            isNestedScrollingEnabled = false
        }

        workScheduleAdapter = WorkScheduleAdapter(viewModel)
        with(binding.workScheduleRecyclerView) {
            adapter = workScheduleAdapter

            itemAnimator = null
            isNestedScrollingEnabled = false
        }


        // Observing starts only after both lateinit adapters are assigned, because updateLists
        // uses both of them.
        observeViewModel()

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.schedule_frag, container, false)
        with(binding) {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        viewModel.reloadIfDisabled()
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The TimePickerDialog in showTimePicker passes this fragment as its listener, so the chosen
     * hour and minute arrive here.
     */
    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        viewModel.onTimeSet(hourOfDay, minute)
    }

    private fun showTimePicker(hour: Int, minute: Int) {
        // The final false sets is24HourView, so the picker uses 12-hour display with AM/PM.
        TimePickerDialog(context, R.style.Dialog_Theme, this, hour, minute, false).show()
    }

    private fun showDailyDialog(model: DailyScheduleDialogModel) {
        val alertDialogBuilder = AlertDialog.Builder(context)
        val inflater = requireActivity().layoutInflater
        val dialogBindings = DialogDailyScheduleBinding.inflate(inflater, null, false).apply {
            vm = viewModel
            item = model
        }
        alertDialogBuilder.setView(dialogBindings.root)
        // Each call replaces dialog, so dismissDialog cancels only the most recently shown dialog.
        dialog = alertDialogBuilder.create()
        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    private fun updateLists(it: ScheduleViewStateEvent) {
        with(it) {
            // One event carries both lists, so a single workSchedules update refreshes the daily
            // and work lists together.
            dailyScheduleAdapter.submitList(dailyScheduleList)
            workScheduleAdapter.submitList(workScheduleList)
        }

    }
}
