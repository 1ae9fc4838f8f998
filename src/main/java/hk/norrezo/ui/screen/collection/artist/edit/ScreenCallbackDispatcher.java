/*
 * Routes one-argument callbacks for the artist, audio, concert and main collection screens through
 * a single Function1 class. The integer fixed at construction chooses, on every invoke, which
 * static handler receives the argument, cast to the type that handler expects. Whoever creates a
 * dispatcher must pair each id with the argument type its handler takes. The handler's return
 * value is passed straight back as the result.
 */
package hk.norrezo.ui.screen.collection.artist.edit;

import hk.norrezo.core.model.click.Click;
import hk.norrezo.core.model.ui.list.ArtistListItemUiState;
import hk.norrezo.core.model.ui.list.AudioListItemUiState;
import hk.norrezo.core.model.ui.list.ConcertListItemUiState;
import hk.norrezo.core.ui.dialog.DialogUiState;
import hk.norrezo.ui.screen.collection.artist.main.ArtistScreenKt;
import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderScreenKt;
import hk.norrezo.ui.screen.collection.audio.edit.AudioEditScreenKt;
import hk.norrezo.ui.screen.collection.audio.main.AudioScreenKt;
import hk.norrezo.ui.screen.collection.audio.main.component.AudioFunctionBarKt;
import hk.norrezo.ui.screen.collection.audio.reorder.AudioReorderScreenKt;
import hk.norrezo.ui.screen.collection.concert.edit.ConcertEditScreenKt;
import hk.norrezo.ui.screen.collection.concert.main.ConcertScreenKt;
import hk.norrezo.ui.screen.collection.concert.reorder.ConcertReorderScreenKt;
import hk.norrezo.ui.screen.collection.main.MainScreenKt;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Shared Function1 implementation; callbackId selects which screen callback is invoked.
public final class ScreenCallbackDispatcher implements Function1 {
    /**
     * Fixed for the object's lifetime. Ids 0 to 28 select specific handlers; any other value,
     * negative ones included, reaches the default branch.
     */
    public final int callbackId;

    /**
     * The id is not checked here, so an out-of-range id still builds a working dispatcher that
     * calls MainScreenKt.onInt.
     */
    public ScreenCallbackDispatcher(int callbackId) {
        this.callbackId = callbackId;
    }

    /**
     * If the argument has the wrong type for the id, the cast throws ClassCastException; for
     * example, id 1 given an Integer fails. A null argument passes any cast and reaches the
     * handler unchanged.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.callbackId) {
            case 0:
                return ArtistEditScreenKt.onDialog((DialogUiState) obj);
            case 1:
                return ArtistScreenKt.onClick((Click) obj);
            case 2:
                // A cast to raw List checks only that obj is a List; the element types are not
                // checked here.
                return ArtistScreenKt.onList((List) obj);
            case 3:
                // Fully qualified because the artist, audio and concert packages each have their
                // own BodyKt and MoreKt, and importing them would clash.
                return hk.norrezo.ui.screen.collection.artist.main.component.BodyKt.onClick((Click) obj);
            case 4:
                return hk.norrezo.ui.screen.collection.artist.main.component.BodyKt.onList((List) obj);
            case 5:
                return hk.norrezo.ui.screen.collection.artist.main.component.MoreKt.onClick((Click) obj);
            case 6:
                return ArtistReorderScreenKt.onItem((ArtistListItemUiState) obj);
            case 7:
                return ArtistReorderScreenKt.onList((List) obj);
            case 8:
                return AudioEditScreenKt.onInt((Integer) obj);
            case 9:
                return AudioEditScreenKt.onDialog((DialogUiState) obj);
            case 10:
                return AudioScreenKt.onClick((Click) obj);
            case 11:
                return AudioScreenKt.onToggle((Boolean) obj);
            case 12:
                return AudioFunctionBarKt.onClick((Click) obj);
            case 13:
                return hk.norrezo.ui.screen.collection.audio.main.component.BodyKt.onClick((Click) obj);
            case 14:
                return hk.norrezo.ui.screen.collection.audio.main.component.MoreKt.onClick((Click) obj);
            case 15:
                return hk.norrezo.ui.screen.collection.audio.main.component.MoreKt.onToggle((Boolean) obj);
            case 16:
                return AudioReorderScreenKt.onList((List) obj);
            case 17:
                return AudioReorderScreenKt.onItem((AudioListItemUiState) obj);
            case 18:
                return ConcertEditScreenKt.onInt((Integer) obj);
            case 19:
                return ConcertEditScreenKt.onDialog((DialogUiState) obj);
            case 20:
                return ConcertScreenKt.onClick((Click) obj);
            case 21:
                return ConcertScreenKt.onList((List) obj);
            case 22:
                return hk.norrezo.ui.screen.collection.concert.main.component.BodyKt.onClick((Click) obj);
            case 23:
                return hk.norrezo.ui.screen.collection.concert.main.component.BodyKt.onList((List) obj);
            case 24:
                return hk.norrezo.ui.screen.collection.concert.main.component.MoreKt.onClick((Click) obj);
            case 25:
                return ConcertReorderScreenKt.onList((List) obj);
            case 26:
                return ConcertReorderScreenKt.onItem((ConcertListItemUiState) obj);
            case 27:
                return MainScreenKt.onClick((Click) obj);
            case 28:
                // The only branch that does not cast, so any object type reaches onValue.
                return MainScreenKt.onValue(obj);
            // Catches every id not listed above; for example, 29 or -1 both call
            // MainScreenKt.onInt with an Integer cast. A new callback therefore needs its own case
            // above this branch, or it falls through here.
            default:
                return MainScreenKt.onInt((Integer) obj);
        }
    }
}
