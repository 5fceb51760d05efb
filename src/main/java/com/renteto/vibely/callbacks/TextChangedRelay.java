/*
 * Forwards each text string from the EditTextBindingAdapter text-change listener to a
 * TextChangedCallback, preceded by the index fixed at construction.
 */
package com.renteto.vibely.callbacks;

import com.renteto.vibely.ui.binding.EditTextBindingAdapter;

public final class TextChangedRelay implements EditTextBindingAdapter.OnTextChangedListener {
  final TextChangedCallback callback;
  final int position;

  public TextChangedRelay(TextChangedCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void accept(String text) {
    // Nothing is filtered here: every accept call reaches the callback, repeated text included.
    callback._internalCallbackOnTextChanged(position, text);
  }

  public interface TextChangedCallback {
    void _internalCallbackOnTextChanged(int viewIndex, String text);
  }
}
