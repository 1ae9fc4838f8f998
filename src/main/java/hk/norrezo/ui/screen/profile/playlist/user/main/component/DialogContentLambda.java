/*
 * Exposes a dialog button renderer as a two-argument Kotlin function of a Composer and an int,
 * carrying a callback and a MutableState set at construction. invoke passes both, with its own
 * arguments, either to the delete dialog's button in this package or to the settings main screen's
 * confirm button, as selected by variant.
 */
package hk.norrezo.ui.screen.profile.playlist.user.main.component;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import hk.norrezo.ui.screen.setting.main.MainScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final int variant;
    public final MutableState state;
    public final Function1 callback;

    public DialogContentLambda(int variant, MutableState mutableState, Function1 callback) {
        this.variant = variant;
        this.callback = callback;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int iIntValue = (Integer) obj2;
        MutableState mutableState = this.state;
        Function1 callback = this.callback;
        // Variant 0 renders the delete button; every other value goes to the settings confirm
        // button with the same callback and state.
        switch (this.variant) {
            case 0:
                return ConfirmDeleteDialogKt.renderDeleteButton(callback, mutableState, composer, iIntValue);
            default:
                return MainScreenKt.confirmDialogButton(callback, mutableState, composer, iIntValue);
        }
    }
}
