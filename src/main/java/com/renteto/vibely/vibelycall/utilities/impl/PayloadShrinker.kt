package com.renteto.vibely.vibelycall.utilities.impl

import com.renteto.vibely.vibelycall.models.book.CallOption
import java.io.ByteArrayOutputStream
import java.io.ObjectOutputStream

/**
 * Keeps worker input within WorkManager's Data limit (10240 bytes once serialized).
 */
object PayloadShrinker {

    /**
     * The bytes the map takes once serialized the way WorkManager's Data serializes its values.
     */
    fun calculateSize(values: Map<String, Any?>): Int {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { out ->
            out.writeInt(values.size)
            for ((key, value) in values) {
                out.writeUTF(key)
                out.writeObject(value)
            }
        }
        return bytes.size()
    }

    /**
     * The longest start of text whose UTF-8 form fits in maxBytes; never splits a character.
     */
    fun truncateToBytes(text: String, maxBytes: Int): String {
        var bytes = 0
        var end = 0
        while (end < text.length) {
            val next = text.offsetByCodePoints(end, 1)
            val size = text.substring(end, next).toByteArray().size
            if (bytes + size > maxBytes) break
            bytes += size
            end = next
        }
        return text.substring(0, end)
    }

    /**
     * The same option with the events' descriptions left out, the largest free text it carries.
     */
    fun shrink(callOption: CallOption): CallOption =
        callOption.copy(eventList = callOption.eventList.map { it.copy().apply { setDescription(null) } })
}
