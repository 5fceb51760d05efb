/*
 * Pairs an integer calendar index with an account string.
 */
package com.renteto.vibely.vibelycall.models.sync

data class SelectedCalendar(
        val index: Int,
        val account: String
)
