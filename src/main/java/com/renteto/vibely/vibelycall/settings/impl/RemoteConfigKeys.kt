/*
 * Names the six remote parameters that DelegatingSettings reads through RemoteConfig, one constant
 * for each flag or string setting.
 */
package com.renteto.vibely.vibelycall.settings.impl

object RemoteConfigKeys {

    val youtubeRemindersVideoLinkKey = "youtube_reminders_video_link_premium"
    val shareUsEnabledKey = "share_us_enabled"
    val infoLinkKey = "info_link"
    val accentuationProposalKey = "accentuation_to_be_proposed_on_missed_call_trigger"
    val firstPageDescriptionKey = "vibely_first_page_description"
    val rateUsEnabledKey = "rate_us_enabled"
}
