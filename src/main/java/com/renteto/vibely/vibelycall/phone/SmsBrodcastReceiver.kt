/*
 * Receives SMS Retriever broadcasts and hands the result to a listener set through setListener;
 * while no listener is set, results are dropped. On success it pulls the first "digits-digits"
 * code out of the message, and on timeout it calls onTimeout; other status codes are ignored.
 */
package com.renteto.vibely.vibelycall.phone

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import java.util.regex.Pattern

class SmsBrodcastReceiver : BroadcastReceiver() {

    private var listener: SmsCodeListener? = null

    override fun onReceive(context: Context?, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            when ((intent.extras?.get(SmsRetriever.EXTRA_STATUS) as Status).getStatusCode()) {
                CommonStatusCodes.SUCCESS -> {
                    val message = intent.extras?.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                    // Get the user's one-time code from the message
                    val pattern = Pattern.compile("(\\d+-\\d+)")
                    val matcher = pattern.matcher(message)
                    if (matcher.find()) {
                        // group(0) is the whole match, and the pattern allows exactly one hyphen,
                        // so the split yields two parts; "code 123-456" becomes "123456".
                        val code = matcher.group(0).split("-")
                        listener?.onSmsCodeReceived(code[0] + code[1])
                    }
                }
                CommonStatusCodes.TIMEOUT -> {
                    listener?.onTimeout()
                }
            }
        }
    }

    fun setListener(listener: SmsCodeListener?) {
        this.listener = listener
    }

    interface SmsCodeListener {
        fun onSmsCodeReceived(smsCode: String)
        fun onTimeout()
    }
}
