/*
 * Zero-argument callbacks that each forward one boolean, fixed at construction, to a static lambda
 * body chosen by type. Type 0 targets the lyrics screen, 1 to 4 the audio list item, 5 and 6 the
 * lyric list item, and the rest the video list item. invoke returns whatever the target returns.
 */
package hk.norrezo.ui.screen.player.audio.landscape;

import hk.norrezo.core.ui.list.audio.AudioListItemKt;
import hk.norrezo.core.ui.list.lyric.LyricListItemKt;
import hk.norrezo.core.ui.list.video.VideoListItemKt;

import kotlin.jvm.functions.Function0;

public final class PlayerBooleanFunction0Dispatcher implements Function0 {
    /**
     * A primitive boolean, so it needs no cast and can never be null.
     */
    public final boolean captured;
    public final int type;

    public PlayerBooleanFunction0Dispatcher(boolean captured, int type) {
        this.type = type;
        this.captured = captured;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                return LyricsScreenKt.lyricsScreen4a$lambda$4(this.captured);
            case 1:
                return AudioListItemKt.AudioListItem$lambda$19(this.captured);
            case 2:
                return AudioListItemKt.AudioListItem$lambda$14(this.captured);
            case 3:
                return AudioListItemKt.AudioListItem$lambda$17(this.captured);
            case 4:
                return AudioListItemKt.AudioListItem$lambda$15(this.captured);
            case 5:
                return LyricListItemKt.LyricsListItem$lambda$15(this.captured);
            case 6:
                return LyricListItemKt.LyricsListItem$lambda$13(this.captured);
            case 7:
                return VideoListItemKt.VideoListItem$lambda$52(this.captured);
            case 8:
                return VideoListItemKt.VideoListItem$lambda$54(this.captured);
            case 9:
                return VideoListItemKt.VideoListItem$lambda$53(this.captured);
            // Covers every type except 0 to 9, for example 10 or -1.
            default:
                return VideoListItemKt.VideoListItem$lambda$64(this.captured);
        }
    }
}
