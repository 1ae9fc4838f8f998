/*
 * Builds WebPresenter instances for Dagger from nine providers, one for each constructor argument.
 * The providers are stored once. Every get call asks each provider for a value and passes the
 * values, in constructor order, to a new WebPresenter. It follows the same pattern as
 * LoginPresenter_Factory except for the extra CloudSyncManager argument, placed sixth between
 * ClientInfo and ThreadPoolExecutor. newWebPresenter builds one directly from ready values.
 */
package com.ralvolin.moov.fragment.web;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.internal.Factory;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final Provider<WebContract.View> viewProvider;

  private final Provider<App> appProvider;

  private final Provider<AppHolder> appHolderProvider;

  private final Provider<API> apiProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  /**
   * The one dependency this factory has beyond LoginPresenter_Factory. It must keep the same sixth
   * position in the constructor, get, create and newWebPresenter.
   */
  private final Provider<CloudSyncManager> cloudSyncManagerProvider;

  private final Provider<ThreadPoolExecutor> threadPoolExecutorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  /**
   * Only stores references; no provider is called here, so a failing provider only fails later,
   * when get runs.
   */
  public WebPresenter_Factory(
      Provider<WebContract.View> viewProvider,
      Provider<App> appProvider,
      Provider<AppHolder> appHolderProvider,
      Provider<API> apiProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider,
      Provider<ThreadPoolExecutor> threadPoolExecutorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.viewProvider = viewProvider;
    this.appProvider = appProvider;
    this.appHolderProvider = appHolderProvider;
    this.apiProvider = apiProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.cloudSyncManagerProvider = cloudSyncManagerProvider;
    this.threadPoolExecutorProvider = threadPoolExecutorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public WebPresenter get() {
    // Each call makes a new WebPresenter. All nine argument types differ, so passing them out of
    // the constructor's order fails to compile rather than wiring the wrong value.
    return new WebPresenter(
        viewProvider.get(),
        appProvider.get(),
        appHolderProvider.get(),
        apiProvider.get(),
        clientInfoProvider.get(),
        cloudSyncManagerProvider.get(),
        threadPoolExecutorProvider.get(),
        sharedPreferencesProvider.get(),
        bookmarkManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static WebPresenter_Factory create(
      Provider<WebContract.View> viewProvider,
      Provider<App> appProvider,
      Provider<AppHolder> appHolderProvider,
      Provider<API> apiProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<CloudSyncManager> cloudSyncManagerProvider,
      Provider<ThreadPoolExecutor> threadPoolExecutorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new WebPresenter_Factory(
        viewProvider,
        appProvider,
        appHolderProvider,
        apiProvider,
        clientInfoProvider,
        cloudSyncManagerProvider,
        threadPoolExecutorProvider,
        sharedPreferencesProvider,
        bookmarkManagerProvider);
  }

  /** Proxies {@link WebPresenter#WebPresenter} */
  public static WebPresenter newWebPresenter(
      WebContract.View view,
      App app,
      AppHolder appHolder,
      API api,
      ClientInfo clientInfo,
      CloudSyncManager cloudSyncManager,
      ThreadPoolExecutor threadPoolExecutor,
      SharedPreferences sharedPreferences,
      BookmarkManager bookmarkManager) {
    // Uses the given values as they are; no provider is involved, so each call's dependencies are
    // whatever the caller passes.
    return new WebPresenter(
        view,
        app,
        appHolder,
        api,
        clientInfo,
        cloudSyncManager,
        threadPoolExecutor,
        sharedPreferences,
        bookmarkManager);
  }
}
