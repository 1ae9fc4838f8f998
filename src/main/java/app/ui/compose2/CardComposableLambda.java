/*
 * Holds a modifier, a text and a changed value, and passes them, along with the Composer and the
 * int it is called with, to one of two composable functions chosen by kind.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.ui.screen.account.member.component.MemberCardKt;
import hk.norrezo.ui.screen.player.audio.component.AlbumCoverKt;

import kotlin.jvm.functions.Function2;

public final class CardComposableLambda implements Function2 {
    public final int kind;
    public final int $changed;
    public final Modifier $modifier;
    public final String $text;

    /**
     * Here kind is passed in directly. 0 picks MemberCardKt.g, and any other value, such as 1 or
     * -1, picks AlbumCoverKt.b.
     */
    public CardComposableLambda(Modifier modifier, String text, int changed, int kind) {
        this.kind = kind;
        this.$modifier = modifier;
        this.$text = text;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException if obj is not a Composer. A null obj2 throws when unboxed.
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (this.kind) {
            case 0:
                return MemberCardKt.g(this.$modifier, this.$text, this.$changed, composer, intValue);
            default:
                return AlbumCoverKt.b(this.$modifier, this.$text, this.$changed, composer, intValue);
        }
    }
}
