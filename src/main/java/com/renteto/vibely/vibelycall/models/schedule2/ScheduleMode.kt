/*
 * Four schedule modes, each carrying a fixed Int code that can be stored; fromCode maps a code
 * back to its mode.
 */
package com.renteto.vibely.vibelycall.models.schedule2

enum class ScheduleMode (val code: Int){
    REGULAR(0),
    WORK(1),
    PERSONAL(2),
    DO_NOT_DISTURB(3);

    companion object {
        /**
         * Codes 0 to 3 give their own mode, and any other code falls back to REGULAR instead of
         * throwing, so fromCode(7) returns REGULAR.
         */
        fun fromCode(code: Int): ScheduleMode {
            return when (code) {
                REGULAR.code -> REGULAR
                WORK.code -> WORK
                PERSONAL.code -> PERSONAL
                DO_NOT_DISTURB.code -> DO_NOT_DISTURB
                else -> REGULAR
            }
        }
    }
}
// code: int to represent mode as integer
