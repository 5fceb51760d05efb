/*
 * Defines the two fixed lists of rows for the settings screen, each made of section headers
 * followed by option rows. The view model picks one list from the mode toggle's state, stores it,
 * and hands it to the screen. When a row is tapped, the view model looks up that position in the
 * same stored list to get the row's id. Option ids are SettingsAction ordinals, so
 * SettingsAction.values()[id] recovers the action. The two headers instead get ids derived from
 * the SECTION name's hash code. Both lists are built once, are read-only, and are shared by every
 * caller.
 */
package com.renteto.vibely.ui.dashboard.settings

import com.renteto.vibely.R
import com.renteto.vibely.ui.settings.SettingsEntry
import com.renteto.vibely.ui.settings.SettingsItemContent
import com.renteto.vibely.ui.settings.SettingsItemType

/**
 * Has no instance members or state, so nothing here varies per screen or per user. Which list is
 * shown, and how each row is colored, are decided by the view model from the current mode and
 * plan.
 */
class SettingsMenu {

    /**
     * fullItems holds 12 entries: the customization header, six options ending with SCHEDULE right
     * after CALENDAR_SYNC, the second header, and four more options. Because SCHEDULE sits
     * mid-list, every row from the second header on is one position later than in basicItems. For
     * example, index 7 is the second header here but ACCOUNT in basicItems, so a tapped position
     * must be resolved against the list currently displayed. The header ids are
     * SECTION.name.hashCode() and that value plus 0x01, which keeps the two headers distinct. Only
     * BOOK_SETTINGS is built with a fourth argument of true, in both lists.
     */
    companion object {
        // Same entries as basicItems plus the schedule option
        val fullItems = listOf(
                SettingsEntry(
                        SettingsItemType.SECTION.name.hashCode(),
                        SettingsItemType.SECTION,
                        R.string.customization
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_event_available_24dp,
                                R.string.book_settings_title,
                                R.string.book_settings_description,
                                true
                        ),
                        id = SettingsAction.BOOK_SETTINGS.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_phone_android_24dp,
                                R.string.call_overlay,
                                R.string.call_overlay_description
                        ),
                        id = SettingsAction.OVERLAY_FUNCTIONS.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_block_24dp,
                                R.string.blacklist,
                                R.string.blacklist_description
                        ),
                        id = SettingsAction.BLACKLIST.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_phone_24dp,
                                R.string.smart_features,
                                R.string.settings_smart_feature_description
                        ),
                        id = SettingsAction.SMART_FEATURES.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_event_24dp,
                                R.string.settings_sync_calendar,
                                R.string.settings_sync_calendar_description
                        ),
                        id = SettingsAction.CALENDAR_SYNC.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_time_24,
                                R.string.schedule,
                                R.string.settings_schedule_description
                        ),
                        id = SettingsAction.SCHEDULE.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry(
                        SettingsItemType.SECTION.name.hashCode() + 0x01,
                        SettingsItemType.SECTION,
                        R.string.my_vibely
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_account_box_24dp,
                                R.string.account,
                                R.string.account_description
                        ),
                        id = SettingsAction.ACCOUNT.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_share_24dp,
                                R.string.share_title,
                                R.string.share_description
                        ),
                        id = SettingsAction.SHARE.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_thumb_up_24dp,
                                R.string.feedback,
                                R.string.feedback_option_description
                        ),
                        id = SettingsAction.FEEDBACK.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_vibely_extra_small,
                                R.string.about,
                                R.string.about_description
                        ),
                        id = SettingsAction.ABOUT.ordinal,
                        type = SettingsItemType.OPTION
                )
        )

        /**
         * basicItems holds 11 entries, in the same order as fullItems minus the SCHEDULE row. The
         * two lists share no code, so changing an entry means changing it in both places. A row
         * added to only one list is reachable only while the mode state selects that list. Ids
         * follow SettingsAction's declaration order, so reordering that enum changes the stored
         * numbers but not which action a row maps to, because the lookup uses the same ordinals.
         */
        val basicItems = listOf(
                SettingsEntry(
                        SettingsItemType.SECTION.name.hashCode(),
                        SettingsItemType.SECTION,
                        R.string.customization
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_event_available_24dp,
                                R.string.book_settings_title,
                                R.string.book_settings_description,
                                true
                        ),
                        id = SettingsAction.BOOK_SETTINGS.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_phone_android_24dp,
                                R.string.call_overlay,
                                R.string.call_overlay_description
                        ),
                        id = SettingsAction.OVERLAY_FUNCTIONS.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_block_24dp,
                                R.string.blacklist,
                                R.string.blacklist_description
                        ),
                        id = SettingsAction.BLACKLIST.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_phone_24dp,
                                R.string.smart_features,
                                R.string.settings_smart_feature_description
                        ),
                        id = SettingsAction.SMART_FEATURES.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_event_24dp,
                                R.string.settings_sync_calendar,
                                R.string.settings_sync_calendar_description
                        ),
                        id = SettingsAction.CALENDAR_SYNC.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry(
                        SettingsItemType.SECTION.name.hashCode() + 0x01,
                        SettingsItemType.SECTION,
                        R.string.my_vibely
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_account_box_24dp,
                                R.string.account,
                                R.string.account_description
                        ),
                        id = SettingsAction.ACCOUNT.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_share_24dp,
                                R.string.share_title,
                                R.string.share_description
                        ),
                        id = SettingsAction.SHARE.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_thumb_up_24dp,
                                R.string.feedback,
                                R.string.feedback_option_description
                        ),
                        id = SettingsAction.FEEDBACK.ordinal,
                        type = SettingsItemType.OPTION
                ),
                SettingsEntry<SettingsItemContent>(
                        content = SettingsItemContent(
                                R.drawable.ic_vibely_extra_small,
                                R.string.about,
                                R.string.about_description
                        ),
                        id = SettingsAction.ABOUT.ordinal,
                        type = SettingsItemType.OPTION
                )
        )
    }
}
