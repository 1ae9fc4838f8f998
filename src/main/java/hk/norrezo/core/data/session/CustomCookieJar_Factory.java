/*
 * Provides CustomCookieJar objects that depend only on a SessionManagerProvider. get reads one
 * from the stored provider, and newInstance passes it to the cookie jar constructor, producing a
 * new jar on each call.
 */
package hk.norrezo.core.data.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import hk.norrezo.core.common.base.SessionManagerProvider;

/**
 * The empty qualifier list means the SessionManagerProvider is matched by its type alone, and no
 * scope is recorded for the jar.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CustomCookieJar_Factory implements Factory<CustomCookieJar> {
  private final Provider<SessionManagerProvider> sessionManagerProvider;

  private CustomCookieJar_Factory(Provider<SessionManagerProvider> sessionManagerProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public CustomCookieJar get() {
    return newInstance(sessionManagerProvider.get());
  }

  public static CustomCookieJar_Factory create(
      Provider<SessionManagerProvider> sessionManagerProvider) {
    return new CustomCookieJar_Factory(sessionManagerProvider);
  }

  public static CustomCookieJar newInstance(SessionManagerProvider sessionManagerProvider) {
    return new CustomCookieJar(sessionManagerProvider);
  }
}
