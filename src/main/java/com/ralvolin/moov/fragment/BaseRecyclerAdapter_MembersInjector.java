/*
 * Sets the three injected fields of a BaseRecyclerAdapter from providers, and sits in the same
 * package because those fields are package-private. injectMembers reads each provider once per
 * call, in the order app, data repository, download manager. The static inject methods let each
 * field be set on its own.
 */
package com.ralvolin.moov.fragment;

import com.ralvolin.moov.App;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseRecyclerAdapter_MembersInjector implements MembersInjector<BaseRecyclerAdapter> {
  private final Provider<App> mAppProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  public BaseRecyclerAdapter_MembersInjector(
      Provider<App> mAppProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<DownloadManager> mDownloadManagerProvider) {
    this.mAppProvider = mAppProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<BaseRecyclerAdapter> create(
      Provider<App> mAppProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<DownloadManager> mDownloadManagerProvider) {
    return new BaseRecyclerAdapter_MembersInjector(
        mAppProvider, mDataRepositoryProvider, mDownloadManagerProvider);
  }

  /**
   * Providers are asked again on every call, so whether adapters share instances depends on how
   * the providers are scoped.
   */
  @Override
  public void injectMembers(BaseRecyclerAdapter instance) {
    injectMApp(instance, mAppProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
  }

  public static void injectMApp(BaseRecyclerAdapter instance, App mApp) {
    instance.mApp = mApp;
  }

  public static void injectMDataRepository(
      BaseRecyclerAdapter instance, DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMDownloadManager(
      BaseRecyclerAdapter instance, DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }
}
