/*
 * Marker interface with no members, implemented by the onboarding fragment.
 */
package com.renteto.vibely.ui.onboarding

interface OnboardingNavigator
