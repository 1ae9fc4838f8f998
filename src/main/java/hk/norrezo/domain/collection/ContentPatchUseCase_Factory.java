/*
 * Supplies ContentPatchUseCase instances to Dagger, each built around the Context taken from the
 * provider given to create. get resolves that provider on each call and forwards the value to
 * newInstance, which callers can also use directly with a Context of their own.
 */
package hk.norrezo.domain.collection;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records that the Context dependency carries the application-context qualifier, so the graph
 * binds the application context here and not any other Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class ContentPatchUseCase_Factory implements Factory<ContentPatchUseCase> {
  private final Provider<Context> applicationContextProvider;

  private ContentPatchUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ContentPatchUseCase get() {
    return newInstance(applicationContextProvider.get());
  }

  public static ContentPatchUseCase_Factory create(
      Provider<Context> applicationContextProvider) {
    return new ContentPatchUseCase_Factory(applicationContextProvider);
  }

  public static ContentPatchUseCase newInstance(Context applicationContext) {
    return new ContentPatchUseCase(applicationContext);
  }
}
