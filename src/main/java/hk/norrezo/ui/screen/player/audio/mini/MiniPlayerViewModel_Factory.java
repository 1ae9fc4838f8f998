/*
 * Builds MiniPlayerViewModel instances for Dagger from a provider of the application Context. The
 * factory holds only that provider, and each get asks it for a Context and passes that Context to
 * newInstance.
 */
package hk.norrezo.ui.screen.player.audio.mini;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MiniPlayerViewModel_Factory implements Factory<MiniPlayerViewModel> {
  private final Provider<Context> applicationContextProvider;

  /**
   * Private, so instances come only through create, which takes the provider Dagger wires in.
   */
  private MiniPlayerViewModel_Factory(Provider<Context> applicationContextProvider) {
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public MiniPlayerViewModel get() {
    // The provider is asked on every call, so each view model gets whatever instance it returns
    // at that moment.
    return newInstance(applicationContextProvider.get());
  }

  public static MiniPlayerViewModel_Factory create(
      Provider<Context> applicationContextProvider) {
    return new MiniPlayerViewModel_Factory(applicationContextProvider);
  }

  /**
   * Constructs a view model directly from a Context, with no provider involved; get goes through
   * here too.
   */
  public static MiniPlayerViewModel newInstance(Context applicationContext) {
    return new MiniPlayerViewModel(applicationContext);
  }
}
