/*
 * Provides data-binding adapters for EditText. One watcher adapter forwards text changes to
 * optional listener interfaces and to two-way binding, and another reports the Done editor action.
 * Two more focus the field and request the soft keyboard; the second of these also reports later
 * focus gains. The small interfaces give layouts typed targets for lambdas or method references.
 */
package com.renteto.vibely.ui.binding

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import com.renteto.vibely.R

object EditTextBindingAdapter {
    /**
     * requireAll = false lets a layout set any subset of the four attributes, and the ones left
     * out arrive as null.
     */
    @JvmStatic
    @BindingAdapter(
        value = [
            "android:beforeTextChanged",
            "android:onTextChanged",
            "android:afterTextChanged",
            "android:textAttrChanged"
        ],
        requireAll = false
    )
    fun bindTextWatcher(
        editText: EditText,
        beforeTextChanged: BeforeTextChangedListener?,
        onTextChanged: OnTextChangedListener?,
        afterTextChanged: AfterTextChangedListener?,
        textAttrChanged: InverseBindingListener?
    ) {
        // Each callback also fires textAttrChanged, so a two-way binding re-reads the text before,
        // during and after every edit.
        val newValue = object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {
                afterTextChanged?.accept(s.toString())
                textAttrChanged?.onChange()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                beforeTextChanged?.accept(s.toString())
                textAttrChanged?.onChange()
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onTextChanged?.accept(s.toString())
                textAttrChanged?.onChange()
            }
        }
        // trackListener stores the new watcher under the R.id.textWatcher tag and returns the
        // previous one. Removing the previous one means a re-bind replaces the watcher instead of
        // stacking a second one.
        val oldValue = ListenerUtil.trackListener(editText, newValue, R.id.textWatcher)
        if (oldValue != null) {
            editText.removeTextChangedListener(oldValue)
        }
        editText.addTextChangedListener(newValue)
    }

    interface ActionBindingListener {
        fun onSubmit()
    }

    interface OnFocusChangeListener {
        fun onAutoFocus()
    }

    interface BeforeTextChangedListener {
        fun accept(text: String?)
    }

    interface OnTextChangedListener {
        fun accept(text: String?)
    }

    interface AfterTextChangedListener {
        fun accept(text: String?)
    }

    @JvmStatic
    @BindingAdapter(value = ["android:onSubmit"])
    fun bindOnSubmit(view: EditText, listener: ActionBindingListener?) {
        if (listener == null) {
            view.setOnEditorActionListener(null)
        } else {
            // Only IME_ACTION_DONE triggers onSubmit. Returning false leaves the action
            // unconsumed, so the default editor handling still runs.
            view.setOnEditorActionListener(TextView.OnEditorActionListener { _: TextView?, actionId: Int, _: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    listener.onSubmit()
                }
                false
            })
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["android:autoFocus"])
    fun bindAutoFocus(view: EditText, autoFocus: Boolean) {
        // The view is made focusable first, because requestFocus has no effect on a view that
        // cannot take focus; the soft keyboard is then requested with SHOW_IMPLICIT.
        if (autoFocus) {
            view.isFocusableInTouchMode = true
            view.isFocusable = true
            view.requestFocus()

            val imm =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0)
        }
    }

    @JvmStatic
    @BindingAdapter(value = ["android:onAutoFocus"])
    fun bindOnAutoFocus(view: EditText, listener: OnFocusChangeListener?) {
        // The field is focused before the listener is attached, so the listener reacts to focus
        // gained after the bind.
        bindAutoFocus(view, true)
        if (listener == null) {
            view.onFocusChangeListener = null
        } else {
            view.onFocusChangeListener =
                View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        listener.onAutoFocus()
                    }
                }
        }
    }
}
