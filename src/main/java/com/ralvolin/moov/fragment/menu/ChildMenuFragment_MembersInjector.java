/*
 * Sets the RxBus field of a ChildMenuFragment. injectMembers asks the provider for a value on each
 * call and passes it to the static injectMRxBus, which writes the fragment's field directly;
 * create wraps the constructor.
 */
package com.ralvolin.moov.fragment.menu;

import com.ralvolin.moov.core.utils.RxBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChildMenuFragment_MembersInjector implements MembersInjector<ChildMenuFragment> {
  private final Provider<RxBus> mRxBusProvider;

  public ChildMenuFragment_MembersInjector(Provider<RxBus> mRxBusProvider) {
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<ChildMenuFragment> create(Provider<RxBus> mRxBusProvider) {
    return new ChildMenuFragment_MembersInjector(mRxBusProvider);
  }

  @Override
  public void injectMembers(ChildMenuFragment instance) {
    injectMRxBus(instance, mRxBusProvider.get());
  }

  public static void injectMRxBus(ChildMenuFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
