/*
 * Hands out one shared factory instance whose get() builds a new ScreenName on every call.
 */
package com.ralvolin.moov.fragment;

import dagger.internal.Factory;

public final class ScreenName_Factory implements Factory<ScreenName> {
  private static final ScreenName_Factory INSTANCE = new ScreenName_Factory();

  @Override
  public ScreenName get() {
    return new ScreenName();
  }

  public static Factory<ScreenName> create() {
    return INSTANCE;
  }
}
