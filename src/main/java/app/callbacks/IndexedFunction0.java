/*
 * Holds only an index and, on invoke, calls the matching parameterless helper from one of twelve
 * imported classes covering audio, lyric and concert list items, dialogs, rating and player
 * screens and a Facebook extension. Indexes 3, 9 and 10 call helpers that yield a primitive
 * boolean, which is stored in z and boxed after the switch. Every other case returns the helper's
 * own result directly. Any index above 28 or below 0 reaches the default voting dialog helper.
 */
package app.callbacks;

import com.ralvolin.moov.feature.facebook.FacebookExtKt;

import hk.norrezo.core.ui.list.audio.AudioListItemKt;
import hk.norrezo.core.ui.list.audio.ComposableSingletons$AudioListItemKt;
import hk.norrezo.core.ui.list.audio.DraggableAudioListItemKt;
import hk.norrezo.core.ui.list.concert.DraggableConcertListItemKt;
import hk.norrezo.core.ui.list.lyric.LyricListItemKt;
import hk.norrezo.feature.rating.about.RatingAboutScreenKt;
import hk.norrezo.feature.rating.tutorial.RatingTutorialScreenKt;
import hk.norrezo.feature.voting.dialog.VotingAlertDialogKt;
import hk.norrezo.ui.screen.collection.concert.edit.component.ConfirmDialogKt;
import hk.norrezo.ui.screen.collection.main.components.EmptyScreenKt;
import hk.norrezo.ui.screen.player.audio.component.QualityButtonKt;

import kotlin.jvm.functions.Function0;

// Runs the no-argument lambda body selected by index.
public final class IndexedFunction0 implements Function0 {
    public final int index;

    public IndexedFunction0(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Assigned only on the three boolean paths (3, 9, 10); the returning cases never reach the
        // boxing line, so z is never read unassigned.
        boolean z;
        switch (index) {
            case 0:
                return AudioListItemKt.emptyOnClick();
            case 1:
                return AudioListItemKt.emptyOnLongClick();
            case 2:
                return AudioListItemKt.emptyOnMoreClick();
            case 3:
                // Example: new IndexedFunction0(3).invoke() calls returnFalse(), breaks out of the
                // switch, and returns Boolean.valueOf of that result.
                z = AudioListItemKt.returnFalse();
                break;
            case 4:
                return AudioListItemKt.emptyOnDownloadClick();
            case 5:
                return AudioListItemKt.emptyOnCheckClick();
            case 6:
                return AudioListItemKt.emptyOnRemoveClick();
            case 7:
                return AudioListItemKt.emptyOnPlayClick();
            case 8:
                return AudioListItemKt.emptyOnDragStart();
            case 9:
                z = ComposableSingletons$AudioListItemKt.isVisible();
                break;
            case 10:
                z = ComposableSingletons$AudioListItemKt.isSelectable();
                break;
            case 11:
                return ComposableSingletons$AudioListItemKt.getDownloadingState();
            case 12:
                // Cases 12, 16 and 18 call same-named emptyAction methods on three different
                // classes; the class, not the method name, decides which one runs.
                return DraggableAudioListItemKt.emptyAction();
            case 13:
                return RatingAboutScreenKt.invokeEmptyCloseAction();
            case 14:
                return ConfirmDialogKt.confirmNoOp();
            case 15:
                return ConfirmDialogKt.dismissNoOp();
            case 16:
                return DraggableConcertListItemKt.emptyAction();
            case 17:
                return EmptyScreenKt.doNothing();
            case 18:
                return QualityButtonKt.emptyAction();
            case 19:
                // Indexes 19 to 26 are LyricListItemKt helpers, distinct from the AudioListItemKt
                // ones at 0 to 8 even where the method names match.
                return LyricListItemKt.emptyOnClick();
            case 20:
                return LyricListItemKt.emptyOnLongClick();
            case 21:
                return LyricListItemKt.emptyOnMoreClick();
            case 22:
                return LyricListItemKt.emptyOnPlayClick();
            case 23:
                return LyricListItemKt.emptyOnShareClick();
            case 24:
                return LyricListItemKt.emptyOnCopyClick();
            case 25:
                return LyricListItemKt.emptyOnExpandClick();
            case 26:
                return LyricListItemKt.emptyOnDismiss();
            case 27:
                return RatingTutorialScreenKt.emptyUnitAction();
            case 28:
                return FacebookExtKt.missingCallbackManager();
            // Covers index 29 and every value outside 0 to 28.
            default:
                return VotingAlertDialogKt.unitDialogAction();
        }
        return Boolean.valueOf(z);
    }
}
