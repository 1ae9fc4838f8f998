/*
 * Builds a DownloadProvider by resolving an application Context and a MediaContentProvider from
 * their providers and handing both to MusicModule.provideDownload. get() resolves the inputs and
 * delegates to the static provideDownload, which runs the same null check that a caller holding
 * the dependencies directly would get. create() is a static alternative to the constructor.
 */
package com.ralvolin.moov.di.module;

import android.content.Context;

import com.ralvolin.moov.music.impl.DownloadProvider;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MusicModule_ProvideDownloadFactory implements Factory<DownloadProvider> {
  // The module whose provideDownload method does the construction; the same module object serves
  // every get() call.
  private final MusicModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<MediaContentProvider> contentProvider;

  public MusicModule_ProvideDownloadFactory(MusicModule module,
      Provider<Context> appContextProvider, Provider<MediaContentProvider> contentProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.contentProvider = contentProvider;
  }

  // Resolves the context first and the content provider second, since Java evaluates arguments
  // left to right; nothing is cached, so each call asks the module again.
  @Override
  public DownloadProvider get() {
    return provideDownload(module, appContextProvider.get(), contentProvider.get());
  }

  public static MusicModule_ProvideDownloadFactory create(MusicModule module,
      Provider<Context> appContextProvider, Provider<MediaContentProvider> contentProvider) {
    return new MusicModule_ProvideDownloadFactory(module, appContextProvider, contentProvider);
  }

  // Throws NullPointerException with the given message if the module returns null, so callers
  // never receive a null DownloadProvider.
  public static DownloadProvider provideDownload(MusicModule instance, Context appContext,
      MediaContentProvider contentProvider) {
    return Preconditions.checkNotNull(instance.provideDownload(appContext, contentProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
