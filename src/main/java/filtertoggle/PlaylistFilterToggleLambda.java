/*
 * Wraps one of three boolean toggle handlers as a Kotlin one-argument function. The change and
 * dismiss callbacks and a kind code are fixed at construction, and each call unboxes the checked
 * flag and forwards all three to the handler that kind selects.
 */
package filtertoggle;

import hk.norrezo.feature.filter.download.playlist.PlaylistFilterMenuKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PlaylistFilterToggleLambda implements Function1 {
    // Selects which toggle handler this instance forwards to
    public final int kind;
    public final Function1 onChange;
    public final Function0 onDismiss;

    public PlaylistFilterToggleLambda(Function1 onChange, Function0 onDismiss, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object argument) {
        // Unboxing throws if the argument is null or not a Boolean, before any handler runs.
        boolean checked = (Boolean) argument;
        switch (this.kind) {
            case 0:
                return PlaylistFilterMenuKt.onSortToggled(this.onChange, this.onDismiss, checked);
            case 1:
                return PlaylistFilterMenuKt.onFilterToggled(this.onChange, this.onDismiss, checked);
            // Every kind other than 0 and 1, negatives included, reaches the expand handler.
            default:
                return PlaylistFilterMenuKt.onExpandToggled(this.onChange, this.onDismiss, checked);
        }
    }
}
