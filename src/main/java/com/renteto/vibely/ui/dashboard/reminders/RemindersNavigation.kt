/*
 * An empty interface that RemindersFragment implements.
 */
package com.renteto.vibely.ui.dashboard.reminders

interface RemindersNavigation {

}
