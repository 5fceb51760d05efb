/*
 * Implements the number callback by passing each number to the call controller's dial.
 */
package com.renteto.vibely.vibelycall.call.impl

import com.renteto.vibely.vibelycall.data.phone.CallController
import com.renteto.vibely.vibelycall.interactors.NumberCallback

class PhoneDialer(private val telephony: CallController) : NumberCallback {
    override fun onNumber(phone: String) {
        telephony.dial(phone)
    }
}
