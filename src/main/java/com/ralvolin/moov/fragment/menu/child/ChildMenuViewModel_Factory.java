/*
 * Dagger factory for ChildMenuViewModel, which takes no dependencies, so create hands back one
 * shared stateless factory instead of building a new one.
 */
package com.ralvolin.moov.fragment.menu.child;

import dagger.internal.Factory;

public final class ChildMenuViewModel_Factory implements Factory<ChildMenuViewModel> {
  private static final ChildMenuViewModel_Factory INSTANCE = new ChildMenuViewModel_Factory();

  @Override
  public ChildMenuViewModel get() {
    // Every call builds a separate view model, even though the factory is shared.
    return new ChildMenuViewModel();
  }

  public static ChildMenuViewModel_Factory create() {
    return INSTANCE;
  }

  public static ChildMenuViewModel newInstance() {
    return new ChildMenuViewModel();
  }
}
