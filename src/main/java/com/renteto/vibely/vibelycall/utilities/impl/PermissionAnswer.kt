/*
 * A yes-or-no answer to a permission question.
 */
package com.renteto.vibely.vibelycall.utilities.impl

enum class PermissionAnswer{YES,NO}
