/*
 * Data class wrapping a BlacklistRow list; equality and hashCode follow the list.
 */
package com.renteto.vibely.ui.events.blacklist

import com.renteto.vibely.ui.blacklist.BlacklistRow

data class BlacklistEvent(val list: List<BlacklistRow>)
