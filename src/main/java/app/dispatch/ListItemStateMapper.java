package app.dispatch;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Product;
import hk.norrezo.core.model.ui.list.AudioListItemUiState;
import hk.norrezo.core.model.ui.list.LyricListItemUiState;

import kotlin.jvm.functions.Function1;

/** Media-id configure lambdas for the audio and lyric list item states, bound to one [Product.Audio]; {@code kind} picks which. */
public final class ListItemStateMapper implements Function1 {
    /**
     * Fixed at construction. 0 builds the audio list item's media id; every other value, including
     * negatives, falls through to the lyric list item.
     */
    public final int kind;
    public final Product.Audio audio;

    public ListItemStateMapper(Product.Audio audio, int kind) {
        this.kind = kind;
        this.audio = audio;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        switch (this.kind) {
            case 0:
                return AudioListItemUiState.buildMediaId(this.audio, (MediaId.Builder) builder);
            // Catches every kind except 0, so a kind with no case of its own silently gets lyric
            // behaviour instead of failing.
            default:
                return LyricListItemUiState.fillMediaId(this.audio, (MediaId.Builder) builder);
        }
    }
}
