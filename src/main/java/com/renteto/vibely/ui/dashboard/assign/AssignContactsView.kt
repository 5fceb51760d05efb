/*
 * Empty marker interface implemented by the fragment; it declares no members.
 */
package com.renteto.vibely.ui.dashboard.assign

interface AssignContactsView {
}
