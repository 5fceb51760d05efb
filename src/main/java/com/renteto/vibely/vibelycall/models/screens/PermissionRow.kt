/*
 * List row for a group of permission names with title and message texts, plus mutable highlight
 * and accepted flags that both start false.
 */
package com.renteto.vibely.vibelycall.models.screens

data class PermissionRow(
        override val id: Int,
        val permissions: List<String>,
        val permissionTitle: String,
        val permissionMessage: String,
        var isCurrentlyHighlighted: Boolean = false,
        var isHasBeenAccepted: Boolean = false
) : RowModel
