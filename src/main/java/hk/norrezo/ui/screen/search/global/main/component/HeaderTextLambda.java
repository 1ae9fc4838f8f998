/*
 * A Compose lambda taking a Composer and flags that redraws one of three text composables with the
 * stored text and values. It chooses the section header, the dialog text or the dialog title by
 * kind, and each target receives the same five values in the same order.
 */
package hk.norrezo.ui.screen.search.global.main.component;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.text.m3.AlertDialogTextKt;
import hk.norrezo.core.ui.text.m3.AlertDialogTitleKt;

import kotlin.jvm.functions.Function2;

public final class HeaderTextLambda implements Function2 {
    // Selects which text composable this lambda calls: 0 section header, 1 dialog text, else dialog title.
    public final int kind;
    public final String text;
    /**
     * param, changed and defaults are passed through unchanged to whichever composable kind
     * selects.
     */
    public final int param;
    public final int changed;
    public final int defaults;

    public HeaderTextLambda(String text, int param, int changed, int defaults, int kind) {
        this.kind = kind;
        this.text = text;
        this.param = param;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The constructor accepts any int for kind, so every value other than 0 or 1 falls to the
        // dialog title; for example, kind 7 draws a title.
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // Unboxing the flags throws NullPointerException if the caller passes null.
                    int intValue = (Integer) flagsArg;
                    return SectionHeaderKt.invokeSectionHeader(this.text, this.param, this.changed, this.defaults, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return AlertDialogTextKt.invokeAlertDialogText(this.text, this.param, this.changed, this.defaults, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int intValue = (Integer) flagsArg;
                    return AlertDialogTitleKt.invokeAlertDialogTitle(this.text, this.param, this.changed, this.defaults, composer, intValue);
                }
        }
    }
}
