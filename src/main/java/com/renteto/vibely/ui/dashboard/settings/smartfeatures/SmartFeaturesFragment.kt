/*
 * Shows the smart-feature toggles in a RecyclerView and reacts to events from
 * SmartFeaturesViewModel. onCreateView inflates the binding first, and onActivityCreated then uses
 * it to build the adapter, show the current rows and start observing. Row lists, toast texts,
 * walkthrough events and dialog-state events each arrive as Event wrappers, and null content is
 * skipped. The walkthrough dialog is built on request through SettingsListener and closed here
 * only when a WALKTHROUGH_INFO event arrives. A dialog-state event pops this screen.
 */
package com.renteto.vibely.ui.dashboard.settings.smartfeatures

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.renteto.vibely.R
import com.renteto.vibely.databinding.DialogSmartFeaturesWalkthroughInfoBinding
import com.renteto.vibely.databinding.SmartFeaturesFragBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.dashboard.settings.SettingsListener
import com.renteto.vibely.ui.events.WalkthroughType
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmartFeaturesFragment : BaseFragment(), SettingsListener {

    private lateinit var binding: SmartFeaturesFragBinding
    private lateinit var adapter: SmartFeaturesAdapter
    private lateinit var infoDialog: AlertDialog
    private val viewModel: SmartFeaturesViewModel by viewModel()

    /**
     * Pops the back stack. Any failure in finding or using the NavController is logged to Timber
     * instead of crashing.
     */
    private fun navigateUp() {
        try {
            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            getRows().observe(viewLifecycleOwner, Observer { it ->
                it.content?.let {
                    // Each toggle in the view model posts a fresh list, and the adapter diffs it
                    // against the one shown.
                    adapter.submitList(it.list)
                }
            })
            getToastMessage().observe(viewLifecycleOwner, Observer { event ->
                event.content?.let {
                    // The content is a string resource id, and a duration of 0 is
                    // Toast.LENGTH_SHORT.
                    Toast.makeText(context, it, 0).show()
                }
            })

            getWalkthroughEvent().observe(viewLifecycleOwner, Observer { event ->
                event.content?.let {
                    handleEvent(it.type)
                }
            })
            getDialogState().observe(viewLifecycleOwner, Observer { event ->
                event.content?.let {
                    // This event is posted by the view model's onDismiss, so a dismiss there
                    // closes this screen.
                    navigateUp()
                }
            })
        }
    }

    override fun showWalkthroughInfoDialog() {
        val builder = AlertDialog.Builder(context)
        val inflater = requireActivity().layoutInflater
        val walkthroughInfoBinding = DataBindingUtil.inflate<DialogSmartFeaturesWalkthroughInfoBinding>(inflater, R.layout.dialog_smart_features_walkthrough_info, null, false)
        // Binding the view model gives the dialog layout access to it. The dialog itself is closed
        // through handleEvent.
        walkthroughInfoBinding.vm = viewModel
        builder.setView(walkthroughInfoBinding.root)
        // Each call builds a new dialog and overwrites infoDialog, so handleEvent dismisses only
        // the latest one.
        infoDialog = builder.create()
        // A transparent window background leaves only the inflated layout visible.
        infoDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Back presses and outside taps do not close the dialog. It stays up until a walkthrough
        // event dismisses it.
        infoDialog.setCancelable(false)
        infoDialog.show()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = SmartFeaturesAdapter(viewModel)
        binding.smartFeatureRecyclerView.adapter = adapter
        // With no item animator, a row replaced after a toggle is redrawn in place without the
        // default change animation.
        binding.smartFeatureRecyclerView.itemAnimator = null
        // The current rows are shown at once from the view model, because the rows LiveData only
        // emits after a toggle.
        adapter.submitList(viewModel.getFeatureRows())
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SmartFeaturesFragBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        // Using viewLifecycleOwner means LiveData bound in the layout updates only while this view
        // exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root;
    }

    private fun handleEvent(type: WalkthroughType) {
        when (type) {
            WalkthroughType.WALKTHROUGH_INFO -> {
                // infoDialog is assigned only in showWalkthroughInfoDialog, so this relies on that
                // dialog having been shown first.
                infoDialog.dismiss()
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
