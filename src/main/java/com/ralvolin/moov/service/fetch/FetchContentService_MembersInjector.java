/*
 * Dagger member injector for FetchContentService. It holds one Provider for each of the service's
 * eleven injectable fields, and injectMembers pulls a value from each provider and writes it
 * straight into the matching field. Instances come from create or the constructor, which take the
 * providers in the same order as the fields. The static per-field methods each write one field, so
 * the same assignment can be made without building an injector. Each field is assigned directly,
 * so all eleven fields in FetchContentService must stay visible to this package; making one
 * private breaks this class.
 */
package com.ralvolin.moov.service.fetch;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.core.audio.queue.PlayQueue;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.rating.RatingManager;
import com.ralvolin.moov.fragment.therapy.TherapyManager;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;
import com.ralvolin.moov.network.api.profile.RandomProductAPI;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FetchContentService_MembersInjector implements MembersInjector<FetchContentService> {
  /**
   * The providers are final and are read only in injectMembers, so one injector can inject any
   * number of service instances.
   */
  private final Provider<AppHolder> mAppHolderProvider;

  private final Provider<ScreenName> mScreenNameProvider;

  private final Provider<APIClient> mAPIClientProvider;

  private final Provider<ModuleDetailAPI> mModuleDetailAPIProvider;

  private final Provider<RandomProductAPI> mRandomProductAPIProvider;

  private final Provider<ObjectCache> mObjectCacheProvider;

  private final Provider<DataRepository> mDataRepositoryProvider;

  private final Provider<RxBus> mRxBusProvider;

  private final Provider<PlayQueue> mPlayQueueProvider;

  private final Provider<RatingManager> mRatingManagerProvider;

  private final Provider<TherapyManager> mTherapyManagerProvider;

  /**
   * Only stores the providers and does not call them, so no dependency is resolved until
   * injectMembers runs. The parameter order matches create, and each Provider has a distinct type
   * argument, so a mismatched order would not compile.
   */
  public FetchContentService_MembersInjector(Provider<AppHolder> mAppHolderProvider,
      Provider<ScreenName> mScreenNameProvider, Provider<APIClient> mAPIClientProvider,
      Provider<ModuleDetailAPI> mModuleDetailAPIProvider,
      Provider<RandomProductAPI> mRandomProductAPIProvider,
      Provider<ObjectCache> mObjectCacheProvider,
      Provider<DataRepository> mDataRepositoryProvider, Provider<RxBus> mRxBusProvider,
      Provider<PlayQueue> mPlayQueueProvider, Provider<RatingManager> mRatingManagerProvider,
      Provider<TherapyManager> mTherapyManagerProvider) {
    this.mAppHolderProvider = mAppHolderProvider;
    this.mScreenNameProvider = mScreenNameProvider;
    this.mAPIClientProvider = mAPIClientProvider;
    this.mModuleDetailAPIProvider = mModuleDetailAPIProvider;
    this.mRandomProductAPIProvider = mRandomProductAPIProvider;
    this.mObjectCacheProvider = mObjectCacheProvider;
    this.mDataRepositoryProvider = mDataRepositoryProvider;
    this.mRxBusProvider = mRxBusProvider;
    this.mPlayQueueProvider = mPlayQueueProvider;
    this.mRatingManagerProvider = mRatingManagerProvider;
    this.mTherapyManagerProvider = mTherapyManagerProvider;
  }

  /**
   * Static entry point that returns a new injector over the given providers; it does nothing
   * beyond calling the constructor.
   */
  public static MembersInjector<FetchContentService> create(
      Provider<AppHolder> mAppHolderProvider,
      Provider<ScreenName> mScreenNameProvider,
      Provider<APIClient> mAPIClientProvider,
      Provider<ModuleDetailAPI> mModuleDetailAPIProvider,
      Provider<RandomProductAPI> mRandomProductAPIProvider,
      Provider<ObjectCache> mObjectCacheProvider,
      Provider<DataRepository> mDataRepositoryProvider,
      Provider<RxBus> mRxBusProvider,
      Provider<PlayQueue> mPlayQueueProvider,
      Provider<RatingManager> mRatingManagerProvider,
      Provider<TherapyManager> mTherapyManagerProvider) {
    return new FetchContentService_MembersInjector(mAppHolderProvider, mScreenNameProvider, mAPIClientProvider, mModuleDetailAPIProvider, mRandomProductAPIProvider, mObjectCacheProvider, mDataRepositoryProvider, mRxBusProvider, mPlayQueueProvider, mRatingManagerProvider, mTherapyManagerProvider);
  }

  @Override
  public void injectMembers(FetchContentService instance) {
    injectMAppHolder(instance, mAppHolderProvider.get());
    injectMScreenName(instance, mScreenNameProvider.get());
    injectMAPIClient(instance, mAPIClientProvider.get());
    injectMModuleDetailAPI(instance, mModuleDetailAPIProvider.get());
    injectMRandomProductAPI(instance, mRandomProductAPIProvider.get());
    injectMObjectCache(instance, mObjectCacheProvider.get());
    injectMDataRepository(instance, mDataRepositoryProvider.get());
    injectMRxBus(instance, mRxBusProvider.get());
    injectMPlayQueue(instance, mPlayQueueProvider.get());
    injectMRatingManager(instance, mRatingManagerProvider.get());
    injectMTherapyManager(instance, mTherapyManagerProvider.get());
  }

  /**
   * Each static inject method only assigns its argument to the field, with no null check, so
   * passing null leaves the field null.
   */
  public static void injectMAppHolder(FetchContentService instance, AppHolder mAppHolder) {
    instance.mAppHolder = mAppHolder;
  }

  public static void injectMScreenName(FetchContentService instance, ScreenName mScreenName) {
    instance.mScreenName = mScreenName;
  }

  public static void injectMAPIClient(FetchContentService instance, APIClient mAPIClient) {
    instance.mAPIClient = mAPIClient;
  }

  public static void injectMModuleDetailAPI(FetchContentService instance,
      ModuleDetailAPI mModuleDetailAPI) {
    instance.mModuleDetailAPI = mModuleDetailAPI;
  }

  public static void injectMRandomProductAPI(FetchContentService instance,
      RandomProductAPI mRandomProductAPI) {
    instance.mRandomProductAPI = mRandomProductAPI;
  }

  public static void injectMObjectCache(FetchContentService instance, ObjectCache mObjectCache) {
    instance.mObjectCache = mObjectCache;
  }

  public static void injectMDataRepository(FetchContentService instance,
      DataRepository mDataRepository) {
    instance.mDataRepository = mDataRepository;
  }

  public static void injectMRxBus(FetchContentService instance, RxBus mRxBus) {
    instance.mRxBus = mRxBus;
  }

  public static void injectMPlayQueue(FetchContentService instance, PlayQueue mPlayQueue) {
    instance.mPlayQueue = mPlayQueue;
  }

  public static void injectMRatingManager(FetchContentService instance,
      RatingManager mRatingManager) {
    instance.mRatingManager = mRatingManager;
  }

  public static void injectMTherapyManager(FetchContentService instance,
      TherapyManager mTherapyManager) {
    instance.mTherapyManager = mTherapyManager;
  }
}
