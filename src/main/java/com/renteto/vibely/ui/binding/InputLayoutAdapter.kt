/*
 * Sets a TextInputLayout error from either a string resource id or a String.
 */
package com.renteto.vibely.ui.binding

import androidx.databinding.BindingAdapter
import com.google.android.material.textfield.TextInputLayout

@Suppress("unused")
@BindingAdapter("tilError")
fun bindError(til: TextInputLayout, strOrResId: Any) {
    // Any value that is not an Int is cast to String, and the cast throws for other types.
    if (strOrResId is Int) {
        til.error = til.context.getString(strOrResId)
    } else {
        til.error = strOrResId as String
    }


}
