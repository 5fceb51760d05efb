package com.renteto.vibely.ui

/**
 * Wrapper around content that can be consumed only once.
 */
open class Event<out T>(private val value: T) {

    private var consumed = false

    /** The content on the first read, null on every later one: reading it marks the event handled. */
    val content: T? get() = consume()

    /** The content, handled or not, without marking it handled. */
    fun peekContent(): T = value

    /** @return the content if it hasn't been consumed yet, null otherwise. */
    fun consume(): T? = when (consumed) {
        true -> null
        false -> {
            consumed = true
            value
        }
    }

    fun getContentIfNotHandled(): T? = consume()

    val ifNotHandled: T? get() = consume()

    fun getContentIfNotHandledOrReturnNull(): T? = consume()

    fun getEvent(): T? = consume()
}
