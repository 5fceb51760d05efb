/*
 * Declares an empty interface that PremiumScenarioFragment implements; it adds no members.
 */
package com.renteto.vibely.ui.dashboard.premiumshowcase.scenario

interface PremiumScenarioCallbacks
