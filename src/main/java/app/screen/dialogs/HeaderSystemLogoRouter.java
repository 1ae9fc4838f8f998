/*
 * Forwards a captured boolean and two ints, with the Composer and change flags given to invoke, to
 * one of four functions. The targets lie in header, system UI, audio player logo and video
 * bottom-control code.
 */
package app.screen.dialogs;

import hk.norrezo.core.ui.ext.SystemUiExtKt;
import hk.norrezo.ui.screen.download.restore.main.component.HeaderKt;
import hk.norrezo.ui.screen.player.audio.component.LogoKt;
import hk.norrezo.ui.screen.player.video.component.controller.BottomControlKt;

import kotlin.jvm.functions.Function2;

public final class HeaderSystemLogoRouter implements Function2 {

    /**
     * 0 selects the header, 1 the system bar icons and 2 the audio logo; any other value goes to
     * the bottom-control logo.
     */
    public final int kind;
    public final boolean flag;
    public final int firstArg;
    public final int secondArg;

    public HeaderSystemLogoRouter(boolean flag, int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) first;
        int changed = (Integer) second;
        switch (this.kind) {
            case 0: {
                // All four targets take the same argument order: flag, firstArg, secondArg,
                // composer, changed.
                return HeaderKt.recomposeHeader(flag, firstArg, secondArg, composer, changed);
            }
            case 1: {
                return SystemUiExtKt.changeSystemBarIconUpdate(flag, firstArg, secondArg, composer, changed);
            }
            case 2: {
                return LogoKt.recomposeLogo(flag, firstArg, secondArg, composer, changed);
            }
            default: {
                return BottomControlKt.logoRecompose(flag, firstArg, secondArg, composer, changed);
            }
        }
    }
}
