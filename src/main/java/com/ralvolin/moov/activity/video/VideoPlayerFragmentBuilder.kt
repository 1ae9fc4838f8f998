/*
 * A Dagger module that makes Dagger generate injectors for two bottom sheets and two media-route
 * dialog fragments, so each one can get its dependencies injected.
 */
package com.ralvolin.moov.activity.video

import com.ralvolin.moov.cast.CustomMediaRouteActionProvider
import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet
import com.ralvolin.moov.share.ShareBottomSheet
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VideoPlayerFragmentBuilder {
    @ContributesAndroidInjector
    internal abstract fun bindPlayerBottomSheet(): PlayerBottomSheet

    @ContributesAndroidInjector
    internal abstract fun bindShareBottomSheet(): ShareBottomSheet

    /**
     * Both dialog types are nested classes of CustomMediaRouteActionProvider, and each one is
     * registered here on its own.
     */
    @ContributesAndroidInjector
    internal abstract fun bindCustomMediaRouteControllerDialog(): CustomMediaRouteActionProvider.CustomMediaRouteControllerDialogFragment

    @ContributesAndroidInjector
    internal abstract fun bindCustomMediaRouteChooserDialogFragment(): CustomMediaRouteActionProvider.CustomMediaRouteChooserDialogFragment
}
