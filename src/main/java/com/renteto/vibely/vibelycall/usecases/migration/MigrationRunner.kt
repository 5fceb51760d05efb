package com.renteto.vibely.vibelycall.usecases.migration

import f.b.b_2

interface MigrationRunner {
    /**
     * Implementations return one b_2 that covers every migration they hold.
     */
    fun migrate(): b_2
}
