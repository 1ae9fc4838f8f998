/*
 * Dagger factory that returns a new SearchHolder on every get, while create hands back the one
 * shared factory instance.
 */
package com.ralvolin.moov.fragment.search;

import dagger.internal.Factory;

public final class SearchHolder_Factory implements Factory<SearchHolder> {
  private static final SearchHolder_Factory INSTANCE = new SearchHolder_Factory();

  @Override
  public SearchHolder get() {
    return new SearchHolder();
  }

  public static SearchHolder_Factory create() {
    return INSTANCE;
  }
}
