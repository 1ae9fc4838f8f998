/*
 * Sends each click to one of six static ProgramRunPlayerFragment click handlers, chosen by a
 * selector fixed at construction, so one listener class can serve several buttons, each instance
 * bound to its own fragment.
 */
package com.ralvolin.moov.activities.running.ui.program;

import android.view.View;

public final class ProgramRunPlayerClickListener implements View.OnClickListener {
  public final int selector;
  public final ProgramRunPlayerFragment fragment;

  public ProgramRunPlayerClickListener(ProgramRunPlayerFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }
  
  @Override
  public final void onClick(View view) {
    // Selectors 0 through 4 each return right after their handler.
    switch (this.selector) {
      case 0:
        ProgramRunPlayerFragment.handleClick0(this.fragment, view);
        return;
      case 1:
        ProgramRunPlayerFragment.handleClick1(this.fragment, view);
        return;
      case 2:
        ProgramRunPlayerFragment.handleClick2(this.fragment, view);
        return;
      case 3:
        ProgramRunPlayerFragment.handleClick3(this.fragment, view);
        return;
      case 4:
        ProgramRunPlayerFragment.handleClick4(this.fragment, view);
        return;
    } 
    // Catches 5 and also any negative or larger selector, so an unknown index always runs
    // handleClick5.
    ProgramRunPlayerFragment.handleClick5(this.fragment, view);
  }
}
