/*
 * Holds a user's name, email, phone number and Google flag as observable values, each starting
 * empty or false.
 */
package com.renteto.vibely.ui.account

import androidx.lifecycle.MutableLiveData

data class AccountUserDetails(
    val name: MutableLiveData<String> = MutableLiveData(""),
    val email: MutableLiveData<String> = MutableLiveData(""),
    val phoneNumber: MutableLiveData<String> = MutableLiveData(""),
    val isGoogle: MutableLiveData<Boolean> = MutableLiveData(false)
)
