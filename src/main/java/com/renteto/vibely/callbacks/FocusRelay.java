/*
 * Relays onAutoFocus from the EditTextBindingAdapter focus listener to a FocusCallback, adding the
 * stored index.
 */
package com.renteto.vibely.callbacks;

import com.renteto.vibely.ui.binding.EditTextBindingAdapter;

public final class FocusRelay implements EditTextBindingAdapter.OnFocusChangeListener {
  final FocusCallback callback;
  final int position;

  public FocusRelay(FocusCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onAutoFocus() {
    // The event has no arguments, so the index alone identifies the source.
    callback._internalCallbackOnFocus(position);
  }

  public interface FocusCallback {
    void _internalCallbackOnFocus(int viewIndex);
  }
}
