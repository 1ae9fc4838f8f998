/*
 * Sends each click to one of eight static FreeRunPlayerFragment click handlers, chosen by a
 * selector fixed at construction, so one listener class can serve several buttons with each
 * instance carrying its own index and target fragment.
 */
package com.ralvolin.moov.activities.running.ui.free;

import android.view.View;

public final class FreeRunPlayerClickListener implements View.OnClickListener {
  public final int selector;
  public final FreeRunPlayerFragment fragment;

  public FreeRunPlayerClickListener(FreeRunPlayerFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    // Selectors 0 through 6 each return right after their handler, and any other value falls out
    // of the switch to the final handler.
    switch (this.selector) {
      case 0:
        FreeRunPlayerFragment.handleClick0(this.fragment, view);
        return;
      case 1:
        FreeRunPlayerFragment.handleClick1(this.fragment, view);
        return;
      case 2:
        FreeRunPlayerFragment.handleClick2(this.fragment, view);
        return;
      case 3:
        FreeRunPlayerFragment.handleClick3(this.fragment, view);
        return;
      case 4:
        FreeRunPlayerFragment.handleClick4(this.fragment, view);
        return;
      case 5:
        FreeRunPlayerFragment.handleClick5(this.fragment, view);
        return;
      case 6:
        FreeRunPlayerFragment.handleClick6(this.fragment, view);
        return;
    } 
    // This line catches 7 and also negative or larger selectors, so an out-of-range index is never
    // ignored but always runs handleClick7.
    FreeRunPlayerFragment.handleClick7(this.fragment, view);
  }
}
