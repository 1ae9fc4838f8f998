/*
 * Dagger module that declares the injector subcomponent for NetworkReceiver and puts its builder
 * into the map of broadcast-receiver injector factories under the NetworkReceiver class.
 */
package com.ralvolin.moov.dagger;

import android.content.BroadcastReceiver;

import com.ralvolin.moov.core.network.NetworkReceiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BroadcastReceiverBuilder_BindNetworkReceiver.NetworkReceiverSubcomponent.class)
public abstract class BroadcastReceiverBuilder_BindNetworkReceiver {
  private BroadcastReceiverBuilder_BindNetworkReceiver() {}

  /**
   * Binding the builder as a factory lets dagger.android create a new subcomponent for each
   * injection request for this receiver.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(NetworkReceiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(NetworkReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface NetworkReceiverSubcomponent extends AndroidInjector<NetworkReceiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NetworkReceiver> {}
  }
}
