/*
 * Acts as a one-argument Kotlin function in which the selector picks the static
 * FreeRunPlayerFragment handler that gets the value, and the handler's result is returned
 * unchanged.
 */
package com.ralvolin.moov.activities.running.ui.free;

import kotlin.jvm.functions.Function1;

public final class FreeRunPlayerFunction implements Function1 {
  public final int selector;
  public final FreeRunPlayerFragment fragment;

  public FreeRunPlayerFunction(FreeRunPlayerFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke(Object value) {
    // Selectors 0, 1 and 3 cast to String, while 2 and any other value unbox an Integer. A value
    // of the wrong type throws ClassCastException, and a null Integer throws NullPointerException.
    switch (this.selector) {
      default:
        return FreeRunPlayerFragment.handleNumber1(this.fragment, ((Integer)value).intValue());
      case 0:
        return FreeRunPlayerFragment.handleText0(this.fragment, (String)value);
      case 1:
        return FreeRunPlayerFragment.handleText1(this.fragment, (String)value);
      case 2:
        return FreeRunPlayerFragment.handleNumber0(this.fragment, ((Integer)value).intValue());
      case 3:
        // This case leaves the switch instead of returning, so it reaches the handleText2 call
        // below.
        break;
    } 
    return FreeRunPlayerFragment.handleText2(this.fragment, (String)value);
  }
}
