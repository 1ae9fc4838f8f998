/*
 * Dagger factory for WidgetControllerResolver, which needs no dependencies. create returns a
 * single shared factory, and each get builds a new resolver through newInstance.
 */
package hk.norrezo.feature.share.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class WidgetControllerResolver_Factory implements Factory<WidgetControllerResolver> {
  @Override
  public WidgetControllerResolver get() {
    return newInstance();
  }

  public static WidgetControllerResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WidgetControllerResolver newInstance() {
    return new WidgetControllerResolver();
  }

  /**
   * INSTANCE is built when this nested class is first initialized, on the first call to create,
   * and is then reused by every later call.
   */
  public static final class InstanceHolder {
    static final WidgetControllerResolver_Factory INSTANCE = new WidgetControllerResolver_Factory();

    private InstanceHolder() {}
  }
}
