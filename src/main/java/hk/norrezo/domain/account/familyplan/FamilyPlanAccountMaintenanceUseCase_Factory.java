/*
 * Supplies FamilyPlanAccountMaintenanceUseCase through a Dagger Factory. create stores a session
 * provider and a language provider. Each get() asks both for a value and passes them to
 * newInstance, which calls the constructor. newInstance can also be called directly with
 * ready-made dependencies.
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
public final class FamilyPlanAccountMaintenanceUseCase_Factory implements Factory<FamilyPlanAccountMaintenanceUseCase> {
  private final Provider<SessionManager> sessionManagerProvider;

  private final Provider<LanguageManager> languageManagerProvider;

  private FamilyPlanAccountMaintenanceUseCase_Factory(Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.languageManagerProvider = languageManagerProvider;
  }

  /**
   * Each call returns a new use case built from whatever the two providers return at that moment.
   */
  @Override
  public FamilyPlanAccountMaintenanceUseCase get() {
    return newInstance(sessionManagerProvider.get(), languageManagerProvider.get());
  }

  /**
   * Builds a new factory on each call. Only the zero-argument factory in this package is shared.
   */
  public static FamilyPlanAccountMaintenanceUseCase_Factory create(
      Provider<SessionManager> sessionManagerProvider,
      Provider<LanguageManager> languageManagerProvider) {
    return new FamilyPlanAccountMaintenanceUseCase_Factory(sessionManagerProvider, languageManagerProvider);
  }

  public static FamilyPlanAccountMaintenanceUseCase newInstance(SessionManager sessionManager,
      LanguageManager languageManager) {
    return new FamilyPlanAccountMaintenanceUseCase(sessionManager, languageManager);
  }
}
