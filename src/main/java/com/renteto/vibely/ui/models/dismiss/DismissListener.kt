/*
 * Callback contract with one no-argument method, called to signal a dismissal.
 */
package com.renteto.vibely.ui.models.dismiss

interface DismissListener {

    fun onDismiss()
}
