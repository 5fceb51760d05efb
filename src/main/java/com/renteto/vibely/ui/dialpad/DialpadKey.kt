package com.renteto.vibely.ui.dialpad

/**
 * A dial pad key: the character a press types and the one a long press types (a pause for the
 * star key, the international prefix for zero).
 */
enum class DialpadKey(private val symbol: String, private val value: String = symbol) {
    ONE("1"), TWO("2"), THREE("3"), FOUR("4"), FIVE("5"), SIX("6"), SEVEN("7"), EIGHT("8"), NINE("9"),
    POUND("*", ","), ZERO("0", "+"), HASH_TAG("#");

    fun symbol(): String = symbol

    fun value(): String = value
}
