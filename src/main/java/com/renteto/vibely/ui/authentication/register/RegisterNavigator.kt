/*
 * Marker interface with no members, implemented by the register fragment.
 */
package com.renteto.vibely.ui.authentication.register

interface RegisterNavigator
{
}
