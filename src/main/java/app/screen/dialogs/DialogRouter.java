/*
 * Forwards two captured callbacks and a boolean, with the Composer and change flags from invoke,
 * to one of three dialog or banner content functions. Three constructors take the same parameter
 * types in different orders, and that order alone sets kind, so the argument order at the call
 * site decides the target.
 */
package app.screen.dialogs;

import hk.norrezo.ui.screen.account.dialog.requirelogin.RequireLoginScreenKt;
import hk.norrezo.ui.screen.download.restore.main.component.SkipDialogKt;
import hk.norrezo.ui.screen.landing.LandingAccountBannerKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogRouter implements Function2 {

    public final int kind;
    public final boolean flag;
    public final Function0 onFirst;
    public final Function0 onSecond;

    /**
     * Sets kind 1, the login-required dialog content.
     */
    public DialogRouter(Function0 onFirst, Function0 onSecond, boolean flag) {
        this.kind = 1;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.flag = flag;
    }

    /**
     * Sets kind 2, the no-member banner content.
     */
    public DialogRouter(Function0 onFirst, boolean flag, Function0 onSecond) {
        this.kind = 2;
        this.onFirst = onFirst;
        this.flag = flag;
        this.onSecond = onSecond;
    }

    /**
     * Sets kind 0, which reaches the default branch and the skip-dialog surface.
     */
    public DialogRouter(boolean flag, Function0 onFirst, Function0 onSecond) {
        this.kind = 0;
        this.flag = flag;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int changed = (Integer) second;
        switch (this.kind) {
            // Every branch passes onFirst, onSecond and then flag, whatever order the constructor
            // took them in.
            case 1: {
                return RequireLoginScreenKt.renderDialogContent(onFirst, onSecond, flag, composer, changed);
            }
            case 2: {
                return LandingAccountBannerKt.noMemberBannerContent(onFirst, onSecond, flag, composer, changed);
            }
            default: {
                return SkipDialogKt.SkipDialogSurfaceContent(onFirst, onSecond, flag, composer, changed);
            }
        }
    }
}
