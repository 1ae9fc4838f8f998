/*
 * Lets one Runnable class start the countdown on a CountDownView in either player fragment, using
 * an integer selector fixed at construction: 0 goes to the free-run fragment and every other value
 * goes to the program-run fragment.
 */
package com.ralvolin.moov.activities.running.ui.free;

import com.ralvolin.moov.activities.running.ui.program.ProgramRunPlayerFragment;
import com.ralvolin.moov.activities.running.views.countdown.CountDownView;

public final class FreeRunCountDownRunnable implements Runnable {
  public final int selector;
  public final CountDownView view;

  public FreeRunCountDownRunnable(CountDownView view, int selector) {
    this.selector = selector;
    this.view = view;
  }
  
  @Override
  public final void run() {
    // Only 0 has its own case, so 1, 7 or -1 all reach the program-run path; a new target needs
    // its own case above default.
    switch (this.selector) {
      case 0:
        FreeRunPlayerFragment.runCountDown(this.view);
        return;
      default:
        ProgramRunPlayerFragment.runCountDown(this.view);
        return;
    } 
  }
}
