/*
 * Binds a BoxScope, a click callback and an int so that a later call with a Composer and a boxed
 * int can forward all of them to one of two composable functions selected by kind; the result of
 * the chosen call is returned as is.
 */
package hk.norrezo.feature.rating.components;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.player.video.component.controller.BottomControlKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class BoxButtonsLambda implements Function2 {
    // Selects which composable the shared lambda class forwards to
    public final int kind;
    public final /* synthetic */ BoxScope scope;
    public final /* synthetic */ Function0 onClick;
    /**
     * Passed through unchanged as the third argument, separate from the int that arrives with each
     * invocation.
     */
    public final /* synthetic */ int changed;

    public /* synthetic */ BoxButtonsLambda(BoxScope scope, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        BoxScope scope = this.scope;
        Function0 onClick = this.onClick;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (kind) {
            case 0:
                return ButtonsKt.closeButtonRecompose(scope, onClick, this.changed, composer, intValue);
            default:
                return BottomControlKt.bottomControlRecompose(scope, onClick, this.changed, composer, intValue);
        }
    }
}
