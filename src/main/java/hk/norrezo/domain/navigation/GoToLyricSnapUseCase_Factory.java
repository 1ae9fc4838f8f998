/*
 * Builds GoToLyricSnapUseCase objects on request from one Context source, the binding tagged with
 * the ApplicationContext qualifier named in the QualifierMetadata. The injection graph makes the
 * factory once through create and keeps the provider unresolved. Each get call then asks the
 * provider for a Context at that moment and hands it to newInstance.
 */
package hk.norrezo.domain.navigation;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GoToLyricSnapUseCase_Factory implements Factory<GoToLyricSnapUseCase> {
  /**
   * Kept as a provider rather than a resolved Context, so nothing is looked up until get runs.
   */
  private final Provider<Context> applicationContextProvider;

  public GoToLyricSnapUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public GoToLyricSnapUseCase get() {
    return newInstance(applicationContextProvider.get());
  }

  public static GoToLyricSnapUseCase_Factory create(Provider<Context> applicationContextProvider) {
    return new GoToLyricSnapUseCase_Factory(applicationContextProvider);
  }

  /**
   * Lets a caller that already holds a Context build the use case without going through a
   * provider.
   */
  public static GoToLyricSnapUseCase newInstance(Context applicationContext) {
    return new GoToLyricSnapUseCase(applicationContext);
  }
}
