/*
 * Supplies FamilyPlanDynamicUseCase through a Dagger Factory. create keeps a session provider and
 * a language provider. Each get() fetches one value from both and passes them to newInstance,
 * which calls the constructor. Code that already has both dependencies can call newInstance
 * without a factory.
 */
package hk.norrezo.domain.account.familyplan;

import com.ralvolin.moov.firebase.SessionManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.setting.LanguageManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FamilyPlanDynamicUseCase_Factory implements Factory<FamilyPlanDynamicUseCase> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private FamilyPlanDynamicUseCase_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  @Override
  public FamilyPlanDynamicUseCase get() {
    return newInstance(sessionManagerProvider.get(), languageManagerProvider.get());
  }

  public static FamilyPlanDynamicUseCase_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new FamilyPlanDynamicUseCase_Factory(sessionManagerProvider, languageManagerProvider);
  }

  /**
   * The session manager comes first and the language manager second, matching the constructor.
   * Swapping them would not compile, because their types differ.
   */
  public static FamilyPlanDynamicUseCase newInstance(SessionManager sessionManager,
      LanguageManager languageManager) {
    return new FamilyPlanDynamicUseCase(sessionManager, languageManager);
  }
}
