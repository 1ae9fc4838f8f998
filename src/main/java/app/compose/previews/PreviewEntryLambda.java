/*
 * Holds only a selector and, when invoked with no arguments, returns what one of thirty static
 * helpers produces. Cases 0 to 28 map to fixed helpers in dialog, edit, list item, top bar, artist
 * selection, fragment and animation clock classes, and the default branch adds the thirtieth. No
 * state is kept besides the selector, so two instances with the same selector behave the same.
 */
package app.compose.previews;

import androidx.compose.ui.tooling.animation.PreviewAnimationClock;
import androidx.compose.ui.tooling.animation.clock.InfiniteTransitionClock;

import com.ralvolin.moov.activities.edituserprofile.edit.EditRouteKt;
import com.ralvolin.moov.activities.edituserprofile.edit.EditScreenKt;
import com.ralvolin.moov.activities.running.ui.dialog.IDialogFragment;

import hk.norrezo.core.ui.list.album.DraggableAlbumListItemKt;
import hk.norrezo.core.ui.list.artist.DraggableArtistListItemKt;
import hk.norrezo.core.ui.list.audio.AudioListItemKt;
import hk.norrezo.ui.screen.collection.audio.edit.component.ConfirmDialogKt;
import hk.norrezo.ui.screen.onboarding.component.artist.select.SelectArtistScreenKt;
import hk.norrezo.ui.screen.search.global.artist.detail.component.TopBarKt;

import kotlin.jvm.functions.Function0;

public final class PreviewEntryLambda implements Function0 {
    /**
     * Picks the helper called by invoke; 0 to 28 are explicit, and every other value runs
     * AudioListItemKt.f.
     */
    public final int selector;

    public PreviewEntryLambda(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Every branch, the default included, assigns obj, so the initial null is returned only if
        // a helper itself returns null.
        Object obj = null;
        switch (selector) {
            // The default label comes first, but Java still matches cases by value, so only
            // selectors outside 0 to 28, such as -1 or 29, reach AudioListItemKt.f. Placing
            // default first changes nothing for the numbered cases.
            default:
                obj = AudioListItemKt.f();
                break;

            case 0:
                obj = ConfirmDialogKt.b();
                break;

            case 1:
                obj = ConfirmDialogKt.a();
                break;


            case 2:
                // Cases 2, 3 and 21 call into the Compose tooling clock classes,
                // PreviewAnimationClock and InfiniteTransitionClock, not into the app's own screen
                // code.
                obj = PreviewAnimationClock.h();
                break;

            case 3:
                obj = PreviewAnimationClock.d();
                break;

            case 4:
                // Cases 4 to 9 call EditRouteKt in the order m, p, l, f, j, a. Renumbering a case
                // rewires which helper callers with that selector get.
                obj = EditRouteKt.m();
                break;

            case 5:
                obj = EditRouteKt.p();
                break;

            case 6:
                obj = EditRouteKt.l();
                break;

            case 7:
                obj = EditRouteKt.f();
                break;


            case 8:
                obj = EditRouteKt.j();
                break;

            case 9:
                obj = EditRouteKt.a();
                break;


            case 10:
                // Cases 10 to 17 call EditScreenKt in the order B, s, j, b, C, m, k, y. Upper-case
                // and lower-case helper names are different methods, so B and b are not
                // interchangeable.
                obj = EditScreenKt.B();
                break;

            case 11:
                obj = EditScreenKt.s();
                break;

            case 12:
                obj = EditScreenKt.j();
                break;


            case 13:
                obj = EditScreenKt.b();
                break;

            case 14:
                obj = EditScreenKt.C();
                break;

            case 15:
                obj = EditScreenKt.m();
                break;

            case 16:
                obj = EditScreenKt.k();
                break;

            case 17:
                obj = EditScreenKt.y();
                break;

            case 18:
                // Cases 18 to 25 each call a helper from list item, top bar, clock, artist
                // selection or fragment classes.
                obj = DraggableAlbumListItemKt.a();
                break;

            case 19:
                obj = TopBarKt.d();
                break;

            case 20:
                obj = TopBarKt.g();
                break;

            case 21:
                obj = InfiniteTransitionClock.a();
                break;

            case 22:
                obj = DraggableArtistListItemKt.b();
                break;

            case 23:
                obj = SelectArtistScreenKt.b();
                break;

            case 24:
                obj = SelectArtistScreenKt.a();
                break;

            case 25:
                obj = IDialogFragment.A();
                break;

            case 26:
                // Cases 26 to 28 and the default branch all call AudioListItemKt, using D, s, n
                // and f respectively.
                obj = AudioListItemKt.D();
                break;

            case 27:
                obj = AudioListItemKt.s();
                break;

            case 28:
                obj = AudioListItemKt.n();
                break;
        }
        return obj;
    }
}
