/*
 * Builds LyricSnapDetailViewModel instances for the dependency graph. Four providers are captured
 * at construction, and each call to get reads one value from every provider and passes them to
 * newInstance in constructor order. The Context argument is the one bound under the
 * application-context qualifier named in the metadata annotation. Callers can use either create or
 * the constructor to get a factory. newInstance can be called directly with ready values and
 * bypasses the providers.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.data.profile.LyricSnapRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LyricSnapDetailViewModel_Factory implements Factory<LyricSnapDetailViewModel> {
  // Supplies the application-wide Context rather than an activity Context, because of the
  // qualifier listed above.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LyricSnapRepository> sourceProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public LyricSnapDetailViewModel_Factory(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  // Returns a new view model on every call. Whether the injected values are shared between calls
  // depends on how each provider is bound, not on this class.
  @Override
  public LyricSnapDetailViewModel get() {
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), sourceProvider.get(), actionDispatcherProvider.get());
  }

  public static LyricSnapDetailViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new LyricSnapDetailViewModel_Factory(applicationContextProvider, savedStateHandleProvider, sourceProvider, actionDispatcherProvider);
  }

  // Plain constructor call with no checks, so null arguments pass straight through to the view
  // model.
  public static LyricSnapDetailViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, LyricSnapRepository source,
      ActionDispatcher actionDispatcher) {
    return new LyricSnapDetailViewModel(applicationContext, savedStateHandle, source, actionDispatcher);
  }
}
