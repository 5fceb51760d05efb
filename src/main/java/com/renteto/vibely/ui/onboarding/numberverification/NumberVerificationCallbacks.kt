/*
 * Empty marker interface with no members; NumberVerificationFragment implements it.
 */
package com.renteto.vibely.ui.onboarding.numberverification

interface NumberVerificationCallbacks
