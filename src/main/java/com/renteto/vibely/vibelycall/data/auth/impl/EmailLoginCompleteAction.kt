/*
 * No-op completion callback for the background start-up tasks launched after email login.
 */
package com.renteto.vibely.vibelycall.data.auth.impl

import io.reactivex.functions.Action

internal object EmailLoginCompleteAction : Action {
    override fun run() {

    }
}
