/*
 * Carries one FunctionOverlayType and, as a plain class, compares by reference.
 */
package com.renteto.vibely.ui.events.function

class FunctionTypeEvent(val typeOverlayFunctions: FunctionOverlayType)
