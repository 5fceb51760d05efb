/*
 * Relays BlueSideBarUtils long presses to a LongClickCallback, tagging each with the index given
 * at construction.
 */
package com.renteto.vibely.callbacks;

import com.renteto.vibely.ui.binding.BlueSideBarUtils;

public final class LongClickRelay implements BlueSideBarUtils.LongClickListener {
  final LongClickCallback callback;
  final int position;

  public LongClickRelay(LongClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onLongPress() {
    // onLongPress returns nothing, so the relay cannot report whether the press was consumed.
    callback._internalCallbackOnLongClick(position);
  }

  public interface LongClickCallback {
    void _internalCallbackOnLongClick(int viewIndex);
  }
}
