/*
 * Produces GoToTherapyUseCase objects; since the use case needs no dependencies, a single shared
 * factory with no state serves every request.
 */
package hk.norrezo.domain.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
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
public final class GoToTherapyUseCase_Factory implements Factory<GoToTherapyUseCase> {
  @Override
  public GoToTherapyUseCase get() {
    return newInstance();
  }

  public static GoToTherapyUseCase_Factory create() {
    // Reading InstanceHolder.INSTANCE triggers the holder class to initialize once, on first use,
    // so every caller gets the same factory object.
    return InstanceHolder.INSTANCE;
  }

  public static GoToTherapyUseCase newInstance() {
    // Creates a new use case on every call; only the factory is shared.
    return new GoToTherapyUseCase();
  }

  public static final class InstanceHolder {
    static final GoToTherapyUseCase_Factory INSTANCE = new GoToTherapyUseCase_Factory();

    private InstanceHolder() {}
  }
}
