/*
 * Builds a ContentListHelper for Dagger from three providers, asking each for its value on every
 * get call, so each get returns a new helper.
 */
package com.ralvolin.moov.fragment.playlist.utils;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.fragment.collections.CollectionHelper;
import com.ralvolin.moov.fragment.profile.ProfileHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentListHelper_Factory implements Factory<ContentListHelper> {
  private final Provider<AppHolder> appHolderProvider;

  private final Provider<ProfileHelper> profileHelperProvider;

  private final Provider<CollectionHelper> collectionHelperProvider;

  public ContentListHelper_Factory(Provider<AppHolder> appHolderProvider,
      Provider<ProfileHelper> profileHelperProvider,
      Provider<CollectionHelper> collectionHelperProvider) {  
    this.appHolderProvider = appHolderProvider;
    this.profileHelperProvider = profileHelperProvider;
    this.collectionHelperProvider = collectionHelperProvider;
  }

  @Override
  public ContentListHelper get() {  
    // The provider values are read at call time and passed in the constructor's parameter order.
    return new ContentListHelper(appHolderProvider.get(), profileHelperProvider.get(), collectionHelperProvider.get());
  }

  /**
   * A static entry point that wraps the three providers without reading them.
   */
  public static Factory<ContentListHelper> create(Provider<AppHolder> appHolderProvider,
      Provider<ProfileHelper> profileHelperProvider,
      Provider<CollectionHelper> collectionHelperProvider) {  
    return new ContentListHelper_Factory(appHolderProvider, profileHelperProvider, collectionHelperProvider);
  }
}
