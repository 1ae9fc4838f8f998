/*
 * Dagger factory for LegacyPageIdResolver, which takes no dependencies. create returns one shared
 * factory, and every get builds a new resolver through newInstance.
 */
package hk.norrezo.feature.share.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class LegacyPageIdResolver_Factory implements Factory<LegacyPageIdResolver> {
  @Override
  public LegacyPageIdResolver get() {
    return newInstance();
  }

  public static LegacyPageIdResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LegacyPageIdResolver newInstance() {
    return new LegacyPageIdResolver();
  }

  /**
   * The JVM initializes this class the first time create reads INSTANCE, so the factory is created
   * lazily and only once.
   */
  public static final class InstanceHolder {
    static final LegacyPageIdResolver_Factory INSTANCE = new LegacyPageIdResolver_Factory();

    private InstanceHolder() {}
  }
}
