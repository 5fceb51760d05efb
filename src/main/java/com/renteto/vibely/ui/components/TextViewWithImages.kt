package com.renteto.vibely.ui.components

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view the walkthrough and settings layouts use for their step descriptions.
 */
class TextViewWithImages(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
