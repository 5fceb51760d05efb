/*
 * Gson model of an availability window: start and end strings and a list of day strings.
 */
package com.renteto.vibely.vibelycall.models.book

import com.google.gson.annotations.SerializedName

data class BookAvailability(
  @SerializedName("start")
  val start: String,
  @SerializedName("end")
  val end: String,
  @SerializedName("days")
  val days: List<String>,
)
