/*
 * Sets the three @Inject fields of DiskSpaceManagementFragment from providers. injectMembers asks
 * each provider for a value once per call and assigns it through the static inject methods. Those
 * methods write the package-visible fields directly, which is why the fields in the fragment are
 * not private. Each static method can also be called on its own to set a single field.
 */
package com.ralvolin.moov.fragment.setting;

import android.content.SharedPreferences;

import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} that injects the dependencies of {@link DiskSpaceManagementFragment}.
 */

public final class DiskSpaceManagementFragment_MembersInjector
    implements MembersInjector<DiskSpaceManagementFragment> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;
  private final Provider<DownloadManager> mDownloadManagerProvider;
  private final Provider<RxBus> mRxBusProvider;

  public DiskSpaceManagementFragment_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  public static MembersInjector<DiskSpaceManagementFragment> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<RxBus> mRxBusProvider) {
    return new DiskSpaceManagementFragment_MembersInjector(
        mSharedPreferencesProvider, mDownloadManagerProvider, mRxBusProvider);
  }

  @Override
  public void injectMembers(DiskSpaceManagementFragment instance) {
    // Each get() returns whatever the provider's binding yields, such as the preferences bound
    // under the name "setting"; nothing is cached here between calls.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  public static void injectMSharedPreferences(
      DiskSpaceManagementFragment instance, SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMDownloadManager(
      DiskSpaceManagementFragment instance, DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }

  public static void injectMRxBus(DiskSpaceManagementFragment instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }
}
