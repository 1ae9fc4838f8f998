/*
 * Produces GoToPagerMenuUseCase objects through a factory that holds no fields, because the use
 * case needs no constructor arguments.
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
public final class GoToPagerMenuUseCase_Factory implements Factory<GoToPagerMenuUseCase> {
  @Override
  public GoToPagerMenuUseCase get() {
    // With no providers to consult, get() simply returns a new use case on each call.
    return newInstance();
  }

  public static GoToPagerMenuUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GoToPagerMenuUseCase newInstance() {
    return new GoToPagerMenuUseCase();
  }

  public static final class InstanceHolder {
    /**
     * This field is set while the holder class initializes, which the JVM runs once even with
     * concurrent callers, so create() never builds a second factory.
     */
    static final GoToPagerMenuUseCase_Factory INSTANCE = new GoToPagerMenuUseCase_Factory();

    private InstanceHolder() {}
  }
}
