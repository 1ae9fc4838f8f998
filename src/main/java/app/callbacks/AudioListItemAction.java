/*
 * Wraps one audio list item state and one Function1 callback as a no-argument Function0. On invoke
 * it forwards both to one of ten AudioListItemKt handlers chosen by a fixed index. The index,
 * state and callback are final fields set once by either constructor, so a given instance always
 * reaches the same handler. The two-argument constructor pins the index to 4, while the
 * three-argument one takes any int.
 */
package app.callbacks;

import hk.norrezo.core.model.ui.list.AudioListItemUiState;
import hk.norrezo.core.ui.list.audio.AudioListItemKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Passes the item state and callback to the lambda body selected by index.
public final class AudioListItemAction implements Function0 {
    /**
     * Values 0 to 8 each pick a named case; 9 and every other value, negatives included, fall to
     * the default favourite handler.
     */
    public final int index;
    public final Function1 onClick;
    public final AudioListItemUiState state;

    /**
     * Example: new AudioListItemAction(s, cb) stores index 4, so invoke() returns
     * AudioListItemKt.onCheckClick(s, cb).
     */
    public AudioListItemAction(AudioListItemUiState state, Function1 onClick) {
        this.index = 4;
        this.state = state;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke() {
        // Whatever the chosen handler returns is handed back unchanged as the Function0 result.
        switch (index) {
            case 0:
                {
                    Function1 onClick = this.onClick;
                    return AudioListItemKt.onItemClick(state, onClick);
                }
            case 1:
                {
                    Function1 onClick = this.onClick;
                    return AudioListItemKt.onItemLongClick(state, onClick);
                }
            case 2:
                {
                    Function1 onClick = this.onClick;
                    return AudioListItemKt.onMoreClick(state, onClick);
                }
            case 3:
                {
                    Function1 onClick = this.onClick;
                    return AudioListItemKt.onDownloadClick(state, onClick);
                }
            case 4:
                // Reads the field directly instead of copying it into a local first; the handler
                // receives the same arguments either way.
                return AudioListItemKt.onCheckClick(state, this.onClick);
            case 5:
                {
                    Function1 onClick = this.onClick;
                    return AudioListItemKt.onPlayClick(state, onClick);
                }
            case 6:
                {
                    Function1 onClick = this.onClick;
                    return AudioListItemKt.onRemoveClick(state, onClick);
                }
            case 7:
                {
                    Function1 onClick = this.onClick;
                    return AudioListItemKt.onLyricClick(state, onClick);
                }
            case 8:
                {
                    Function1 onClick = this.onClick;
                    return AudioListItemKt.onVideoClick(state, onClick);
                }
            default:
                {
                    Function1 onClick = this.onClick;
                    return AudioListItemKt.onFavouriteClick(state, onClick);
                }
        }
    }

    /**
     * Takes the callback before the state, the reverse of the two-argument constructor, plus an
     * explicit index.
     */
    public AudioListItemAction(Function1 onClick, AudioListItemUiState state, int index) {
        this.index = index;
        this.onClick = onClick;
        this.state = state;
    }
}
