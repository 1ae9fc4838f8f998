/*
 * Packs an enabled flag and a label into a three-argument composable content lambda. Mode 0 draws
 * a voting tab label inside a ColumnScope, and any other mode draws player button content inside a
 * RowScope.
 */
package hk.norrezo.feature.voting;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.onboarding.component.PlayerButtonKt;

import kotlin.jvm.functions.Function3;

public final class LabeledButtonContent implements Function3 {
    // Selects which composable invoke() dispatches to.
    public final int mode;
    public final boolean enabled;
    public final String label;

    public LabeledButtonContent(boolean enabled, String label, int mode) {
        this.mode = mode;
        this.enabled = enabled;
        this.label = label;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composer, Object changed) {
        int mode = this.mode;
        String label = this.label;
        boolean enabled = this.enabled;
        switch (mode) {
            case 0:
                return VotingScreenKt.invokeTabLabel(enabled, label, (ColumnScope) scope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return PlayerButtonKt.playerButtonContent(enabled, label, (RowScope) scope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
