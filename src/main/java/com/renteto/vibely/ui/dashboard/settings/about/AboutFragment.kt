/*
 * Shows the about screen through a layout bound to the view model, and returns to the previous
 * destination whenever that view model posts a navigation event. The view is inflated first, and
 * the observer is attached afterwards in onActivityCreated.
 */
package com.renteto.vibely.ui.dashboard.settings.about

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController

import com.renteto.vibely.databinding.AboutFragBinding
import com.renteto.vibely.ui.BaseFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment : BaseFragment() {

    private val viewModel: AboutViewModel by viewModel<AboutViewModel>()
    private lateinit var binding: AboutFragBinding

    private fun observeNavigation() {
        viewModel.getNavigationEvent().observe(viewLifecycleOwner, Observer {
            val shouldNavigatePrevScreen: Any? = it.content
            // Only a non-null content triggers the pop; the value itself is ignored.
            shouldNavigatePrevScreen?.let {
                findNavController().navigateUp()
            }
        })
    }

    /**
     * Runs after onCreateView, so viewLifecycleOwner already exists here; observing it before the
     * view is created would throw.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        observeNavigation()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AboutFragBinding.inflate(inflater, container, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
