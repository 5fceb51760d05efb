/*
 * Shows the user's blocked contacts and reacts to one-shot events from BlackListViewModel.
 * onCreateView inflates the binding and hands it the view model. onActivityCreated runs
 * afterwards; it builds the adapter on that binding, starts observing and asks for the first load.
 * Each observer acts only when ifNotHandled yields a non-null value: rows go to the adapter and
 * toggle the empty placeholder, message ids become short toasts, and a navigate-up event pops this
 * screen.
 */
package com.renteto.vibely.ui.dashboard.settings.blacklist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.NavHostFragment.findNavController
import com.renteto.vibely.databinding.BlacklistFragBinding
import com.renteto.vibely.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class BlackListFragment : BaseFragment(), ViewCacheOwner {

    private lateinit var binding: BlacklistFragBinding

    private val viewModel: BlackListViewModel by viewModel()

    private lateinit var adapter: BlacklistAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Must come after onCreateView, because binding is lateinit and is only set there. The
        // adapter keeps the view model so that rows can call back into it.
        adapter = BlacklistAdapter(viewModel).also(binding.blacklistRecyclerView::setAdapter)

        observeViewModel()
        viewModel.loadBlacklist()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BlacklistFragBinding.inflate(inflater, container, false)
        with(binding) {
            vm = viewModel
            // Ties LiveData bindings in the layout to the view's lifecycle rather than the
            // fragment's, so updates stop when the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun observeViewModel() {
        viewModel.blacklistState.observe(viewLifecycleOwner) {
            it.ifNotHandled?.apply {
                adapter.submitList(list)
                // The placeholder shows only for an empty list, which includes a failed load.
                binding.blacklistEmptyContainer.isVisible = list.isEmpty()
            }
        }
        viewModel.toastMessage.observe(viewLifecycleOwner) {
            it.ifNotHandled?.also { toastMessage -> Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT).show() }
        }

        viewModel.navigateUpEvent.observe(viewLifecycleOwner) {
            it.ifNotHandled?.apply { navigateUp() }
        }
    }

    private fun navigateUp() {
        findNavController(this).navigateUp()
    }
}
