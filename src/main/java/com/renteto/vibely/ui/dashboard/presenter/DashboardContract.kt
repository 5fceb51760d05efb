/*
 * Marker interface with no members, implemented by DashboardPresenter.
 */
package com.renteto.vibely.ui.dashboard.presenter

interface DashboardContract
