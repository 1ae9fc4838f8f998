/*
 * Dagger module asking dagger.android to set up an injector subcomponent for each of three
 * broadcast receivers, keyed by receiver class, so that each one can have its members injected.
 */
package com.ralvolin.moov.dagger;

import com.ralvolin.moov.core.network.NetworkReceiver;
import com.ralvolin.moov.receiver.Receiver;
import com.ralvolin.moov.widget.PlayerWidgetProvider;

import dagger.android.ContributesAndroidInjector;

@dagger.Module
public abstract class BroadcastReceiverBuilder {
    @ContributesAndroidInjector
    abstract PlayerWidgetProvider bindPlayerWidgetProvider();

    @ContributesAndroidInjector
    abstract Receiver bindReceiver();

    @ContributesAndroidInjector
    abstract NetworkReceiver bindNetworkReceiver();
}
