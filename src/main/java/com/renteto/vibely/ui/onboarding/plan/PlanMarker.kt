/*
 * Declares an empty marker interface with no members to implement.
 */
package com.renteto.vibely.ui.onboarding.plan

interface PlanMarker
