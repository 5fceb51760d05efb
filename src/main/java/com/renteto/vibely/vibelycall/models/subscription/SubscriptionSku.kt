/*
 * Ties the single constant PREMIUM to a fixed string value.
 */
package com.renteto.vibely.vibelycall.models.subscription

enum class SubscriptionSku(val value: String) {
    PREMIUM("01premium"),
}
