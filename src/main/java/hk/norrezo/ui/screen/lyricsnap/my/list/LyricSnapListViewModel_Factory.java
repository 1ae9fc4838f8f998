/*
 * Builds LyricSnapListViewModel instances for Dagger from three providers: the application
 * context, the LanguageManager and the LyricSnapRepository. create only stores the providers. Each
 * get resolves all three again and passes them, in that order, to newInstance, which calls the
 * constructor directly.
 */
package hk.norrezo.ui.screen.lyricsnap.my.list;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.core.data.profile.LyricSnapRepository;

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
public final class LyricSnapListViewModel_Factory implements Factory<LyricSnapListViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<LyricSnapRepository> sourceProvider;

  // Private, so construction goes through create; the parameter order matches the order in which
  // get hands values to newInstance.
  private LyricSnapListViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<LyricSnapRepository> sourceProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.sourceProvider = sourceProvider;
  }

  // Resolves every provider on each call, context first, so reuse of a dependency depends on that
  // provider's own scope.
  @Override
  public LyricSnapListViewModel get() {
    return newInstance(applicationContextProvider.get(), languageManagerProvider.get(), sourceProvider.get());
  }

  public static LyricSnapListViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<LyricSnapRepository> sourceProvider) {
    return new LyricSnapListViewModel_Factory(applicationContextProvider, languageManagerProvider, sourceProvider);
  }

  // Can be called without providers when the caller already holds the three values; no argument is
  // checked.
  public static LyricSnapListViewModel newInstance(Context applicationContext,
      LanguageManager languageManager, LyricSnapRepository source) {
    return new LyricSnapListViewModel(applicationContext, languageManager, source);
  }
}
