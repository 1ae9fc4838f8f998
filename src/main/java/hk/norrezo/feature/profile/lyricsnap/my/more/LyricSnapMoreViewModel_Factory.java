/*
 * Builds a LyricSnapMoreViewModel for Dagger from four providers: application context, saved-state
 * handle, LyricSnapRepository and action dispatcher. Construction only stores the providers. Each
 * get reads all four and passes them to newInstance, which creates a new view model. The
 * ApplicationContext qualifier metadata ties the Context provider to the application context.
 */
package hk.norrezo.feature.profile.lyricsnap.my.more;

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
    "KotlinInternalInJava"
})
public final class LyricSnapMoreViewModel_Factory implements Factory<LyricSnapMoreViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Supplies the LyricSnapRepository, which newInstance receives as its source parameter.
  private final Provider<LyricSnapRepository> sourceProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public LyricSnapMoreViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public LyricSnapMoreViewModel get() {
    // Reads the providers in constructor order. A failure in any of them ends the call before the
    // view model exists.
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), sourceProvider.get(), actionDispatcherProvider.get());
  }

  public static LyricSnapMoreViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new LyricSnapMoreViewModel_Factory(applicationContextProvider, savedStateHandleProvider, sourceProvider, actionDispatcherProvider);
  }

  public static LyricSnapMoreViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, LyricSnapRepository source,
      ActionDispatcher actionDispatcher) {
    // Builds the view model directly from ready values without going through any provider.
    return new LyricSnapMoreViewModel(applicationContext, savedStateHandle, source, actionDispatcher);
  }
}
