/*
 * Declares an empty marker interface, which ScheduleFragment implements.
 */
package com.renteto.vibely.ui.dashboard.settings.schedule

interface ScheduleContract
