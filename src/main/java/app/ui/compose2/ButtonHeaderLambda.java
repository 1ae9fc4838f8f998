/*
 * Holds a modifier, a text, a click callback and a changed value, and forwards them to one of two
 * composable functions when called with a Composer and an int. The constructor's parameter order
 * fixes which function is used and records it in kind.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.ui.screen.account.member.component.ViuButtonKt;
import hk.norrezo.ui.screen.collection.playlist.add.create.component.HeaderKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonHeaderLambda implements Function2 {
    /**
     * Only the constructors set this: 1 when the modifier comes first, 0 when the text comes
     * first. The invoke method treats any value other than 0 as 1.
     */
    public final int kind;
    public final int $changed;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final String $text;

    /**
     * The modifier-first order selects HeaderKt.a. Passing the text first picks the other
     * constructor, and so the other target.
     */
    public ButtonHeaderLambda(Modifier modifier, String text, Function0 onClick, int changed) {
        this.kind = 1;
        this.$modifier = modifier;
        this.$text = text;
        this.$onClick = onClick;
        this.$changed = changed;
    }

    /**
     * obj must be a Composer and obj2 a non-null Integer, or the cast or the unboxing throws. Both
     * targets get the stored values in the same order.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ViuButtonKt.a(this.$modifier, this.$text, this.$onClick, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return HeaderKt.a(this.$modifier, this.$text, this.$onClick, this.$changed, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The text-first order sets kind 0, which selects ViuButtonKt.a.
     */
    public ButtonHeaderLambda(String text, Modifier modifier, Function0 onClick, int changed) {
        this.kind = 0;
        this.$text = text;
        this.$modifier = modifier;
        this.$onClick = onClick;
        this.$changed = changed;
    }
}
