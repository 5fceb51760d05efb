/*
 * Passes each ItemSelectSource selection, meaning the selected value and the direction int, to an
 * ItemSelectedCallback along with the relay's fixed index.
 */
package com.renteto.vibely.callbacks;

import com.renteto.vibely.ui.binding.spinner.ItemSelectSource;

public final class ItemSelectedRelay implements ItemSelectSource.OnItemSelectedListener {
  final ItemSelectedCallback callback;
  final int position;

  public ItemSelectedRelay(ItemSelectedCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onItemSelected(Object value, int direction) {
    // The value is handed over as Object without casting, so the callback must interpret it.
    callback._internalCallbackOnItemSelected(position, value, direction);
  }

  public interface ItemSelectedCallback {
    void _internalCallbackOnItemSelected(int viewIndex, Object value, int direction);
  }
}
