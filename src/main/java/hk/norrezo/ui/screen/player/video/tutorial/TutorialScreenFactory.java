/*
 * Stands in as a no-argument callback for several screens, carrying only an int that selects which
 * of thirty static functions runs and returning that function's result. Variants 0 and 1 target
 * this package's video tutorial screen; the rest target annual, playlist, reorder, recent and
 * shared profile screens. Instances hold no other state, so two instances with the same variant
 * behave identically.
 */
package hk.norrezo.ui.screen.player.video.tutorial;

import hk.norrezo.ui.screen.profile.annual.AnnualScreenKt;
import hk.norrezo.ui.screen.profile.playlist.PlaylistScreenKt;
import hk.norrezo.ui.screen.profile.playlist.user.main.component.MoreKt;
import hk.norrezo.ui.screen.profile.playlist.user.reorder.UserPlaylistReorderScreenKt;
import hk.norrezo.ui.screen.profile.recent.RecentScreenKt;
import hk.norrezo.ui.screen.profile.recent.component.BodyKt;
import hk.norrezo.ui.screen.profile.recent.component.HeaderKt;
import hk.norrezo.ui.screen.profile.shared.SharedScreenKt;

import kotlin.jvm.functions.Function0;

// Each variant forwards to a different no-argument callback.
public final class TutorialScreenFactory implements Function0 {
    /**
     * Set once at construction and never changed; 0 to 28 pick named cases and any other value
     * picks the last one.
     */
    public final int variant;

    /**
     * No range check is made; an out-of-range variant is accepted and later routed to the default
     * branch.
     */
    public TutorialScreenFactory(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Two targets share the simple name MoreKt: case 13 uses the imported playlist one, while
        // cases 25 to 27 spell out the recent-screen package to reach the other.
        switch (this.variant) {
            case 0:
                return VideoTutorialScreenKt.noOpFirst();
            case 1:
                return VideoTutorialScreenKt.noOpSecond();
            case 2:
                return AnnualScreenKt.emptyAction();
            case 3:
                return AnnualScreenKt.emptyCallback();
            case 4:
                return AnnualScreenKt.emptyHandler();
            case 5:
                return PlaylistScreenKt.emptyCallback2();
            case 6:
                return PlaylistScreenKt.emptyCallback3();
            case 7:
                return PlaylistScreenKt.emptyCallback5();
            case 8:
                return PlaylistScreenKt.emptyCallback6();
            case 9:
                return PlaylistScreenKt.emptyCallback7();
            case 10:
                return PlaylistScreenKt.emptyCallback8();
            case 11:
                return PlaylistScreenKt.emptyCallback0();
            case 12:
                return PlaylistScreenKt.emptyCallback1();
            case 13:
                return MoreKt.noop();
            case 14:
                return UserPlaylistReorderScreenKt.noOpUnit();
            case 15:
                return RecentScreenKt.noOpFirst();
            case 16:
                return RecentScreenKt.noOpSecond();
            case 17:
                return RecentScreenKt.noOpThird();
            case 18:
                return RecentScreenKt.noOpFourth();
            case 19:
                return RecentScreenKt.noOpFifth();
            case 20:
                return RecentScreenKt.noOpSixth();
            case 21:
                return BodyKt.noOpFirst();
            case 22:
                return BodyKt.noOpSecond();
            case 23:
                return HeaderKt.noopFirstCallback();
            case 24:
                return HeaderKt.noopSecondCallback();
            case 25:
                return hk.norrezo.ui.screen.profile.recent.component.MoreKt.noopFirstCallback();
            case 26:
                return hk.norrezo.ui.screen.profile.recent.component.MoreKt.noopSecondCallback();
            case 27:
                return hk.norrezo.ui.screen.profile.recent.component.MoreKt.noopThirdCallback();
            case 28:
                return SharedScreenKt.noOpFirst();
            // Reached for 29 and for any value outside 0 to 28, for example -1 or 40, all of which
            // call SharedScreenKt.noOpZeroth.
            default:
                return SharedScreenKt.noOpZeroth();
        }
    }
}
