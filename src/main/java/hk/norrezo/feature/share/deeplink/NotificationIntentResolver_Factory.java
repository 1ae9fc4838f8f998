/*
 * Dagger factory for NotificationIntentResolver. The resolver has no dependencies, so create hands
 * out a single shared factory object. get still returns a fresh resolver from newInstance on each
 * call.
 */
package hk.norrezo.feature.share.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
public final class NotificationIntentResolver_Factory implements Factory<NotificationIntentResolver> {
  @Override
  public NotificationIntentResolver get() {
    return newInstance();
  }

  public static NotificationIntentResolver_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationIntentResolver newInstance() {
    return new NotificationIntentResolver();
  }

  /**
   * Loads on the first read of INSTANCE in create. That gives one factory per class loader, built
   * on first use rather than at startup.
   */
  public static final class InstanceHolder {
    static final NotificationIntentResolver_Factory INSTANCE = new NotificationIntentResolver_Factory();

    private InstanceHolder() {}
  }
}
