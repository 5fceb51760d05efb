package com.renteto.vibely.ui.dialpad

import androidx.appcompat.widget.AppCompatEditText

/**
 * Callbacks for events on an [androidx.appcompat.widget.AppCompatEditText].
 */
interface EditTextListener {

    /**
     * Handle the [android.widget.EditText] gaining focus.
     *
     * @param editText is the [android.widget.EditText] associated with this event.
     */
    fun onEditTextFocused(editText: AppCompatEditText)

    /**
     * Handle the [android.widget.EditText] gaining focus for a given [DialpadKey] type.
     *
     * @param editText is the [android.widget.EditText] associated with this event.
     * @param type is the key type.
     */
    fun onEditTextFocusedWithType(editText: AppCompatEditText, type: DialpadKey)

    /**
     * Handle the [android.widget.EditText] being cleared.
     *
     * @param editText is the [android.widget.EditText] associated with this event.
     */
    fun onEditTextCleared(editText: AppCompatEditText)

    /**
     * Handle the [android.widget.EditText] being cleared for a given [DialpadKey] type.
     *
     * @param editText is the [android.widget.EditText] associated with this event.
     * @param type is the key type.
     */
    fun onEditTextClearedWithType(editText: AppCompatEditText, type: DialpadKey)

    /**
     * Handle the value of the [android.widget.EditText] changing.
     *
     * @param editText is the [android.widget.EditText] that is associated with this event.
     */
    fun onEditTextChanged(editText: AppCompatEditText)
}
