/*
 * Supplies FetchProductsUseCase instances to Dagger from a single Context provider. create builds
 * the factory, get resolves the provider on each call, and newInstance wraps the resulting Context
 * in a new use case.
 */
package hk.norrezo.domain.collection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FetchProductsUseCase_Factory implements Factory<FetchProductsUseCase> {
  private final Provider<Context> applicationContextProvider;

  private FetchProductsUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public FetchProductsUseCase get() {
    return newInstance(applicationContextProvider.get());
  }

  public static FetchProductsUseCase_Factory create(
      Provider<Context> applicationContextProvider) {
    return new FetchProductsUseCase_Factory(applicationContextProvider);
  }

  // Lets code outside the graph build the use case from any Context it already holds.
  public static FetchProductsUseCase newInstance(Context applicationContext) {
    return new FetchProductsUseCase(applicationContext);
  }
}
