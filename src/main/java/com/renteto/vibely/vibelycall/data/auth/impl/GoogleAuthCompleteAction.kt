/*
 * No-op completion callback for the background tasks launched after Google login.
 */
package com.renteto.vibely.vibelycall.data.auth.impl

import io.reactivex.functions.Action

internal object GoogleAuthCompleteAction : Action {
    override fun run() {

    }
}
