/*
 * Contract for clearing old reminders; remove takes no input and returns no result or stream.
 */
package com.renteto.vibely.vibelycall.usecases.postcall

interface RemoveOldRemindersUseCase  {
    fun remove()
}
