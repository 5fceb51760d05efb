package com.renteto.vibely.vibelycall.models.provider

import io.reactivex.Completable

/**
 * Provider
 * An object model that holds a store instance
 */
interface Provider {
  /**
   * The store is exposed read-only; implementations choose which instance to supply.
   */
  val store: Completable
}
