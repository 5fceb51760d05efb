package com.renteto.vibely

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.AdapterView
import android.widget.EditText
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Taps the view as a finger does: its list or scroll view first brings it on screen, then a touch
 * goes down and up at its centre through its window's root view. A view that is hidden, has no
 * size, or lies under another control that takes the touch is not clicked.
 */
fun View.tap() {
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("$this is not shown", isShown && width > 0 && height > 0)
    requestRectangleOnScreen(Rect(0, 0, width, height), true)
    shadowOf(Looper.getMainLooper()).idle()
    val at = IntArray(2).also { getLocationInWindow(it) }
    val x = at[0] + width / 2f
    val y = at[1] + height / 2f
    val root = rootView
    assertTrue("$this lies off its window", x < root.width && y < root.height)
    val down = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0)
        event.source = InputDevice.SOURCE_TOUCHSCREEN
        root.dispatchTouchEvent(event)
        event.recycle()
    }
    // A ListView's row is clicked once its pressed state has been shown: that time passes.
    if (parent is AdapterView<*>) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong()))
    else shadowOf(Looper.getMainLooper()).idle()
}

/** Types [text] into the field once a tap has focused it, as a person does. */
fun EditText.type(text: String) {
    tap()
    assertTrue("$this took no focus from the tap", isFocused)
    setText(text)
    shadowOf(Looper.getMainLooper()).idle()
}
