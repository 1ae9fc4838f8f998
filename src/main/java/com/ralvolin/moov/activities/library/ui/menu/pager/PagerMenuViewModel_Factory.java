/*
 * Builds PagerMenuViewModel objects for dependency injection. The constructor only stores the two
 * providers; each get() pulls an ApiHub and a SavedStateHandle from them and passes both through
 * newInstance to the view model constructor. Nothing is cached here, so every get() call yields a
 * new view model.
 */
package com.ralvolin.moov.activities.library.ui.menu.pager;

import androidx.lifecycle.SavedStateHandle;

import com.ralvolin.moov.di.ApiHub;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class PagerMenuViewModel_Factory implements Factory<PagerMenuViewModel> {
  private final Provider<ApiHub> apiHubProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public PagerMenuViewModel_Factory(Provider<ApiHub> apiHubProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.apiHubProvider = apiHubProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public PagerMenuViewModel get() {
    // Java evaluates arguments left to right, so apiHubProvider is resolved before
    // savedStateHandleProvider on every call, and a provider that throws stops the call before any
    // view model is created.
    return newInstance(apiHubProvider.get(), savedStateHandleProvider.get());
  }

  public static PagerMenuViewModel_Factory create(Provider<ApiHub> apiHubProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new PagerMenuViewModel_Factory(apiHubProvider, savedStateHandleProvider);
  }

  // Static so a caller that already holds both values can build the view model without providers;
  // get() goes through it, so both paths construct alike.
  public static PagerMenuViewModel newInstance(ApiHub apiHub, SavedStateHandle savedStateHandle) {
    return new PagerMenuViewModel(apiHub, savedStateHandle);
  }
}
