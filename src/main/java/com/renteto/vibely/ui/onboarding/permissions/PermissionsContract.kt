package com.renteto.vibely.ui.onboarding.permissions

/**
 * Empty marker interface with no members.
 */
interface PermissionsContract
