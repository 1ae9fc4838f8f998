/*
 * Builds LyricSnapListViewModel instances for Dagger from three providers: a LanguageManager, a
 * LyricSnapRepository and an ActionDispatcher. The constructor or create stores the providers. get
 * reads one value from each of them on every call and passes the values to newInstance, which
 * calls the view model constructor. Each get therefore returns a new view model, filled with
 * whatever the providers return at that moment.
 */
package hk.norrezo.feature.profile.lyricsnap.my.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.profile.LyricSnapRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LyricSnapListViewModel_Factory implements Factory<LyricSnapListViewModel> {
  // Supplies the LanguageManager passed as the first constructor argument on each get.
  private final Provider<LanguageManager> languageManagerProvider;

  // Supplies the LyricSnapRepository, which the view model receives under the parameter name
  // source.
  private final Provider<LyricSnapRepository> sourceProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public LyricSnapListViewModel_Factory(Provider<LanguageManager> languageManagerProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.languageManagerProvider = languageManagerProvider;
    this.sourceProvider = sourceProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public LyricSnapListViewModel get() {
    // The providers are read in the view model constructor's parameter order, so a change to that
    // constructor must be mirrored here, in create and in newInstance.
    return newInstance(languageManagerProvider.get(), sourceProvider.get(), actionDispatcherProvider.get());
  }

  public static LyricSnapListViewModel_Factory create(
      Provider<LanguageManager> languageManagerProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new LyricSnapListViewModel_Factory(languageManagerProvider, sourceProvider, actionDispatcherProvider);
  }

  // Static path for callers that already hold the three dependencies; it calls the constructor
  // directly and reads no provider.
  public static LyricSnapListViewModel newInstance(LanguageManager languageManager,
      LyricSnapRepository source, ActionDispatcher actionDispatcher) {
    return new LyricSnapListViewModel(languageManager, source, actionDispatcher);
  }
}
