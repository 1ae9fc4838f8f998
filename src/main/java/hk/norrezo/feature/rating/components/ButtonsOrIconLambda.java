/*
 * One class serves two call sites: each constructor fixes kind and stores a different object type
 * in target, and invoke casts target back to the matching type before forwarding the captured
 * float, boolean and two ints together with the Composer and unboxed int.
 */
package hk.norrezo.feature.rating.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.core.ui.icon.ExplicitIconKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ButtonsOrIconLambda implements Function2 {
    // Selects which composable the shared lambda class forwards to
    public final int kind;
    // Function0 for the button, Modifier for the icon
    public final /* synthetic */ Object target;
    public final /* synthetic */ boolean flag;
    public final /* synthetic */ float value;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    /**
     * Fixes kind to 0, so target is always a Function0 for the button branch.
     */
    public /* synthetic */ ButtonsOrIconLambda(float value, boolean flag, Function0 onClick, int changed, int defaults) {
        this.kind = 0;
        this.value = value;
        this.flag = flag;
        this.target = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function0 onClick = (Function0) this.target;
                return ButtonsKt.confirmButtonRecompose(this.value, this.flag, onClick, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                Modifier modifier = (Modifier) this.target;
                // Argument order differs from the button branch: modifier and flag come before
                // value here.
                return ExplicitIconKt.recomposeExplicitIcon(modifier, this.flag, this.value, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Fixes kind to 1, pairing the Modifier in target with the icon branch.
     */
    public /* synthetic */ ButtonsOrIconLambda(Modifier modifier, boolean flag, float value, int changed, int defaults) {
        this.kind = 1;
        this.target = modifier;
        this.flag = flag;
        this.value = value;
        this.changed = changed;
        this.defaults = defaults;
    }
}
