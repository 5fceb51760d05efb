/*
 * Two billing periods; each passes a period string to the constructor.
 */
package com.renteto.vibely.vibelycall.models.rows.plans

enum class BillingPeriod(value: String) {
    MONTHLY("month"),
    YEARLY("year")
}
