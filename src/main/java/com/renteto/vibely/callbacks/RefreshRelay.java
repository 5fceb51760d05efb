/*
 * Forwards RefreshSource refresh requests to a RefreshCallback, adding the constructor's index so
 * one callback can serve several sources.
 */
package com.renteto.vibely.callbacks;

import com.renteto.vibely.ui.binding.RefreshSource;

public final class RefreshRelay implements RefreshSource.OnRefreshListener {
  /**
   * Both fields are package-private and final, set only by the constructor.
   */
  final RefreshCallback callback;
  final int position;

  public RefreshRelay(RefreshCallback callback, int position) {
    this.callback = callback;
    this.position = position;
  }

  @Override
  public void onRefresh() {
    callback._internalCallbackOnRefresh(position);
  }

  public interface RefreshCallback {
    void _internalCallbackOnRefresh(int viewIndex);
  }
}
