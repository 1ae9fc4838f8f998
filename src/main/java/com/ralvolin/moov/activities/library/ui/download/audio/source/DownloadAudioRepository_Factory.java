/*
 * Builds DownloadAudioRepository objects for Dagger from four providers held since construction:
 * application context, MoovDataBase, offline mode provider and download manager. Each get()
 * resolves all four in that order and passes them to newInstance, which calls the repository
 * constructor, so each call returns a new repository. create() wraps the providers, and
 * newInstance() constructs directly from resolved values.
 */
package com.ralvolin.moov.activities.library.ui.download.audio.source;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.IDownloadManager;
import hk.norrezo.core.common.base.IOfflineModeProvider;
import hk.norrezo.database.MoovDataBase;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DownloadAudioRepository_Factory implements Factory<DownloadAudioRepository> {
  // Per the ApplicationContext qualifier recorded in the class metadata, this provider yields the
  // application-wide Context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<MoovDataBase> moovDataBaseProvider;

  private final Provider<IOfflineModeProvider> offlineModeProvider;

  private final Provider<IDownloadManager> downloadProvider;

  public DownloadAudioRepository_Factory(Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<IOfflineModeProvider> offlineModeProvider,
      Provider<IDownloadManager> downloadProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.moovDataBaseProvider = moovDataBaseProvider;
    this.offlineModeProvider = offlineModeProvider;
    this.downloadProvider = downloadProvider;
  }

  @Override
  public DownloadAudioRepository get() {
    // Each of the four providers is invoked once per call, and an exception from one prevents the
    // rest from running.
    return newInstance(applicationContextProvider.get(), moovDataBaseProvider.get(), offlineModeProvider.get(), downloadProvider.get());
  }

  public static DownloadAudioRepository_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<MoovDataBase> moovDataBaseProvider,
      Provider<IOfflineModeProvider> offlineModeProvider,
      Provider<IDownloadManager> downloadProvider) {
    return new DownloadAudioRepository_Factory(applicationContextProvider, moovDataBaseProvider, offlineModeProvider, downloadProvider);
  }

  // Parameter order must match the DownloadAudioRepository constructor, since get() forwards
  // provider values in this same order.
  public static DownloadAudioRepository newInstance(Context applicationContext,
      MoovDataBase moovDataBase, IOfflineModeProvider offlineModeProvider,
      IDownloadManager download) {
    return new DownloadAudioRepository(applicationContext, moovDataBase, offlineModeProvider, download);
  }
}
