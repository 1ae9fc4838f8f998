/*
 * Captures a list of items, a click callback and an int named changed in a Function2 that takes a
 * Composer and an Integer. It hands all five values to either the voting module's top-list
 * recompose function (classId 0) or the video list's recompose function (any other classId). The
 * same List reference is passed on each call, so changes made to that list between calls are seen
 * by the next call.
 */
package hk.norrezo.ui.screen.landing.component;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.player.video.component.VideoListKt;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VotingOrVideoListLambda implements Function2 {
    public final int changed;
    // Selects which of the shared lambda bodies this instance runs.
    public final int classId;
    public final List items;
    public final Function1 onClick;

    /**
     * The constructor takes changed and classId first, then items and onClick; the two adjacent
     * int parameters can be swapped without a compile error.
     */
    public VotingOrVideoListLambda(int changed, int classId, List items, Function1 onClick) {
        this.classId = classId;
        this.items = items;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Function1 onClick = this.onClick;
        int changed = this.changed;
        List items = this.items;
        Composer composer = (Composer) obj;
        // A null second argument throws on unboxing before either list function runs.
        int intValue = ((Integer) obj2).intValue();
        switch (this.classId) {
            case 0:
                return VotingModuleKt.recomposeVotingTopList(items, onClick, changed, composer, intValue);
            default:
                return VideoListKt.recomposeVideoList(items, onClick, changed, composer, intValue);
        }
    }
}
