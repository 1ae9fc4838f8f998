/*
 * Sets DebugGeneralFragment's injected fields. The view-model factory goes through
 * IFragment_MembersInjector, while ClientInfo, DownloadManager and SessionManager are written by
 * the static helpers below. The providers are stored at construction, and each is read once per
 * injectMembers call. The helpers assign the fragment's package-access fields directly, which
 * requires this class to sit in the same package.
 */
package com.ralvolin.moov.activity.debug;

import androidx.lifecycle.ViewModelProvider;

import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.IFragment_MembersInjector;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.network.model.ClientInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugGeneralFragment_MembersInjector implements MembersInjector<DebugGeneralFragment> {
  /**
   * The view-model factory belongs to IFragment, so its provider feeds that type's injector rather
   * than a helper here.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ClientInfo> mClientInfoProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  public DebugGeneralFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ClientInfo> mClientInfoProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.mClientInfoProvider = mClientInfoProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  public static MembersInjector<DebugGeneralFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ClientInfo> mClientInfoProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new DebugGeneralFragment_MembersInjector(viewModelFactoryProvider, mClientInfoProvider, mDownloadManagerProvider, mSessionManagerProvider);
  }

  /**
   * Assignments run in a fixed order; if a get() throws, the fields set before it keep their
   * values.
   */
  @Override
  public void injectMembers(DebugGeneralFragment instance) {
    IFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectMClientInfo(instance, mClientInfoProvider.get());
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * Plain assignment with no null check, so whatever the provider returned, null included, is
   * stored as is.
   */
  public static void injectMClientInfo(DebugGeneralFragment instance, ClientInfo mClientInfo) {
    instance.mClientInfo = mClientInfo;
  }

  public static void injectMDownloadManager(DebugGeneralFragment instance,
      DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }

  public static void injectMSessionManager(DebugGeneralFragment instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
