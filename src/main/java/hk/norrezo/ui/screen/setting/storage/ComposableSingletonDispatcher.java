/*
 * Routes a two-argument call to one of thirty static targets, chosen by an integer stored when the
 * instance is built. One class serves many call sites. Each site creates an instance with its own
 * index and passes it wherever a Function2 is expected, and the caller later invokes it with two
 * untyped arguments. The arguments are cast to the types the chosen target needs. Most targets
 * take a Composer and an Integer, while one block of cases takes coroutine-context values instead.
 */
package hk.norrezo.ui.screen.setting.storage;

import androidx.compose.runtime.Composer;

import com.ralvolin.moov.activities.edituserprofile.edit.ComposableSingletons$EditScreenKt;

import hk.norrezo.core.ui.grid.ComposableSingletons$AlbumGridItemKt;
import hk.norrezo.core.ui.grid.ComposableSingletons$ArtistGridItemKt;
import hk.norrezo.core.ui.grid.ComposableSingletons$CannedLyricGridItemKt;
import hk.norrezo.core.ui.grid.ComposableSingletons$CategoryGridItemKt;
import hk.norrezo.core.ui.grid.ComposableSingletons$ChartGridItemKt;
import hk.norrezo.core.ui.grid.ComposableSingletons$ConcertGridItemKt;
import hk.norrezo.core.ui.grid.ComposableSingletons$PlaylistGridItemKt;
import hk.norrezo.core.ui.grid.ComposableSingletons$RunDetailGridItemKt;
import hk.norrezo.core.ui.grid.ComposableSingletons$SharePlaylistGridItemKt;
import hk.norrezo.core.ui.grid.ComposableSingletons$UserPlaylistGridItemKt;
import hk.norrezo.core.ui.grid.ComposableSingletons$VideoGridItemKt;
import hk.norrezo.ui.screen.collection.album.edit.component.ComposableSingletons$ConfirmDialogKt;
import hk.norrezo.ui.screen.menu.main.component.ComposableSingletons$MenuHeaderKt;
import hk.norrezo.ui.screen.search.component.ComposableSingletons$ShazamButtonKt;
import hk.norrezo.ui.screen.setting.video.ComposableSingletons$VideoScreenKt;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.flow.internal.SafeCollector;

// Shared two-argument lambda; the index selects which target is invoked.
public final class ComposableSingletonDispatcher implements Function2 {
    /**
     * Set at construction and never changed, so one instance always dispatches to the same target.
     * Values 0 through 28 each select a named case, and any other value, including negatives,
     * falls to the default branch.
     */
    public final int index;

    public ComposableSingletonDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The default label is written first, but Java still matches every case label before using
        // it, so it runs only for unmatched indices. Example: an instance built with 3 calls
        // artistGridItemPreview, and one built with 29 or -1 calls firstEditScreenContent. Each
        // cast happens inside the chosen case, so an argument of the wrong type throws
        // ClassCastException only when that case runs.
        switch (this.index) {
            default:
                return ComposableSingletons$EditScreenKt.firstEditScreenContent((Composer) obj, (Integer) obj2);
            case 0:
                // Index 0 is the only case whose target sits in this storage package.
                return ComposableSingletons$StorageScreenKt.storageScreenContent((Composer) obj, (Integer) obj2);
            case 1:
                return ComposableSingletons$VideoScreenKt.videoScreenContent((Composer) obj, (Integer) obj2);
            case 2:
                return ComposableSingletons$AlbumGridItemKt.albumGridItemPreview((Composer) obj, (Integer) obj2);
            case 3:
                return ComposableSingletons$ArtistGridItemKt.artistGridItemPreview((Composer) obj, (Integer) obj2);
            case 4:
                return ComposableSingletons$CannedLyricGridItemKt.cannedLyricGridItemPreview((Composer) obj, (Integer) obj2);
            case 5:
                return ComposableSingletons$CategoryGridItemKt.categoryGridItemPreview((Composer) obj, (Integer) obj2);
            case 6:
                return ComposableSingletons$ChartGridItemKt.chartGridItemPreview((Composer) obj, (Integer) obj2);
            case 7:
                return ComposableSingletons$ConcertGridItemKt.concertGridItemPreview((Composer) obj, (Integer) obj2);
            case 8:
                return ComposableSingletons$PlaylistGridItemKt.playlistGridItemPreview((Composer) obj, (Integer) obj2);
            case 9:
                return ComposableSingletons$RunDetailGridItemKt.runDetailGridItemPreview((Composer) obj, (Integer) obj2);
            case 10:
                return ComposableSingletons$SharePlaylistGridItemKt.sharePlaylistGridItemPreview((Composer) obj, (Integer) obj2);
            case 11:
                return ComposableSingletons$UserPlaylistGridItemKt.userPlaylistGridItemPreview((Composer) obj, (Integer) obj2);
            case 12:
                return ComposableSingletons$VideoGridItemKt.videoGridItemPreview((Composer) obj, (Integer) obj2);
            case 13:
                return ComposableSingletons$ConfirmDialogKt.invokeLambda$lambda$0((Composer) obj, (Integer) obj2);
            case 14:
                return hk.norrezo.ui.screen.profile.playlist.user.edit.list.component.ComposableSingletons$ConfirmDialogKt.content((Composer) obj, (Integer) obj2);
            case 15:
                return hk.norrezo.ui.screen.collection.artist.edit.component.ComposableSingletons$ConfirmDialogKt.previewContent((Composer) obj, (Integer) obj2);
            case 16:
                // Cases 16 through 22 take no Composer. Where a cast is made, the first argument
                // becomes a String, CoroutineContext, Boolean or Integer and the second a
                // CoroutineContext.Element, matching the parameter types of those targets.
                return CombinedContext.b((String) obj, (CoroutineContext.Element) obj2);
            case 17:
                return CoroutineContext.DefaultImpls.a((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 18:
                return CoroutineContextKt.c((Boolean) obj, (CoroutineContext.Element) obj2);
            case 19:
                return CoroutineContextKt.b((CoroutineContext) obj, (CoroutineContext.Element) obj2);
            case 20:
                // Cases 20 and 21 pass both arguments on without any cast, so no type check
                // happens here for them.
                return ConcurrentWeakMap.a(obj, obj2);
            case 21:
                return ConcurrentWeakMap.b(obj, obj2);
            case 22:
                return SafeCollector.a((Integer) obj, (CoroutineContext.Element) obj2);
            case 23:
                // Cases 23 and 24 reach two different targets in the same class, told apart only
                // by index.
                return ComposableSingletons$MenuHeaderKt.firstMenuHeaderContent((Composer) obj, (Integer) obj2);
            case 24:
                return ComposableSingletons$MenuHeaderKt.secondMenuHeaderContent((Composer) obj, (Integer) obj2);
            case 25:
                return ComposableSingletons$ShazamButtonKt.invoke$lambda$0((Composer) obj, (Integer) obj2);
            case 26:
                return hk.norrezo.ui.screen.collection.audio.edit.component.ComposableSingletons$ConfirmDialogKt.composeLambda((Composer) obj, (Integer) obj2);
            case 27:
                // Three targets live in the same edit-screen class: index 27 gives the third, 28
                // the second and any unmatched index the first, so index order does not follow the
                // target names.
                return ComposableSingletons$EditScreenKt.thirdEditScreenContent((Composer) obj, (Integer) obj2);
            case 28:
                return ComposableSingletons$EditScreenKt.secondEditScreenContent((Composer) obj, (Integer) obj2);
        }
    }
}
