/*
 * Builds LyricSnapListViewModel instances. Three providers are captured at construction, and each
 * get call reads one value from each provider in constructor order and hands them to newInstance.
 * The qualifier metadata is empty, so none of the three dependencies is looked up under a
 * qualifier. This factory needs neither a Context nor a SavedStateHandle.
 */
package hk.norrezo.feature.profile.category.lyricsnap.my.list;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.ILanguageProvider;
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
  // The field is named languageProvider but holds a Provider of ILanguageProvider; calling get on
  // it yields the ILanguageProvider passed to the view model.
  private final Provider<ILanguageProvider> languageProvider;

  private final Provider<LyricSnapRepository> sourceProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  public LyricSnapListViewModel_Factory(Provider<ILanguageProvider> languageProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.languageProvider = languageProvider;
    this.sourceProvider = sourceProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  // Produces a fresh view model on every call. Providers are read in field order: language, then
  // repository, then dispatcher.
  @Override
  public LyricSnapListViewModel get() {
    return newInstance(languageProvider.get(), sourceProvider.get(), actionDispatcherProvider.get());
  }

  public static LyricSnapListViewModel_Factory create(Provider<ILanguageProvider> languageProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new LyricSnapListViewModel_Factory(languageProvider, sourceProvider, actionDispatcherProvider);
  }

  public static LyricSnapListViewModel newInstance(ILanguageProvider languageProvider,
      LyricSnapRepository source, ActionDispatcher actionDispatcher) {
    return new LyricSnapListViewModel(languageProvider, source, actionDispatcher);
  }
}
