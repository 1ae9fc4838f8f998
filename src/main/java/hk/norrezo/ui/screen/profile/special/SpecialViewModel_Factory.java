/*
 * Builds SpecialViewModel instances for Dagger from two providers, one for the Context qualified
 * as the application context and one for the SavedStateHandle. Each get() call takes a value from
 * both and passes them to the static newInstance, which calls the constructor. A factory can only
 * be had through create(), since the constructor is private.
 */
package hk.norrezo.ui.screen.profile.special;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SpecialViewModel_Factory implements Factory<SpecialViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private SpecialViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public SpecialViewModel get() {
    // Both providers are queried on every call, context first, so each call yields a new view
    // model.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get());
  }

  public static SpecialViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SpecialViewModel_Factory(applicationContextProvider, savedStateHandleProvider);
  }

  public static SpecialViewModel newInstance(Context context, SavedStateHandle savedStateHandle) {
    return new SpecialViewModel(context, savedStateHandle);
  }
}
