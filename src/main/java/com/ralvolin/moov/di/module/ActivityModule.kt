/*
 * Builds the activity level of the Dagger Android injector tree. Each activity gets an
 * ActivityScope subcomponent, and the modules installed in it decide which fragments, dialogs and
 * bottom sheets can be injected while that activity hosts them. The nested modules declare
 * fragment injectors that become children of whichever activity subcomponent installs them, so a
 * fragment can read that activity's scoped bindings. DialogFragmentModule also adds view model
 * bindings, so those view models resolve only inside MainActivity and DebugActivity, the two
 * activities here that install it.
 */
package com.ralvolin.moov.di.module

import androidx.lifecycle.ViewModel

import com.ralvolin.moov.MainActivity
import com.ralvolin.moov.activity.add.AddActivity
import com.ralvolin.moov.activity.ads.ad.AdActivity
import com.ralvolin.moov.activity.ads.update.UpdateActivity
import com.ralvolin.moov.activity.audio.AudioPlayerActivity
import com.ralvolin.moov.activity.billing.BillingPaymentSuccessActivity
import com.ralvolin.moov.activity.debug.DebugActivity
import com.ralvolin.moov.activity.devicemapping.DeviceDetailsActivity
import com.ralvolin.moov.activity.devicemapping.DeviceMappingActivity
import com.ralvolin.moov.activity.gallery.GalleryActivity
import com.ralvolin.moov.activity.login.LoginActivity
import com.ralvolin.moov.activity.playqueue.PlayQueueActivity
import com.ralvolin.moov.activities.reorder.ReorderActivity
import com.ralvolin.moov.activity.select.SelectActivity
import com.ralvolin.moov.activity.tutorial.TutorialActivity
import com.ralvolin.moov.activity.video.VideoPlayerActivity
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedFragment
import com.ralvolin.moov.core.dialogfragment.familyplan.activated.FamilyPlanActivatedViewModel
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationFragment
import com.ralvolin.moov.core.dialogfragment.familyplan.activation.FamilyPlanActivationViewModel
import com.ralvolin.moov.di.scope.ActivityScope
import com.ralvolin.moov.fragment.collections.child.CollectionChildFragment
import com.ralvolin.moov.fragment.collections.main.CollectionMainFragment
import com.ralvolin.moov.fragment.download.main.DownloadFragment
import com.ralvolin.moov.fragment.downloadsong.main.DownloadSongFragment
import com.ralvolin.moov.fragment.landing.LandingFragment
import com.ralvolin.moov.fragment.lyrics.LyricsDetailFragment
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity
import com.ralvolin.moov.fragment.menu.MenuFragment
import com.ralvolin.moov.fragment.menu.child.ChildMenuFragment
import com.ralvolin.moov.fragment.paging.cannedlyrics.CannedLyricsFragment
import com.ralvolin.moov.fragment.paging.card.CardViewFragment
import com.ralvolin.moov.fragment.paging.history.HistoryFragment
import com.ralvolin.moov.fragment.paging.menu.PagerMenuFragment
import com.ralvolin.moov.fragment.paging.menu.PagerMenuGridFragment
import com.ralvolin.moov.fragment.paging.menu.PagerMenuListFragment
import com.ralvolin.moov.fragment.paging.moduledetail.ModuleDetailFragment
import com.ralvolin.moov.fragment.paging.mylyricsnap.MyLyricSnapFragment
import com.ralvolin.moov.fragment.paging.profilelist.ProfileListFragment
import com.ralvolin.moov.fragment.profile.LibraryFragment
import com.ralvolin.moov.fragment.profile.otheruserplaylist.OUserPlaylistFragment
import com.ralvolin.moov.fragment.profile.userplaylist.UserPlaylistFragment
import com.ralvolin.moov.fragment.setting.editprofile.EditProfileActivity
import com.ralvolin.moov.fragment.therapy.TherapyProfileFragment
import com.ralvolin.moov.fragment.web.WebActivity
import com.ralvolin.moov.fragment.web.WebFragment
import com.ralvolin.moov.music.PlaybackControlFragment
import com.ralvolin.moov.running.genre.RunGenreFragment
import com.ralvolin.moov.running.result.RunBadgeFragment
import com.ralvolin.moov.running.result.RunResultFragment

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * Holds only abstract injector declarations, and the component that installs this module becomes
 * the parent of every activity subcomponent below.
 */
@Module
abstract class ActivityModule {

    // region Activities
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            DialogModule::class,
            BottomSheetModule::class,
            MediaDialogModule::class
        ]
    )
    /**
     * The audio and video player activities install the same three modules, so dialogs, bottom
     * sheets and media dialogs resolve the same way in both.
     */
    abstract fun bindAudioPlayerActivity(): AudioPlayerActivity

    /**
     * The play queue gets bottom sheets but no DialogModule, so dialogs declared there have no
     * injector factory while this activity hosts them.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            BottomSheetModule::class,
            PlayQueueFragmentModule::class
        ]
    )
    abstract fun bindPlayQueueActivity(): PlayQueueActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            DialogModule::class,
            BottomSheetModule::class,
            MediaDialogModule::class
        ]
    )
    abstract fun bindVideoPlayerActivity(): VideoPlayerActivity

    /**
     * Select screens install DialogModule but not BottomSheetModule, so the sheets listed in
     * BottomSheetModule have no factory while hosted here.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            SelectFragmentModule::class,
            DialogModule::class
        ]
    )
    abstract fun bindSelectActivity(): SelectActivity

    /**
     * MainActivity installs the widest set of modules, including all five nested modules of this
     * class, so every fragment declared below can be injected while it hosts them. All listed
     * modules merge into one subcomponent, so any two that contribute the same class or the same
     * map key fail the build.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            // Page
            MainFragmentModule::class,
            LandingFragmentModule::class,
            MenuFragmentModule::class,
            LibraryFragmentModule::class,
            SettingFragmentModule::class,
            // Activity
            SearchFragmentModule::class,
            // Run
            RunFragmentModule::class,
            // utils
            DialogModule::class,
            BottomSheetModule::class,
            MediaDialogModule::class,
            DialogFragmentModule::class
        ]
    )
    abstract fun contributeMainActivity(): MainActivity

    /**
     * Activities contributed without modules, like this one, get a subcomponent with no fragment
     * injectors of their own, so only the activity itself is member-injected.
     */
    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindBillingPaymentSuccessActivity(): BillingPaymentSuccessActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            TutorialFragmentModule::class
        ]
    )
    abstract fun bindTutorialActivity(): TutorialActivity

    /**
     * Pairs its own fragment module with bottom sheets, making it one of five activities here that
     * install BottomSheetModule.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            LyricSnapFragmentModule::class,
            BottomSheetModule::class
        ]
    )
    abstract fun bindLyricSnapActivity(): LyricSnapActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            WebFragmentModule::class
        ]
    )
    abstract fun bindWebActivity(): WebActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            ReorderFragmentModule::class
        ]
    )
    abstract fun bindReorderActivity(): ReorderActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindGalleryActivity(): GalleryActivity

    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            AddFragmentModule::class
        ]
    )
    abstract fun bindAddActivity(): AddActivity

    /**
     * Shares DialogFragmentModule with MainActivity, so the family plan fragments and their view
     * model map entries exist in both subcomponents, and each subcomponent resolves them on its
     * own.
     */
    @ActivityScope
    @ContributesAndroidInjector(
        modules = [
            DebugModule::class,
            DialogFragmentModule::class
        ]
    )
    abstract fun bindDebugActivity(): DebugActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindAdActivity(): AdActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindUpdateActivity(): UpdateActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindDeviceMappingActivity(): DeviceMappingActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindDeviceDetailsActivity(): DeviceDetailsActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindEditProfileActivity(): EditProfileActivity

    @ActivityScope
    @ContributesAndroidInjector
    abstract fun bindLoginActivity(): LoginActivity
    // endregion

    // region Main Fragments
    @Module
    abstract class MenuFragmentModule {

        /**
         * Fragment injectors in these nested modules become children of the activity subcomponent
         * that installs the module, and each one carries no scope and no modules of its own.
         */
        @ContributesAndroidInjector
        abstract fun contributeMenuFragment(): MenuFragment
    }

    @Module
    abstract class LandingFragmentModule {

        @ContributesAndroidInjector
        abstract fun contributeLandingFragment(): LandingFragment
    }

    /**
     * MainActivity is the only activity in this class that installs this module, so these eight
     * fragments get their graph from MainActivity's subcomponent.
     */
    @Module
    abstract class LibraryFragmentModule {

        @ContributesAndroidInjector
        abstract fun bindLibraryFragment(): LibraryFragment

        @ContributesAndroidInjector
        abstract fun bindModuleDetailFragment(): ModuleDetailFragment

        @ContributesAndroidInjector
        abstract fun bindPagerMenuFragment(): PagerMenuFragment

        @ContributesAndroidInjector
        abstract fun bindPagerMenuListFragment(): PagerMenuListFragment

        @ContributesAndroidInjector
        abstract fun bindPagerMenuGridFragment(): PagerMenuGridFragment

        @ContributesAndroidInjector
        abstract fun bindProfileListFragment(): ProfileListFragment

        @ContributesAndroidInjector
        abstract fun bindCardViewFragment(): CardViewFragment

        @ContributesAndroidInjector
        abstract fun bindCannedLyricsFragment(): CannedLyricsFragment
    }

    /**
     * Installed only by MainActivity here. Adding a fragment class that another module in
     * MainActivity's list also contributes would put a duplicate key into that subcomponent's
     * injector map and fail the build.
     */
    @Module
    abstract class MainFragmentModule {

        @ContributesAndroidInjector
        abstract fun contributePlaybackControlFragment(): PlaybackControlFragment

        @ContributesAndroidInjector
        abstract fun bindDownloadFragment(): DownloadFragment

        @ContributesAndroidInjector
        abstract fun bindDownloadSongFragment(): DownloadSongFragment

        @ContributesAndroidInjector
        abstract fun bindTherapyProfileFragment(): TherapyProfileFragment

        @ContributesAndroidInjector
        abstract fun bindChildMenuFragment(): ChildMenuFragment

        @ContributesAndroidInjector
        abstract fun bindUserPlaylistFragment(): UserPlaylistFragment

        @ContributesAndroidInjector
        abstract fun bindOUserPlaylistFragment(): OUserPlaylistFragment

        @ContributesAndroidInjector
        abstract fun contributeCollectionMainFragment(): CollectionMainFragment

        @ContributesAndroidInjector
        abstract fun contributeCollectionChildFragment(): CollectionChildFragment

        @ContributesAndroidInjector
        abstract fun bindLyricsDetailFragment(): LyricsDetailFragment

        @ContributesAndroidInjector
        abstract fun bindRunResultFragment(): RunResultFragment

        @ContributesAndroidInjector
        abstract fun bindRunBadgeFragment(): RunBadgeFragment

        @ContributesAndroidInjector
        abstract fun bindRunGenreFragment(): RunGenreFragment

        @ContributesAndroidInjector
        abstract fun bindHistoryFragment(): HistoryFragment

        @ContributesAndroidInjector
        abstract fun bindMyLyricSnapFragment(): MyLyricSnapFragment

        @ContributesAndroidInjector
        abstract fun bindWebFragment(): WebFragment
    }

    /**
     * Unlike the other nested modules, this one mixes fragment injectors with view model bindings.
     * Both land in the installing activity subcomponent, so a family plan fragment reaches its
     * view model's map entry through that activity's graph.
     */
    @Module
    abstract class DialogFragmentModule {

        @ContributesAndroidInjector
        abstract fun bindFamilyPlanActivationFragment(): FamilyPlanActivationFragment

        /**
         * Contributes an entry to the ViewModel multibound map under its class key. No instance is
         * created until that entry is requested, and the view model itself still needs a binding
         * of its own, such as an injectable constructor.
         */
        @Binds
        @IntoMap
        @ViewModelKey(FamilyPlanActivationViewModel::class)
        abstract fun familyPlanActivationViewModel(viewModel: FamilyPlanActivationViewModel): ViewModel

        @ContributesAndroidInjector
        abstract fun bindFamilyPlanActivatedFragment(): FamilyPlanActivatedFragment

        /**
         * Follows the same pattern for the activated view model, and its key must differ from
         * every other ViewModelKey entry in the installing subcomponent.
         */
        @Binds
        @IntoMap
        @ViewModelKey(FamilyPlanActivatedViewModel::class)
        abstract fun familyPlanActivatedViewModel(viewModel: FamilyPlanActivatedViewModel): ViewModel
    }
    // endregion


}
