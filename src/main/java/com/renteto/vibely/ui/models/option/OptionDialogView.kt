/*
 * Plain holder for three Int values; the data class gives value equality.
 */
package com.renteto.vibely.ui.models.option

data class OptionDialogView(
    val title: Int,
    val description: Int,
    val image: Int
)
