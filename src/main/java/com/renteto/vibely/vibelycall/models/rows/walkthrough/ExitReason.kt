/*
 * Three exit reasons; their declaration order fixes each one's ordinal value.
 */
package com.renteto.vibely.vibelycall.models.rows.walkthrough

enum class ExitReason {
    EXIT_DIALOG,
    EXIT_WALKTHROUGH,
    EXIT_CANCEL,
}
