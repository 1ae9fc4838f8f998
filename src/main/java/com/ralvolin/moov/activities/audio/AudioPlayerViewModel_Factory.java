/*
 * Builds AudioPlayerViewModel instances for Dagger/Hilt from eleven injected providers. The
 * constructor and create() only store the providers. Each get() asks every provider for a value,
 * in the fixed parameter order, and passes the results to newInstance(), which calls the view
 * model constructor directly. get() keeps no cached instance, so each call builds a new view
 * model. newInstance() can also be called on its own with ready-made dependencies.
 */
package com.ralvolin.moov.activities.audio;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.SavedStateHandle;

import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.feature.collection.manager.BookmarkManager;
import com.ralvolin.moov.network.NetworkManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.data.profile.ProductRepository;
import hk.norrezo.core.data.vote.VoteRepository;
import hk.norrezo.feature.share.ShareManager;

import javax.inject.Provider;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext", "hk.norrezo.core.model.AudioConfig", "hk.norrezo.core.model.AudioPlayerConfig"})
public final class AudioPlayerViewModel_Factory implements Factory<AudioPlayerViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Has the same type as audioPlayerConfigProvider, so only its position in the constructor,
  // create() and newInstance() keeps the two separate.
  private final Provider<SharedPreferences> audioConfigProvider;

  private final Provider<SharedPreferences> audioPlayerConfigProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<BookmarkManager> bookmarkManagerProvider;

  private final Provider<ProductRepository> productRepositoryProvider;

  private final Provider<VoteRepository> voteRepositoryProvider;

  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  // Only stores the providers and requests no dependency yet. A null provider goes unnoticed until
  // get(), where calling it throws NullPointerException.
  public AudioPlayerViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> audioConfigProvider,
      Provider<SharedPreferences> audioPlayerConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VoteRepository> voteRepositoryProvider, Provider<ShareManager> shareManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.audioConfigProvider = audioConfigProvider;
    this.audioPlayerConfigProvider = audioPlayerConfigProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.bookmarkManagerProvider = bookmarkManagerProvider;
    this.productRepositoryProvider = productRepositoryProvider;
    this.voteRepositoryProvider = voteRepositoryProvider;
    this.shareManagerProvider = shareManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
  }

  @Override
  public AudioPlayerViewModel get() {
    // Calls every provider on each invocation, in the order of newInstance's parameters, so a
    // provider that creates values hands this view model fresh ones. An exception from any
    // provider propagates to the caller, and no view model is built.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), audioConfigProvider.get(), audioPlayerConfigProvider.get(), actionDispatcherProvider.get(), languageConfigProvider.get(), bookmarkManagerProvider.get(), productRepositoryProvider.get(), voteRepositoryProvider.get(), shareManagerProvider.get(), networkManagerProvider.get());
  }

  // Static entry point that does the same as the constructor and hands back a new factory wrapping
  // the same eleven providers.
  public static AudioPlayerViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPreferences> audioConfigProvider,
      Provider<SharedPreferences> audioPlayerConfigProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<BookmarkManager> bookmarkManagerProvider,
      Provider<ProductRepository> productRepositoryProvider,
      Provider<VoteRepository> voteRepositoryProvider, Provider<ShareManager> shareManagerProvider,
      Provider<NetworkManager> networkManagerProvider) {
    return new AudioPlayerViewModel_Factory(applicationContextProvider, savedStateHandleProvider, audioConfigProvider, audioPlayerConfigProvider, actionDispatcherProvider, languageConfigProvider, bookmarkManagerProvider, productRepositoryProvider, voteRepositoryProvider, shareManagerProvider, networkManagerProvider);
  }

  // Bypasses the providers and passes its arguments straight to the view model constructor, so a
  // caller that already holds concrete dependencies can build one without Dagger.
  public static AudioPlayerViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, SharedPreferences audioConfig,
      SharedPreferences audioPlayerConfig, ActionDispatcher actionDispatcher,
      LanguageConfig languageConfig, BookmarkManager bookmarkManager,
      ProductRepository productRepository, VoteRepository voteRepository,
      ShareManager shareManager, NetworkManager networkManager) {
    return new AudioPlayerViewModel(applicationContext, savedStateHandle, audioConfig, audioPlayerConfig, actionDispatcher, languageConfig, bookmarkManager, productRepository, voteRepository, shareManager, networkManager);
  }
}
