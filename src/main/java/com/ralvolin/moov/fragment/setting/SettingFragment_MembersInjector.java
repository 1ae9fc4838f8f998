/*
 * Fills the @Inject fields of SettingFragment from dependency providers. It keeps one Provider for
 * each injected field. injectMembers calls get() once on each provider and passes the value to the
 * matching static method, which writes it straight into the fragment's package-visible field.
 * Whether the fragment shares an instance with other objects therefore depends on the providers it
 * was given.
 */
package com.ralvolin.moov.fragment.setting;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.activity.ads.ad.AdsManager;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.tutorial.TutorialManager;
import com.ralvolin.moov.network.model.ClientInfo;
import com.ralvolin.moov.sync.CloudSyncManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SettingFragment_MembersInjector implements MembersInjector<SettingFragment> {
  private final Provider<AppHolder> mAppHolderProvider;

  private final Provider<ScreenName> mScreenNameProvider;

  private final Provider<ClientInfo> mClientInfoProvider;

  private final Provider<CloudSyncManager> mCloudSyncManagerProvider;

  private final Provider<AdsManager> mAdsManagerProvider;

  private final Provider<TutorialManager> mTutorialManagerProvider;

  private final Provider<RxBus> mRxBusProvider;

  // The constructor only stores the providers; no get() call happens until injectMembers runs.
  public SettingFragment_MembersInjector(
      Provider<AppHolder> mAppHolderProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<ClientInfo> mClientInfoProvider,
      Provider<CloudSyncManager> mCloudSyncManagerProvider,
      Provider<AdsManager> mAdsManagerProvider,
      Provider<TutorialManager> mTutorialManagerProvider,
      Provider<RxBus> mRxBusProvider) {  
    this.mAppHolderProvider = mAppHolderProvider;
    this.mScreenNameProvider = mScreenNameProvider;
    this.mClientInfoProvider = mClientInfoProvider;
    this.mCloudSyncManagerProvider = mCloudSyncManagerProvider;
    this.mAdsManagerProvider = mAdsManagerProvider;
    this.mTutorialManagerProvider = mTutorialManagerProvider;
    this.mRxBusProvider = mRxBusProvider;
  }

  // A static factory that passes its arguments to the constructor in the same order.
  public static MembersInjector<SettingFragment> create(Provider<AppHolder> mAppHolderProvider,
      Provider<ScreenName> mScreenNameProvider, Provider<ClientInfo> mClientInfoProvider,
      Provider<CloudSyncManager> mCloudSyncManagerProvider,
      Provider<AdsManager> mAdsManagerProvider,
      Provider<TutorialManager> mTutorialManagerProvider, Provider<RxBus> mRxBusProvider) {  
      return new SettingFragment_MembersInjector(mAppHolderProvider, mScreenNameProvider, mClientInfoProvider, mCloudSyncManagerProvider, mAdsManagerProvider, mTutorialManagerProvider, mRxBusProvider);
  }

  @Override
  public void injectMembers(SettingFragment instance) {  
    injectMAppHolder(instance, mAppHolderProvider.get());
    injectMScreenName(instance, mScreenNameProvider.get());
    injectMClientInfo(instance, mClientInfoProvider.get());
    injectMCloudSyncManager(instance, mCloudSyncManagerProvider.get());
    injectMAdsManager(instance, mAdsManagerProvider.get());
    injectMTutorialManager(instance, mTutorialManagerProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
  }

  // The static setters let one field be set without the others; they write the fragment's field
  // directly, so they must stay in the fragment's package.
  public static void injectMAppHolder(SettingFragment instance, AppHolder mAppHolder) {  
    instance.mAppHolder = mAppHolder;
  }

  public static void injectMScreenName(SettingFragment instance, ScreenName mScreenName) {  
    instance.mScreenName = mScreenName;
  }

  public static void injectMClientInfo(SettingFragment instance, ClientInfo mClientInfo) {  
    instance.mClientInfo = mClientInfo;
  }

  public static void injectMCloudSyncManager(SettingFragment instance,
      CloudSyncManager mCloudSyncManager) {  
    instance.mCloudSyncManager = mCloudSyncManager;
  }

  public static void injectMAdsManager(SettingFragment instance, AdsManager mAdsManager) {  
    instance.mAdsManager = mAdsManager;
  }

  public static void injectMTutorialManager(SettingFragment instance,
      TutorialManager mTutorialManager) {  
    instance.mTutorialManager = mTutorialManager;
  }

  public static void injectMRxBus(SettingFragment instance, RxBus mRxBus) {  
    instance.mRxBus = mRxBus;
  }
}
