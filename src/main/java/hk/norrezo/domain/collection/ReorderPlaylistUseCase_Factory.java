/*
 * Supplies ReorderPlaylistUseCase instances built from the application Context through Dagger's
 * Factory interface. The get method takes the Context from the provider and passes it to
 * newInstance, and create builds the factory from that provider.
 */
package hk.norrezo.domain.collection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ReorderPlaylistUseCase_Factory implements Factory<ReorderPlaylistUseCase> {
  /**
   * The class annotation names the ApplicationContext qualifier, so this provider yields the
   * application Context.
   */
  private final Provider<Context> applicationContextProvider;

  public ReorderPlaylistUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ReorderPlaylistUseCase get() {
    // A new use case is built on every get; any sharing of instances would come from outside this
    // factory.
    return newInstance(applicationContextProvider.get());
  }

  public static ReorderPlaylistUseCase_Factory create(
      Provider<Context> applicationContextProvider) {
    return new ReorderPlaylistUseCase_Factory(applicationContextProvider);
  }

  public static ReorderPlaylistUseCase newInstance(Context applicationContext) {
    return new ReorderPlaylistUseCase(applicationContext);
  }
}
