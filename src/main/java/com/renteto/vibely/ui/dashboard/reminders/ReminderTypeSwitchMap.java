/*
 * Maps each ReminderItemType to a case number, the getting-started tip to 1 and the reminder to 2,
 * for a switch on the looked-up value.
 */
package com.renteto.vibely.ui.dashboard.reminders;

public final class ReminderTypeSwitchMap {
    /**
     * A constant other than these two reads 0 and matches no case.
     */
    public static final int[] $SwitchMap$com$renteto$vibely$ui$model$reminders$ReminderType = new int[com.renteto.vibely.ui.models.reminders.ReminderItemType.values().length];

    static {
        $SwitchMap$com$renteto$vibely$ui$model$reminders$ReminderType[com.renteto.vibely.ui.models.reminders.ReminderItemType.TYPE_GETTING_STARTED_TIP.ordinal()] = 1;
        $SwitchMap$com$renteto$vibely$ui$model$reminders$ReminderType[com.renteto.vibely.ui.models.reminders.ReminderItemType.TYPE_REMINDER.ordinal()] = 2;
    }
}
