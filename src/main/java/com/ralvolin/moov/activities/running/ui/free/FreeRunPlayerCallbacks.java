/*
 * Passes the callbacks from two views, BPM changes from a BPMControllerView and long-press
 * confirmations from a LongPressConfirmView, to static handlers on one FreeRunPlayerFragment,
 * along with every callback argument unchanged.
 */
package com.ralvolin.moov.activities.running.ui.free;

import com.ralvolin.moov.activities.running.views.BPMControllerView;
import com.ralvolin.moov.activities.running.views.LongPressConfirmView;

public final class FreeRunPlayerCallbacks implements LongPressConfirmView.OnConfirmListener, BPMControllerView.Callback {
  /**
   * Set once in the constructor, so both callbacks of an instance always act on the same fragment.
   */
  public final FreeRunPlayerFragment fragment;

  public FreeRunPlayerCallbacks(FreeRunPlayerFragment fragment) {
    this.fragment = fragment;
  }
  
  @Override
  public void onBPMUpdated(BPMControllerView view, int bpm, boolean fromUser) {
    FreeRunPlayerFragment.handleBpmUpdated(this.fragment, view, bpm, fromUser);
  }
  
  @Override
  public void onTriggerConfirm(LongPressConfirmView view) {
    FreeRunPlayerFragment.handleTriggerConfirm(this.fragment, view);
  }
}
