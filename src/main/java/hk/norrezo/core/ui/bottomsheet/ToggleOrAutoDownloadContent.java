/*
 * Binds a checked flag and its change callback to one of two composables chosen by a selector
 * given at construction. Selector 0 picks the content in BottomSheetAutoDownloadKt, and any other
 * value picks the toggle content in GridViewToggleKt.
 */
package hk.norrezo.core.ui.bottomsheet;

import androidx.compose.runtime.Composer;

import hk.norrezo.feature.voting.components.GridViewToggleKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ToggleOrAutoDownloadContent implements Function2 {
    public final boolean $checked;
    public final Function1 $onChange;
    // selects which composable invoke() forwards to
    public final int switching_field;

    public ToggleOrAutoDownloadContent(boolean checked, Function1 onChange, int i) {
        this.switching_field = i;
        this.$checked = checked;
        this.$onChange = onChange;
    }

    /**
     * The Composer and Integer from the caller are cast and passed straight through. A null second
     * argument fails on unboxing.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return BottomSheetAutoDownloadKt.autoDownloadContent(this.$checked, this.$onChange, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return GridViewToggleKt.invokeToggleContent(this.$checked, this.$onChange, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
