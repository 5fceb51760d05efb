/*
 * Maps each contact category to its localized label through string resources, so callers need a
 * Context to display one.
 */
package com.renteto.vibely.ui.assign.model

import android.content.Context

import com.renteto.vibely.R

enum class ContactCategory {
    WORK,
    FAMILY,
    FRIEND,
    PARTNER,
    NOT_ASSIGNED;

    fun getLabel(context: Context): String =
        when (this) {
            WORK -> context.getString(R.string.category_work)
            FAMILY -> context.getString(R.string.category_family)
            FRIEND -> context.getString(R.string.category_friends)
            PARTNER -> context.getString(R.string.category_partner)
            // NOT_ASSIGNED has no string resource and yields an empty label.
            NOT_ASSIGNED -> ""
        }
}
