/*
 * Strictness follows declaration order, so BLOCK is stricter than ALLOW, and reordering constants
 * changes every isStricterThan result.
 */
package com.renteto.vibely.vibelycall.models.call

enum class NotificationLevel {
    FORCE_ALLOW,
    FORCE_ALLOW_URGENT,
    ALLOW_WITH_2_NOTIFICATIONS,
    ALLOW_WITH_1_NOTIFICATION,
    ALLOW,
    VIBRATE,
    SILENCE,
    BLOCK;

    fun isStricterThan(than: NotificationLevel): Boolean = ordinal > than.ordinal
}
