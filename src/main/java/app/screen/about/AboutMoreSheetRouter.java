/*
 * Adapts three captured callbacks into a three-argument Compose item lambda. It forwards them,
 * with the item scope, Composer and change flags, to either a download list item or a
 * legal-information item. The kind given at construction decides which: 0 picks the download item
 * and any other value the legal item.
 */
package app.screen.about;

import hk.norrezo.core.ui.bottomsheet.audio.AudioMoreBottomSheetKt;
import hk.norrezo.ui.screen.setting.about.AboutScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class AboutMoreSheetRouter implements Function3 {

    public final int kind;
    /**
     * The three callbacks go to both targets in this order; the router never calls them itself.
     */
    public final Function0 onFirst;
    public final Function0 onSecond;
    public final Function0 onThird;

    public AboutMoreSheetRouter(Function0 onFirst, Function0 onSecond, Function0 onThird, int kind) {
        this.kind = kind;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.onThird = onThird;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        switch (this.kind) {
            case 0: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                // The third argument carries the change flags and must be a non-null Integer, or
                // unboxing throws.
                int changed = (Integer) third;
                return AudioMoreBottomSheetKt.downloadListItem(onFirst, onSecond, onThird, scope, composer, changed);
            }
            default: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) first;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) second;
                int changed = (Integer) third;
                return AboutScreenKt.legalInformationItem(onFirst, onSecond, onThird, scope, composer, changed);
            }
        }
    }
}
