/*
 * Hosts the contacts screen and shares its ContactsViewModel with the activity. onCreateView
 * builds the binding and asks the view model to refresh contacts and plan. onActivityCreated,
 * which runs after it, attaches the adapter and fast scroller and subscribes to the view model.
 * One-shot events from the view model fill the list and show toasts. They also navigate to the
 * assign screen or open plan selection.
 */
package com.renteto.vibely.ui.dashboard.contacts

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.renteto.vibely.databinding.ContactsFragBinding
import com.renteto.vibely.ui.BaseFragment
import com.renteto.vibely.ui.components.fastscroll.FastScrollEntity
import com.renteto.vibely.ui.statusbar.UiHelper
import com.renteto.vibely.ui.onboarding.OnboardingOrigin
import com.renteto.vibely.ui.onboarding.plan.PlanSelectionActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContactsFragment : BaseFragment(), ContactsMarker {

  private lateinit var binding: ContactsFragBinding
  private lateinit var adapter: ContactsAdapter

  private val viewModel: ContactsViewModel by sharedViewModel()

  /**
   * binding is already initialised here because onCreateView runs before this callback.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    adapter = ContactsAdapter(viewModel)
    binding.contactsRecyclerView.adapter = adapter

    // The fast scroller reads positions from this RecyclerView and from the section data set in
    // observeViewModel.
    binding.fastScroll.setRecyclerView(binding.contactsRecyclerView)

    observeViewModel()
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    activity?.let { UiHelper.setStatusBar(it, context, lightStatusBar = false) }
    binding = ContactsFragBinding.inflate(inflater, container, false)
    binding.vm = viewModel
    binding.lifecycleOwner = viewLifecycleOwner
    // A new view asks for contacts and plan. onResume then reloads contacts, so the first display
    // requests both.
    viewModel.refreshContactsAndPlan()
    return binding.root
  }

  override fun onResume() {
    super.onResume()
    viewModel.reloadContacts()
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  private fun observeViewModel() {
    // Observers are tied to viewLifecycleOwner, so they are removed with the view. A new view
    // re-subscribes.
    viewModel.getContactListLiveData().observe(viewLifecycleOwner, Observer {
      it.getContentIfNotHandledOrReturnNull()?.let {
        adapter.submitList(it.list)
        // The same list feeds the adapter and the fast scroller, which keeps index titles aligned
        // with the rows.
        binding.fastScroll.setSectionedData(it.list as List<FastScrollEntity<Any>>)
      }
    })

    viewModel.getMessageLiveData().observe(viewLifecycleOwner, Observer {
      it.getContentIfNotHandledOrReturnNull()?.let {
        Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
      }
    })

    viewModel.getRefreshLiveData().observe(viewLifecycleOwner, Observer {
      it.getContentIfNotHandledOrReturnNull()?.let {
        navigateToNextScreen()
      }
    })

    viewModel.getEventLiveData().observe(viewLifecycleOwner, Observer {
      it.getContentIfNotHandledOrReturnNull()?.let {
        startPlanSelectionActivity()
      }
    })

    // The plan arrives after the first binding; binding the vm again shows the tabs it allows.
    viewModel.getShowUpgradeLiveData().observe(viewLifecycleOwner, Observer { binding.vm = viewModel })
  }

  override fun navigateToNextScreen() {
    findNavController().navigate(
      ContactsFragmentDirections.toAssignContactsFragment()
    )
  }

  override fun startPlanSelectionActivity() {
    val intent = Intent(context, PlanSelectionActivity::class.java)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // The origin extra carries the enum constant's name, not the enum itself.
    intent.putExtra("origin", OnboardingOrigin.CONTACT_BANNER.name)
    // With no attached context the safe call skips the launch.
    context?.startActivity(intent)
  }
}
