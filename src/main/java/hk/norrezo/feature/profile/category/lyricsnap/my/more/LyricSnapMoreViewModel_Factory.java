/*
 * Builds LyricSnapMoreViewModel instances from the same four dependencies as the detail factory.
 * The providers are stored at construction, and each get call reads one value from each provider
 * in constructor order. Those values are then forwarded to newInstance. The Context comes from the
 * binding qualified as the application context, as the metadata annotation records. newInstance
 * can also be called directly with values already in hand, skipping the providers.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.more;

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
public final class LyricSnapMoreViewModel_Factory implements Factory<LyricSnapMoreViewModel> {
  // Yields the application-wide Context because of the qualifier above, not an activity Context.
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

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

  // Every call constructs a new view model. Sharing of the injected values across calls depends
  // only on each provider's own binding.
  @Override
  public LyricSnapMoreViewModel get() {
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), sourceProvider.get(), actionDispatcherProvider.get());
  }

  public static LyricSnapMoreViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new LyricSnapMoreViewModel_Factory(applicationContextProvider, savedStateHandleProvider, sourceProvider, actionDispatcherProvider);
  }

  // Calls the constructor without validating arguments, so nulls reach the view model unchanged.
  public static LyricSnapMoreViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, LyricSnapRepository source,
      ActionDispatcher actionDispatcher) {
    return new LyricSnapMoreViewModel(applicationContext, savedStateHandle, source, actionDispatcher);
  }
}
