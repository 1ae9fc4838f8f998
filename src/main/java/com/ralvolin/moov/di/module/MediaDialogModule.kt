/*
 * Hooks the custom cast route dialogs, which are nested in CustomMediaRouteActionProvider, into
 * Android injection. It also puts CustomMediaRouteControllerViewModel into the ViewModel map under
 * its own class, so whatever reads that map can build it.
 */
package com.ralvolin.moov.di.module

import androidx.lifecycle.ViewModel

import com.ralvolin.moov.cast.CustomMediaRouteActionProvider
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

@Module
abstract class MediaDialogModule {
    @ContributesAndroidInjector
    abstract fun bindCustomMediaRouteChooserDialogFragment(): CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment

    @ContributesAndroidInjector
    abstract fun bindCustomMediaRouteControllerDialog(): CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment

    /**
     * Only the controller has a view model bound here; the chooser dialog gets none.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CustomMediaRouteControllerViewModel::class)
    abstract fun customMediaRouteControllerViewModel(vm: CustomMediaRouteControllerViewModel): ViewModel
}
