/*
 * Contract for one sync step that takes no input and returns nothing.
 */
package com.renteto.vibely.vibelycall.domain.app2

interface NotificationSyncer {
    fun sync()
}
