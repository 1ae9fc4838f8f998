/*
 * Registers Dagger Android injector factories for two broadcast receivers, so each one can be
 * member-injected from the component that installs this module.
 */
package com.ralvolin.moov.di

import com.ralvolin.moov.core.network.NetworkReceiver
import com.ralvolin.moov.receiver.Receiver

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class BroadcastReceiverBuilder {

    @ContributesAndroidInjector
    internal abstract fun bindReceiver(): Receiver

    @ContributesAndroidInjector
    internal abstract fun bindNetworkReceiver(): NetworkReceiver
}
