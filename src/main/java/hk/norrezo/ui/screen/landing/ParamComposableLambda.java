/*
 * Captures a flag, two callbacks and two integers and replays them, with the composer, into one of
 * three recompose entry points chosen by variant. The same class serves the landing no-member
 * banner and two toolbars, the user playlist edit screen and the playlist creation screen, because
 * all three take this parameter shape.
 */
package hk.norrezo.ui.screen.landing;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.collection.playlist.add.create.component.ToolbarKt;
import hk.norrezo.ui.screen.profile.playlist.user.edit.info.UserPlaylistEditInfoScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ParamComposableLambda implements Function2 {
    public final boolean flag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    /**
     * changed and defaults are fixed when the instance is made and passed through unchanged on
     * every invoke; only the composer and the second invoke argument vary per call.
     */
    public final int changed;
    public final int defaults;
    public final int variant;

    public ParamComposableLambda(boolean flag, Function0 firstAction, Function0 secondAction, int changed, int defaults, int variant) {
        this.variant = variant;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object recomposeChanged) {
        // A null or non-Integer second argument fails here with a NullPointerException or
        // ClassCastException, before any branch runs.
        int intValue = ((Integer) recomposeChanged).intValue();
        switch (this.variant) {
            case 0:
                return LandingAccountBannerKt.updateNoMemberBanner(this.flag, this.firstAction, this.secondAction, this.changed, this.defaults, (Composer) composer, intValue);
            case 1:
                return UserPlaylistEditInfoScreenKt.toolbarRecompose(this.flag, this.firstAction, this.secondAction, this.changed, this.defaults, (Composer) composer, intValue);
            default:
                return ToolbarKt.toolbarRecompose(this.flag, this.firstAction, this.secondAction, this.changed, this.defaults, (Composer) composer, intValue);
        }
    }
}
