/*
 * Builds CardViewModel instances for Dagger. The factory holds one Provider for each constructor
 * dependency. Each get() call pulls a value from every provider in a fixed order (API client,
 * language config, saved-state handle) and passes them to the CardViewModel constructor. create()
 * wraps the three providers into a factory, and newInstance() is the bare constructor call that
 * needs no providers.
 */
package com.ralvolin.moov.activities.library.ui.paging.card;

import androidx.lifecycle.SavedStateHandle;

import com.ralvolin.moov.base.utils.LanguageConfig;
import com.ralvolin.moov.network.APIClientCompat;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CardViewModel_Factory implements Factory<CardViewModel> {
  private final Provider<APIClientCompat> apiClientCompatProvider;

  private final Provider<LanguageConfig> languageConfigProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public CardViewModel_Factory(Provider<APIClientCompat> apiClientCompatProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.apiClientCompatProvider = apiClientCompatProvider;
    this.languageConfigProvider = languageConfigProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public CardViewModel get() {
    // The providers are queried on every call, so whether two view models share a dependency
    // depends on that provider's own scoping, not on this factory.
    return newInstance(apiClientCompatProvider.get(), languageConfigProvider.get(), savedStateHandleProvider.get());
  }

  public static CardViewModel_Factory create(Provider<APIClientCompat> apiClientCompatProvider,
      Provider<LanguageConfig> languageConfigProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new CardViewModel_Factory(apiClientCompatProvider, languageConfigProvider, savedStateHandleProvider);
  }

  /**
   * Calling this skips the providers entirely, so the caller must supply already-built
   * dependencies.
   */
  public static CardViewModel newInstance(APIClientCompat apiClientCompat,
      LanguageConfig languageConfig, SavedStateHandle savedStateHandle) {
    return new CardViewModel(apiClientCompat, languageConfig, savedStateHandle);
  }
}
