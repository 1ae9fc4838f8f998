/*
 * Dagger module that gives PlayerWidgetProvider, a broadcast receiver, its own injector
 * subcomponent and records that subcomponent's builder in the receiver injector map, keyed by the
 * class.
 */
package com.ralvolin.moov.dagger;

import android.content.BroadcastReceiver;

import com.ralvolin.moov.widget.PlayerWidgetProvider;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BroadcastReceiverBuilder_BindPlayerWidgetProvider.PlayerWidgetProviderSubcomponent.class)
public abstract class BroadcastReceiverBuilder_BindPlayerWidgetProvider {
  private BroadcastReceiverBuilder_BindPlayerWidgetProvider() {}

  @Binds
  @IntoMap
  @BroadcastReceiverKey(PlayerWidgetProvider.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(PlayerWidgetProviderSubcomponent.Builder builder);

  /**
   * The subcomponent only performs members injection on one PlayerWidgetProvider instance, which
   * its builder takes as the seed.
   */
  @Subcomponent
  public interface PlayerWidgetProviderSubcomponent extends AndroidInjector<PlayerWidgetProvider> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PlayerWidgetProvider> {}
  }
}
