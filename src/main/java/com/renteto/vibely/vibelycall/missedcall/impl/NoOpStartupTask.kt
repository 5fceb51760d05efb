package com.renteto.vibely.vibelycall.missedcall.impl

import com.renteto.vibely.vibelycall.domain.app.StartupTask

import f.b.b_2

/**
 * A startup task that does nothing and returns an empty result.
 */
class NoOpStartupTask : StartupTask {
    override fun execute(): b_2 {
        return b_2.b()
    }
}
