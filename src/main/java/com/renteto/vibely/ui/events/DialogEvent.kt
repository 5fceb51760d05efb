/*
 * Bundles a show flag (default true) and a nullable message defaulting to empty; isShow returns
 * show.
 */
package com.renteto.vibely.ui.events

class DialogEvent(val show: Boolean = true, val message: String? = "") {
    val isShow: Boolean get() = show
}
