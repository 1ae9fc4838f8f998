/*
 * Dagger factory for the dependency-free ContentStreamAnalyticsUseCase: create hands back one
 * shared factory, while each get or newInstance call builds a new use case.
 */
package hk.norrezo.domain.player;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentStreamAnalyticsUseCase_Factory implements Factory<ContentStreamAnalyticsUseCase> {
  @Override
  public ContentStreamAnalyticsUseCase get() {
    return newInstance();
  }

  public static ContentStreamAnalyticsUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ContentStreamAnalyticsUseCase newInstance() {
    return new ContentStreamAnalyticsUseCase();
  }

  /**
   * The JVM initializes this holder lazily and only once, so INSTANCE is built without explicit
   * locking.
   */
  public static final class InstanceHolder {
    static final ContentStreamAnalyticsUseCase_Factory INSTANCE = new ContentStreamAnalyticsUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
