/*
 * Replays a modifier, an enabled flag, a text, a click callback and two ints into either the red
 * button or a radio list item. The constructor choice fixes which: callback-before-text order sets
 * selector 0 for RedButtonKt.invokeRedButton, and text-before-callback order sets 1 for
 * RadioListItem1Kt.replayRadioListItem1.
 */
package hk.norrezo.core.ui.button;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.ui.screen.setting.running.main.component.RadioListItem1Kt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RedButtonContent implements Function2 {
    public final boolean $enabled;
    public final int $$changed;
    public final int $$default;
    public final String $text;
    public final Function0 $onClick;
    public final Modifier $this_RedButton;
    // selects which composable invoke() forwards to
    public final int switching_field;

    public RedButtonContent(Modifier modifier, boolean enabled, Function0 onClick, String text, int changed, int i2) {
        this.switching_field = 0;
        this.$this_RedButton = modifier;
        this.$enabled = enabled;
        this.$onClick = onClick;
        this.$text = text;
        this.$$changed = changed;
        this.$$default = i2;
    }

    /**
     * Both branches pass text before callback whichever constructor stored them, so only the
     * selector tells the two kinds of instance apart.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                return RedButtonKt.invokeRedButton(this.$this_RedButton, this.$enabled, this.$text, this.$onClick, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return RadioListItem1Kt.replayRadioListItem1(this.$this_RedButton, this.$enabled, this.$text, this.$onClick, this.$$changed, this.$$default, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Same fields as the first constructor with the String and Function0 parameters swapped; Java
     * overload resolution by their positions picks this one.
     */
    public RedButtonContent(Modifier modifier, boolean enabled, String text, Function0 onClick, int changed, int i2) {
        this.switching_field = 1;
        this.$this_RedButton = modifier;
        this.$enabled = enabled;
        this.$text = text;
        this.$onClick = onClick;
        this.$$changed = changed;
        this.$$default = i2;
    }
}
