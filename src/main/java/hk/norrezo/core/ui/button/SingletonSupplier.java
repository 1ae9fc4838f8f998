/*
 * Serves as thirty distinct no-argument Kotlin functions in one class, with the int given at
 * construction picking which function invoke calls. Every target takes no arguments and invoke
 * returns its result as is, so each selector maps onto one zero-argument call in a button,
 * scaffold, gallery, rating, share, voting or device screen file. Selectors 0 to 28 each have a
 * case, and 29 and any other value go to DeviceMainScreenKt.callEmptyLambda.
 */
package hk.norrezo.core.ui.button;

import hk.norrezo.core.ui.scaffold.CollapseScaffoldKt;
import hk.norrezo.feature.gallery.GalleryActivity;
import hk.norrezo.feature.rating.ComposableSingletons$RatingScreenKt;
import hk.norrezo.feature.rating.RatingScreenKt;
import hk.norrezo.feature.rating.components.ComposableSingletons$RatingButtonKt;
import hk.norrezo.feature.rating.components.RatingBarKt;
import hk.norrezo.feature.rating.components.RatingButtonKt;
import hk.norrezo.feature.rating.tutorial.component.ComposableSingletons$RatingTutorial1Kt;
import hk.norrezo.feature.rating.tutorial.component.RatingTutorial1Kt;
import hk.norrezo.feature.rating.tutorial.component.RatingTutorialPagerKt;
import hk.norrezo.feature.share.instagram.ShareInstagram;
import hk.norrezo.feature.voting.VotingScreenKt;
import hk.norrezo.feature.voting.bottomsheet.VoteBottomSheetKt;
import hk.norrezo.feature.voting.pages.Top50PageKt;
import hk.norrezo.feature.voting.pages.VotePageKt;
import hk.norrezo.feature.voting.player.MiniPlayerKt;
import hk.norrezo.ui.screen.account.device.detail.DeviceDetailScreenKt;
import hk.norrezo.ui.screen.account.device.main.DeviceMainScreenKt;

import kotlin.jvm.functions.Function0;

public final class SingletonSupplier implements Function0 {
    // selects which function invoke() forwards to
    public final int switching_field;

    /**
     * Stored as given with no range check. The instance holds nothing else, so two suppliers with
     * the same selector make identical calls.
     */
    public SingletonSupplier(int switching_field) {
        this.switching_field = switching_field;
    }

    /**
     * Since invoke takes no arguments there is nothing to cast or unbox, so a failure here can
     * come only from the called function.
     */
    @Override
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // Cases 0 and 1 call into this package directly, with no import.
                return ComposableSingletons$WhiteTextButtonKt.noOpWhiteTextButtonAction();
            case 1:
                return CustomIconButtonKt.defaultMinimumTouchTargetEnforcement();
            case 2:
                return CollapseScaffoldKt.newZeroFloatState();
            case 3:
                return CollapseScaffoldKt.newZeroIntState();
            case 4:
                return GalleryActivity.ignoreResult();
            case 5:
                return ComposableSingletons$RatingScreenKt.noOpRatingScreenAction();
            case 6:
                return RatingScreenKt.noOpScreenAction();
            case 7:
                return RatingScreenKt.noOpContentAction();
            case 8:
                return ComposableSingletons$RatingButtonKt.noOpRatingButtonAction();
            case 9:
                return RatingBarKt.noopAction();
            case 10:
                return RatingButtonKt.noOpUserRating();
            case 11:
                return ComposableSingletons$RatingTutorial1Kt.noOpRatingTutorial1Action();
            case 12:
                return RatingTutorial1Kt.noopInteraction();
            case 13:
                // Cases 13 and 18 call functions named for page counts rather than actions. If a
                // callee returns a primitive, Java boxes it to fit invoke's Object return type.
                return RatingTutorialPagerKt.pageCount();
            case 14:
                return ShareInstagram.doNothing();
            case 15:
                // Cases 15 to 20 all come from VotingScreenKt. Renumbering any case changes which
                // function an existing selector reaches.
                return VotingScreenKt.noOpScreenAction1();
            case 16:
                return VotingScreenKt.noOpScreenAction2();
            case 17:
                return VotingScreenKt.noOpScreenAction3();
            case 18:
                return VotingScreenKt.defaultPageCount();
            case 19:
                return VotingScreenKt.noOpContentAction();
            case 20:
                return VotingScreenKt.noOpBodyAction();
            case 21:
                return VoteBottomSheetKt.submitButtonEmptyAction();
            case 22:
                return Top50PageKt.noopTopPageAction();
            case 23:
                return VotePageKt.emptyAction();
            case 24:
                // MiniPlayerKt supplies three entries, 24 to 26.
                return MiniPlayerKt.noOpCallback();
            case 25:
                return MiniPlayerKt.noOpPlaceholder();
            case 26:
                return MiniPlayerKt.noOpAction();
            case 27:
                return DeviceDetailScreenKt.doNothing();
            case 28:
                return DeviceDetailScreenKt.doNothingOnAction();
            // Selector 29 and every unmatched value land here, so an out-of-range selector calls
            // DeviceMainScreenKt instead of failing.
            default:
                return DeviceMainScreenKt.callEmptyLambda();
        }
    }
}
