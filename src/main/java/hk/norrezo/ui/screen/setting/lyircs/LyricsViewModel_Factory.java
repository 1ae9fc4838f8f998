/*
 * Builds LyricsViewModel instances for Dagger: get asks the Context and PreferencesRepository
 * providers for their values on each call and passes them to newInstance, which calls the
 * constructor directly. The constructor is private, so static create is the only way to obtain a
 * factory. Nothing is cached, so each get yields a new view model.
 */
package hk.norrezo.ui.screen.setting.lyircs;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.preferences.PreferencesRepository;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LyricsViewModel_Factory implements Factory<LyricsViewModel> {
  /**
   * Supplies the Context marked with the ApplicationContext qualifier named in the class
   * annotations.
   */
  private final Provider<Context> applicationContextProvider;

  private final Provider<PreferencesRepository> repositoryProvider;

  private LyricsViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LyricsViewModel get() {
    // Queries the providers in constructor-argument order, context first.
    return newInstance(applicationContextProvider.get(), repositoryProvider.get());
  }

  public static LyricsViewModel_Factory create(Provider<Context> applicationContextProvider,
      Provider<PreferencesRepository> repositoryProvider) {
    return new LyricsViewModel_Factory(applicationContextProvider, repositoryProvider);
  }

  /**
   * Static so the view model can be built from ready values without providers.
   */
  public static LyricsViewModel newInstance(Context applicationContext,
      PreferencesRepository repository) {
    return new LyricsViewModel(applicationContext, repository);
  }
}
