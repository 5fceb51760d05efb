/*
 * Common contract for list rows: each row exposes an integer id.
 */
package com.renteto.vibely.vibelycall.models.screens

interface RowModel {

    val id: Int
}
