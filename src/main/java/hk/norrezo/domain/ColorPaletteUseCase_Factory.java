/*
 * Dagger factory that builds ColorPaletteUseCase from its only dependency, a Context qualified as
 * ApplicationContext. create wraps the Context provider; get reads it and passes it to
 * newInstance, which always calls the constructor, so every get returns a new use case.
 */
package hk.norrezo.domain;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ColorPaletteUseCase_Factory implements Factory<ColorPaletteUseCase> {
  private final Provider<Context> applicationContextProvider;

  private ColorPaletteUseCase_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public ColorPaletteUseCase get() {
    return newInstance(applicationContextProvider.get());
  }

  public static ColorPaletteUseCase_Factory create(
      Provider<Context> applicationContextProvider) {
    return new ColorPaletteUseCase_Factory(applicationContextProvider);
  }

  /**
   * Builds the use case directly from a Context the caller already holds.
   */
  public static ColorPaletteUseCase newInstance(Context applicationContext) {
    return new ColorPaletteUseCase(applicationContext);
  }
}
