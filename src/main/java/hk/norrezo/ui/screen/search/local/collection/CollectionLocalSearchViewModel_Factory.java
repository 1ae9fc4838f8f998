/*
 * Builds CollectionLocalSearchViewModel instances for Dagger from three providers: an application
 * Context, a CollectionRepository and a ClickAudioUseCase. create stores the providers. Each get
 * reads every provider once in constructor order and passes the values to newInstance, which calls
 * the constructor, so each get returns a new view model.
 */
package hk.norrezo.ui.screen.search.local.collection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.data.collection.CollectionRepository;
import hk.norrezo.domain.click.ClickAudioUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class CollectionLocalSearchViewModel_Factory implements Factory<CollectionLocalSearchViewModel> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Supplies the repository that reaches the view model under the parameter name source.
   */
  private final Provider<CollectionRepository> sourceProvider;

  private final Provider<ClickAudioUseCase> clickAudioUseCaseProvider;

  private CollectionLocalSearchViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<CollectionRepository> sourceProvider,
      Provider<ClickAudioUseCase> clickAudioUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.sourceProvider = sourceProvider;
    this.clickAudioUseCaseProvider = clickAudioUseCaseProvider;
  }

  @Override
  public CollectionLocalSearchViewModel get() {
    return newInstance(applicationContextProvider.get(), sourceProvider.get(), clickAudioUseCaseProvider.get());
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory. No null checks are
   * made on the providers.
   */
  public static CollectionLocalSearchViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<CollectionRepository> sourceProvider,
      Provider<ClickAudioUseCase> clickAudioUseCaseProvider) {
    return new CollectionLocalSearchViewModel_Factory(applicationContextProvider, sourceProvider, clickAudioUseCaseProvider);
  }

  public static CollectionLocalSearchViewModel newInstance(Context applicationContext,
      CollectionRepository source, ClickAudioUseCase clickAudioUseCase) {
    return new CollectionLocalSearchViewModel(applicationContext, source, clickAudioUseCase);
  }
}
