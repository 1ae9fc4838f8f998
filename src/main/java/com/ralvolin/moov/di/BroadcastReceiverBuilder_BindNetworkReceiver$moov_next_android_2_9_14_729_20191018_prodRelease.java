/*
 * Registers a Dagger subcomponent that injects NetworkReceiver, putting its factory into the
 * class-keyed injector map that dagger.android consults when a receiver requests injection.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.core.network.NetworkReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.NetworkReceiverSubcomponent.class)
public abstract class BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease {
  private BroadcastReceiverBuilder_BindNetworkReceiver$moov_next_android_2_9_14_729_20191018_prodRelease() {}

  /**
   * Aliases the subcomponent factory under the NetworkReceiver.class key; a duplicate key in the
   * same component fails the graph build.
   */
  @Binds
  @IntoMap
  @ClassKey(NetworkReceiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NetworkReceiverSubcomponent.Factory builder);

  @Subcomponent
  public interface NetworkReceiverSubcomponent extends AndroidInjector<NetworkReceiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<NetworkReceiver> {}
  }
}
