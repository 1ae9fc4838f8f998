/*
 * Folds thirty single-argument functions from the voting pages and the device account screens into
 * one class, and picks which one runs by the id fixed at construction. invoke casts or unboxes its
 * one argument to the type the chosen target takes and returns that target's result unchanged. A
 * caller must therefore pair each id with an argument of the matching type.
 */
package hk.norrezo.feature.voting.components;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.PopUpToBuilder;

import hk.norrezo.core.model.click.Click;
import hk.norrezo.feature.voting.pages.EligiblePageKt;
import hk.norrezo.feature.voting.pages.Top50PageKt;
import hk.norrezo.feature.voting.pages.VotePageKt;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailScreenKt;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailUiState;
import hk.norrezo.ui.screen.account.device.main.DeviceMainScreenKt;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveScreenKt;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveUiState;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveViewModel;

import kotlin.jvm.functions.Function1;

public final class ClickDispatcher implements Function1 {
    /**
     * Picks the target in invoke: ids 0 to 28 each map to one call, and any other value, negatives
     * included, falls to the default navigation builder call.
     */
    public final /* synthetic */ int lambdaId;

    public /* synthetic */ ClickDispatcher(int lambdaId) {
        this.lambdaId = lambdaId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Example: an instance built with 7 and invoked with Integer 3 calls
        // Top50PageKt.passThroughIndex(3); invoked with a String instead, the cast throws
        // ClassCastException.
        switch (this.lambdaId) {
            case 0:
                // Boolean and Integer arguments are unboxed, so a null argument on these branches
                // throws NullPointerException before the target is reached.
                return GridViewToggleKt.ignoreBoolean(((Boolean) obj).booleanValue());
            case 1:
                return Top50ItemKt.ignoreClick((Click) obj);
            case 2:
                return VoteItemKt.onVoteItemClick((Click) obj);
            case 3:
                return VoteListKt.noOpClick((Click) obj);
            case 4:
                return EligiblePageKt.ignoreEligibleClick((Click) obj);
            case 5:
                return EligiblePageKt.ignoreEligibleItemClick((Click) obj);
            case 6:
                return EligiblePageKt.ignoreEligibleListClick((Click) obj);
            case 7:
                return Top50PageKt.passThroughIndex(((Integer) obj).intValue());
            case 8:
                return Top50PageKt.passThroughSpanCount(((Integer) obj).intValue());
            case 9:
                // Three branches share LazyGridItemSpanScope as their argument but call different
                // span functions, so only the id tells them apart.
                return Top50PageKt.headerFullWidthSpan((LazyGridItemSpanScope) obj);
            case 10:
                return Top50PageKt.dateFullWidthSpan((LazyGridItemSpanScope) obj);
            case 11:
                return Top50PageKt.votingDateFullWidthSpan((LazyGridItemSpanScope) obj);
            case 12:
                return Top50PageKt.ignorePageClick((Click) obj);
            case 13:
                return Top50PageKt.onResumeLogScreenView((LifecycleResumePauseEffectScope) obj);
            case 14:
                return Top50PageKt.ignoreBodyClick((Click) obj);
            case 15:
                return VotePageKt.ignoreFlagForSearchResult(((Boolean) obj).booleanValue());
            case 16:
                return VotePageKt.ignoreVotesRemainingClick((Click) obj);
            case 17:
                return VotePageKt.ignoreText((String) obj);
            case 18:
                return VotePageKt.ignoreVotePageClick((Click) obj);
            case 19:
                // Cases 13 and 19 take a resume/pause effect scope instead of a click, so callers
                // using these ids pass that scope object.
                return VotePageKt.logScreenViewEffect((LifecycleResumePauseEffectScope) obj);
            case 20:
                return VotePageKt.ignoreFlagForSearch(((Boolean) obj).booleanValue());
            case 21:
                return VotePageKt.ignoreString((String) obj);
            case 22:
                return VotePageKt.ignoreVoteBodyClick((Click) obj);
            case 23:
                return DeviceDetailScreenKt.ignoreDialogState((DeviceDetailUiState.DialogUiState) obj);
            case 24:
                return DeviceDetailScreenKt.doNothingWithIndex(((Integer) obj).intValue());
            case 25:
                return DeviceMainScreenKt.callIndexLambda(((Integer) obj).intValue());
            case 26:
                return DeviceRemoveScreenKt.ignoreDialogState((DeviceRemoveUiState.DialogUiState) obj);
            case 27:
                return DeviceRemoveScreenKt.ignoreIndex(((Integer) obj).intValue());
            case 28:
                // The last two targets take navigation builders: PopUpToBuilder for id 28, and
                // NavOptionsBuilder for every id the switch does not list.
                return DeviceRemoveViewModel.inclusivePopUpForRestore((PopUpToBuilder) obj);
            default:
                return DeviceRemoveViewModel.popUpToRemoveDeviceForBack((NavOptionsBuilder) obj);
        }
    }
}
