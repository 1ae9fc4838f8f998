/*
 * Replays one of two composables for Compose restarts, chosen by which constructor built the
 * object. The constructor fixes a variant of 0 or 1 and stores an action, a consumer and an int.
 * invoke casts the composer, unboxes its int, and passes all five values to either the header
 * restart function or the confirm-delete dialog restart function.
 */
package hk.norrezo.ui.screen.onboarding.component.playlist;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.profile.playlist.user.main.component.ConfirmDeleteDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Shared restart lambda; the variant chosen by the constructor selects which composable is recomposed.
public final class PlaylistComponentLambda implements Function2 {
    /**
     * Only the two constructors set this, so it is always 0 or 1.
     */
    public final int variant;
    public final Function0 action;
    public final Function1 consumer;
    public final int flags;

    /**
     * Action first, then consumer, selects variant 0, the header.
     */
    public PlaylistComponentLambda(Function0 action, Function1 consumer, int flags) {
        variant = 0;
        this.action = action;
        this.consumer = consumer;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int selected = variant;
        Composer composer = (Composer) o;
        int intValue = (Integer) o1;
        // Variant 0 goes to the header, and every other value goes to the dialog. Since the
        // constructors set only 0 or 1, the default branch handles exactly variant 1.
        switch (selected) {
            case 0:
                return HeaderKt.restartHeader(action, consumer, flags, composer, intValue);
            default:
                return ConfirmDeleteDialogKt.restartConfirmDeleteDialog(action, consumer, flags, composer, intValue);
        }
    }

    /**
     * The swapped argument order, consumer before action, is the only thing that sets this
     * overload apart from the other constructor. Calling it selects the dialog.
     */
    public PlaylistComponentLambda(Function1 consumer, Function0 action, int flags) {
        variant = 1;
        this.consumer = consumer;
        this.action = action;
        this.flags = flags;
    }
}
