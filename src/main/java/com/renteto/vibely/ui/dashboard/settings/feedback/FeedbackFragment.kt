/*
 * Shows the feedback screen by binding its layout to FeedbackViewModel and turning the view
 * model's one-shot events into actions: showing a toast, opening an email app, or popping the
 * navigation back stack. The binding is created in onCreateView. The observers are attached in
 * onActivityCreated, after the view exists, because they are scoped to viewLifecycleOwner. Each
 * observer acts only when the Event's content is non-null.
 */
package com.renteto.vibely.ui.dashboard.settings.feedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renteto.vibely.R
import com.renteto.vibely.databinding.FeedbackFragBinding
import com.renteto.vibely.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeedbackFragment: BaseFragment(), FeedbackView {

    private val viewModel: FeedbackViewModel by viewModel()

    private lateinit var binding: FeedbackFragBinding

    private fun sendEmail() {
        val to: String = "support@feedback.example"
        val subject: String = "Vibely Feedback"

        // ACTION_SENDTO with a mailto URI targets only apps that handle that scheme, and the URI
        // carries both the recipient and the subject as a query parameter.
        val emailIntent = Intent(
            Intent.ACTION_SENDTO, Uri.parse(
                "mailto:$to?subject=$subject"
            ))
        // The subject is also set as an extra, so apps that read EXTRA_SUBJECT rather than the URI
        // query still receive it.
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        // If no app can handle the mailto intent, startActivity throws ActivityNotFoundException,
        // which is caught here so nothing is opened.
        try {
            startActivity(emailIntent, null)
        } catch (e: ActivityNotFoundException) {
        }
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they are removed when the view is destroyed
     * and not stacked up when it is recreated. This must run after onCreateView, since
     * viewLifecycleOwner is unavailable before a view exists.
     */
    private fun observeViewModel() {
        viewModel.run {
            toastEvent.observe(
                viewLifecycleOwner,
                Observer {
                    it.content?.let { scheduleSettings ->
                        showToast(scheduleSettings.enabled, scheduleSettings.count, scheduleSettings.values)
                    }
                }
            )

            sendEmailEvent.observe(
                viewLifecycleOwner,
                Observer {
                    it.content?.let {
                        sendEmail()
                    }
                }
            )

            navigateBackEvent.observe(
                viewLifecycleOwner,
                Observer {
                    it.content?.let {
                        navigateBack()
                    }
                }
            )
        }
    }

    fun navigateBack() {
        val navController = findNavController()
        navController.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.feedback_frag, container, false
        )
        binding.run {
            // Lets LiveData expressions in the layout update while the view is alive.
            lifecycleOwner = viewLifecycleOwner
            vm = viewModel
        }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeViewModel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
