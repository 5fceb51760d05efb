/*
 * Drives the calendar sync settings screen, which has a recycler list of synced calendar rows and
 * a calendar accounts spinner. Both are filled from CalendarSyncViewModel LiveData streams that
 * are observed once the view exists. Touches on the spinner are swallowed until READ_CALENDAR is
 * granted. A grant reloads the synced calendars and then opens the spinner programmatically. Two
 * walkthrough dialogs are built on demand and later cancelled by walkthrough events from the view
 * model. onCreateView must run before onActivityCreated, because the latter reads binding.
 */
package com.renteto.vibely.ui.dashboard.settings.calendarsync

import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import com.renteto.vibely.R
import com.renteto.vibely.databinding.CalendarSyncFragBinding
import com.renteto.vibely.databinding.DialogCalendarSyncWalkthroughHowBinding
import com.renteto.vibely.databinding.DialogCalendarSyncWalkthroughInfoBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.dashboard.settings.SettingsListener
import com.renteto.vibely.ui.events.WalkthroughType
import com.renteto.vibely.vibelycall.repository2.PermissionUtils
import com.renteto.vibely.vibelycall.models.sync.SyncedCalendarRow
import com.renteto.vibely.vibelycall.utilities.impl.ErrorReporter as ErrorHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class CalendarSyncFragment : BaseFragment(), SettingsListener {

    private val viewModel: CalendarSyncViewModel by viewModel()
    private val disposables = CompositeDisposable()
    /**
     * Assigned only when the matching show method runs, so handleWalkthroughEvent expects that
     * dialog to have been shown before its event arrives.
     */
    private lateinit var infoDialog: AlertDialog
    private lateinit var howDialog: AlertDialog
    private lateinit var binding: CalendarSyncFragBinding
    private lateinit var adapter: CalendarSyncAdapter

    companion object {
        /**
         * Passed to requestPermissions and matched again in onRequestPermissionsResult to
         * recognise the calendar permission reply.
         */
        const val PERMISSION_CODE_READ_CALENDAR = 1
    }

    private fun navigateUp() {
        // findNavController throws when the fragment is not hosted by a navigation graph, so any
        // failure is logged instead of crashing the screen.
        try {
            findNavController().navigateUp()
        } catch (error: Exception) {
            Timber.e(error)
        }
    }

    private fun requestReadCalendarPermission() {
        // The permission request needs an attached fragment, so a detached fragment silently skips
        // it.
        if (context != null) {
            requestPermissions(arrayOf(Manifest.permission.READ_CALENDAR), PERMISSION_CODE_READ_CALENDAR)
        }
    }

    private fun showWalkthroughHowDialog() {
        AlertDialog.Builder(context).run {
            val binding = DataBindingUtil.inflate<DialogCalendarSyncWalkthroughHowBinding>(
                requireActivity().layoutInflater,
                R.layout.dialog_calendar_sync_walkthrough_how,
                null,
                false
            )
            binding.vm = viewModel
            setView(binding.root)
            // The background is set after create() so that the dialog window exists, and the
            // transparency lets the layout's own background show.
            howDialog = create()
            howDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // Not cancelable, so the dialog closes only through handleWalkthroughEvent or through
            // the layout's bound view model actions.
            howDialog.setCancelable(false)
            howDialog.show()
        }
    }

    private fun observeViewModel() {
        with(viewModel) {
            // All observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed, and events whose content is null are ignored.
            calendarRowsStateLive.observe(viewLifecycleOwner) { event ->
                event.content?.let { listModel -> submitCalendarList(listModel.list) }
            }

            syncedRowsStateLive.observe(viewLifecycleOwner) { event ->
                event.content?.let { listModel -> populateAccountsSpinner(listModel.list) }
            }

            messageStateLive.observe(viewLifecycleOwner) { event ->
                event.content?.let { messageToShow ->
                    Toast.makeText(context, messageToShow, Toast.LENGTH_SHORT).show()
                }
            }

            walkthroughStateLive.observe(viewLifecycleOwner) { event ->
                event.content?.let { walkthroughEvent -> handleWalkthroughEvent(walkthroughEvent.type) }
            }

            // A finish event opens the "how" walkthrough rather than leaving the screen, and the
            // progress event below is the one that navigates back.
            finishStateLive.observe(viewLifecycleOwner) { event ->
                event.content?.let {
                    showWalkthroughHowDialog()
                }
            }

            progressStateLive.observe(viewLifecycleOwner) { event ->
                event.content?.let {
                    navigateUp()
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter = CalendarSyncAdapter(viewModel)
        binding.syncedCalendarsRecyclerView.adapter = adapter
        // With no item animator, rows changed by submitList redraw in place without change
        // animations.
        binding.syncedCalendarsRecyclerView.itemAnimator = null

        // Consume the touch and ask for the permission until calendar access is granted
        binding.calendarAccountsSpinner.setOnTouchListener { _, _ ->
            val permissionUtils: PermissionUtils by inject()
            // blockingGet waits on the calling UI thread until the permission check emits.
            // Returning false lets the spinner open normally, and returning true consumes the
            // touch.
            val isGranted = permissionUtils.isPermissionGranted(Manifest.permission.READ_CALENDAR).blockingGet()
            if (isGranted) {
                false
            } else {
                requestReadCalendarPermission()
                true
            }
        }

        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CalendarSyncFragBinding.inflate(inflater, container, false).also { binding ->
            binding.vm = viewModel
            // Gives the layout's LiveData bindings a lifecycle so that they update while the view
            // is alive.
            binding.lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposed in onDestroy rather than onDestroyView, so a pending reload can still finish
        // after the view is gone.
        disposables.dispose()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // An interrupted request delivers empty arrays, and the empty check skips it before
        // grantResults[0] is read.
        if (permissions.isNotEmpty()) {
            when (requestCode) {
                PERMISSION_CODE_READ_CALENDAR -> {
                    // Only one permission is requested, so index 0 is its result.
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        viewModel.loadSyncedCalendars()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({
                                // Reopens the dropdown that the user tried to open before being
                                // asked for access.
                                binding.calendarAccountsSpinner.performClick()
                            }, ErrorHandler.handleEmptyError())
                            .addTo(disposables)
                    } else {
                        context?.let {
                            Toast.makeText(
                                it,
                                it.getString(R.string.permissionNotGranted),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }
    }

    override fun showWalkthroughInfoDialog() {
        AlertDialog.Builder(context).run {
            val binding = DataBindingUtil.inflate<DialogCalendarSyncWalkthroughInfoBinding>(
                requireActivity().layoutInflater,
                R.layout.dialog_calendar_sync_walkthrough_info,
                null,
                false
            )
            binding.vm = viewModel
            setView(binding.root)
            infoDialog = create()
            infoDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            infoDialog.setCancelable(false)
            infoDialog.show()
        }
    }

    private fun submitCalendarList(list: List<SyncedCalendarRow>) {
        adapter.submitList(list)
    }

    private fun populateAccountsSpinner(list: List<Any>, firstIsResourceId: Boolean = true) {
        binding.calendarAccountsSpinner.let {
            // The cast assumes the spinner already carries an ArrayAdapter, and it throws
            // otherwise.
            val spinnerAdapter = it.adapter as ArrayAdapter<Any>
            spinnerAdapter.clear()
            var itemToAdd: Any?
            for (i in list.indices) {
                // For the list [someStringRes, "a", "b"] the first entry is resolved to its text
                // and the others are added unchanged. With no context, a null is added in its
                // place.
                itemToAdd = if (firstIsResourceId && i == 0) context?.getString(list[i] as Int) else list[i]
                spinnerAdapter.add(itemToAdd)
            }
            spinnerAdapter.notifyDataSetChanged()
            // Resets the selection to the first entry, which is the resolved string when
            // firstIsResourceId is true.
            it.setSelection(0)
        }
    }

    private fun handleWalkthroughEvent(type: WalkthroughType) {
        when (type) {
            // Each type cancels only its own dialog, so the matching show method must have run
            // first or the lateinit access throws.
            WalkthroughType.WALKTHROUGH_INFO -> infoDialog.cancel()
            WalkthroughType.WALKTHROUGH_HOW -> howDialog.cancel()
        }
    }
}
