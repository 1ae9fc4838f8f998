/*
 * Lets Receiver instances get their dependencies: the module declares a subcomponent for one
 * Receiver and exposes its factory to the parent component's injector map.
 */
package com.ralvolin.moov.di;

import com.ralvolin.moov.receiver.Receiver;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease.ReceiverSubcomponent.class)
public abstract class BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease {
  private BroadcastReceiverBuilder_BindReceiver$moov_next_android_2_9_14_729_20191018_prodRelease() {}

  @Binds
  @IntoMap
  @ClassKey(Receiver.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ReceiverSubcomponent.Factory builder);

  /**
   * Each injection builds a fresh subcomponent from Factory.create(instance), which then fills
   * that receiver's injectable members.
   */
  @Subcomponent
  public interface ReceiverSubcomponent extends AndroidInjector<Receiver> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Receiver> {}
  }
}
