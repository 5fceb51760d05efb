package com.renteto.vibely.ui

/**
 * Wrapper around content that can be consumed only once.
 */
open class Event<out T>(val content: T) {

    private var consumed = false

    /** @return the content if it hasn't been consumed yet, null otherwise. */
    fun consume(): T? = when (consumed) {
        true -> null
        false -> {
            consumed = true
            content
        }
    }

    fun getContentIfNotHandled(): T? = consume()

    val ifNotHandled: T? get() = consume()

    fun getContentIfNotHandledOrReturnNull(): T? = consume()

    fun getEvent(): T? = consume()
}
