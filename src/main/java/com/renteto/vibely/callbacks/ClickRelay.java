/*
 * Forwards each View click to a shared ClickCallback together with the index given at
 * construction; the clicked view is passed on unchanged.
 */
package com.renteto.vibely.callbacks;

import android.view.View;

public final class ClickRelay implements View.OnClickListener {
  final ClickCallback callback;
  final int position;

  public ClickRelay(ClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onClick(View view) {
    callback._internalCallbackOnClick(position, view);
  }

  public interface ClickCallback {
    void _internalCallbackOnClick(int viewIndex, View view);
  }
}
