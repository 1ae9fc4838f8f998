/*
 * Builds LyricSnapDetailViewModel instances for Dagger from five providers held by the factory.
 * create only stores the providers without resolving them. Each get then asks every provider for a
 * value and hands the five results, in constructor order, to newInstance. The context comes in
 * under the ApplicationContext qualifier named on the class, and newInstance can also be called
 * directly with values that are already at hand.
 */
package hk.norrezo.ui.screen.lyricsnap.my.detail;

import android.content.Context;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.data.profile.LyricSnapRepository;
import hk.norrezo.domain.click.ClickAudioUseCase;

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
  private final Provider<Context> applicationContextProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LyricSnapRepository> sourceProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private final Provider<ClickAudioUseCase> clickAudioUseCaseProvider;

  // Private, so instances come only from create; the parameter order here matches the order in
  // which get passes values to newInstance.
  private LyricSnapDetailViewModel_Factory(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ClickAudioUseCase> clickAudioUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sourceProvider = sourceProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
    this.clickAudioUseCaseProvider = clickAudioUseCaseProvider;
  }

  // Resolves the providers on every call, context first and the click audio use case last, so
  // whether a dependency is shared between view models depends on that provider's scope and not on
  // this factory.
  @Override
  public LyricSnapDetailViewModel get() {
    return newInstance(applicationContextProvider.get(), savedStateHandleProvider.get(), sourceProvider.get(), actionDispatcherProvider.get(), clickAudioUseCaseProvider.get());
  }

  public static LyricSnapDetailViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LyricSnapRepository> sourceProvider,
      Provider<ActionDispatcher> actionDispatcherProvider,
      Provider<ClickAudioUseCase> clickAudioUseCaseProvider) {
    return new LyricSnapDetailViewModel_Factory(applicationContextProvider, savedStateHandleProvider, sourceProvider, actionDispatcherProvider, clickAudioUseCaseProvider);
  }

  // A plain constructor call with no checks, so null arguments reach the view model unchanged.
  public static LyricSnapDetailViewModel newInstance(Context applicationContext,
      SavedStateHandle savedStateHandle, LyricSnapRepository source,
      ActionDispatcher actionDispatcher, ClickAudioUseCase clickAudioUseCase) {
    return new LyricSnapDetailViewModel(applicationContext, savedStateHandle, source, actionDispatcher, clickAudioUseCase);
  }
}
