/*
 * Hosts the reminders list. onCreateView inflates the data-bound layout, gives it the view model
 * and calls retry. onActivityCreated then builds the adapter over the view model's items list,
 * makes the view model its action listener and registers observers. The order matters: binding
 * must exist before onActivityCreated uses it, and adapter must exist before the sections observer
 * calls notifyDataSetChanged. Observed events trigger navigating up, showing a toast or refreshing
 * the list.
 */
package com.renteto.vibely.ui.dashboard.reminders

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renteto.vibely.R
import com.renteto.vibely.databinding.RemindersFragBinding
import com.renteto.vibely.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class RemindersFragment : BaseFragment(), RemindersNavigation {

    /**
     * Koin supplies the view model through this delegate.
     */
    private val viewModel: RemindersViewModel by viewModel()

    private lateinit var binding: RemindersFragBinding
    private lateinit var adapter: RemindersAdapter

    private fun observeViewModel() {
        with(viewModel) {
            messages.observe(viewLifecycleOwner, Observer { event ->
                if (event.getContentIfNotHandled() != null) {
                    navigateUp()
                }
            })
            overlay.observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled()?.let { settings ->
                    showToast(settings.enabled, settings.count, settings.values)
                }
            })
            sections.observe(viewLifecycleOwner, Observer { event ->
                event.getContentIfNotHandled()?.let {
                    // The adapter shares the view model's list, so this event is the only signal
                    // that its contents changed.
                    adapter.notifyDataSetChanged()
                    if (it.list.isEmpty()) {
                        binding.emptyView.visibility = View.VISIBLE
                    }
                }
            })
        }
    }

    fun navigateUp() {
        findNavController().navigateUp()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter reads viewModel.items directly, so it changes the view model's rows in
        // place.
        adapter = RemindersAdapter(viewModel.items)
        // The view model receives the call, cancel and start-button actions.
        adapter.setActionListener(viewModel)
        binding.remindersRecyclerView.adapter = adapter
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.reminders_frag, container, false)
        binding.lifecycleOwner = viewLifecycleOwner  // Set the lifecycle owner to let it observe RemindersViewModel's LiveData's
        binding.vm = viewModel
        // This runs before the observers are registered. LiveData gives a newly attached observer
        // the latest value, so an event set here is still seen once.
        viewModel.retry()

        return binding.root
    }
}
