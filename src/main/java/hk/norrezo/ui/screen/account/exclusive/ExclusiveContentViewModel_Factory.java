/*
 * Builds ExclusiveContentViewModel instances for Dagger. The factory holds two providers, and each
 * get() reads a fresh application Context and UpgradeUseCase from them and passes both to
 * newInstance, which calls the view model's constructor. The factory can be obtained only through
 * create(), because its constructor is private.
 */
package hk.norrezo.ui.screen.account.exclusive;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.domain.account.upgrade.UpgradeUseCase;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ExclusiveContentViewModel_Factory implements Factory<ExclusiveContentViewModel> {
  private final Provider<Context> applicationContextProvider;

  private final Provider<UpgradeUseCase> upgradeUseCaseProvider;

  private ExclusiveContentViewModel_Factory(Provider<Context> applicationContextProvider,
      Provider<UpgradeUseCase> upgradeUseCaseProvider) {
    this.applicationContextProvider = applicationContextProvider;
    this.upgradeUseCaseProvider = upgradeUseCaseProvider;
  }

  @Override
  public ExclusiveContentViewModel get() {
    // Both providers are read on every call and nothing is cached here, so each get() returns a
    // new view model.
    return newInstance(applicationContextProvider.get(), upgradeUseCaseProvider.get());
  }

  public static ExclusiveContentViewModel_Factory create(
      Provider<Context> applicationContextProvider,
      Provider<UpgradeUseCase> upgradeUseCaseProvider) {
    return new ExclusiveContentViewModel_Factory(applicationContextProvider, upgradeUseCaseProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build the view model without a
   * factory; the arguments go to the constructor in the same order.
   */
  public static ExclusiveContentViewModel newInstance(Context applicationContext,
      UpgradeUseCase upgradeUseCase) {
    return new ExclusiveContentViewModel(applicationContext, upgradeUseCase);
  }
}
