/*
 * Shows the contact assignment list and wires it to a view model scoped to the activity.
 * onCreateView inflates the binding and asks the model to load contacts. onActivityCreated then
 * builds the adapter, links the fast scroller and starts observing. Contact lists go to both the
 * adapter and the scroller, assignment results become a toast, and a done event pops the back
 * stack.
 */
package com.renteto.vibely.ui.dashboard.assign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renteto.vibely.databinding.AssignContactsFragBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.components.fastscroll.FastScrollEntity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class AssignContactsFragment : BaseFragment(), AssignContactsView {

    private lateinit var binding: AssignContactsFragBinding
    private lateinit var adapter: AssignContactsAdapter

    // Scoped to the hosting activity
    private val viewModel: AssignContactsViewModel by sharedViewModel()

    fun navigateBack() {
        findNavController().popBackStack()
    }

    private fun observeViewModel() {
        viewModel.doneLiveData.observe(viewLifecycleOwner, Observer {
            // Any done event with content closes the screen.
            it.content?.let {
                navigateBack()
            }
        })

        viewModel.contactsLiveData.observe(viewLifecycleOwner, Observer {
            it.content?.let { data ->
                adapter.submitList(data.list)
                // The scroller gets the same list, so its letter index matches adapter positions;
                // the cast is unchecked and only satisfies the parameter type.
                binding.fastScroll.setSectionedData(data.list as List<FastScrollEntity<Any>>)
            }
        })

        viewModel.assignmentState.observe(viewLifecycleOwner, Observer {
            it.content?.let { data ->
                showToast(data.enabled, data.count, data.values)
            }
        })
    }

    /**
     * The adapter must exist before observeViewModel runs, because the contacts observer calls
     * submitList on this lateinit field.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        adapter = AssignContactsAdapter(viewModel)
        binding.fastScroll.setRecyclerView(binding.assignContactsRecyclerView)
        binding.assignContactsRecyclerView.adapter = adapter
        // With no animator, the list rebuilt after each assignment replaces rows without change
        // animations.
        binding.assignContactsRecyclerView.itemAnimator = null
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View? {
        binding = AssignContactsFragBinding.inflate(inflater, container, false).apply {
            vm = viewModel
            lifecycleOwner = viewLifecycleOwner
        }
        // Loading starts before the observers exist; LiveData keeps its latest value, so the
        // observer added later still receives it.
        viewModel.loadContacts()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
