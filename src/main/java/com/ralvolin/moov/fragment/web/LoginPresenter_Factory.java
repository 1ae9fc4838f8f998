/*
 * Builds LoginPresenter instances for Dagger from eight providers, one for each constructor
 * argument. The constructor or create stores the providers. Each later get call asks every
 * provider for a value and passes the values, in constructor order, to a new LoginPresenter.
 * newLoginPresenter builds one directly from values the caller already has, without any provider.
 */
package com.ralvolin.moov.fragment.web;

import android.content.SharedPreferences;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.network.API;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.internal.Factory;

import java.util.concurrent.ThreadPoolExecutor;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Supplies the view the presenter drives; it is read again on each get call, like the other
   * seven providers.
   */
  private final Provider<WebContract.View> viewProvider;

  private final Provider<App> appProvider;

  private final Provider<AppHolder> appHolderProvider;

  private final Provider<API> apiProvider;

  private final Provider<ClientInfo> clientInfoProvider;

  private final Provider<ThreadPoolExecutor> threadPoolExecutorProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  /**
   * Only stores the providers; none is asked for a value until get runs.
   */
  public LoginPresenter_Factory(
      Provider<WebContract.View> viewProvider,
      Provider<App> appProvider,
      Provider<AppHolder> appHolderProvider,
      Provider<API> apiProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<ThreadPoolExecutor> threadPoolExecutorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    this.viewProvider = viewProvider;
    this.appProvider = appProvider;
    this.appHolderProvider = appHolderProvider;
    this.apiProvider = apiProvider;
    this.clientInfoProvider = clientInfoProvider;
    this.threadPoolExecutorProvider = threadPoolExecutorProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call makes a new presenter. The argument order must match the LoginPresenter
    // constructor, so adding or moving a dependency means changing this list, create and
    // newLoginPresenter together.
    return new LoginPresenter(
        viewProvider.get(),
        appProvider.get(),
        appHolderProvider.get(),
        apiProvider.get(),
        clientInfoProvider.get(),
        threadPoolExecutorProvider.get(),
        sharedPreferencesProvider.get(),
        bookmarkManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static LoginPresenter_Factory create(
      Provider<WebContract.View> viewProvider,
      Provider<App> appProvider,
      Provider<AppHolder> appHolderProvider,
      Provider<API> apiProvider,
      Provider<ClientInfo> clientInfoProvider,
      Provider<ThreadPoolExecutor> threadPoolExecutorProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<BookmarkManager> bookmarkManagerProvider) {
    return new LoginPresenter_Factory(
        viewProvider,
        appProvider,
        appHolderProvider,
        apiProvider,
        clientInfoProvider,
        threadPoolExecutorProvider,
        sharedPreferencesProvider,
        bookmarkManagerProvider);
  }

  /** Proxies {@link LoginPresenter#LoginPresenter} */
  public static LoginPresenter newLoginPresenter(
      WebContract.View view,
      App app,
      AppHolder appHolder,
      API api,
      ClientInfo clientInfo,
      ThreadPoolExecutor threadPoolExecutor,
      SharedPreferences sharedPreferences,
      BookmarkManager bookmarkManager) {
    // Uses the values exactly as passed; no provider is consulted and nothing is kept between
    // calls.
    return new LoginPresenter(
        view, app, appHolder, api, clientInfo, threadPoolExecutor, sharedPreferences, bookmarkManager);
  }
}
