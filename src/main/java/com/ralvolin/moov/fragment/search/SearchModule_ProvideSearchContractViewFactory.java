/*
 * Dagger factory that supplies SearchContract.View by calling provideSearchContractView on the
 * given SearchModule for each get. It throws a NullPointerException with the shown message if the
 * module returns null.
 */
package com.ralvolin.moov.fragment.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchModule_ProvideSearchContractViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideSearchContractViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSearchContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideSearchContractViewFactory create(SearchModule module) {
    return new SearchModule_ProvideSearchContractViewFactory(module);
  }

  /**
   * Makes the same null-checked call, but is static and takes the module as an argument, for
   * callers with no factory instance.
   */
  public static SearchContract.View proxyProvideSearchContractView(SearchModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSearchContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
