/*
 * Turns CompoundButton checked-change events into calls on one shared callback, adding an index
 * fixed at construction.
 */
package com.renteto.vibely.callbacks;

import android.widget.CompoundButton;

public final class CheckedChangeRelay implements CompoundButton.OnCheckedChangeListener {
  final CheckedChangeCallback callback;
  /**
   * Passed as viewIndex on every call, so one callback can tell which of several relays fired.
   */
  final int position;

  public CheckedChangeRelay(CheckedChangeCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onCheckedChanged(CompoundButton view, boolean value) {
    callback._internalCallbackOnCheckedChanged(position, view, value);
  }

  public interface CheckedChangeCallback {
    void _internalCallbackOnCheckedChanged(int viewIndex, CompoundButton view, boolean value);
  }
}
