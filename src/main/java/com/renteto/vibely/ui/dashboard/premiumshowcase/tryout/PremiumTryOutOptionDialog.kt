/*
 * Shows a full-screen, dimmed dialog that previews the try-out option named in the fragment
 * arguments. onCreateDialog builds a bare window with no title. onCreateView then inflates the
 * data-bound layout, which DialogFragment places in that window. The layout is bound to the
 * activity-shared PremiumTryOutViewModel and to the preview content looked up for the option.
 */
package com.renteto.vibely.ui.dashboard.premiumshowcase.tryout

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.renteto.vibely.R
import com.renteto.vibely.databinding.PremiumTryOutOptionDialogBinding
import com.renteto.vibely.ui.models.overlay.OverlayAction
import com.renteto.vibely.ui.models.option.OptionDialogView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PremiumTryOutOptionDialog : DialogFragment() {

    /**
     * Preview content keyed by enum ordinal. Only these three actions have entries, so any other
     * action, such as BLOCK, binds a null item.
     */
    private val optionItems =
        mapOf(

            OverlayAction.TRY_ME_LATER.ordinal to OptionDialogView(
                title = R.string.premium_try_modal_tml_title,
                description = R.string.premium_try_modal_tml_description,
                image = R.drawable.try_me_later_preview
            ),

            OverlayAction.BOOK.ordinal to OptionDialogView(
                title = R.string.premium_try_modal_bml_title,
                description = R.string.premium_try_modal_bml_description,
                image = R.drawable.book_preview
            ),

            OverlayAction.REMIND.ordinal to OptionDialogView(
                title = R.string.premium_try_modal_rml_title,
                description = R.string.premium_try_modal_rml_description,
                image = R.drawable.remind_me_later_preview
            )
        )

    /**
     * sharedViewModel scopes the instance to the host activity, so presses bound in the layout
     * reach the same ViewModel that other screens of that activity observe.
     */
    private val viewModel: PremiumTryOutViewModel by sharedViewModel()

    private lateinit var binding: PremiumTryOutOptionDialogBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val rootView = RelativeLayout(activity)
        rootView.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)

        // context!! throws if the fragment is not attached. The dim colour used as the window
        // background, together with MATCH_PARENT sizing, makes the window cover the whole screen.
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(rootView)
        dialog.window?.setBackgroundDrawable(
            ColorDrawable(
                context?.getColor(R.color.dialogDimBackgroundColorDark)!!
            )
        )
        dialog.window?.setLayout(MATCH_PARENT, MATCH_PARENT)
        return dialog

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The argument must hold an exact OverlayAction constant name, e.g. "BOOK". A missing key
        // fails on !!, and an unknown name makes valueOf throw IllegalArgumentException.
        val optionString = arguments?.getString("option")!!

        val option = OverlayAction.valueOf(optionString)

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.premium_try_out_option_dialog,
            container,
            false
        )

        binding.vm = viewModel

        binding.item = optionItems[option.ordinal]

        // Needed so that LiveData read by the layout bindings updates while this fragment is
        // alive.
        binding.lifecycleOwner = this

        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
