/*
 * Hands out GoToCardUseCase objects, which take no constructor arguments, so one stateless factory
 * instance can serve every caller.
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
public final class GoToCardUseCase_Factory implements Factory<GoToCardUseCase> {
  @Override
  public GoToCardUseCase get() {
    return newInstance();
  }

  public static GoToCardUseCase_Factory create() {
    // InstanceHolder is only initialized when this line first runs, so the JVM creates the single
    // factory lazily and exactly once, and every later call returns that same object.
    return InstanceHolder.INSTANCE;
  }

  public static GoToCardUseCase newInstance() {
    return new GoToCardUseCase();
  }

  public static final class InstanceHolder {
    static final GoToCardUseCase_Factory INSTANCE = new GoToCardUseCase_Factory();

    private InstanceHolder() {}
  }
}
