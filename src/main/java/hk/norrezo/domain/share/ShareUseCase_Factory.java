/*
 * Builds ShareUseCase objects for Dagger from three providers: a ShareManager, a LanguageManager
 * and an ActionDispatcher. create stores the providers, and get() reads each one in that order and
 * passes the results to newInstance, which calls the constructor. No instance is held, so every
 * get() returns a new use case.
 */
package hk.norrezo.domain.share;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.ActionDispatcher;
import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.feature.share.ShareManager;

/**
 * No qualifiers are listed, so all three dependencies resolve to their plain, unqualified
 * bindings.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShareUseCase_Factory implements Factory<ShareUseCase> {
  private final Provider<ShareManager> shareManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private final Provider<ActionDispatcher> actionDispatcherProvider;

  private ShareUseCase_Factory(Provider<ShareManager> shareManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    this.shareManagerProvider = shareManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
    this.actionDispatcherProvider = actionDispatcherProvider;
  }

  @Override
  public ShareUseCase get() {
    return newInstance(shareManagerProvider.get(), languageManagerProvider.get(), actionDispatcherProvider.get());
  }

  public static ShareUseCase_Factory create(Provider<ShareManager> shareManagerProvider,
      Provider<LanguageManager> languageManagerProvider,
      Provider<ActionDispatcher> actionDispatcherProvider) {
    return new ShareUseCase_Factory(shareManagerProvider, languageManagerProvider, actionDispatcherProvider);
  }

  /**
   * Takes ready-made dependencies for callers that bypass the providers. The argument order must
   * match the ShareUseCase constructor.
   */
  public static ShareUseCase newInstance(ShareManager shareManager,
      LanguageManager languageManager, ActionDispatcher actionDispatcher) {
    return new ShareUseCase(shareManager, languageManager, actionDispatcher);
  }
}
