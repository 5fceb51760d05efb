package com.renteto.vibely.vibelycall.data.auth.impl

import f.b.d0.a_2

/**
 * Completion callback for the background start-up work after email login. It does nothing; errors
 * are handled by ErrorReporter.
 */
internal object EmailLoginCompleteAction : a_2 {
    override fun run() {

    }
}
