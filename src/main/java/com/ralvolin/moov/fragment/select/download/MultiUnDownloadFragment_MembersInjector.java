/*
 * Assigns the injected fields of a MultiUnDownloadFragment: the view-model factory via
 * IFragment_MembersInjector, then a MediaContentProvider, then a DownloadManager. The constructor
 * and create only keep the three providers. Each injectMembers call pulls one value from every
 * provider and hands it to the matching static setter. The setters write the fragment's
 * package-visible fields without checks, so a null from a provider is stored as null.
 */
package com.ralvolin.moov.fragment.select.download;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.music.impl.MediaContentProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiUnDownloadFragment_MembersInjector
    implements MembersInjector<MultiUnDownloadFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<MediaContentProvider> contentProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  public MultiUnDownloadFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.contentProvider = contentProvider;
    this.downloadManagerProvider = downloadManagerProvider;
  }

  public static MembersInjector<MultiUnDownloadFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<MediaContentProvider> contentProvider,
      Provider<DownloadManager> downloadManagerProvider) {
    return new MultiUnDownloadFragment_MembersInjector(
        viewModelFactoryProvider, contentProvider, downloadManagerProvider);
  }

  @Override
  public void injectMembers(MultiUnDownloadFragment instance) {
    // The base fragment injection comes first, and the content and download fields follow in the
    // order their providers were passed in.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContentProvider(instance, contentProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
  }

  public static void injectContentProvider(
      MultiUnDownloadFragment instance, MediaContentProvider contentProvider) {
    instance.contentProvider = contentProvider;
  }

  /**
   * Needs no injector instance, so a caller that already holds a DownloadManager can set the field
   * directly.
   */
  public static void injectDownloadManager(
      MultiUnDownloadFragment instance, DownloadManager downloadManager) {
    instance.downloadManager = downloadManager;
  }
}
