/*
 * Fills the dependency fields of an AudioService from fourteen Dagger providers. create wraps the
 * providers in an injector, and injectMembers then asks each provider for a value and passes it to
 * the matching static inject method, which writes it straight into the service's field. Because
 * these are plain field assignments, the AudioService fields must stay non-private and reachable
 * from this package, and renaming one breaks the assignment here. The static inject methods can
 * also be called on their own to set a single dependency.
 */
package com.ralvolin.moov.service.audio;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.audio.PlayerController;
import com.ralvolin.moov.core.audio.queue.PlayQueue;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.firebase.NotificationHelper;
import com.ralvolin.moov.firebase.SessionManager;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.therapy.TherapyManager;
import com.ralvolin.moov.fragment.web.AccountExpiry;
import com.ralvolin.moov.network.api.account.AutoLoginAPI;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AudioService_MembersInjector implements MembersInjector<AudioService> {
  /**
   * Providers are kept rather than their values, so every injectMembers call asks them again;
   * whether that yields a new or a shared object is up to the binding behind each provider.
   */
  private final Provider<AppHolder> mAppHolderProvider;

  private final Provider<APIClient> mAPIClientProvider;

  private final Provider<PlayQueue> mPlayQueueProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<PlayerController> mPlayerControllerProvider;

  private final Provider<AccountExpiry> mAccountExpiryProvider;

  private final Provider<PlayLogger> mPlayLoggerProvider;

  private final Provider<Picasso> mPicassoProvider;

  private final Provider<DownloadManager> mDownloadManagerProvider;

  private final Provider<MediaButton> mMediaButtonProvider;

  private final Provider<NotificationHelper> mNotificationHelperProvider;

  private final Provider<TherapyManager> mTherapyManagerProvider;

  private final Provider<AutoLoginAPI> mAutoLoginAPIProvider;

  private final Provider<SessionManager> mSessionManagerProvider;

  /**
   * Only stores the providers; no get is called here, so creating the injector does not yet build
   * any dependency.
   */
  public AudioService_MembersInjector(
      Provider<AppHolder> mAppHolderProvider,
      Provider<APIClient> mAPIClientProvider,
      Provider<PlayQueue> mPlayQueueProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<PlayerController> mPlayerControllerProvider,
      Provider<AccountExpiry> mAccountExpiryProvider,
      Provider<PlayLogger> mPlayLoggerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<MediaButton> mMediaButtonProvider,
      Provider<NotificationHelper> mNotificationHelperProvider,
      Provider<TherapyManager> mTherapyManagerProvider,
      Provider<AutoLoginAPI> mAutoLoginAPIProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    // The fields are final, so the set of providers is fixed for the injector's life, and
    // different dependencies need a new injector from create.
    this.mAppHolderProvider = mAppHolderProvider;
    this.mAPIClientProvider = mAPIClientProvider;
    this.mPlayQueueProvider = mPlayQueueProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPlayerControllerProvider = mPlayerControllerProvider;
    this.mAccountExpiryProvider = mAccountExpiryProvider;
    this.mPlayLoggerProvider = mPlayLoggerProvider;
    this.mPicassoProvider = mPicassoProvider;
    this.mDownloadManagerProvider = mDownloadManagerProvider;
    this.mMediaButtonProvider = mMediaButtonProvider;
    this.mNotificationHelperProvider = mNotificationHelperProvider;
    this.mTherapyManagerProvider = mTherapyManagerProvider;
    this.mAutoLoginAPIProvider = mAutoLoginAPIProvider;
    this.mSessionManagerProvider = mSessionManagerProvider;
  }

  /**
   * Same as calling the constructor, but callers see only the MembersInjector<AudioService>
   * interface.
   */
  public static MembersInjector<AudioService> create(
      Provider<AppHolder> mAppHolderProvider,
      Provider<APIClient> mAPIClientProvider,
      Provider<PlayQueue> mPlayQueueProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<PlayerController> mPlayerControllerProvider,
      Provider<AccountExpiry> mAccountExpiryProvider,
      Provider<PlayLogger> mPlayLoggerProvider,
      Provider<Picasso> mPicassoProvider,
      Provider<DownloadManager> mDownloadManagerProvider,
      Provider<MediaButton> mMediaButtonProvider,
      Provider<NotificationHelper> mNotificationHelperProvider,
      Provider<TherapyManager> mTherapyManagerProvider,
      Provider<AutoLoginAPI> mAutoLoginAPIProvider,
      Provider<SessionManager> mSessionManagerProvider) {
    return new AudioService_MembersInjector(mAppHolderProvider, mAPIClientProvider, mPlayQueueProvider, mRxBusProvider, mPlayerControllerProvider, mAccountExpiryProvider, mPlayLoggerProvider, mPicassoProvider, mDownloadManagerProvider, mMediaButtonProvider, mNotificationHelperProvider, mTherapyManagerProvider, mAutoLoginAPIProvider, mSessionManagerProvider);
  }

  @Override
  public void injectMembers(AudioService instance) {
    injectMAppHolder(instance, mAppHolderProvider.get());
    injectMAPIClient(instance, mAPIClientProvider.get());
    injectMPlayQueue(instance, mPlayQueueProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
    injectMPlayerController(instance, mPlayerControllerProvider.get());
    injectMAccountExpiry(instance, mAccountExpiryProvider.get());
    injectMPlayLogger(instance, mPlayLoggerProvider.get());
    injectMPicasso(instance, mPicassoProvider.get());
    injectMDownloadManager(instance, mDownloadManagerProvider.get());
    injectMMediaButton(instance, mMediaButtonProvider.get());
    injectMNotificationHelper(instance, mNotificationHelperProvider.get());
    injectMTherapyManager(instance, mTherapyManagerProvider.get());
    injectMAutoLoginAPI(instance, mAutoLoginAPIProvider.get());
    injectMSessionManager(instance, mSessionManagerProvider.get());
  }

  /**
   * Each static setter assigns one field with the given value and does no null check, so a null
   * argument leaves that service field null.
   */
  public static void injectMAppHolder(AudioService instance, AppHolder mAppHolder) {
    instance.mAppHolder = mAppHolder;
  }

  public static void injectMAPIClient(AudioService instance, APIClient mAPIClient) {
    instance.mAPIClient = mAPIClient;
  }

  public static void injectMPlayQueue(AudioService instance, PlayQueue mPlayQueue) {
    instance.mPlayQueue = mPlayQueue;
  }

  public static void injectMRxBus(AudioService instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }

  public static void injectMPlayerController(AudioService instance,
      PlayerController mPlayerController) {
    instance.mPlayerController = mPlayerController;
  }

  public static void injectMAccountExpiry(AudioService instance, AccountExpiry mAccountExpiry) {
    instance.mAccountExpiry = mAccountExpiry;
  }

  public static void injectMPlayLogger(AudioService instance, PlayLogger mPlayLogger) {
    instance.mPlayLogger = mPlayLogger;
  }

  public static void injectMPicasso(AudioService instance, Picasso mPicasso) {
    instance.mPicasso = mPicasso;
  }

  public static void injectMDownloadManager(AudioService instance,
      DownloadManager mDownloadManager) {
    instance.mDownloadManager = mDownloadManager;
  }

  public static void injectMMediaButton(AudioService instance, MediaButton mMediaButton) {
    instance.mMediaButton = mMediaButton;
  }

  public static void injectMNotificationHelper(AudioService instance,
      NotificationHelper mNotificationHelper) {
    instance.mNotificationHelper = mNotificationHelper;
  }

  public static void injectMTherapyManager(AudioService instance, TherapyManager mTherapyManager) {
    instance.mTherapyManager = mTherapyManager;
  }

  public static void injectMAutoLoginAPI(AudioService instance, AutoLoginAPI mAutoLoginAPI) {
    instance.mAutoLoginAPI = mAutoLoginAPI;
  }

  public static void injectMSessionManager(AudioService instance,
      SessionManager mSessionManager) {
    instance.mSessionManager = mSessionManager;
  }
}
