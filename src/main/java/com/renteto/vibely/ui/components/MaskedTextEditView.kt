package com.renteto.vibely.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * The phone-number field of the number verification screen; the screen adds its formatting
 * watcher to it.
 */
class MaskedTextEditView(context: Context, attrs: AttributeSet? = null) : AppCompatEditText(context, attrs)
