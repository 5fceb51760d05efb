/*
 * Callback contract with one no-argument endCall method that returns nothing.
 */
package com.renteto.vibely.vibelycall.interactors

interface CallEndListener {
    fun endCall()
}
