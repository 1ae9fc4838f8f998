/*
 * Packs five two-argument callbacks into one class: each instance stores a text, a no-argument
 * action and an id, and invoke picks by id which function receives its two arguments plus the
 * stored text and action. Every id except 3 reads the arguments as a Compose Composer and an
 * Integer, while id 3 reads them as a LazyListScope and a Function0.
 */
package hk.norrezo.ui.screen.account.dialog.suspend.one;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.list.audio.AudioListItemKt;
import hk.norrezo.feature.voting.dialog.VotingAlertDialogKt;
import hk.norrezo.ui.screen.download.restore.preview.PreviewScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeDispatchLambda implements Function2 {
    // Selects which of the shared lambda bodies this instance runs
    public final int lambdaId;

    public final String text;

    public final Function0 action;

    public ComposeDispatchLambda(String text, Function0 action, int lambdaId) {
        this.lambdaId = lambdaId;
        this.text = text;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object first, Object second) {
        // Ids 0 and 1 go to the one-button suspend screen, 2 to the preview screen, 3 to the audio
        // list, and any other value, negatives included, to the voting alert dialog.
        switch (this.lambdaId) {
            case 0: {
                Composer composer = (Composer) first;
                // A null second argument fails on unboxing, and an argument of the wrong type
                // fails at the casts.
                int intValue = (Integer) second;
                return AccountSuspendOneButtonScreenKt.SuspendMessageContent$lambda$0(this.text, this.action, composer, intValue);
            }
            case 1: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                return AccountSuspendOneButtonScreenKt.DialogContent$lambda$0(this.text, this.action, composer, intValue);
            }
            case 2: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                return PreviewScreenKt.textActionContent(this.text, this.action, composer, intValue);
            }
            case 3: {
                LazyListScope scope = (LazyListScope) first;
                Function0 function = (Function0) second;
                return AudioListItemKt.lazyListItems(this.text, this.action, scope, function);
            }
            default: {
                Composer composer = (Composer) first;
                int intValue = (Integer) second;
                return VotingAlertDialogKt.alertDialogContent(this.text, this.action, composer, intValue);
            }
        }
    }
}
