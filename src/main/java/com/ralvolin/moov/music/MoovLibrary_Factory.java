/*
 * Supplies MoovLibrary objects by calling its constructor with the application Context and a
 * MediaLibrary, each fetched from its provider when get() runs. The qualifier metadata records
 * that the Context dependency is the one qualified as the application context, not an activity or
 * service context.
 */
package com.ralvolin.moov.music;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.media.MediaLibrary;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class MoovLibrary_Factory implements Factory<MoovLibrary> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<MediaLibrary> mediaLibraryProvider;

  private MoovLibrary_Factory(Provider<Context> applicationContextProvider,
      Provider<MediaLibrary> mediaLibraryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.mediaLibraryProvider = mediaLibraryProvider;
  }

  @Override
  public MoovLibrary get() {
    // Both providers are read on every call and this class caches nothing, so any sharing of
    // MoovLibrary instances comes from how the bindings are scoped.
    return newInstance(applicationContextProvider.get(), mediaLibraryProvider.get());
  }

  public static MoovLibrary_Factory create(Provider<Context> applicationContextProvider,
      Provider<MediaLibrary> mediaLibraryProvider) {
    return new MoovLibrary_Factory(applicationContextProvider, mediaLibraryProvider);
  }

  /**
   * Builds a MoovLibrary without a factory instance when both dependencies are already in hand.
   */
  public static MoovLibrary newInstance(Context applicationContext, MediaLibrary mediaLibrary) {
    return new MoovLibrary(applicationContext, mediaLibrary);
  }
}
