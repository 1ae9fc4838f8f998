/*
 * Declares which activities Dagger can inject. Each @ContributesAndroidInjector method makes
 * Dagger generate a subcomponent for that activity, and the modules listed in it are installed
 * only in that subcomponent, on top of the parent graph. An activity that calls
 * AndroidInjection.inject must have an entry here, or no injector factory is found for it at
 * runtime.
 */
package com.ralvolin.moov.dagger

import com.ralvolin.moov.MainActivity
import com.ralvolin.moov.MainFragmentBuilder
import com.ralvolin.moov.activity.add.AddActivity
import com.ralvolin.moov.activity.add.AddFragmentBuilder
import com.ralvolin.moov.activity.ads.ad.AdActivity
import com.ralvolin.moov.activity.ads.update.UpdateActivity
import com.ralvolin.moov.activity.audio.AudioPlayerActivity
import com.ralvolin.moov.activity.audio.AudioPlayerFragmentBuilder
import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity
import com.ralvolin.moov.activity.debug.DebugActivity
import com.ralvolin.moov.activity.debug.DebugFragmentBuilder
import com.ralvolin.moov.activity.debug.DebugModule
import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity
import com.ralvolin.moov.activity.gallery.GalleryActivity
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity
import com.ralvolin.moov.activity.playqueue.PlayQueueFragmentBuilder
import com.ralvolin.moov.activities.reorder.ReorderActivity
import com.ralvolin.moov.activity.reorder.ReorderFragmentBuilder
import com.ralvolin.moov.activity.select.SelectActivity
import com.ralvolin.moov.activity.select.SelectFragmentBuilder
import com.ralvolin.moov.activity.tutorial.TutorialActivity
import com.ralvolin.moov.activity.tutorial.TutorialFragmentBuilder
import com.ralvolin.moov.activity.video.VideoPlayerActivity
import com.ralvolin.moov.activity.video.VideoPlayerFragmentBuilder
import com.ralvolin.moov.dagger.module.ProfileModule
import com.ralvolin.moov.dagger.module.ViewModelModule
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapFragmentBuilder
import com.ralvolin.moov.fragment.setting.EditProfileActivity
import com.ralvolin.moov.share.ShareRunActivity

import dagger.android.ContributesAndroidInjector

@dagger.Module
internal abstract class ActivityBuilder {
    /**
     * The main activity's subcomponent also carries profile and view-model bindings, and its
     * fragment builder makes its fragments injectable.
     */
    @ContributesAndroidInjector(modules = [MainFragmentBuilder::class, ProfileModule::class, ViewModelModule::class])
    internal abstract fun bindMainActivity(): MainActivity

    @ContributesAndroidInjector(modules = [TutorialFragmentBuilder::class])
    internal abstract fun bindTutorialActivity(): TutorialActivity

    /**
     * Reuses the tutorial fragment builder, so fragments hosted here are injected the same way as
     * in TutorialActivity.
     */
    @ContributesAndroidInjector(modules = [TutorialFragmentBuilder::class])
    internal abstract fun bindAdActivity(): AdActivity

    /**
     * DebugModule bindings exist only inside the debug activity's graph.
     */
    @ContributesAndroidInjector(modules = [DebugModule::class, DebugFragmentBuilder::class])
    internal abstract fun bindDebugActivity(): DebugActivity

    /**
     * ViewModelModule is installed separately in each subcomponent that needs view models: main,
     * audio player, video player and select.
     */
    @ContributesAndroidInjector(modules = [AudioPlayerFragmentBuilder::class, ViewModelModule::class])
    internal abstract fun bindAudioPlayerActivity(): AudioPlayerActivity

    @ContributesAndroidInjector(modules = [VideoPlayerFragmentBuilder::class, ViewModelModule::class])
    internal abstract fun bindVideoPlayerActivity(): VideoPlayerActivity

    @ContributesAndroidInjector(modules = [AddFragmentBuilder::class])
    internal abstract fun bindAddActivity(): AddActivity

    @ContributesAndroidInjector(modules = [ReorderFragmentBuilder::class])
    internal abstract fun bindReorderActivity(): ReorderActivity

    @ContributesAndroidInjector(modules = [PlayQueueFragmentBuilder::class])
    internal abstract fun bindPlayQueueActivity(): PlayQueueActivity

    @ContributesAndroidInjector(modules = [SelectFragmentBuilder::class, ViewModelModule::class])
    internal abstract fun bindSelectActivity(): SelectActivity

    @ContributesAndroidInjector(modules = [LyricSnapFragmentBuilder::class])
    internal abstract fun bindLyricSnapActivity(): LyricSnapActivity

    /**
     * These activities list no modules, so they can only receive bindings already in the parent
     * component.
     */
    @ContributesAndroidInjector
    internal abstract fun bindUpdateActivity(): UpdateActivity

    @ContributesAndroidInjector
    internal abstract fun bindEditProfileActivity(): EditProfileActivity

    @ContributesAndroidInjector
    internal abstract fun bindDeviceMappingActivity(): DeviceMappingActivity

    @ContributesAndroidInjector
    internal abstract fun bindDeviceDetailsActivity(): DeviceDetailsActivity

    @ContributesAndroidInjector
    internal abstract fun bindGalleryActivity(): GalleryActivity

    @ContributesAndroidInjector
    internal abstract fun bindShareRunActivity(): ShareRunActivity

    @ContributesAndroidInjector
    internal abstract fun bindBillingPaymentSuccessActivity(): BillingPaymentSuccessActivity

}
