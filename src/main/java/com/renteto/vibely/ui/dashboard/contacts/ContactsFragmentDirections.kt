/*
 * Gives the contacts screen one argument-free navigation action, which leads to the
 * assign-contacts screen.
 */
package com.renteto.vibely.ui.dashboard.contacts

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.renteto.vibely.R

class ContactsFragmentDirections {
    companion object {
        fun toAssignContactsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_contactsFragment_to_assignContactsFragment)
    }
}
