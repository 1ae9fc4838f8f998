/*
 * Serves as thirty distinct two-argument callbacks in one class, each chosen by an int fixed at
 * construction. Most selectors forward the caller's Composer and int to a slot composable in a
 * ComposableSingletons holder for buttons, scaffolds, gallery, rating, voting or device-detail
 * screens. Selector 22 is the exception: it reads its arguments as an item index and a
 * VotingListItemUiState and returns whatever VoteListKt.votesItemKey produces. Instances carry no
 * state besides the selector, so any two built with the same value behave the same.
 */
package hk.norrezo.core.ui.button;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.scaffold.ComposableSingletons$CollapseScaffoldKt;
import hk.norrezo.core.ui.scaffold.ComposableSingletons$TopBarScaffoldKt;
import hk.norrezo.feature.gallery.ui.ComposableSingletons$GalleryScreenKt;
import hk.norrezo.feature.rating.ComposableSingletons$RatingScreenKt;
import hk.norrezo.feature.rating.components.ComposableSingletons$ButtonsKt;
import hk.norrezo.feature.rating.components.ComposableSingletons$RatingBarKt;
import hk.norrezo.feature.rating.components.ComposableSingletons$RatingBoxKt;
import hk.norrezo.feature.rating.components.ComposableSingletons$RatingButtonKt;
import hk.norrezo.feature.rating.components.ComposableSingletons$RatingDetailsKt;
import hk.norrezo.feature.rating.components.ComposableSingletons$ScoreTextKt;
import hk.norrezo.feature.rating.tutorial.component.ComposableSingletons$RatingTutorial1Kt;
import hk.norrezo.feature.rating.tutorial.component.ComposableSingletons$RatingTutorial2Kt;
import hk.norrezo.feature.rating.tutorial.component.ComposableSingletons$RatingTutorial3Kt;
import hk.norrezo.feature.voting.ComposableSingletons$VotingScreenKt;
import hk.norrezo.feature.voting.VotingListItemUiState;
import hk.norrezo.feature.voting.bottomsheet.ComposableSingletons$VoteBottomSheetKt;
import hk.norrezo.feature.voting.components.ComposableSingletons$GridViewToggleKt;
import hk.norrezo.feature.voting.components.ComposableSingletons$NoResultScreenKt;
import hk.norrezo.feature.voting.components.ComposableSingletons$Top50ItemKt;
import hk.norrezo.feature.voting.components.ComposableSingletons$VoteItemKt;
import hk.norrezo.feature.voting.components.VoteListKt;
import hk.norrezo.feature.voting.pages.ComposableSingletons$EligiblePageKt;
import hk.norrezo.feature.voting.pages.ComposableSingletons$Top50PageKt;
import hk.norrezo.feature.voting.pages.ComposableSingletons$VotePageKt;
import hk.norrezo.feature.voting.player.ComposableSingletons$MiniPlayerKt;
import hk.norrezo.ui.screen.account.device.detail.ComposableSingletons$DeviceDetailScreenKt;

import kotlin.jvm.functions.Function2;

public final class SingletonComposableFactory implements Function2 {
    // selects which composable invoke() forwards to
    public final int switching_field;

    /**
     * No range check is made. Values 0 to 28 reach their own case, and 29 or any other int,
     * negative or larger, falls to the device-detail default.
     */
    public SingletonComposableFactory(int switching_field) {
        this.switching_field = switching_field;
    }

    /**
     * For every case but 22, obj must be a Composer and obj2 a non-null Integer. A null obj2
     * throws NullPointerException when unboxed, and a wrong type throws ClassCastException before
     * the target runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.switching_field) {
            case 0:
                // Selectors 0 and 1 reach holders in this same package, which is why they need no
                // import.
                return ComposableSingletons$StarButtonKt.StarButtonContent((Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$WhiteTextButtonKt.WhiteTextButtonContent((Composer) obj, ((Integer) obj2).intValue());
            case 2:
                // Selectors 2 and 3 go to the scaffold holders: the collapse scaffold's default
                // slot and the top bar's title.
                return ComposableSingletons$CollapseScaffoldKt.renderDefaultSlot((Composer) obj, ((Integer) obj2).intValue());
            case 3:
                return ComposableSingletons$TopBarScaffoldKt.renderTopBarTitle((Composer) obj, ((Integer) obj2).intValue());
            case 4:
                // GalleryScreen's holder has two slots and so takes two selectors: 4 for the
                // camera placeholder and 5 for the library placeholder.
                return ComposableSingletons$GalleryScreenKt.renderCameraPlaceholder((Composer) obj, ((Integer) obj2).intValue());
            case 5:
                return ComposableSingletons$GalleryScreenKt.renderLibraryPlaceholder((Composer) obj, ((Integer) obj2).intValue());
            case 6:
                // Selectors 6 to 15 cover the rating package: 6 to 12 its screen and components,
                // and 13 to 15 the three tutorial slots in order.
                return ComposableSingletons$RatingScreenKt.renderRatingScreenSlot((Composer) obj, ((Integer) obj2).intValue());
            case 7:
                return ComposableSingletons$ButtonsKt.renderButtonsSlot((Composer) obj, ((Integer) obj2).intValue());
            case 8:
                return ComposableSingletons$RatingBarKt.renderRatingBarSlot((Composer) obj, ((Integer) obj2).intValue());
            case 9:
                return ComposableSingletons$RatingBoxKt.renderRatingBoxSlot((Composer) obj, ((Integer) obj2).intValue());
            case 10:
                return ComposableSingletons$RatingButtonKt.renderRatingButtonSlot((Composer) obj, ((Integer) obj2).intValue());
            case 11:
                return ComposableSingletons$RatingDetailsKt.renderRatingDetailsSlot((Composer) obj, ((Integer) obj2).intValue());
            case 12:
                return ComposableSingletons$ScoreTextKt.renderScoreTextSlot((Composer) obj, ((Integer) obj2).intValue());
            case 13:
                return ComposableSingletons$RatingTutorial1Kt.renderRatingTutorial1Slot((Composer) obj, ((Integer) obj2).intValue());
            case 14:
                return ComposableSingletons$RatingTutorial2Kt.renderRatingTutorial2Slot((Composer) obj, ((Integer) obj2).intValue());
            case 15:
                return ComposableSingletons$RatingTutorial3Kt.renderRatingTutorial3Slot((Composer) obj, ((Integer) obj2).intValue());
            case 16:
                // Selectors 16 to 28, except 22, cover the voting package: screen, bottom sheet,
                // components, pages and mini player.
                return ComposableSingletons$VotingScreenKt.renderVotingScreenSlot((Composer) obj, ((Integer) obj2).intValue());
            case 17:
                return ComposableSingletons$VoteBottomSheetKt.renderVoteBottomSheetSlot((Composer) obj, ((Integer) obj2).intValue());
            case 18:
                return ComposableSingletons$GridViewToggleKt.renderGridViewToggleSlot((Composer) obj, ((Integer) obj2).intValue());
            case 19:
                return ComposableSingletons$NoResultScreenKt.renderNoResultScreenSlot((Composer) obj, ((Integer) obj2).intValue());
            case 20:
                return ComposableSingletons$Top50ItemKt.renderTop50ItemSlot((Composer) obj, ((Integer) obj2).intValue());
            case 21:
                return ComposableSingletons$VoteItemKt.renderVoteItemSlot((Composer) obj, ((Integer) obj2).intValue());
            // Argument roles differ here from every other case: obj is unboxed as an int and obj2
            // is cast to VotingListItemUiState. For example, invoke(3, item) returns
            // votesItemKey(3, item), while passing a Composer first throws ClassCastException.
            case 22:
                return VoteListKt.votesItemKey(((Integer) obj).intValue(), (VotingListItemUiState) obj2);
            case 23:
                return ComposableSingletons$EligiblePageKt.renderEligiblePageSlot((Composer) obj, ((Integer) obj2).intValue());
            case 24:
                return ComposableSingletons$Top50PageKt.renderTop50PageSlot((Composer) obj, ((Integer) obj2).intValue());
            // VotePageKt has three slots, reached by 25, 26 and 27 for its first, second and third
            // slot.
            case 25:
                return ComposableSingletons$VotePageKt.renderFirstVotePageSlot((Composer) obj, ((Integer) obj2).intValue());
            case 26:
                return ComposableSingletons$VotePageKt.renderSecondVotePageSlot((Composer) obj, ((Integer) obj2).intValue());
            case 27:
                return ComposableSingletons$VotePageKt.renderThirdVotePageSlot((Composer) obj, ((Integer) obj2).intValue());
            case 28:
                return ComposableSingletons$MiniPlayerKt.renderMiniPlayerSlot((Composer) obj, ((Integer) obj2).intValue());
            // The default serves selector 29 and every value not matched above, so an out-of-range
            // selector renders the device-detail slot rather than failing.
            default:
                return ComposableSingletons$DeviceDetailScreenKt.renderDeviceDetailScreenSlot((Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
