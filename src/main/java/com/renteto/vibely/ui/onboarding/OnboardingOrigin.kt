/*
 * Seven named origins: settings, onboarding, three banners, subscription management and try-out.
 */
package com.renteto.vibely.ui.onboarding

enum class OnboardingOrigin {
    SETTINGS,
    ONBOARDING,
    RECENT_BANNER,
    CONTACT_BANNER,
    REMINDER_BANNER,
    MANAGE_SUBSCRIPTION,
    TRY_OUT
}
