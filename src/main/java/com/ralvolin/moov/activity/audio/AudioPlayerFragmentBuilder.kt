/*
 * Registers Dagger Android injectors for the fragments and dialogs the audio player uses. Each
 * method's return type gets its own generated subcomponent and injector factory. Several of these
 * types are also bound in MainFragmentBuilder, which works only while the two modules are
 * installed in different components.
 */
package com.ralvolin.moov.activity.audio

import com.ralvolin.moov.cast.CustomMediaRouteActionProvider
import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog
import com.ralvolin.moov.share.ShareBottomSheet

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class AudioPlayerFragmentBuilder {

    @ContributesAndroidInjector
    abstract fun bindPlayerBottomSheet(): PlayerBottomSheet

    @ContributesAndroidInjector
    abstract fun bindShareBottomSheet(): ShareBottomSheet

    @ContributesAndroidInjector
    abstract fun bindStreamQualityDialog(): StreamQualityDialog

    @ContributesAndroidInjector
    internal abstract fun bindCustomMediaRouteChooserDialogFragment(): CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindCustomMediaRouteControllerDialog(): CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment
}
