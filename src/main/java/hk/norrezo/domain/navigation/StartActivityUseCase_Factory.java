/*
 * Produces StartActivityUseCase objects from Hilt's application Context, the only dependency.
 * create() wraps the Context provider, and each get() resolves it and calls newInstance(), which
 * invokes the constructor. GooglePlayUseCase_Factory in this package takes a provider of this use
 * case alongside its own Context provider.
 */
package hk.norrezo.domain.navigation;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class StartActivityUseCase_Factory implements Factory<StartActivityUseCase> {
  private final Provider<Context> applicationContextProvider;

  private StartActivityUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public StartActivityUseCase get() {
    // The Context is looked up on every call rather than once when the factory is created, and a
    // new StartActivityUseCase is returned each time.
    return newInstance(applicationContextProvider.get());
  }

  public static StartActivityUseCase_Factory create(
      Provider<Context> applicationContextProvider) {
    return new StartActivityUseCase_Factory(applicationContextProvider);
  }

  public static StartActivityUseCase newInstance(Context applicationContext) {
    return new StartActivityUseCase(applicationContext);
  }
}
