/*
 * Sets the daggerWrapper and picasso fields of a GalleryActivity through Dagger's MembersInjector
 * contract. create stores one provider per field; injectMembers takes a value from each provider
 * and passes it to a static setter. Those setters can also be called on their own to fill a single
 * field.
 */
package com.ralvolin.moov.activity.gallery;

import com.ralvolin.moov.dagger.DaggerWrapper;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GalleryActivity_MembersInjector implements MembersInjector<GalleryActivity> {
  private final Provider<DaggerWrapper> daggerWrapperProvider;

  private final Provider<Picasso> picassoProvider;

  public GalleryActivity_MembersInjector(
      Provider<DaggerWrapper> daggerWrapperProvider, Provider<Picasso> picassoProvider) {
    this.daggerWrapperProvider = daggerWrapperProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<GalleryActivity> create(
      Provider<DaggerWrapper> daggerWrapperProvider, Provider<Picasso> picassoProvider) {
    return new GalleryActivity_MembersInjector(daggerWrapperProvider, picassoProvider);
  }

  /**
   * Reads both providers on every call, so whether two activities share an instance depends on how
   * each provider is scoped.
   */
  @Override
  public void injectMembers(GalleryActivity instance) {
    injectDaggerWrapper(instance, daggerWrapperProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectDaggerWrapper(GalleryActivity instance, DaggerWrapper daggerWrapper) {
    instance.daggerWrapper = daggerWrapper;
  }

  public static void injectPicasso(GalleryActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
