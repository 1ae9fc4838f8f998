/*
 * Fills a DebugToolsFragment's injected state by pulling one value from each of five providers and
 * passing them all to BaseFragment_MembersInjector.injectSetup. The fragment declares no @Inject
 * fields of its own, so this base-class setup is the whole injection. The providers are stored at
 * construction and read only when injectMembers runs.
 */
package com.ralvolin.moov.debug;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.BaseFragment_MembersInjector;
import com.ralvolin.moov.fragment.FragmentHelper;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugToolsFragment_MembersInjector implements MembersInjector<DebugToolsFragment> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<Boolean> isTabletProvider;

  public DebugToolsFragment_MembersInjector(Provider<AppHolder> appHolderProvider,
      Provider<RxBus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<Boolean> isTabletProvider) {
    this.appHolderProvider = appHolderProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.isTabletProvider = isTabletProvider;
  }

  /**
   * Static factory equivalent to the constructor that returns the injector typed as the interface.
   */
  public static MembersInjector<DebugToolsFragment> create(
      Provider<AppHolder> appHolderProvider,
      Provider<RxBus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<Boolean> isTabletProvider) {
    return new DebugToolsFragment_MembersInjector(
        appHolderProvider,
        busProvider,
        picassoProvider,
        fragmentHelperProvider,
        isTabletProvider);
  }

  @Override
  public void injectMembers(DebugToolsFragment instance) {
    // Each get() runs once per call, so injecting two fragments may yield distinct instances
    // unless the providers are scoped.
    BaseFragment_MembersInjector.injectSetup(
        instance, 
        appHolderProvider.get(), 
        busProvider.get(), 
        picassoProvider.get(), 
        fragmentHelperProvider.get(), 
        isTabletProvider.get());
  }
}
