/*
 * Dagger factory for FormatNumberUseCase, which has no dependencies. create always returns the one
 * factory held in InstanceHolder, while get calls the no-argument constructor each time, so the
 * factory is shared but the use cases are not.
 */
package hk.norrezo.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FormatNumberUseCase_Factory implements Factory<FormatNumberUseCase> {
  @Override
  public FormatNumberUseCase get() {
    return newInstance();
  }

  public static FormatNumberUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FormatNumberUseCase newInstance() {
    return new FormatNumberUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first used, which the JVM does once.
     */
    static final FormatNumberUseCase_Factory INSTANCE = new FormatNumberUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
