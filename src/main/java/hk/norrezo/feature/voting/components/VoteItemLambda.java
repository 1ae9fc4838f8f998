/*
 * Holds the captured arguments of two calls, a vote item and a mini player song detail, and
 * repeats the chosen one when invoke supplies a Composer and an Integer. Each constructor fixes
 * the id and fills the shared fields, so what a field holds depends on which constructor built the
 * instance.
 */
package hk.norrezo.feature.voting.components;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.feature.voting.VotingListItemUiState;
import hk.norrezo.feature.voting.player.MiniPlayerKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class VoteItemLambda implements Function2 {
    public final /* synthetic */ int lambdaId;
    /**
     * Holds a Modifier for id 0 and a RowScope for id 1. In the same way, item and extra hold the
     * list item and the click callback for id 0, or the title and subtitle for id 1.
     */
    public final /* synthetic */ Object layout;
    public final /* synthetic */ Object item;
    public final /* synthetic */ Object extra;
    public final /* synthetic */ boolean highlighted;
    public final /* synthetic */ boolean enabled;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int defaults;

    /**
     * Sets id 1, so invoke takes the default branch; the two highlight flags are stored in
     * highlighted and enabled, in that order.
     */
    public /* synthetic */ VoteItemLambda(RowScope rowScope, String title, String subtitle, boolean isTitleHighlight, boolean isSubtitleHighlight, int changed, int defaults) {
        this.lambdaId = 1;
        this.layout = rowScope;
        this.item = title;
        this.extra = subtitle;
        this.highlighted = isTitleHighlight;
        this.enabled = isSubtitleHighlight;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Only the constructors set lambdaId, to 0 or 1, so the default branch runs exactly for
        // instances built with the RowScope constructor.
        switch (this.lambdaId) {
            case 0:
                return VoteItemKt.invokeVoteItem((Modifier) this.layout, (VotingListItemUiState) this.item, this.highlighted, this.enabled, (Function1) this.extra, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return MiniPlayerKt.songDetailUpdate((RowScope) this.layout, (String) this.item, (String) this.extra, this.highlighted, this.enabled, this.changed, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * Stores onClick in extra, which invoke casts back to Function1 and passes after the two
     * booleans.
     */
    public /* synthetic */ VoteItemLambda(Modifier modifier, VotingListItemUiState item, boolean large, boolean darkTheme, Function1 onClick, int changed, int defaults) {
        this.lambdaId = 0;
        this.layout = modifier;
        this.item = item;
        this.highlighted = large;
        this.enabled = darkTheme;
        this.extra = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
