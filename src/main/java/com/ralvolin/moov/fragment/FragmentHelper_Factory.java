/*
 * Dagger factory for FragmentHelper: create always returns one shared factory, yet each get call
 * builds a new FragmentHelper.
 */
package com.ralvolin.moov.fragment;

import dagger.internal.Factory;

public final class FragmentHelper_Factory implements Factory<FragmentHelper> {
  private static final FragmentHelper_Factory INSTANCE = new FragmentHelper_Factory();

  @Override
  public FragmentHelper get() {
    return new FragmentHelper();
  }

  public static Factory<FragmentHelper> create() {
    return INSTANCE;
  }
}
