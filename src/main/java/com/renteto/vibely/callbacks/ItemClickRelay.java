/*
 * Adapts ItemClickSource item clicks to an ItemClickCallback, adding the index fixed at
 * construction.
 */
package com.renteto.vibely.callbacks;

import android.view.View;
import com.renteto.vibely.ui.binding.listener.ItemClickSource;

public final class ItemClickRelay implements ItemClickSource.OnItemClickListener {
  final ItemClickCallback callback;
  final int position;

  public ItemClickRelay(ItemClickCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onItemClick(View view, int flag) {
    // Argument order differs from onItemClick: the stored index comes first, then the view and
    // flag as received.
    callback._internalCallbackOnItemClick(position, view, flag);
  }

  public interface ItemClickCallback {
    void _internalCallbackOnItemClick(int viewIndex, View view, int flag);
  }
}
