/*
 * Builds the booking settings screen with two RecyclerViews, one for event durations and one for
 * availabilities, both filled from BookSettingsViewModel. Layout bindings send user actions to the
 * view model. The view model answers with LiveData events that this fragment observes to open the
 * availability dialog, time picker, popup menu or snackbar, or to navigate back. The `dialog`
 * field holds the open availability dialog so that a later dismiss event can cancel it. Adapters
 * must exist before the observers run, since the observers call submitList on them.
 */
package com.renteto.vibely.ui.dashboard.settings.booksettings

import android.app.AlertDialog
import android.app.TimePickerDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TimePicker
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.renteto.vibely.R
import com.renteto.vibely.databinding.BookSettingsFragBinding
import com.renteto.vibely.databinding.DialogEventAvailabilityBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.vibelycall.models.availability.AvailabilitySchedule
import org.koin.androidx.viewmodel.ext.android.getViewModel

class BookSettingsFragment : BaseFragment(), TimePickerDialog.OnTimeSetListener {

	/**
	 * Resolved through Koin on first access, which happens when onCreateView assigns binding.vm.
	 */
	private val viewModel: BookSettingsViewModel by lazy { getViewModel<BookSettingsViewModel>() }

	private lateinit var binding: BookSettingsFragBinding
	private lateinit var eventDurationAdapter: EventDurationAdapter
	private lateinit var availabilityAdapter: EventAvailabilityAdapter

	/**
	 * Replaced by each showEventDialog call; dismissDialogEvent cancels whichever dialog is stored
	 * here.
	 */
	private var dialog: AlertDialog? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		binding = DataBindingUtil.inflate(
			inflater,
			R.layout.book_settings_frag,
			container,
			false
		)
		binding.vm = viewModel
		// Ties the binding's LiveData observation to the view's lifecycle, so it stops when the
		// view is destroyed.
		binding.lifecycleOwner = viewLifecycleOwner
		return binding.root
	}

	override fun onActivityCreated(savedInstanceState: Bundle?) {
		super.onActivityCreated(savedInstanceState)

		eventDurationAdapter = EventDurationAdapter(viewModel)
		availabilityAdapter = EventAvailabilityAdapter(viewModel)

		binding.eventDurationRecyclerView.adapter = eventDurationAdapter
		binding.currentlySetEventAvailabilitiesRecyclerView.adapter = availabilityAdapter
		// Turns off item animations, so submitted lists replace rows without animated changes.
		binding.currentlySetEventAvailabilitiesRecyclerView.itemAnimator = null

		// Must come after the adapters are assigned, because the observers dereference those
		// lateinit fields.
		observeViewModel()
		viewModel.loadDurationOptions()
	}

	override fun onTimeSet(timePicker: TimePicker?, hour: Int, minute: Int) {
		// Round the minute down to a multiple of 5
		val minuteRounded = when {
			minute == 0 -> 0
			else -> (minute / 5) * 5
		}
		viewModel.onTimeSet(hour, minuteRounded)
	}

	private fun navigateUp() {
		try {
			findNavController().navigateUp()
		} catch (e: IllegalStateException) {
			activity?.onBackPressed()
		}
	}

	private fun observeViewModel() {
		viewModel.durationOptionsState.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { durations -> eventDurationAdapter.submitList(durations.list) } }
		// Events that produce no content are ignored, so each observer reacts only to a non-null
		// payload.
		viewModel.availabilityItems.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { availabilities -> availabilityAdapter.submitList(availabilities.list) } }
		viewModel.addAvailabilityDialog.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { showEventDialog() } }
		viewModel.editAvailabilityDialog.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { showEventDialog(true) } }
		viewModel.timePicker.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { time -> showTimePicker(time.hourOfDay, time.minute) } }
		viewModel.dismissDialogEvent.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { dialog?.cancel() } }
		viewModel.deleteAvailabilityEvent.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { avail -> showRemovedSnackbar(avail.availabilityHoursWithDays) } }
		viewModel.daySelectEvent.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { daySelect -> showPopupMenu(daySelect.view) } }
		viewModel.snackbarMessage.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { schedule -> showToast(schedule.enabled, schedule.count, schedule.values) } }
		viewModel.navigateBackEvent.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { navigateUp() } }
	}

	/**
	 * isUpdating switches the dialog layout between adding and editing. The item is
	 * viewModel.dialogAvailability as read when the dialog is built.
	 */
	private fun showEventDialog(isUpdating: Boolean = false) {
		val alertDialog = AlertDialog.Builder(activity)
		// Inflated without a parent, because the AlertDialog supplies the container when setView
		// is called.
		val binding = DataBindingUtil.inflate<DialogEventAvailabilityBinding>(
			LayoutInflater.from(activity),
			R.layout.dialog_event_availability,
			null,
			false
		)

		binding.vm = viewModel
		binding.isUpdating = isUpdating
		binding.item = viewModel.dialogAvailability
		binding.lifecycleOwner = viewLifecycleOwner

		alertDialog.setView(binding.root)

		dialog = alertDialog.create()
		// Clears the window's default background, so only what the inflated layout draws is
		// visible.
		dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
		dialog?.show()
	}

	private fun showRemovedSnackbar(availability: AvailabilitySchedule) {
		val snackbar = Snackbar.make(requireView(), "Availability removed", Snackbar.LENGTH_LONG)
		// Undo hands the removed schedule back to the view model for reinsertion.
		snackbar.setAction(R.string.undo) { viewModel.insertAvailability(availability) }
		snackbar.show()
	}

	private fun showPopupMenu(view: View) {
		context?.let {
			val popupMenu = PopupMenu(it, view)
			// Wraps the method reference in MenuItemClickListener, which adapts it to PopupMenu's
			// listener interface.
			popupMenu.setOnMenuItemClickListener(MenuItemClickListener(this::onMenuItemClick))
			val inflater = popupMenu.menuInflater
			inflater.inflate(R.menu.event_availability_options, popupMenu.menu)
			popupMenu.show()
		}
	}

	/**
	 * No availability is passed here, so the view model decides which entry edit and remove apply
	 * to. True marks the click as handled; unknown ids return false.
	 */
	private fun onMenuItemClick(item: MenuItem): Boolean {
		return when (item.itemId) {
			R.id.edit -> {
				viewModel.onEditAvailabilityClicked()
				true
			}
			R.id.remove -> {
				viewModel.deleteAvailability()
				true
			}
			else -> false
		}
	}

	private fun showTimePicker(hourOfDay: Int, minute: Int) {
		TimePickerDialog(
			context,
			R.style.Dialog_Theme,
			this,
			hourOfDay,
			minute,
			false
		).show()
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
