/*
 * Fills a DebugGeneralFragment's injectable fields from seven Providers that are held from
 * construction on. injectMembers first passes the five shared dependencies to
 * BaseFragment_MembersInjector.injectSetup. It then sets the fragment's own client-info and API
 * fields through the two static helpers. Each call reads every provider again, so whether two
 * fragments share an instance depends on how those providers are scoped.
 */
package com.ralvolin.moov.debug;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.network.API;
import com.ralvolin.moov.core.network.ClientInfo;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.BaseFragment_MembersInjector;
import com.ralvolin.moov.fragment.FragmentHelper;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugGeneralFragment_MembersInjector implements MembersInjector<DebugGeneralFragment> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<Boolean> isTabletProvider;

  private final Provider<ClientInfo> mClientInfoProvider;

  private final Provider<API> mAPIProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is resolved until injectMembers
   * runs.
   */
  public DebugGeneralFragment_MembersInjector(Provider<AppHolder> appHolderProvider,
      Provider<RxBus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<Boolean> isTabletProvider,
      Provider<ClientInfo> mClientInfoProvider,
      Provider<API> mAPIProvider) {
    this.appHolderProvider = appHolderProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.isTabletProvider = isTabletProvider;
    this.mClientInfoProvider = mClientInfoProvider;
    this.mAPIProvider = mAPIProvider;
  }

  /**
   * Static factory equivalent to the constructor that hands the injector back typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<DebugGeneralFragment> create(
      Provider<AppHolder> appHolderProvider,
      Provider<RxBus> busProvider,
      Provider<Picasso> picassoProvider,
      Provider<FragmentHelper> fragmentHelperProvider,
      Provider<Boolean> isTabletProvider,
      Provider<ClientInfo> mClientInfoProvider,
      Provider<API> mAPIProvider) {
    return new DebugGeneralFragment_MembersInjector(
        appHolderProvider,
        busProvider,
        picassoProvider,
        fragmentHelperProvider,
        isTabletProvider,
        mClientInfoProvider,
        mAPIProvider);
  }

  @Override
  public void injectMembers(DebugGeneralFragment instance) {
    // Base-class fields are assigned before the subclass's own two fields, so the superclass state
    // is in place first.
    BaseFragment_MembersInjector.injectSetup(
        instance, 
        appHolderProvider.get(), 
        busProvider.get(), 
        picassoProvider.get(), 
        fragmentHelperProvider.get(), 
        isTabletProvider.get());
    injectMClientInfo(instance, mClientInfoProvider.get());
    injectMAPI(instance, mAPIProvider.get());
  }

  /**
   * Public and static so a caller that already holds a ClientInfo can set the field without
   * building this injector.
   */
  public static void injectMClientInfo(DebugGeneralFragment instance, ClientInfo mClientInfo) {
    instance.mClientInfo = mClientInfo;
  }

  public static void injectMAPI(DebugGeneralFragment instance, API mAPI) {
    instance.mAPI = mAPI;
  }
}
