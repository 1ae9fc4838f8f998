/*
 * Fills three injectable members of a ModuleDetailFragment. injectMembers pulls one value from
 * each held provider: the view-model factory goes through the shared IFragment_MembersInjector
 * helper, while the DownloadManager and BookmarkManager are written straight into the fragment's
 * fields. The static injectDownloadManager and injectBookmarkManager can also be called alone to
 * set one dependency without going through the providers.
 */
package com.ralvolin.moov.fragment.paging.moduledetail;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModuleDetailFragment_MembersInjector implements MembersInjector<ModuleDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  public ModuleDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.downloadManagerProvider = downloadManagerProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  public static MembersInjector<ModuleDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DownloadManager> downloadManagerProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new ModuleDetailFragment_MembersInjector(viewModelFactoryProvider, downloadManagerProvider, bookmarkManagerProvider);
  }

  @Override
  public void injectMembers(ModuleDetailFragment instance) {
    // Injection runs in a fixed order: view-model factory, then download manager, then bookmark
    // manager. Each provider is queried once per call, so injecting the same fragment twice
    // performs fresh lookups for all three.
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDownloadManager(instance, downloadManagerProvider.get());
    injectBookmarkManager(instance, bookmarkManagerProvider.get());
  }

  public static void injectDownloadManager(ModuleDetailFragment instance,
      DownloadManager downloadManager) {
    // The field is overwritten without a null check, so a null argument leaves downloadManager
    // null.
    instance.downloadManager = downloadManager;
  }

  public static void injectBookmarkManager(ModuleDetailFragment instance,
      BookmarkManager bookmarkManager) {
    // As with the download manager, the field is assigned as given, replacing any earlier value.
    instance.bookmarkManager = bookmarkManager;
  }
}
