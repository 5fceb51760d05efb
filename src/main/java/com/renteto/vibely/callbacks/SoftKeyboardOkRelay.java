/*
 * Relays the EditTextBindingAdapter action-submit event to a SoftKeyboardOkCallback, passing only
 * the index fixed at construction.
 */
package com.renteto.vibely.callbacks;

import com.renteto.vibely.ui.binding.EditTextBindingAdapter;

public final class SoftKeyboardOkRelay implements EditTextBindingAdapter.ActionBindingListener {
  final SoftKeyboardOkCallback callback;
  final int position;

  public SoftKeyboardOkRelay(SoftKeyboardOkCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onSubmit( ) {
    // onSubmit has no arguments, so the index is all the callback receives.
    callback._internalCallbackOnOkInSoftKeyboard(position);
  }

  public interface SoftKeyboardOkCallback {
    void _internalCallbackOnOkInSoftKeyboard(int viewIndex);
  }
}
