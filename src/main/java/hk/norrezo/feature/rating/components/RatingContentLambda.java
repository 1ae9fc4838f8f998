/*
 * Binds a single int and fans out to thirty different functions across the rating, voting, sharing
 * and account screens, selected by kind from 0 to 29 with every value above 28 or below 0 reaching
 * the last one. In all but one branch the two arguments are a Composer and a boxed int, and the
 * stored int is passed first; kind 15 instead receives a grid span scope and a list item state.
 * Each branch returns the callee's result directly.
 */
package hk.norrezo.feature.rating.components;

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.runtime.Composer;

import hk.norrezo.feature.rating.tutorial.component.RatingTutorial1Kt;
import hk.norrezo.feature.rating.tutorial.component.RatingTutorial2Kt;
import hk.norrezo.feature.rating.tutorial.component.RatingTutorial3Kt;
import hk.norrezo.feature.share.instagram.InstagramShareBottomSheetKt;
import hk.norrezo.feature.voting.Top50ListItemUiState;
import hk.norrezo.feature.voting.VotingScreenKt;
import hk.norrezo.feature.voting.bottomsheet.VoteBottomSheetKt;
import hk.norrezo.feature.voting.components.GridViewToggleKt;
import hk.norrezo.feature.voting.components.NoResultScreenKt;
import hk.norrezo.feature.voting.components.Top50ItemKt;
import hk.norrezo.feature.voting.components.VoteItemKt;
import hk.norrezo.feature.voting.pages.EligiblePageKt;
import hk.norrezo.feature.voting.pages.Top50PageKt;
import hk.norrezo.feature.voting.pages.VotePageKt;
import hk.norrezo.feature.voting.player.MiniPlayerKt;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailScreenKt;
import hk.norrezo.ui.screen.account.device.main.DeviceMainScreenKt;
import hk.norrezo.ui.screen.account.device.remove.DeviceRemoveScreenKt;
import hk.norrezo.ui.screen.account.dialog.creditcard.CreditCardExpiryScreenKt;
import hk.norrezo.ui.screen.account.dialog.expiry.account.AccountExpiryScreenKt;
import hk.norrezo.ui.screen.account.dialog.expiry.login.LoginExpiryScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.activated.FamilyPlanActivatedScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.offline.FamilyPlanRequireOnlineScreenKt;
import hk.norrezo.ui.screen.account.dialog.inactive.InactiveScreenKt;

import kotlin.jvm.functions.Function2;

public final /* synthetic */ class RatingContentLambda implements Function2 {
    // Selects which function the shared lambda class forwards to
    public final int kind;
    /**
     * Passed as the first argument to whichever function kind selects; its meaning depends on that
     * callee.
     */
    public final /* synthetic */ int value;

    /**
     * Nothing limits kind to 0-29; a caller must pick the number for the intended callee, as
     * unknown values silently route to InactiveScreenKt.
     */
    public /* synthetic */ RatingContentLambda(int value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch except 15 unboxes obj2 inline, so a null or non-Integer second argument
        // throws before the callee runs.
        switch (this.kind) {
            case 0:
                // Kinds 0 to 2 cover the rating components in this package, called without an
                // import.
                return RatingDetailsKt.recomposeRatingDetails(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ScoreTextKt.invokePreview(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ThankYouKt.invokeThankYou(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 3:
                // Kinds 3 to 5 map one-to-one to the three tutorial steps, in order.
                return RatingTutorial1Kt.recomposeRatingTutorial1(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 4:
                return RatingTutorial2Kt.recomposeRatingTutorial2(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return RatingTutorial3Kt.recomposeRatingTutorial3(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // Kind 6 is the only sharing entry; from 7 through 19 the callees belong to the
                // voting feature.
                return InstagramShareBottomSheetKt.loadingRecompose(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return VotingScreenKt.invokePreview(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return VoteBottomSheetKt.invokePreview(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return GridViewToggleKt.invokePreview(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return NoResultScreenKt.recomposePreview(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return Top50ItemKt.previewTop50Item(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return VoteItemKt.invokePreview(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 13:
                // Kinds 13 and 14 hit two different functions on the same EligiblePageKt class, so
                // the kind, not the class, picks the behaviour.
                return EligiblePageKt.recomposeEligiblePage(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return EligiblePageKt.recomposeEligiblePreview(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 15:
                // Here the Function2 acts as a grid span calculator: obj is a
                // LazyGridItemSpanScope and obj2 a Top50ListItemUiState, so callers must not
                // invoke this kind with a Composer and int.
                return Top50PageKt.top50ItemSpan(this.value, (LazyGridItemSpanScope) obj, (Top50ListItemUiState) obj2);
            case 16:
                // Kinds 16 and 17 both target Top50PageKt, like 15, but return to the usual
                // Composer and int pair.
                return Top50PageKt.rerenderTop50Header(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return Top50PageKt.rerenderPreview(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return VotePageKt.previewVotePage(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return MiniPlayerKt.previewContent(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 20:
                // From 20 onward every callee belongs to the account screens, first the three
                // device screens.
                return DeviceDetailScreenKt.previewDeviceDetailScreen(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return DeviceMainScreenKt.callPreviewLambda(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 22:
                return DeviceRemoveScreenKt.recomposePreview(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 23:
                // Kinds 23 to 29 cover the account dialog screens: credit card, account and login
                // expiry, the three family plan screens, then inactive.
                return CreditCardExpiryScreenKt.previewContent(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return AccountExpiryScreenKt.invokePreviewUpdate(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 25:
                return LoginExpiryScreenKt.previewRecompose(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return FamilyPlanActivatedScreenKt.previewContent(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return FamilyPlanRequireDataOfBirthScreenKt.invokePreview(this.value, (Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return FamilyPlanRequireOnlineScreenKt.renderPreview(this.value, (Composer) obj, ((Integer) obj2).intValue());
            // Any kind outside 0 to 28, including negative numbers, ends here.
            default:
                return InactiveScreenKt.updatePreview(this.value, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
