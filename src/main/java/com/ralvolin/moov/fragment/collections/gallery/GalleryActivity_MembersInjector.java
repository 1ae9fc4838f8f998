/*
 * Supplies the gallery activity with its `DaggerWrapper` dependency. `injectMembers` asks the
 * provider for a value on every call and passes it to the static setter. That setter can also be
 * called directly with an instance obtained elsewhere.
 */
package com.ralvolin.moov.fragment.collections.gallery;

import com.ralvolin.moov.dagger.DaggerWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<DaggerWrapper> mDaggerWrapperProvider;

  public GalleryActivity_MembersInjector(Provider<DaggerWrapper> mDaggerWrapperProvider) {
    this.mDaggerWrapperProvider = mDaggerWrapperProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<DaggerWrapper> mDaggerWrapperProvider) {
    return new GalleryActivity_MembersInjector(mDaggerWrapperProvider);
  }

  @Override
  public void injectMembers(GalleryActivity instance) {
    // A fresh `get()` happens per injection, so whether instances are shared depends on the
    // provider's binding scope.
    injectMDaggerWrapper(instance, mDaggerWrapperProvider.get());
  }

  public static void injectMDaggerWrapper(GalleryActivity instance, DaggerWrapper mDaggerWrapper) {
    instance.mDaggerWrapper = mDaggerWrapper;
  }
}
