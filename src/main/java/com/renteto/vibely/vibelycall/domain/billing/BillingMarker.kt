/*
 * Empty marker interface; it declares no members or behavior.
 */
package com.renteto.vibely.vibelycall.domain.billing

interface BillingMarker
