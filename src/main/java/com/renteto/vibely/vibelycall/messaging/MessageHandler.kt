/*
 * Defines a handler that receives an action id with string key-value values.
 */
package com.renteto.vibely.vibelycall.messaging

interface MessageHandler {

  data class DataMessage(
    val actionId: String,
    val values: Map<String, String>
  )

  fun handle(message: DataMessage)
}
