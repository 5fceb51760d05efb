/*
 * Throwable whose message reports the response code of a failed purchase.
 */
package com.renteto.vibely.vibelycall.models.billing

class PurchaseFailedException(private val responseCode: Int) : Throwable() {
  override val message: String
    get() = "Purchase failed with response code $responseCode"
}
