/*
 * Supplies EditUserProfileUseCase instances built from the application Context through Dagger's
 * Factory interface. The get method takes the Context from the provider and passes it to
 * newInstance. The create and newInstance methods are static entry points for wiring and for
 * direct construction.
 */
package hk.norrezo.domain.account;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class EditUserProfileUseCase_Factory implements Factory<EditUserProfileUseCase> {
  /**
   * The class annotation names the ApplicationContext qualifier, so this provider yields the
   * application Context rather than a shorter-lived one.
   */
  private final Provider<Context> applicationContextProvider;

  public EditUserProfileUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public EditUserProfileUseCase get() {
    // A new use case is built on every get; this factory keeps no instance.
    return newInstance(applicationContextProvider.get());
  }

  public static EditUserProfileUseCase_Factory create(Provider<Context> applicationContextProvider) {
    return new EditUserProfileUseCase_Factory(applicationContextProvider);
  }

  public static EditUserProfileUseCase newInstance(Context applicationContext) {
    return new EditUserProfileUseCase(applicationContext);
  }
}
