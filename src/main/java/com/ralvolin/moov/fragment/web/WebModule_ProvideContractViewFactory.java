/*
 * Dagger Factory that supplies WebContract.View by calling WebModule.provideContractView and
 * rejecting a null result.
 */
package com.ralvolin.moov.fragment.web;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModule_ProvideContractViewFactory
    implements Factory<WebContract.View> {
  private final WebModule module;

  public WebModule_ProvideContractViewFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public WebContract.View get() {
    // checkNotNull throws NullPointerException with this message if the module returns null, so a
    // missing view fails at injection time.
    return Preconditions.checkNotNull(
        module.provideContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WebModule_ProvideContractViewFactory create(WebModule module) {
    return new WebModule_ProvideContractViewFactory(module);
  }

  /**
   * Proxies {@link WebModule#provideContractView()}.
   */
  public static WebContract.View proxyProvideContractView(WebModule instance) {
    // Runs the same null check as get, for callers that hold a module instance directly.
    return Preconditions.checkNotNull(
        instance.provideContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
