/*
 * Captures a modifier, a checked flag, a change callback and two ints, then replays them into one
 * of two composables whenever it is called with a Composer and an int. Selector 0 targets
 * BottomSheetAutoDownloadKt.invokeBottomSheetAutoDownload, and any other value targets
 * EmptyKt.recomposeEmpty.
 */
package hk.norrezo.core.ui.bottomsheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.ui.screen.download.queue.component.EmptyKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScopedContentLambda implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final boolean $checked;
    public final Function1 $onChange;
    public final Modifier $this_ScopedContent;
    // selects which composable invoke() forwards to
    public final int switching_field;

    /**
     * The trailing int is the selector, and the two ints before it are kept as $$changed and
     * $$default and forwarded untouched.
     */
    public ScopedContentLambda(Modifier modifier, boolean checked, Function1 onChange, int changed, int i2, int i3) {
        this.switching_field = i3;
        this.$this_ScopedContent = modifier;
        this.$checked = checked;
        this.$onChange = onChange;
        this.$$changed = changed;
        this.$$default = i2;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer. A null obj2 throws NullPointerException
     * when unboxed, and a wrong type throws ClassCastException before either target runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return BottomSheetAutoDownloadKt.invokeBottomSheetAutoDownload(this.$this_ScopedContent, this.$checked, this.$onChange, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return EmptyKt.recomposeEmpty(this.$this_ScopedContent, this.$checked, this.$onChange, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
