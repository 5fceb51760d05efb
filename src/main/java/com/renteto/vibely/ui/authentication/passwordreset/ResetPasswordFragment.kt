/*
 * Shows the password reset screen. onCreateView inflates the binding, attaches a Koin-provided
 * PasswordResetViewModel and the view lifecycle to it, wires the back-to-login link and starts
 * observing resetResult. Each unhandled result event becomes a toast: a formatted success message
 * that includes the email, or the error text on failure.
 */
package com.renteto.vibely.ui.authentication.passwordreset

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.google.android.material.textview.MaterialTextView
import com.renteto.vibely.R
import com.renteto.vibely.databinding.ResetpasswordFragBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.Event
import com.renteto.vibely.ui.events.EmailCodeEvent

import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordFragment : BaseFragment(), ResetPasswordContract {

    private fun observeResetPasswordResult(viewModel: PasswordResetViewModel?) {
        // The observer is registered with the fragment itself as the lifecycle owner.
        viewModel?.resetResult?.observe(this, Observer<Event<EmailCodeEvent>> { event ->
            event.getContentIfNotHandled()?.let {
                if (it.enabled) {
                    // The success string is formatted with the email the request was sent for.
                    Toast.makeText(
                        context,
                        String.format(getString(R.string.resetPassowordSuccess), it.email),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // On failure the toast shows the code field, which holds the error message set
                    // by the ViewModel.
                    Toast.makeText(
                        context,
                        it.code,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        })
    }

    fun navigateBack() {
        findNavController().navigateUp()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = ResetpasswordFragBinding.inflate(inflater, container, false)
        // A Koin delegate resolves the ViewModel lazily, on its first access on the next line.
        val resetPasswordViewModel: PasswordResetViewModel by viewModel()
        binding.vm = resetPasswordViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.root.findViewById<MaterialTextView>(R.id.back_login).setOnClickListener {
            navigateBack()
        }
        // Observation starts through binding.vm, the same instance just assigned.
        observeResetPasswordResult(binding.vm)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
