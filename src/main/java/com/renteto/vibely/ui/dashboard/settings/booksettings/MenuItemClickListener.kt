/*
 * Adapts a Kotlin (MenuItem) -> Boolean function to PopupMenu's listener; a null item throws
 * NullPointerException.
 */
package com.renteto.vibely.ui.dashboard.settings.booksettings

import android.view.MenuItem
import androidx.appcompat.widget.PopupMenu

class MenuItemClickListener(private val listener: (MenuItem) -> Boolean) :
	PopupMenu.OnMenuItemClickListener {

	override fun onMenuItemClick(item: MenuItem?): Boolean {
		return listener(item!!)
	}

}
