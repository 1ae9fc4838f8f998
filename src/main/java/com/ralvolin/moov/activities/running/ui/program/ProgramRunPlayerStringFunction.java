/*
 * Acts as a one-argument Kotlin function that casts its value to String and passes it to one of
 * two static ProgramRunPlayerFragment text handlers, returning that handler's result.
 */
package com.ralvolin.moov.activities.running.ui.program;

import kotlin.jvm.functions.Function1;

public final class ProgramRunPlayerStringFunction implements Function1 {
  public final int selector;
  public final ProgramRunPlayerFragment fragment;

  public ProgramRunPlayerStringFunction(ProgramRunPlayerFragment fragment, int selector) {
    this.selector = selector;
    this.fragment = fragment;
  }
  
  @Override
  public final Object invoke(Object value) {
    // Only 0 picks the first handler, and any other selector uses handleText1. A non-String value
    // throws ClassCastException.
    if (this.selector == 0) {
      return ProgramRunPlayerFragment.handleText0(this.fragment, (String)value);
    } 
    return ProgramRunPlayerFragment.handleText1(this.fragment, (String)value);
  }
}
