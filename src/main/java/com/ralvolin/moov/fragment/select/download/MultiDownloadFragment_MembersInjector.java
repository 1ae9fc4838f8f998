/*
 * Sets the three injected fields of a MultiDownloadFragment from providers supplied at
 * construction. injectMembers writes the view-model factory through IFragment_MembersInjector,
 * then the media content provider, then the download manager, drawing one value from each provider
 * per call. The static inject methods assign the fragment's fields directly, so the fields must be
 * visible from this package. Those methods can also be reused when a caller already holds the
 * values.
 */
package com.ralvolin.moov.fragment.select.download;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiDownloadFragment_MembersInjector
    implements MembersInjector<MultiDownloadFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public MultiDownloadFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentProvider = contentProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  /**
   * Static equivalent of the constructor: it stores the providers without calling them, so nothing
   * is resolved until injectMembers runs.
   */
  public static MembersInjector<MultiDownloadFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new MultiDownloadFragment_MembersInjector(
        viewModelFactoryProvider, contentProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(MultiDownloadFragment instance) {
    // The shared fragment field is set before the subclass fields, the same order
    // MultiUnDownloadFragment_MembersInjector uses.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContentProvider(instance, contentProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  public static void injectContentProvider(
      MultiDownloadFragment instance, MediaContentProvider contentProvider) {
    instance.contentProvider = contentProvider;
  }

  public static void injectDownloadManager(
      MultiDownloadFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
