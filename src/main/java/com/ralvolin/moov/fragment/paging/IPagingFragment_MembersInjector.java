/*
 * Supplies an IPagingFragment with its app holder, event bus, Picasso instance, fragment helper
 * and tablet flag. It takes a value from each of five providers and hands them to the base
 * fragment's injection routine. The providers are stored at construction, and each injectMembers
 * call asks every one of them for a value again.
 */
package com.ralvolin.moov.fragment.paging;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.BaseFragment_MembersInjector;
import com.ralvolin.moov.fragment.FragmentHelper;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IPagingFragment_MembersInjector<T extends BaseAdapter> implements MembersInjector<IPagingFragment<T>> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<RxBus> busProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<FragmentHelper> fragmentHelperProvider;

  private final Provider<Boolean> isTabletProvider;

  public IPagingFragment_MembersInjector(Provider<AppHolder> appHolderProvider,
      Provider<RxBus> busProvider, Provider<Picasso> picassoProvider,
      Provider<FragmentHelper> fragmentHelperProvider, Provider<Boolean> isTabletProvider) {  
    this.appHolderProvider = appHolderProvider;
    this.busProvider = busProvider;
    this.picassoProvider = picassoProvider;
    this.fragmentHelperProvider = fragmentHelperProvider;
    this.isTabletProvider = isTabletProvider;
  }

  /**
   * A static factory that fixes the adapter type T and stores the providers as given, without
   * reading them.
   */
  public static <T extends BaseAdapter> MembersInjector<IPagingFragment<T>> create(Provider<AppHolder> appHolderProvider,
      Provider<RxBus> busProvider, Provider<Picasso> picassoProvider,
      Provider<FragmentHelper> fragmentHelperProvider, Provider<Boolean> isTabletProvider) {  
      return new IPagingFragment_MembersInjector<T>(appHolderProvider, busProvider, picassoProvider, fragmentHelperProvider, isTabletProvider);
  }

  @Override
  public void injectMembers(IPagingFragment<T> instance) {  
    // Only the base fragment's setup is called here. isTablet is unboxed, so a provider that
    // returns null would throw a NullPointerException.
    BaseFragment_MembersInjector.injectSetup(instance, appHolderProvider.get(), busProvider.get(), picassoProvider.get(), fragmentHelperProvider.get(), isTabletProvider.get().booleanValue());
  }
}
