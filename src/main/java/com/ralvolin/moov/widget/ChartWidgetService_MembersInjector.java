/*
 * Fills the Picasso field of a ChartWidgetService from a provider whenever injectMembers runs.
 */
package com.ralvolin.moov.widget;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChartWidgetService_MembersInjector implements MembersInjector<ChartWidgetService> {
  private final Provider<Picasso> picassoProvider;

  public ChartWidgetService_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<ChartWidgetService> create(Provider<Picasso> picassoProvider) {
    return new ChartWidgetService_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(ChartWidgetService instance) {
    // The provider is asked for a Picasso on every injection, so whether instances are shared
    // depends on how it was bound.
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Being static, this lets a caller set the field directly with a Picasso it already has.
   */
  public static void injectPicasso(ChartWidgetService instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
