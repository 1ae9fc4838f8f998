/*
 * Runs one of thirty route functions across the collection, download, landing and lyric snap
 * screens, picked by an index fixed at construction. Each instance holds one view model and two
 * integers. When invoked, it passes them on, together with the composer and integer flags it
 * receives, to the chosen route and returns that route's result. The view model is stored as the
 * shared base type and cast in each branch, so the index and the view model's concrete class must
 * agree or the call fails.
 */
package hk.norrezo.ui.screen.collection.audio.main;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.BaseViewModel;
import hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderRouteKt;
import hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderViewModel;
import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditRouteKt;
import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditViewModel;
import hk.norrezo.ui.screen.collection.concert.main.ConcertRouteKt;
import hk.norrezo.ui.screen.collection.concert.main.ConcertViewModel;
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderRouteKt;
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderViewModel;
import hk.norrezo.ui.screen.collection.main.MainRouteKt;
import hk.norrezo.ui.screen.collection.main.MainViewModel;
import hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistRouteKt;
import hk.norrezo.ui.screen.collection.playlist.add.create.CreatePlaylistViewModel;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemRouteKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemViewModel;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistRouteKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistViewModel;
import hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditRouteKt;
import hk.norrezo.ui.screen.collection.playlist.edit.PlaylistEditViewModel;
import hk.norrezo.ui.screen.collection.playlist.main.PlaylistRouteKt;
import hk.norrezo.ui.screen.collection.playlist.main.PlaylistViewModel;
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderRouteKt;
import hk.norrezo.ui.screen.collection.playlist.reorder.PlaylistReorderViewModel;
import hk.norrezo.ui.screen.collection.video.edit.VideoEditRouteKt;
import hk.norrezo.ui.screen.collection.video.edit.VideoEditViewModel;
import hk.norrezo.ui.screen.collection.video.main.VideoRouteKt;
import hk.norrezo.ui.screen.collection.video.main.VideoViewModel;
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderRouteKt;
import hk.norrezo.ui.screen.collection.video.reorder.VideoReorderViewModel;
import hk.norrezo.ui.screen.download.add.AddRouteKt;
import hk.norrezo.ui.screen.download.add.AddViewModel;
import hk.norrezo.ui.screen.download.autodelete.AutoDeleteRouteKt;
import hk.norrezo.ui.screen.download.autodelete.AutoDeleteViewModel;
import hk.norrezo.ui.screen.download.queue.QueueRouteKt;
import hk.norrezo.ui.screen.download.queue.QueueViewModel;
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailRouteKt;
import hk.norrezo.ui.screen.download.remote.detail.RemoteDetailViewModel;
import hk.norrezo.ui.screen.download.remote.main.RemoteRouteKt;
import hk.norrezo.ui.screen.download.remote.main.RemoteViewModel;
import hk.norrezo.ui.screen.download.remove.RemoveRouteKt;
import hk.norrezo.ui.screen.download.remove.RemoveViewModel;
import hk.norrezo.ui.screen.download.restore.preview.PreviewRouteKt;
import hk.norrezo.ui.screen.download.restore.preview.PreviewViewModel;
import hk.norrezo.ui.screen.download.restore.select.SelectRouteKt;
import hk.norrezo.ui.screen.download.restore.select.SelectViewModel;
import hk.norrezo.ui.screen.landing.LandingRouteKt;
import hk.norrezo.ui.screen.landing.LandingViewModel;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailRouteKt;
import hk.norrezo.ui.screen.lyricsnap.canned.detail.CannedLyricsDetailViewModel;
import hk.norrezo.ui.screen.lyricsnap.canned.list.CannedLyricsRouteKt;
import hk.norrezo.ui.screen.lyricsnap.canned.list.CannedLyricsViewModel;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailRouteKt;
import hk.norrezo.ui.screen.lyricsnap.my.detail.LyricSnapDetailViewModel;
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListRouteKt;
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListViewModel;

import kotlin.jvm.functions.Function2;

/**
 * All four fields are final, so an instance runs the same route with the same view model and
 * integers every time it is invoked.
 */
public final class RouteContent implements Function2 {
    /**
     * Indexes 0 to 28 each name one route; any other value, negative or above 28, falls through to
     * the lyric snap list route.
     */
    public final int index;
    /**
     * This value and defaults are captured once and passed unchanged as the second and third
     * arguments of every route call; this class never reads them itself.
     */
    public final int changed;
    public final int defaults;
    /**
     * A ConcertViewModel suits only index 3, for example; stored under index 13 it would throw
     * ClassCastException in the video branch.
     */
    public final BaseViewModel viewModel;

    /**
     * The index comes last here but is assigned first. Nothing checks that the index matches the
     * view model's type until invoke runs.
     */
    public RouteContent(BaseViewModel viewModel, int changed, int defaults, int index) {
        this.index = index;
        this.viewModel = viewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object flags) {
        switch (this.index) {
            case 0:
                return AudioRouteKt.recomposeAudioRoute((AudioViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Indexes 1 to 14 cover the other collection screens: audio reorder, concert,
            // collection main, playlist and video.
            case 1:
                return AudioReorderRouteKt.recomposeAudioReorderRoute((AudioReorderViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return ConcertEditRouteKt.restartConcertEditRoute((ConcertEditViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return ConcertRouteKt.rerunConcertRoute((ConcertViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return ConcertReorderRouteKt.RestartRoute((ConcertReorderViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return MainRouteKt.recomposeMainRoute((MainViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Several routes share the method name recomposeRoute, so the class that owns it
            // decides which screen runs.
            case 6:
                return CreatePlaylistRouteKt.recomposeRoute((CreatePlaylistViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 7:
                return SelectItemRouteKt.recomposeSelectItemRoute((SelectItemViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 8:
                return SelectPlaylistRouteKt.restartSelectPlaylistRoute((SelectPlaylistViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 9:
                return PlaylistEditRouteKt.recompose((PlaylistEditViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 10:
                return PlaylistRouteKt.recomposeRoute((PlaylistViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 11:
                return PlaylistReorderRouteKt.updateRoute((PlaylistReorderViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 12:
                return VideoEditRouteKt.recomposeVideoEditRoute((VideoEditViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 13:
                return VideoRouteKt.updateVideoRoute((VideoViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 14:
                return VideoReorderRouteKt.routeContent((VideoReorderViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Indexes 15 to 24 cover the download screens, from add through restore select.
            case 15:
                return AddRouteKt.recomposeAddRoute((AddViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 16:
                return AutoDeleteRouteKt.recomposeRoute((AutoDeleteViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 17:
                // The name is fully qualified because the download main classes share their simple
                // names with the collection main classes imported for index 5.
                return hk.norrezo.ui.screen.download.main.MainRouteKt.recomposeMainRoute((hk.norrezo.ui.screen.download.main.MainViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // For example, an instance built with a QueueViewModel and index 18 runs
            // restartQueueRoute with its stored integers.
            case 18:
                return QueueRouteKt.restartQueueRoute((QueueViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 19:
                return RemoteDetailRouteKt.updateRemoteDetailRoute((RemoteDetailViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 20:
                return RemoteRouteKt.recomposeRemoteRoute((RemoteViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 21:
                return RemoveRouteKt.updateRemoveRoute((RemoveViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 22:
                // Also fully qualified, because the restore main screen reuses the MainRouteKt and
                // MainViewModel names a third time.
                return hk.norrezo.ui.screen.download.restore.main.MainRouteKt.recomposeMainRoute((hk.norrezo.ui.screen.download.restore.main.MainViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 23:
                return PreviewRouteKt.recomposeRoute((PreviewViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 24:
                return SelectRouteKt.recomposeSelectRoute((SelectViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Index 25 is the only landing route; indexes 26 onward cover lyric snap.
            case 25:
                return LandingRouteKt.updateLandingRoute((LandingViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 26:
                return CannedLyricsDetailRouteKt.recomposeCannedLyricsDetailRoute((CannedLyricsDetailViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 27:
                return CannedLyricsRouteKt.recomposeRoute((CannedLyricsViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 28:
                return LyricSnapDetailRouteKt.recomposeDetailRoute((LyricSnapDetailViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Any index outside 0 to 28 reaches this branch, not only 29, and the cast then
            // requires a LyricSnapListViewModel.
            default:
                return LyricSnapListRouteKt.recomposeLyricSnapListRoute((LyricSnapListViewModel) this.viewModel, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
