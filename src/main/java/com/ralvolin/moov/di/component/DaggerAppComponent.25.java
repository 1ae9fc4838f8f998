package com.ralvolin.moov.di.component;

import android.app.Application;
import com.ralvolin.moov.activity.audio.AudioPlayerActivity;
import com.ralvolin.moov.activity.video.VideoPlayerActivity;
import com.ralvolin.moov.cast.CustomMediaRouteControllerViewModel;
import com.ralvolin.moov.di.module.ActivityModule_BindAudioPlayerActivity;
import com.ralvolin.moov.di.module.ActivityModule_BindVideoPlayerActivity;
import com.ralvolin.moov.di.module.BottomSheetModule_BindAnnualChartBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindArtistSelectBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsAudioBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsProfileBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindCollectionsVideoBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindContentBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindDownloadSongBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindMyLyricSnapBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindPlayerBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindProfileBottomSheet;
import com.ralvolin.moov.di.module.BottomSheetModule_BindUserPlaylistBottomSheet;
import com.ralvolin.moov.di.module.DialogModule_BindDownloadQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindLanguageDialog;
import com.ralvolin.moov.di.module.DialogModule_BindStreamQualityDialog;
import com.ralvolin.moov.di.module.DialogModule_BindVideoQualityDialog;
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteChooserDialogFragment;
import com.ralvolin.moov.di.module.MediaDialogModule_BindCustomMediaRouteControllerDialog;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.DownloadQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.LanguageViewModel;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog_MembersInjector;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityViewModel;
import com.ralvolin.moov.fragment.setting.dialog.VideoQualityViewModel;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
    /**
     * Holds the Application the whole component graph was built with. Every subcomponent reaches
     * it through the outer instance.
     */
    private final Application create;

    /**
     * This is an inner (non-static) class, so nested dialog subcomponents can reach this
     * activity's bindings through the outer instance.
     */
    private final class VideoPlayerActivitySubcomponentImpl implements ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent {

        private final class DownloadQualityDialogSubcomponentImpl implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent {

            private DownloadQualityDialog injectDownloadQualityDialog(DownloadQualityDialog instance) {
                // The view model factory comes from the enclosing video player activity scope, so
                // this dialog shares that activity's factory instead of building its own.
                DownloadQualityDialog_MembersInjector.injectViewModelFactory(instance, VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
                return instance;
            }
        }

        /**
         * Each create call returns a new subcomponent, so every dialog instance gets its own,
         * scoped under this activity.
         */
        private final class DownloadQualityDialogSubcomponentFactory implements DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory {
            @Override
            public DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent create(DownloadQualityDialog instance) {
                // A null dialog throws a NullPointerException here, before any subcomponent
                // exists, so injection never runs on a null target.
                Preconditions.checkNotNull(instance);
                return new DownloadQualityDialogSubcomponentImpl(instance);
            }
        }

        private final class StreamQualityDialogSubcomponentImpl implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent {
            /**
             * The dialog passed to the constructor is not kept. Only the instance handed to inject
             * receives members.
             */
            private StreamQualityDialogSubcomponentImpl(StreamQualityDialog streamQualityDialog) {
            }

            @Override
            public void inject(StreamQualityDialog instance) {
                // The returned instance is dropped. Injection only mutates the dialog's fields.
                injectStreamQualityDialog(instance);
            }

            private StreamQualityDialog injectStreamQualityDialog(StreamQualityDialog instance) {
                // The stream quality dialog gets the same activity-scoped view model factory as
                // the download quality dialog inside the video player.
                StreamQualityDialog_MembersInjector.injectViewModelFactory(instance, VideoPlayerActivitySubcomponentImpl.this.getViewModelFactory());
                return instance;
            }
        }

        private final class StreamQualityDialogSubcomponentFactory implements DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory {
            @Override
            public DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent create(StreamQualityDialog instance) {
                // Rejects a null dialog up front, so the subcomponent is never built without a
                // target.
                Preconditions.checkNotNull(instance);
                return new StreamQualityDialogSubcomponentImpl(instance);
            }
        }
    }

    private final class VideoPlayerActivitySubcomponentFactory implements ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent.Factory {
        @Override
        public ActivityModule_BindVideoPlayerActivity.VideoPlayerActivitySubcomponent create(VideoPlayerActivity instance) {
            // A null activity fails here with a NullPointerException rather than later, during
            // member injection.
            Preconditions.checkNotNull(instance);
            return new VideoPlayerActivitySubcomponentImpl(instance);
        }
    }

    /**
     * Each audio player activity instance gets its own subcomponent. The bottom sheet, dialog and
     * view model bindings below are scoped to that one activity.
     */
    private final class AudioPlayerActivitySubcomponentImpl implements ActivityModule_BindAudioPlayerActivity.AudioPlayerActivitySubcomponent {
        /**
         * These provider fields are null until initialize assigns them. They must not be read
         * before construction finishes.
         */
        private Provider<BottomSheetModule_BindCollectionsAudioBottomSheet.CollectionsAudioBottomSheetSubcomponent.Factory> collectionsAudioBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindContentBottomSheet.ContentBottomSheetSubcomponent.Factory> contentBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindDownloadSongBottomSheet.DownloadSongBottomSheetSubcomponent.Factory> downloadSongBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindPlayerBottomSheet.PlayerBottomSheetSubcomponent.Factory> playerBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindArtistSelectBottomSheet.ArtistSelectBottomSheetSubcomponent.Factory> artistSelectBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindCollectionsProfileBottomSheet.CollectionsProfileBottomSheetSubcomponent.Factory> collectionsProfileBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindCollectionsVideoBottomSheet.CollectionsVideoBottomSheetSubcomponent.Factory> collectionsVideoBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindUserPlaylistBottomSheet.UserPlaylistBottomSheetSubcomponent.Factory> userPlaylistBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindMyLyricSnapBottomSheet.MyLyricSnapBottomSheetSubcomponent.Factory> myLyricSnapBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindProfileBottomSheet.ProfileBottomSheetSubcomponent.Factory> profileBottomSheetSubcomponentFactoryProvider;
        private Provider<BottomSheetModule_BindAnnualChartBottomSheet.AnnualChartBottomSheetSubcomponent.Factory> annualChartBottomSheetSubcomponentFactoryProvider;
        /**
         * View model providers live at activity scope, so fragments and dialogs inside the same
         * audio player activity draw from the same providers.
         */
        private Provider<CustomMediaRouteControllerViewModel> customMediaRouteControllerViewModelProvider;
        private Provider<DownloadQualityViewModel> downloadQualityViewModelProvider;
        private Provider<LanguageViewModel> languageViewModelProvider;
        private Provider<StreamQualityViewModel> streamQualityViewModelProvider;
        private Provider<VideoQualityViewModel> videoQualityViewModelProvider;
        /**
         * Factories for the media route chooser and controller dialogs, created per dialog
         * instance through these providers.
         */
        private Provider<MediaDialogModule_BindCustomMediaRouteChooserDialogFragment.CustomMediaRouteChooserDialogFragmentSubcomponent.Factory> customMediaRouteChooserDialogFragmentSubcomponentFactoryProvider;
        private Provider<MediaDialogModule_BindCustomMediaRouteControllerDialog.CustomMediaRouteControllerDialogFragmentSubcomponent.Factory> customMediaRouteControllerDialogFragmentSubcomponentFactoryProvider;
        /**
         * Dialog subcomponent factories are provided lazily. A factory object is only obtained
         * when a dialog of that type is actually injected.
         */
        private Provider<DialogModule_BindDownloadQualityDialog.DownloadQualityDialogSubcomponent.Factory> downloadQualityDialogSubcomponentFactoryProvider;
        private Provider<DialogModule_BindVideoQualityDialog.VideoQualityDialogSubcomponent.Factory> videoQualityDialogSubcomponentFactoryProvider;
        private Provider<DialogModule_BindLanguageDialog.LanguageDialogSubcomponent.Factory> languageDialogSubcomponentFactoryProvider;
        private Provider<DialogModule_BindStreamQualityDialog.StreamQualityDialogSubcomponent.Factory> streamQualityDialogSubcomponentFactoryProvider;

        private AudioPlayerActivitySubcomponentImpl(AudioPlayerActivity audioPlayerActivity) {
            // Providers must be wired in the constructor, because any inject call that arrives
            // before initialize completes would hit null providers.
            initialize(audioPlayerActivity);
        }
    }
}
