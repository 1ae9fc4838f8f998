/*
 * Sets each injected field of a ProfileLoader from its Provider. injectMembers asks every provider
 * for a value and hands it to the matching static setter, which assigns the package-private field
 * directly. The static create method only wraps the six providers in a new injector.
 */
package com.ralvolin.moov.fragment.profile.old;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileLoader_MembersInjector implements MembersInjector<ProfileLoader> {
  private final Provider<AppHolder> mAppHolderProvider;
  private final Provider<APIClient> mAPIClientProvider;
  private final Provider<BookmarkManager> mBookmarkManagerProvider;
  private final Provider<DownloadManager> mDownloadManagerProvider;
  private final Provider<ObjectCache> mObjectCacheProvider;
  private final Provider<Boolean> mIsTabletProvider;

  /**
   * Only the providers are stored; their values are fetched at injection time, not here.
   */
  public ProfileLoader_MembersInjector(
      Provider<AppHolder> mAppHolderProvider,
      Provider<APIClient> mAPIClientProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<ObjectCache> mObjectCacheProvider,
      Provider<Boolean> mIsTabletProvider) {
    this.mAppHolderProvider = mAppHolderProvider;
    this.mAPIClientProvider = mAPIClientProvider;
    this.mBookmarkManagerProvider = mBookmarkManagerProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mObjectCacheProvider = mObjectCacheProvider;
    this.mIsTabletProvider = mIsTabletProvider;
  }

  public static MembersInjector<ProfileLoader> create(
      Provider<AppHolder> mAppHolderProvider,
      Provider<APIClient> mAPIClientProvider,
      Provider<BookmarkManager> mBookmarkManagerProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<ObjectCache> mObjectCacheProvider,
      Provider<Boolean> mIsTabletProvider) {
    return new ProfileLoader_MembersInjector(
        mAppHolderProvider,
        mAPIClientProvider,
        mBookmarkManagerProvider,
        mDownloadManagerProvider,
        mObjectCacheProvider,
        mIsTabletProvider);
  }

  /**
   * Calls every provider once per injection, so each loader receives whatever the providers return
   * at that moment, in the order AppHolder, API client, bookmark manager, download manager, object
   * cache, tablet flag.
   */
  @Override
  public void injectMembers(ProfileLoader instance) {
    injectMAppHolder(instance, mAppHolderProvider.get());
    injectMAPIClient(instance, mAPIClientProvider.get());
    injectMBookmarkManager(instance, mBookmarkManagerProvider.get());
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
    injectMObjectCache(instance, mObjectCacheProvider.get());
    injectMIsTablet(instance, mIsTabletProvider.get());
  }

  public static void injectMAppHolder(ProfileLoader instance, AppHolder mAppHolder) {
    instance.mAppHolder = mAppHolder;
  }

  public static void injectMAPIClient(ProfileLoader instance, APIClient mAPIClient) {
    instance.mAPIClient = mAPIClient;
  }

  public static void injectMBookmarkManager(
      ProfileLoader instance, BookmarkManager mBookmarkManager) {
    instance.mBookmarkManager = mBookmarkManager;
  }

  public static void injectMDownloadManager(
      ProfileLoader instance, DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }

  public static void injectMObjectCache(ProfileLoader instance, ObjectCache mObjectCache) {
    instance.mObjectCache = mObjectCache;
  }

  /**
   * The tablet flag arrives boxed from its provider and is unboxed when it is passed to this
   * method.
   */
  public static void injectMIsTablet(ProfileLoader instance, boolean mIsTablet) {
    instance.mIsTablet = mIsTablet;
  }
}
