package com.renteto.vibely.vibelycall.domain.app

import f.b.b_2

/**
 * A single task run at startup.
 */
interface StartupTask {
    fun execute(): b_2
}
