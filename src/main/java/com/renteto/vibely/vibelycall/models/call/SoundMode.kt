/*
 * Sound settings a call record carries; AdditionalCallInfo defaults to NONE.
 */
package com.renteto.vibely.vibelycall.models.call

enum class SoundMode { NONE, NORMAL, VIBRATE, SILENT }
