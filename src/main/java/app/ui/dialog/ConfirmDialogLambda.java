/*
 * Captures a confirm callback, a dismiss callback and three int values. When called with a
 * Composer and an int, it forwards all of them to one of eight functions in same-named
 * ConfirmDialogKt classes from different packages, chosen by kind. Every target takes the same
 * argument order, so one instance shape serves all eight. The fields are final, so an instance is
 * built once with its kind and can then be invoked any number of times.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.download.remove.component.ConfirmDialogKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConfirmDialogLambda implements Function2 {
    public final int kind;
    public final int $$changed;
    public final int $$default;
    public final int $changed;
    public final Function0 $onConfirm;
    public final Function0 $onDismiss;

    /**
     * The unnamed ints map by position: i goes to $$changed, i2 to $changed and i3 to $$default.
     * All three are int, so passing them out of order sends wrong values with no error.
     */
    public ConfirmDialogLambda(int i, Function0 onConfirm, Function0 onDismiss, int i2, int i3, int kind) {
        this.kind = kind;
        this.$$changed = i;
        this.$onConfirm = onConfirm;
        this.$onDismiss = onDismiss;
        this.$changed = i2;
        this.$$default = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Cases 0 to 6 are explicit. Kind 7, or any value outside 0 to 6 such as -1, falls to the
        // default target. Only case 0 uses the imported ConfirmDialogKt; the other cases name
        // their class by full package.
        switch (this.kind) {
            case 0:
                // Arguments go out as $$changed, onConfirm, onDismiss, $changed and $$default,
                // then the Composer and the int. This matches the constructor order with kind left
                // out.
                return ConfirmDialogKt.e(this.$$changed, this.$onConfirm, this.$onDismiss, this.$changed, this.$$default, composer, intValue);
            case 1:
                return hk.norrezo.ui.screen.collection.album.edit.component.ConfirmDialogKt.g(this.$$changed, this.$onConfirm, this.$onDismiss, this.$changed, this.$$default, composer, intValue);
            case 2:
                return hk.norrezo.ui.screen.profile.playlist.user.edit.list.component.ConfirmDialogKt.g(this.$$changed, this.$onConfirm, this.$onDismiss, this.$changed, this.$$default, composer, intValue);
            case 3:
                return hk.norrezo.ui.screen.collection.artist.edit.component.ConfirmDialogKt.b(this.$$changed, this.$onConfirm, this.$onDismiss, this.$changed, this.$$default, composer, intValue);
            case 4:
                return hk.norrezo.ui.screen.collection.audio.edit.component.ConfirmDialogKt.c(this.$$changed, this.$onConfirm, this.$onDismiss, this.$changed, this.$$default, composer, intValue);
            case 5:
                return hk.norrezo.ui.screen.collection.concert.edit.component.ConfirmDialogKt.a(this.$$changed, this.$onConfirm, this.$onDismiss, this.$changed, this.$$default, composer, intValue);
            case 6:
                return hk.norrezo.ui.screen.collection.playlist.edit.component.ConfirmDialogKt.f(this.$$changed, this.$onConfirm, this.$onDismiss, this.$changed, this.$$default, composer, intValue);
            default:
                return hk.norrezo.ui.screen.collection.video.edit.component.ConfirmDialogKt.b(this.$$changed, this.$onConfirm, this.$onDismiss, this.$changed, this.$$default, composer, intValue);
        }
    }
}
