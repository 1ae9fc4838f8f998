/*
 * Creates ChromeCastButtonViewModel instances from an ApplicationContext-qualified Context
 * provider; get reads the provider and passes the value to newInstance, the only place the
 * constructor is called.
 */
package hk.norrezo.feature.cast.button;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ChromeCastButtonViewModel_Factory implements Factory<ChromeCastButtonViewModel> {
  // Per the qualifier metadata, this yields the application Context rather than an activity
  // context.
  private final Provider<Context> contextProvider;

  public ChromeCastButtonViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Returns a new ViewModel on each call, reading the context from the provider each time.
  @Override
  public ChromeCastButtonViewModel get() {
    return newInstance(contextProvider.get());
  }

  // Converts a javax.inject provider to Dagger's provider type; the next overload stores a Dagger
  // provider unchanged.
  public static ChromeCastButtonViewModel_Factory create(
      javax.inject.Provider<Context> contextProvider) {
    return new ChromeCastButtonViewModel_Factory(Providers.asDaggerProvider(contextProvider));
  }

  public static ChromeCastButtonViewModel_Factory create(Provider<Context> contextProvider) {
    return new ChromeCastButtonViewModel_Factory(contextProvider);
  }

  public static ChromeCastButtonViewModel newInstance(Context context) {
    return new ChromeCastButtonViewModel(context);
  }
}
