/*
 * Holds the arguments of a toggle row (icon, checked state, label, change callback and a long
 * tint) and replays them into a composable when called with a Composer and an int. The two
 * constructors differ only in the order of their first two parameters, and that order alone fixes
 * the selector: icon first gives 0 for the bottom-sheet toggle item, and checked first gives 1 for
 * the filter check item.
 */
package hk.norrezo.core.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;

import hk.norrezo.feature.filter.ui.FilterCheckItemKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleItemContent implements Function2 {
    public final boolean $checked;
    public final int $$changed;
    public final int $$default;
    public final Painter $icon;
    public final String $label;
    public final Function1 $onChange;
    public final long $tint;
    // selects which composable invoke() forwards to
    public final int switching_field;

    /**
     * Icon-first parameter order sets selector 0, so invoke forwards to
     * BottomSheetToggleItemKt.restartToggleItem.
     */
    public ToggleItemContent(Painter painter, boolean checked, String label, Function1 onChange, long tint, int changed, int i2) {
        this.switching_field = 0;
        this.$icon = painter;
        this.$checked = checked;
        this.$label = label;
        this.$onChange = onChange;
        this.$tint = tint;
        this.$$changed = changed;
        this.$$default = i2;
    }

    /**
     * Both targets receive the fields in the same order, icon before checked, whichever
     * constructor built the instance, so only the selector differs between them.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return BottomSheetToggleItemKt.restartToggleItem(this.$icon, this.$checked, this.$label, this.$onChange, this.$tint, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return FilterCheckItemKt.invokeFilterCheckItem(this.$icon, this.$checked, this.$label, this.$onChange, this.$tint, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Java overload resolution picks this constructor whenever the boolean comes first, which pins
     * the selector to 1 and the default branch.
     */
    public ToggleItemContent(boolean checked, Painter painter, String label, Function1 onChange, long tint, int changed, int i2) {
        this.switching_field = 1;
        this.$checked = checked;
        this.$icon = painter;
        this.$label = label;
        this.$onChange = onChange;
        this.$tint = tint;
        this.$$changed = changed;
        this.$$default = i2;
    }
}
