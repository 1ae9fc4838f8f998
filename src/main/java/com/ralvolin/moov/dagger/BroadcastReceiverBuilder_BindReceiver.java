/*
 * Dagger module registering an injector subcomponent for Receiver, with its builder bound into the
 * broadcast-receiver injector map under the Receiver class.
 */
package com.ralvolin.moov.dagger;

import android.content.BroadcastReceiver;

import com.ralvolin.moov.receiver.Receiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.BroadcastReceiverKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BroadcastReceiverBuilder_BindReceiver.ReceiverSubcomponent.class)
public abstract class BroadcastReceiverBuilder_BindReceiver {
  private BroadcastReceiverBuilder_BindReceiver() {}

  /**
   * Without this entry, dagger.android would find no factory for Receiver and injecting it would
   * fail.
   */
  @Binds
  @IntoMap
  @BroadcastReceiverKey(Receiver.class)
  abstract AndroidInjector.Factory<? extends BroadcastReceiver> bindAndroidInjectorFactory(ReceiverSubcomponent.Builder builder);

  @Subcomponent
  public interface ReceiverSubcomponent extends AndroidInjector<Receiver> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<Receiver> {}
  }
}
