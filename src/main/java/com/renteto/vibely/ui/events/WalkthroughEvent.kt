/*
 * Wraps one WalkthroughType value; as a plain class, its equality is by reference.
 */
package com.renteto.vibely.ui.events

class WalkthroughEvent(val type: WalkthroughType)
