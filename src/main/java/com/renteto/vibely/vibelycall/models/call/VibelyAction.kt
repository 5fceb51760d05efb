/*
 * Enumerates the outcomes of call handling, each bound to a fixed NotificationLevel that
 * getBehavior returns, so several actions can share one level.
 */
package com.renteto.vibely.vibelycall.models.call

enum class VibelyAction(
    private val behavior: NotificationLevel
) {
    NONE(NotificationLevel.ALLOW),
    OUTGOING(NotificationLevel.ALLOW),
    ALLOWED_EMPTY_NUMBER(NotificationLevel.ALLOW),
    ALLOWED_BY_NETWORK_FAILURE(NotificationLevel.ALLOW),
    ALLOWED(NotificationLevel.ALLOW),
    /**
     * Only these force-allow constants and SERVER_SURFACE and FORCE_ALLOWED_BY_CALENDAR map to the
     * FORCE_ALLOW family of levels.
     */
    FORCE_ALLOWED_BY_RECENT_CALLS(NotificationLevel.FORCE_ALLOW),
    FORCE_ALLOWED_BY_URGENT_CALLER(NotificationLevel.FORCE_ALLOW_URGENT),

    ALLOWED_BY_PRIORITY(NotificationLevel.ALLOW),
    ALLOWED_WITH_1_NOTIFICATION_BY_PRIORITY(NotificationLevel.ALLOW_WITH_1_NOTIFICATION),
    ALLOWED_WITH_2_NOTIFICATIONS_BY_PRIORITY(NotificationLevel.ALLOW_WITH_2_NOTIFICATIONS),
    VIBRATE_BY_PRIORITY(NotificationLevel.VIBRATE),
    SILENCED_BY_PRIORITY(NotificationLevel.SILENCE),

    BLOCKED_BY_P(NotificationLevel.BLOCK),
    SILENCED_BY_P(NotificationLevel.SILENCE),
    BLOCKED_BY_DND(NotificationLevel.BLOCK),
    BLOCKED_BY_CALENDAR(NotificationLevel.BLOCK),
    SILENCED_BY_CALENDAR(NotificationLevel.SILENCE),
    FORCE_ALLOWED_BY_CALENDAR(NotificationLevel.FORCE_ALLOW),
    VIBRATE_BY_CALENDAR(NotificationLevel.VIBRATE),
    /**
     * A server failure falls back to plain ALLOW.
     */
    SERVER_FAILURE_DEFAULT(NotificationLevel.ALLOW),

    SERVER_BLOCK(NotificationLevel.BLOCK),
    SERVER_SILENCE(NotificationLevel.SILENCE),
    SERVER_ALLOW(NotificationLevel.ALLOW),
    SERVER_SURFACE(NotificationLevel.FORCE_ALLOW);

    /**
     * Actions are persisted by name through toDbEntity, so renaming a constant makes valueOf fail
     * when older stored rows are read back.
     */
    fun getBehavior(): NotificationLevel {
        return behavior
    }
}
