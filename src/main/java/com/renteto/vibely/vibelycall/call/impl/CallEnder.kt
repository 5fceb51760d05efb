/*
 * Implements the call-end listener by forwarding endCall straight to the call controller.
 */
package com.renteto.vibely.vibelycall.call.impl

import com.renteto.vibely.vibelycall.data.phone.CallController
import com.renteto.vibely.vibelycall.interactors.CallEndListener

class CallEnder(private val telephonyRepository: CallController) : CallEndListener {
    override fun endCall() {
        telephonyRepository.endCall()
    }
}
