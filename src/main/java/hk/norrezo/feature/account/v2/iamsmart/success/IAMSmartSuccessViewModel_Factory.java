/*
 * Creates IAMSmartSuccessViewModel, which takes no dependencies, so the factory has no fields.
 * create returns a single shared instance, and each get builds a fresh view model through
 * newInstance.
 */
package hk.norrezo.feature.account.v2.iamsmart.success;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IAMSmartSuccessViewModel_Factory implements Factory<IAMSmartSuccessViewModel> {
  @Override
  public IAMSmartSuccessViewModel get() {
    return newInstance();
  }

  public static IAMSmartSuccessViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IAMSmartSuccessViewModel newInstance() {
    return new IAMSmartSuccessViewModel();
  }

  /**
   * Loaded on the first create call, which initializes INSTANCE once under the JVM's
   * class-initialization guarantee.
   */
  public static final class InstanceHolder {
    private static final IAMSmartSuccessViewModel_Factory INSTANCE = new IAMSmartSuccessViewModel_Factory();

    private InstanceHolder() {
    }
  }
}
