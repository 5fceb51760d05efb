/*
 * Declares an empty ViewModel that holds no state and has no behaviour.
 */
package com.renteto.vibely.ui.dashboard

import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel()
{

}
