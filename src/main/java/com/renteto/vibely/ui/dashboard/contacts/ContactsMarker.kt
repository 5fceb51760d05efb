package com.renteto.vibely.ui.dashboard.contacts

/**
 * Type with no members, used only to mark or refer to this contacts package.
 */
interface ContactsMarker
