/*
 * Lets a layout bind an Int drawable resource id to android:src, which is then applied with
 * setImageResource.
 */
package com.renteto.vibely.ui.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter

@Suppress("unused")
object ContactIconBindingAdapter {

    @JvmStatic
    @BindingAdapter("android:src")
    fun bindImageResource(imageView: ImageView, value: Int) {
        imageView.setImageResource(value)
    }
}
