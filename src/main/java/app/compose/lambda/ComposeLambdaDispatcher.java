/*
 * Packs one of many call targets into a single Kotlin Function2 object. A constructor records two
 * captured values, an int flag and a selector, and invoke later forwards them, plus its own two
 * arguments, to the target chosen by the selector. The first invoke argument is cast to a Composer
 * and the second to an Integer before being passed on. Every field is final, so one instance can
 * be invoked repeatedly with the same captured values. The selector must match the runtime types
 * stored in first and second, since each branch casts them to its target's parameter types.
 */
package app.compose.lambda;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldNavigator;
import androidx.compose.material3.adaptive.navigation.ThreePaneScaffoldPredictiveBackHandler_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaNImpl;
import androidx.compose.runtime.retain.LocalRetainedValuesStoreKt;
import androidx.compose.runtime.retain.RetainedValuesStore;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.ComposeViewAdapter;
import androidx.compose.ui.tooling.CompositionDataRecord;
import androidx.compose.ui.tooling.InspectableKt;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.DialogHostKt;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.ralvolin.moov.activities.library.MainActivity;

import hk.norrezo.core.model.ui.grid.IGridItemUiState;
import hk.norrezo.feature.gallery.ui.GalleryScreenKt;
import hk.norrezo.feature.rating.RatingScreenKt;
import hk.norrezo.feature.rating.RatingUiState;
import hk.norrezo.feature.share.instagram.InstagramShareBottomSheetKt;
import hk.norrezo.feature.share.instagram.InstagramShareUiState;
import hk.norrezo.feature.voting.EligibleUiState;
import hk.norrezo.feature.voting.pages.EligiblePageKt;
import hk.norrezo.ui.screen.account.member.component.MemberCardKt;
import hk.norrezo.ui.screen.account.member.component.MemberCardUiState;
import hk.norrezo.ui.screen.account.member.component.air.AirBottomSheetKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.playlist.SelectPlaylistUiState;
import hk.norrezo.ui.screen.download.remote.main.RemoteUiState;
import hk.norrezo.ui.screen.download.remote.main.component.ItemKt;
import hk.norrezo.ui.screen.profile.components.row.BannerRowKt;
import hk.norrezo.ui.screen.profile.components.row.ButtonRowKt;
import hk.norrezo.ui.screen.profile.components.row.GridRowKt;
import hk.norrezo.ui.screen.profile.components.row.ModuleHeaderKt;
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState;
import hk.norrezo.ui.screen.profile.components.row.VideoRowKt;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements the raw Function2 interface, so callers reach invoke(Object, Object) with no generic
 * checks; type mismatches surface only as ClassCastException inside the chosen branch.
 */
public final class ComposeLambdaDispatcher implements Function2 {
    // Selects which composable is invoked with the captured values.
    public final int kind;

    /**
     * Leading argument in every branch; its runtime type must fit the cast applied by the branch
     * that kind selects, for example a Modifier for kinds 2, 16 and 17.
     */
    public final Object first;
    /**
     * Most branches pass this right after first, but kinds 4 and 10 pass it after changed, and
     * kinds 1, 4 and 9 pass it without any cast.
     */
    public final Object second;
    /**
     * Passed through untouched to whichever target runs; it is fixed at construction and reused on
     * every invoke call.
     */
    public final int changed;

    /**
     * Differs from the other constructor only in where changed sits in the parameter list; both
     * store identical fields, so the object behaves the same whichever one a call site uses.
     */
    public ComposeLambdaDispatcher(Object first, int changed, Object second, int kind) {
        this.kind = kind;

        this.first = first;
        this.changed = changed;
        this.second = second;
    }

    /**
     * Takes the (first, second, changed, kind) order; for example, new
     * ComposeLambdaDispatcher(modifier, text, 0, 16) later runs
     * MemberCardKt.recomposeTextGroup(modifier, text, 0, composer, p2).
     */
    public ComposeLambdaDispatcher(Object first, Object second, int changed, int kind) {
        this.kind = kind;

        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    /**
     * Expects a Composer in p1 and an Integer in p2 and returns whatever the chosen target
     * returns; anything else in p1 or p2 fails with ClassCastException before the target runs.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        // Dispatch depends only on kind: values 0 through 28 each map to their own target, and any
        // other value, negatives included, lands in the default branch.
        switch (kind) {
            case 0:
                return ItemKt.remoteItemContent((RemoteUiState.ItemUiState) first, (Function0) second, changed, (Composer) p1, (Integer) p2);

            case 1:
                return Transition.a((Transition) first, second, changed, (Composer) p1, (Integer) p2);

            case 2:
                return CanvasKt.c((Modifier) first, (Function1) second, changed, (Composer) p1, (Integer) p2);

            case 3:
                return ContextMenuScope.b((ContextMenuScope) first, (ContextMenuColors) second, changed, (Composer) p1, (Integer) p2);

            case 4:
                // Here changed comes before second, matching this target's parameter order, and
                // second is passed uncast.
                return LazyLayoutItemContentFactoryKt.b((LazyLayoutItemProvider) first, changed, second, (Composer) p1, (Integer) p2);

            case 5:
                return ThreePaneScaffoldPredictiveBackHandler_androidKt.a((ThreePaneScaffoldNavigator) first, (String) second, changed, (Composer) p1, (Integer) p2);

            case 6:
                return CompositionLocalKt.a((ProvidedValue) first, (Function2) second, changed, (Composer) p1, (Integer) p2);

            case 7:
                // Here first must be a ProvidedValue array, unlike kind 6, which takes a single
                // ProvidedValue.
                return CompositionLocalKt.c((ProvidedValue[]) first, (Function2) second, changed, (Composer) p1, (Integer) p2);

            case 8:
                return CompositionLocalKt.b((CompositionLocalContext) first, (Function2) second, changed, (Composer) p1, (Integer) p2);

            case 9:
                return ComposableLambdaImpl.o((ComposableLambdaImpl) first, second, changed, (Composer) p1, (Integer) p2);

            case 10:
                // Here first is an Object array and second the ComposableLambdaNImpl, with changed
                // between them; the lambda instance sits in second here, whereas kind 9 puts it in
                // first.
                return ComposableLambdaNImpl.a((Object[]) first, changed, (ComposableLambdaNImpl) second, (Composer) p1, (Integer) p2);

            case 11:
                return LocalRetainedValuesStoreKt.a((RetainedValuesStore) first, (Function2) second, changed, (Composer) p1, (Integer) p2);

            case 12:
                return ComposeViewAdapter.k((ComposeViewAdapter) first, (Function2) second, changed, (Composer) p1, (Integer) p2);

            case 13:
                return InspectableKt.b((CompositionDataRecord) first, (Function2) second, changed, (Composer) p1, (Integer) p2);

            case 14:
                // Both captured values are collections here, a List and a Collection, rather than
                // a state object paired with a callback.
                return DialogHostKt.e((List) first, (Collection) second, changed, (Composer) p1, (Integer) p2);

            case 15:
                return NavBackStackEntryProviderKt.b((SaveableStateHolder) first, (Function2) second, changed, (Composer) p1, (Integer) p2);

            case 16:
                return MemberCardKt.recomposeTextGroup((Modifier) first, (MemberCardUiState.Text) second, changed, (Composer) p1, (Integer) p2);

            case 17:
                return MemberCardKt.recomposeMemberCardCompat((Modifier) first, (MemberCardUiState) second, changed, (Composer) p1, (Integer) p2);

            case 18:
                // Here first is a String and second a three-argument function; this is the only
                // branch that casts to Function3.
                return AirBottomSheetKt.cardWithTitle((String) first, (Function3) second, changed, (Composer) p1, (Integer) p2);

            case 19:
                return BannerRowKt.bannerRowScopeUpdate((ModuleUiState.BannerRowUiState) first, (Function1) second, changed, (Composer) p1, (Integer) p2);

            case 20:
                return ButtonRowKt.buttonRowContent((ModuleUiState.ButtonRowUiState) first, (Function1) second, changed, (Composer) p1, (Integer) p2);

            case 21:
                return GridRowKt.gridRowContent((IGridItemUiState) first, (Function1) second, changed, (Composer) p1, (Integer) p2);

            case 22:
                return ModuleHeaderKt.moduleHeaderContent((ModuleUiState.ModuleHeaderUiState) first, (Function1) second, changed, (Composer) p1, (Integer) p2);

            case 23:
                return VideoRowKt.restartVideoRow((ModuleUiState.VideoRowUiState) first, (Function1) second, changed, (Composer) p1, (Integer) p2);

            case 24:
                // Here first is the MainActivity instance itself, so this dispatcher holds a
                // reference to that activity for as long as the dispatcher is reachable.
                return MainActivity.navigationGraphLambda((MainActivity) first, (NavHostController) second, changed, (Composer) p1, (Integer) p2);

            case 25:
                // Here first is a Function2 rather than a UI state, paired with a Function0 in
                // second.
                return GalleryScreenKt.gridRestart((Function2) first, (Function0) second, changed, (Composer) p1, (Integer) p2);

            case 26:
                return RatingScreenKt.ratedBodyRecompose((RatingUiState.Success) first, (Function0) second, changed, (Composer) p1, (Integer) p2);

            case 27:
                return InstagramShareBottomSheetKt.bottomSheetRecompose((InstagramShareUiState) first, (Function0) second, changed, (Composer) p1, (Integer) p2);

            case 28:
                return EligiblePageKt.eligibleSuccessContent((EligibleUiState.Success) first, (Function1) second, changed, (Composer) p1, (Integer) p2);

            default:
                // Reached for kind 29 and for every value not matched above, so an unexpected kind
                // raises no error by itself but runs this target, failing only if first and second
                // don't cast to these types.
                return SelectPlaylistScreenKt.itemLambda((SelectPlaylistUiState.ItemUiState) first, (Function0) second, changed, (Composer) p1, (Integer) p2);
        }
    }
}
