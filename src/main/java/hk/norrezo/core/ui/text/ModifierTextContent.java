/*
 * Captures a modifier, a string and two ints so that a composable body can run later with a
 * Composer and an int. Kind chooses among seven targets: expandable text, index text, three vote
 * text styles, a download icon and a download progress bar. All targets get the same four values
 * in one fixed order. Two constructors differ only in whether the String or the Modifier comes
 * first.
 */
package hk.norrezo.core.ui.text;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.core.ui.icon.download.DownloadIconKt;
import hk.norrezo.core.ui.list.DownloadProgressBarKt;
import hk.norrezo.feature.voting.components.VoteTextKt;

import kotlin.jvm.functions.Function2;

public final class ModifierTextContent implements Function2 {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;
    public final Modifier modifier;
    public final String text;
    /**
     * This class applies no range checks to limit or style; each target receives them exactly as
     * given.
     */
    public final int limit;
    public final int style;

    public ModifierTextContent(Modifier modifier, String text, int limit, int style, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.text = text;
        this.limit = limit;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0 to 5 map one to one onto the first six targets; kind 6 and every other value,
        // negatives included, run the progress bar.
        switch (this.kind) {
            case 0:
                return ExpandableTextKt.updateExpandableText(this.modifier, this.text, this.limit, this.style, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return IndexTextKt.invokeIndexText(this.modifier, this.text, this.limit, this.style, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return VoteTextKt.invokeVoteText(this.modifier, this.text, this.limit, this.style, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return VoteTextKt.invokeVoteSubTitle(this.modifier, this.text, this.limit, this.style, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return VoteTextKt.invokeVoteLargeText(this.modifier, this.text, this.limit, this.style, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return DownloadIconKt.invokeDownloadIcon(this.modifier, this.text, this.limit, this.style, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return DownloadProgressBarKt.invokeDownloadProgressBarById(this.modifier, this.text, this.limit, this.style, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Both constructors set all five fields, so which overload a call resolves to depends only on
     * whether its first argument is a String or a Modifier.
     */
    public ModifierTextContent(String text, Modifier modifier, int limit, int style, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.limit = limit;
        this.style = style;
    }
}
