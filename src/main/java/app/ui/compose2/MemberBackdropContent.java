/*
 * Defers one of four member backdrop update calls until Compose invokes it with a Composer and an
 * int. It passes along a fixed UI state and a stored changed value with them.
 */
package app.ui.compose2;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.account.member.component.MemberBackdropKt;
import hk.norrezo.ui.screen.account.member.component.MemberBackdropUiState;

import kotlin.jvm.functions.Function2;

public final class MemberBackdropContent implements Function2 {
    public final int kind;
    /**
     * This stored int goes to the chosen helper before the Composer, and is separate from the int
     * received in invoke.
     */
    public final int changed;
    public final MemberBackdropUiState state;

    public MemberBackdropContent(MemberBackdropUiState state, int changed, int kind) {
        this.kind = kind;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        int n = (Integer) object2;
        // Kind 2 calls the plain variant; 3 and any unlisted value reach the expanded one.
        switch (this.kind) {
            case 0:
                return MemberBackdropKt.updateMemberBackdropCompat(this.state, this.changed, composer, n);
            case 1:
                return MemberBackdropKt.updateMemberBackdropMedium(this.state, this.changed, composer, n);
            case 2:
                return MemberBackdropKt.updateMemberBackdrop(this.state, this.changed, composer, n);
            default:
                return MemberBackdropKt.updateMemberBackdropExpanded(this.state, this.changed, composer, n);
        }
    }
}
