package com.renteto.vibely.vibelycall.domain.app

/**
 * A readable and writable integer setting.
 */
interface IntSetting {
    var value: Int
}
