/*
 * Kinds of share action; it currently holds a single constant.
 */
package com.renteto.vibely.vibelycall.config

enum class ShareType {
    SHARE_VIBELY
}
