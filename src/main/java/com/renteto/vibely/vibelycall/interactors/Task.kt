/*
 * Contract for a unit of work started by execute, which returns no result.
 */
package com.renteto.vibely.vibelycall.interactors

interface Task {
    fun execute()
}
