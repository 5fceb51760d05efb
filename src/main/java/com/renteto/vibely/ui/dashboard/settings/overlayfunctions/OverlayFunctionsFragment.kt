/*
 * Shows the overlay functions settings screen and its two info dialogs, while the view model holds
 * all state. onCreateView inflates and binds the layout, then onActivityCreated builds the
 * adapter, submits the first list and subscribes to the view model's events. Each event stream
 * leads to one UI action: an option selection builds the info dialog, a dialog request closes one
 * of the two dialogs, a toggle resubmits the list, a message id becomes a toast, and a navigate-up
 * event leaves the screen. The walkthrough dialog is opened through the SettingsListener callback.
 */
package com.renteto.vibely.ui.dashboard.settings.overlayfunctions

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
import androidx.navigation.fragment.findNavController
import com.renteto.vibely.R
import com.renteto.vibely.databinding.DialogOverlayFunctionInfoBinding
import com.renteto.vibely.databinding.DialogOverlayFunctionsWalkthroughInfoBinding
import com.renteto.vibely.databinding.OverlayFunctionsFragBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.dashboard.settings.SettingsListener
import com.renteto.vibely.ui.events.function.FunctionOverlayType
import com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionInfo
import com.renteto.vibely.vibelycall.models.screens.overlay.OverlayFunctionsRow
import com.renteto.vibely.vibelycall.models.screens.overlay.OverlayType
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

class OverlayFunctionsFragment : BaseFragment(), SettingsListener {

    /**
     * Assigned in onCreateView; onActivityCreated reads it, so that order must hold.
     */
    private lateinit var binding: OverlayFunctionsFragBinding

    private val viewModel: OverlayFunctionsViewModel by viewModel()
    private lateinit var adapter: OverlayFunctionsAdapter

    /**
     * Assigned only when a dialog is shown; a dismiss event for a dialog that was never shown
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var functionInfoDialog: AlertDialog
    private lateinit var walkthroughInfoDialog: AlertDialog

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = OverlayFunctionsFragBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            // Using the view's lifecycle makes layout expressions bound to LiveData update while
            // the view exists and stop when it is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter = OverlayFunctionsAdapter(viewModel)
        binding.overlayFunctionsRecyclerView.adapter = adapter
        // A toggled row is replaced by a copy, so with no item animator the row is redrawn in
        // place instead of animating the change.
        binding.overlayFunctionsRecyclerView.itemAnimator = null
        // The first list is the view model's own list instance; later updates arrive as new lists
        // through functionsUpdated.
        adapter.submitList(viewModel.getFunctions())

        observeViewModel()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun navigateUp() {
        try {
            // findNavController throws IllegalStateException when the fragment has no
            // NavController; the error is logged instead of crashing on a late event.
            findNavController().navigateUp()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }


    /**
     * Every observer is tied to viewLifecycleOwner, and each acts only when the event's content is
     * not null.
     */
    private fun observeViewModel() = with(viewModel) {
        optionSelectedEvent.observe(viewLifecycleOwner, Observer { event ->
            event.content?.let { showFunctionInfoDialog(it.option) }
        })
        dialogRequest.observe(viewLifecycleOwner, Observer { event ->
            event.content?.let {
                // The content names which of the two dialogs to close.
                dismissDialog(it.typeOverlayFunctions)
            }
        })

        functionsUpdated.observe(viewLifecycleOwner, Observer { event ->
            event.content?.let {
                // A new list from toggleFunction, with the toggled row replaced.
                submitFunctions(it.list)
            }
        })

        toastMessage.observe(viewLifecycleOwner,
                Observer { event ->
                    event.content?.let {
                        // The content is a string resource id, so the Int overload of makeText
                        // looks up the text.
                        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
                    }
                })

        navigateUpEvent.observe(viewLifecycleOwner, Observer { event ->
            event.content?.let {
                navigateUp()
            }
        })
    }


    private fun submitFunctions(list: List<OverlayFunctionsRow>){
        adapter.submitList(list)
    }

    /**
     * Each call closes only the dialog most recently assigned to the matching field.
     */
    private fun dismissDialog(type: FunctionOverlayType) {
        when (type) {
            FunctionOverlayType.OPTION_INFO -> functionInfoDialog.dismiss()
            FunctionOverlayType.WALKTHROUGH_INFO -> walkthroughInfoDialog.dismiss()
        }
    }

    /**
     * Builds a new dialog on each call and overwrites functionInfoDialog, so an earlier dialog
     * still open can no longer be dismissed through dismissDialog.
     */
    private fun showFunctionInfoDialog(option: OverlayType) {
        var functionInfoBinding: DialogOverlayFunctionInfoBinding

        val builder = AlertDialog.Builder(context)
        val inflater = requireActivity().layoutInflater

        functionInfoBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.dialog_overlay_function_info,
                null,
                false
        )

        functionInfoBinding.vm = viewModel

        // Maps each OverlayType to title, description and extra text resources; BML and TML pass
        // R.string.empty as the extra text.
        val item =
                when (option) {
                    OverlayType.BLOCK -> OverlayFunctionInfo(R.string.block,
                            R.string.overlay_function_option_block_description,
                            R.string.overlay_function_option_block_additional_description)
                    OverlayType.BML -> OverlayFunctionInfo(R.string.bml_title,
                            R.string.overlay_function_option_bml_description,
                            R.string.empty)
                    OverlayType.TML -> OverlayFunctionInfo(R.string.try_me_later,
                            R.string.overlay_function_option_tml_description,
                            R.string.empty)
                    OverlayType.RML -> OverlayFunctionInfo(R.string.remind,
                            R.string.overlay_function_option_rml_description,
                            R.string.overlay_function_option_rml_additional_description)
                }


        functionInfoBinding.item = item

        builder.apply {
            setView(functionInfoBinding.root)
        }

        functionInfoDialog = builder.create()

        // A transparent window background leaves only the inflated layout's own drawing visible.
        functionInfoDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        functionInfoDialog.show()
    }


    /**
     * Builds the walkthrough dialog and makes it non-cancelable, so back presses and outside
     * touches do not close it. Only dismissDialog with WALKTHROUGH_INFO, reached through
     * requestWalkthroughInfo, closes it.
     */
    override fun showWalkthroughInfoDialog() {
        var walkthroughInfoBinding: DialogOverlayFunctionsWalkthroughInfoBinding

        val builder = AlertDialog.Builder(context)
        val inflater = requireActivity().layoutInflater

        walkthroughInfoBinding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_overlay_functions_walkthrough_info,
                null,
                false)

        walkthroughInfoBinding.vm = viewModel

        builder.apply {
            setView(walkthroughInfoBinding.root)
        }

        walkthroughInfoDialog = builder.create()

        walkthroughInfoDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        walkthroughInfoDialog.setCancelable(false)

        walkthroughInfoDialog.show()
    }
}
