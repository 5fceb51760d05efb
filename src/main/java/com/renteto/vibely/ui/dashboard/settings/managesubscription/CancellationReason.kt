/*
 * Enumerates four cancellation reasons as plain constants carrying no extra data.
 */
package com.renteto.vibely.ui.dashboard.settings.managesubscription

enum class CancellationReason {
    EXPENSIVE, DONT_LIKE, DONT_NEED, OTHER
}
