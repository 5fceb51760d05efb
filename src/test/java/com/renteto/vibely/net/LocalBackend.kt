package com.renteto.vibely.net

import com.renteto.vibely.backend.VibelyBackend
import java.net.URL

/** One backend replacement on localhost for the whole test run; AppGraph.pointAtBackend points the app at it. */
object LocalBackend {
    val server: VibelyBackend by lazy { VibelyBackend.start(0) }

    /** The last SMS the backend texted to this number. */
    fun sms(number: String): String = server.outbox.last { it.startsWith("$number: ") }.substringAfter(": ")

    /** The code of that SMS, as the user types it (the SMS shows it as 123-456). */
    fun smsCode(number: String): String = sms(number).substringAfterLast(' ').replace("-", "")

    /** The user opens the last verification link the backend mailed to this address. */
    fun openLink(email: String) {
        URL(server.outbox.last { it.startsWith("$email: Verify") }.substringAfter("e-mail: ")).readText()
    }
}
