package com.renteto.vibely.vibelycall.data.auth.impl

import f.b.d0.a_2

/**
 * Completion callback for the background start-up work after Google login. It does nothing;
 * failures go to ErrorReporter.errorHandler().
 */
internal object GoogleAuthCompleteAction : a_2 {
    override fun run() {

    }
}
