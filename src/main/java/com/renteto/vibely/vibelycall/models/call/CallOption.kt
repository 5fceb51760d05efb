/*
 * Lists the options a call can carry, each with a display label; UNKNOWN is the fallback the
 * mapper uses when no option is stored.
 */
package com.renteto.vibely.vibelycall.models.call

enum class CallOption {
    UNKNOWN, BLOCK, TRY_ME_LATER, REMIND_ME_LATER, BOOK;

    fun getLabel(): String = when (this) {
        UNKNOWN -> "Unknown"
        BLOCK -> "Block"
        TRY_ME_LATER -> "Try Me Later"
        REMIND_ME_LATER -> "Remind"
        BOOK -> "Book"
    }
}
