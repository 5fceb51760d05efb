/*
 * Declares an empty interface in the try-out package, with no members.
 */
package com.renteto.vibely.ui.dashboard.premiumshowcase.tryout

interface TryOutOptionContract
