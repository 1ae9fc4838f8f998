/*
 * Holds a video player state. When called with a Composer and a boxed int, it passes all three to
 * the normal mode state content for id 0, or to the table-top version for any other id.
 */
package player;

import androidx.compose.runtime.Composer;

import hk.norrezo.ui.screen.player.video.VideoPlayerUiState;
import hk.norrezo.ui.screen.player.video.flex.NormalModeKt;
import hk.norrezo.ui.screen.player.video.flex.TableTopModeKt;

import kotlin.jvm.functions.Function2;

// $id 0 invokes the normal mode composable, any other value the table-top one.
public final class VideoModeLambda implements Function2 {
    public final int $id;
    public final VideoPlayerUiState state;

    /**
     * The state comes first and the id second.
     */
    public VideoModeLambda(VideoPlayerUiState videoPlayerUiState, int i) {
        this.$id = i;
        this.state = videoPlayerUiState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        int i = this.$id;
        // p2 is unboxed before either target runs, so a null p2 throws NullPointerException.
        if (i == 0) {
            return NormalModeKt.normalModeStateContent(this.state, (Composer) p1, ((Integer) p2).intValue());
        } else {
            return TableTopModeKt.tableTopModeStateContent(this.state, (Composer) p1, ((Integer) p2).intValue());
        }
    }
}
