package com.renteto.vibely.ui.dashboard

import androidx.lifecycle.c0

/**
 * This view model holds no state or behaviour of its own yet.
 */
class DashboardViewModel : c0()
{

}
