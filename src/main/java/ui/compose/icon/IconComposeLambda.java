/*
 * Restarts one of eight icon composables (close, delete, done, info, more, search, left arrow and
 * right arrow) through one two-argument function class. Each instance captures a modifier, a tint
 * and two ints. Every call forwards them, with the Composer and the unboxed Integer flags, to the
 * restart function chosen by kind. All eight targets take the same parameter list, so only the
 * kind value differs between icons.
 */
package ui.compose.icon;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.core.ui.icon.CloseIconKt;
import hk.norrezo.core.ui.icon.DeleteIconKt;
import hk.norrezo.core.ui.icon.DoneIconKt;
import hk.norrezo.core.ui.icon.InfoIconKt;
import hk.norrezo.core.ui.icon.MoreIconKt;
import hk.norrezo.core.ui.icon.SearchIconKt;
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowLeftIconKt;
import hk.norrezo.core.ui.icon.arrow.KeyboardArrowRightIconKt;

import kotlin.jvm.functions.Function2;

public final class IconComposeLambda implements Function2 {
    // Selects which icon this instance restarts
    public final int kind;
    public final Modifier modifier;
    /**
     * Held as a primitive long and forwarded unchanged to whichever icon is restarted.
     */
    public final long tint;
    public final int changed;
    public final int defaults;

    public IconComposeLambda(Modifier modifier, long tint, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.tint = tint;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The composer argument must be a Composer and flags a non-null Integer, or the cast or
        // unboxing in the chosen branch throws.
        switch (this.kind) {
            case 0:
                return CloseIconKt.restartCloseIcon(this.modifier, this.tint, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 1:
                return DeleteIconKt.restartDeleteIcon(this.modifier, this.tint, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 2:
                return DoneIconKt.restartDoneIcon(this.modifier, this.tint, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 3:
                return InfoIconKt.restartInfoIcon(this.modifier, this.tint, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 4:
                return MoreIconKt.restartMoreIcon(this.modifier, this.tint, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 5:
                return SearchIconKt.restartSearchIcon(this.modifier, this.tint, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            case 6:
                return KeyboardArrowLeftIconKt.restartKeyboardArrowLeftIcon(this.modifier, this.tint, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
            // Kind 7 and any value outside 0 to 6 restart the right-arrow icon.
            default:
                return KeyboardArrowRightIconKt.restartKeyboardArrowRightIcon(this.modifier, this.tint, this.changed, this.defaults, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
