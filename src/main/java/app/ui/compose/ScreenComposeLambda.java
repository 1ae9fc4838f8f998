/*
 * Packs a case number, four untyped arguments and two integer masks into one Function2 object, and
 * on invoke casts those arguments back to the types one target composable expects and calls it
 * with the composer and integer it receives. The five constructors differ only in which parameter
 * lands in which of the four argument fields. That placement lets the invoke branch for a case
 * pass its arguments on in the order the matching constructor took them. Every field is final, so
 * an instance calls the same target with the same captured values each time it runs. A caseId
 * paired with arguments of the wrong runtime types fails with a ClassCastException inside invoke,
 * not at construction.
 */
package app.ui.compose;

import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteColors;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldKt;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorProducer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.window.PopupPositionProvider;

import hk.norrezo.core.ui.audio.AudioQualityPickerKt;
import hk.norrezo.core.ui.audio.AudioQualityPickerUiState;
import hk.norrezo.feature.rating.RatingScreenKt;
import hk.norrezo.feature.rating.RatingUiState;
import hk.norrezo.feature.voting.SubmitButtonUiState;
import hk.norrezo.feature.voting.pages.VotePageKt;
import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthScreenKt;
import hk.norrezo.ui.screen.account.dialog.family.dateofbirth.FamilyPlanRequireDataOfBirthUiState;
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeScreenKt;
import hk.norrezo.ui.screen.account.dialog.upgrade.UpgradeUiState;
import hk.norrezo.ui.screen.account.dialog.verifyemail.VerifyEmailScreenKt;
import hk.norrezo.ui.screen.account.dialog.verifyemail.VerifyEmailUiState;
import hk.norrezo.ui.screen.category.card.CardScreenKt;
import hk.norrezo.ui.screen.category.card.CardUiState;
import hk.norrezo.ui.screen.category.profile.ProfileListScreenKt;
import hk.norrezo.ui.screen.category.profile.ProfileListUiState;
import hk.norrezo.ui.screen.collection.audio.main.AudioUiState;
import hk.norrezo.ui.screen.collection.main.MainScreenKt;
import hk.norrezo.ui.screen.collection.main.MainUiState;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemScreenKt;
import hk.norrezo.ui.screen.collection.playlist.add.select.item.SelectItemUiState;
import hk.norrezo.ui.screen.landing.LandingAccountBannerKt;
import hk.norrezo.ui.screen.landing.LandingAccountBannerUiState;
import hk.norrezo.ui.screen.landing.component.VotingModuleKt;
import hk.norrezo.ui.screen.landing.component.VotingModuleUiState;
import hk.norrezo.ui.screen.onboarding.component.scorepicker.ScorePickerKt;
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.dialog.ConfirmToPlayScreenKt;
import hk.norrezo.ui.screen.player.audio.dialog.ConfirmToPlayUiState;
import hk.norrezo.ui.screen.player.audio.portrait.PlayerScreenKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.DetailHeaderKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.ToolbarKt;
import hk.norrezo.ui.screen.profile.artist.main.ArtistUiState;
import hk.norrezo.ui.screen.profile.artist.main.component.LandscapeHeaderKt;
import hk.norrezo.ui.screen.profile.artist.main.component.MoreKt;
import hk.norrezo.ui.screen.profile.chart.ChartUiState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

/**
 * Shared restart lambda for several composables; caseId selects which composable is recomposed
 * with the four captured arguments and the two captured change masks.
 */
public final class ScreenComposeLambda implements Function2 {
  /**
   * Read only by the switch in invoke. Values 0 through 28 select a numbered case, and every other
   * value, negatives included, falls to the default branch that calls ToolbarKt.recomposeToolbar.
   */
  public final int caseId;
  /**
   * Typed as Object so one class can carry the argument sets of all cases; what a slot holds
   * depends on caseId. For example, firstArg is a BoxScope in case 0 but a LazyListState in case
   * 21. Which constructor filled the instance decides which parameter sits in which slot.
   */
  public final Object firstArg, secondArg, thirdArg, fourthArg;
  /**
   * Captured once and handed unchanged, as the fifth and sixth arguments, to whichever target
   * invoke calls; nothing in this class reads or alters them.
   */
  public final int changed, changed1;

  /**
   * Stores its parameters straight across, arg1 in firstArg through arg4 in fourthArg. Cases 0, 5
   * to 10, 12, 15, 16, 18, 19, 22, 24, 25, 27, 28 and default forward the slots in first-to-fourth
   * order, so an instance built here for one of them passes its arguments in the order this
   * constructor received them.
   */
  public ScreenComposeLambda(
      Object arg1,
      Object arg2,
      Object arg3,
      Object arg4,
      int changed,
      int changed1,
      int caseId) {
    // Java requires each constructor to assign all seven final fields exactly once; the order of
    // these assignments has no effect because nothing reads the fields until invoke.
    this.caseId = caseId;
    this.firstArg = arg1;
    this.secondArg = arg2;
    this.thirdArg = arg3;
    this.fourthArg = arg4;
    this.changed = changed;
    this.changed1 = changed1;
  }

  /**
   * Receives the composer and an integer as Object because Function2 is generic; every branch
   * casts them to Composer and Integer. The Object the chosen target returns is passed back
   * unchanged.
   */
  @Override
  public final Object invoke(Object composer, Object changed0) {
    // Each branch casts the four slots to concrete types and calls one static function with those
    // four values, then changed, changed1, the composer and changed0. A null slot passes its cast
    // and reaches the target as null; a slot of another type throws ClassCastException before the
    // call.
    switch (caseId) {
      // The BoxScope receiver comes first, and the slots go through in stored order.
      case 0:
        BoxScope boxScope = (BoxScope) firstArg;
        ArtistUiState.HeaderUiState headerState = (ArtistUiState.HeaderUiState) secondArg;
        Function0 onShareClick = (Function0) thirdArg;
        Function0 onPlayAndQueueClick = (Function0) fourthArg;
        return LandscapeHeaderKt.recomposeLandscapeHeader(
            boxScope,
            headerState,
            onShareClick,
            onPlayAndQueueClick,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // The braces scope this case's locals so the same names can be declared again in case 13
      // within the one switch block.
      case 1:
        {
          ArtistUiState.MoreUiState moreUiState = (ArtistUiState.MoreUiState) firstArg;
          Function0 onForceDownload = (Function0) thirdArg;
          Function0 onRemoveDownload = (Function0) fourthArg;
          Function0 onClick = (Function0) secondArg;
          // Passes first, third, fourth, then second slot. This matches the constructor that
          // stores its last Function0 in secondArg. For example, an instance built there from
          // (state, a, b, c) holds a in thirdArg, b in fourthArg and c in secondArg, and this call
          // receives state, a, b, c.
          return MoreKt.updateMore(
              moreUiState,
              onForceDownload,
              onRemoveDownload,
              onClick,
              changed,
              changed1,
              (Composer) composer,
              (Integer) changed0);
        }
      // Forwards first, third, second, fourth slot. This fits the constructor that stores its
      // Function0 parameter in thirdArg and its third parameter in secondArg, so such an instance
      // passes its arguments in constructor order.
      case 2:
        PopupPositionProvider modifier =
            (PopupPositionProvider) firstArg;
        Function0 onDismissRequest = (Function0) thirdArg;
        Modifier properties = (Modifier) secondArg;
        Function1 content = (Function1) fourthArg;
        return ContextMenuUiKt.b(
            modifier,
            onDismissRequest,
            properties,
            content,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // The Function0 is read from thirdArg and passed first, ahead of the Modifier in firstArg
      // and the LazyLayoutPrefetchState in secondArg. That is exactly the layout written by the
      // constructor taking (Function0, Modifier, LazyLayoutPrefetchState, Object).
      case 3:
        Function0 items = (Function0) thirdArg;
        Modifier modifier2 = (Modifier) firstArg;
        LazyLayoutPrefetchState prefetchState =
            (LazyLayoutPrefetchState) secondArg;
        Function2 itemContentFactory =
            (Function2) fourthArg;
        return LazyLayoutKt.c(
            items,
            modifier2,
            prefetchState,
            itemContentFactory,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Same slot layout as case 3; only the fourth slot's cast differs, LazyLayoutMeasurePolicy
      // here against Function2 there.
      case 4:
        Function0 items1 = (Function0) thirdArg;
        Modifier modifier3 = (Modifier) firstArg;
        LazyLayoutPrefetchState prefetchState1 =
            (LazyLayoutPrefetchState) secondArg;
        LazyLayoutMeasurePolicy itemProviderFactory =
            (LazyLayoutMeasurePolicy) fourthArg;
        return LazyLayoutKt.d(
            items1,
            modifier3,
            prefetchState1,
            itemProviderFactory,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Slots pass in stored order; the Modifier sits in firstArg and the Selection in secondArg.
      case 5:
        Modifier attrs = (Modifier) firstArg;
        Selection styledAttributes = (Selection) secondArg;
        Function1 modifierProvider = (Function1) thirdArg;
        Function2 contextMenuContent =
            (Function2) fourthArg;
        return SelectionContainerKt.i(
            attrs,
            styledAttributes,
            modifierProvider,
            contextMenuContent,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Cases 6 and 8 both take colors, typography, shapes and a Function2 content, but from
      // different libraries. Case 6 casts to androidx.compose.material types; case 8 casts to
      // material3 types and holds shapes in the second slot and typography in the third, the
      // reverse of case 6.
      case 6:
        Colors colors = (Colors) firstArg;
        Typography typography = (Typography) secondArg;
        Shapes shapes = (Shapes) thirdArg;
        Function2 content1 = (Function2) fourthArg;
        return MaterialThemeKt.a(
            colors,
            typography,
            shapes,
            content1,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      case 7:
        Painter painter = (Painter) firstArg;
        ColorProducer colorProducer = (ColorProducer) secondArg;
        String label = (String) thirdArg;
        Modifier modifier4 = (Modifier) fourthArg;
        return IconKt.f(
            painter,
            colorProducer,
            label,
            modifier4,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      case 8:
        ColorScheme colorScheme = (ColorScheme) firstArg;
        // Fully qualified because the imported Shapes and Typography names already refer to the
        // androidx.compose.material classes used in case 6.
        androidx.compose.material3.Shapes shapes2 = (androidx.compose.material3.Shapes) secondArg;
        androidx.compose.material3.Typography typography2 = (androidx.compose.material3.Typography) thirdArg;
        Function2 content2 = (Function2) fourthArg;
        return androidx.compose.material3.MaterialThemeKt.d(
            colorScheme,
            shapes2,
            typography2,
            content2,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Cases 9 and 10 both call into NavigationSuiteScaffoldKt with different slot types. Here
      // firstArg must be a Modifier, while in case 10 it must be a Function2, so swapping the two
      // ids fails at the first cast unless the object is both.
      case 9:
        Modifier modifier5 = (Modifier) firstArg;
        String selectedItemIdentifier = (String) secondArg;
        NavigationSuiteColors colors2 = (NavigationSuiteColors) thirdArg;
        Function1 content3 = (Function1) fourthArg;
        return NavigationSuiteScaffoldKt.f(
            modifier5,
            selectedItemIdentifier,
            colors2,
            content3,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      case 10:
        Function2 layoutType = (Function2) firstArg;
        String navigationSuiteType =
            (String) secondArg;
        NavigationSuiteScaffoldState state =
            (NavigationSuiteScaffoldState) thirdArg;
        Function2 navigationItems = (Function2) fourthArg;
        return NavigationSuiteScaffoldKt.b(
            layoutType,
            navigationSuiteType,
            state,
            navigationItems,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Forwards fourthArg before thirdArg. That matches the constructor that stores its third
      // parameter in fourthArg and its Function0 in thirdArg; cases 14, 20 and 21 use the same
      // order.
      case 11:
        ChartUiState.MoreUiState moreUiState5 =
            (ChartUiState.MoreUiState) firstArg;
        Function1 onForceDownload5 = (Function1) secondArg;
        Function1 onRemoveDownload5 = (Function1) fourthArg;
        Function0 onClick5 = (Function0) thirdArg;
        // Fully qualified because the imported MoreKt is the one under the artist profile package,
        // used in case 1.
        return hk.norrezo.ui.screen.profile.chart.component.MoreKt.recomposeMore(
            moreUiState5,
            onForceDownload5,
            onRemoveDownload5,
            onClick5,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // All four slots pass in order. Three of them are Function1 callbacks, so swapping two of
      // them would pass the casts and only change which callback the target gets.
      case 12:
        AudioQualityPickerUiState moreUiState3 =
            (AudioQualityPickerUiState) firstArg;
        Function1 onForceDownload3 = (Function1) secondArg;
        Function1 onRemoveDownload3 = (Function1) thirdArg;
        Function1 onClick3 = (Function1) fourthArg;
        return AudioQualityPickerKt.recomposeAudioQualityPicker(
            moreUiState3,
            onForceDownload3,
            onRemoveDownload3,
            onClick3,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Forwards first, third, second, fourth slot. An instance built by the constructor taking
      // (Object, Function0, Object, Function1) therefore passes (ratingUiState, Function0,
      // Function1, Function1) in the order given.
      case 13:
        {
          RatingUiState ratingUiState = (RatingUiState) firstArg;
          Function0 moreUiState = (Function0) thirdArg;
          Function1 onForceDownload = (Function1) secondArg;
          Function1 onRemoveDownload = (Function1) fourthArg;
          return RatingScreenKt.recomposeRatingScreen(
              ratingUiState,
              moreUiState,
              onForceDownload,
              onRemoveDownload,
              changed,
              changed1,
              (Composer) composer,
              (Integer) changed0);
        }
      // Passes the SubmitButtonUiState from fourthArg before the Function0 from thirdArg, matching
      // the constructor whose last parameter is a Function0 stored in thirdArg.
      case 14:
        BoxScope boxScope1 = (BoxScope) firstArg;
        Modifier modifier6 = (Modifier) secondArg;
        SubmitButtonUiState uiState =
            (SubmitButtonUiState) fourthArg;
        Function0 onClick6 = (Function0) thirdArg;
        return VotePageKt.recomposeSubmitButton(
            boxScope1,
            modifier6,
            uiState,
            onClick6,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Cases 15, 16 and 22 share the shape UiState then three callbacks in order, but their
      // second slot differs: a Function3 here, a Painter in case 16 and a Function1 in case 22.
      case 15:
        FamilyPlanRequireDataOfBirthUiState uiState1 =
            (FamilyPlanRequireDataOfBirthUiState) firstArg;
        Function3 contentPadding = (Function3) secondArg;
        Function0 introDesc = (Function0) thirdArg;
        Function0 onDismissRequest1 = (Function0) fourthArg;
        return FamilyPlanRequireDataOfBirthScreenKt.recomposeFamilyPlanRequireDataOfBirthScreen(
            uiState1,
            contentPadding,
            introDesc,
            onDismissRequest1,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      case 16:
        UpgradeUiState uiState2 = (UpgradeUiState) firstArg;
        Painter contentPadding1 = (Painter) secondArg;
        Function0 introDesc1 = (Function0) thirdArg;
        Function0 onDismissRequest2 =
            (Function0) fourthArg;
        return UpgradeScreenKt.recomposeUpgradeScreen(
            uiState2,
            contentPadding1,
            introDesc1,
            onDismissRequest2,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Forwards first, third, fourth, second slot, like cases 1, 23 and 26. All three callback
      // slots are Function0, so the casts cannot catch them being stored in the wrong slots.
      case 17:
        VerifyEmailUiState ratingUiState2 = (VerifyEmailUiState) firstArg;
        Function0 moreUiState2 = (Function0) thirdArg;
        Function0 onForceDownload2 = (Function0) fourthArg;
        Function0 onRemoveDownload2 = (Function0) secondArg;
        return VerifyEmailScreenKt.recomposeVerifyEmailScreen(
            ratingUiState2,
            moreUiState2,
            onForceDownload2,
            onRemoveDownload2,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Cases 18 and 19 share the layout UiState, Flow, Function0, Function1 and differ only in
      // the UiState class cast from firstArg.
      case 18:
        CardUiState moreUiState4 =
            (CardUiState) firstArg;
        Flow onForceDownload4 = (Flow) secondArg;
        Function0 onRemoveDownload4 = (Function0) thirdArg;
        Function1 onClick4 = (Function1) fourthArg;
        return CardScreenKt.recomposeCardScreen(
            moreUiState4,
            onForceDownload4,
            onRemoveDownload4,
            onClick4,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      case 19:
        ProfileListUiState moreUiState11 = (ProfileListUiState) firstArg;
        Flow onForceDownload11 = (Flow) secondArg;
        Function0 onRemoveDownload11 =
            (Function0) thirdArg;
        Function1 onClick11 = (Function1) fourthArg;
        return ProfileListScreenKt.recomposeProfileListScreen(
            moreUiState11,
            onForceDownload11,
            onRemoveDownload11,
            onClick11,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Passes fourthArg before thirdArg, like case 11, so the Function0 in thirdArg reaches the
      // target last.
      case 20:
        AudioUiState.MoreUiState moreUiState12 = (AudioUiState.MoreUiState) firstArg;
        Function1 onForceDownload12 = (Function1) secondArg;
        Function1 onRemoveDownload12 = (Function1) fourthArg;
        Function0 onClick12 = (Function0) thirdArg;
        // Fully qualified because another MoreKt is imported; this one lives under the audio
        // collection package.
        return hk.norrezo.ui.screen.collection.audio.main.component.MoreKt.recomposeMore(
            moreUiState12,
            onForceDownload12,
            onRemoveDownload12,
            onClick12,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // The cast lines read secondArg first, but only the call's argument list sets the order. The
      // target receives first, second, fourth, third slot, with the LazyListState leading.
      case 21:
        MainUiState uiState3 = (MainUiState) secondArg;
        Function0 contentPadding2 = (Function0) thirdArg;
        LazyListState introDesc2 = (LazyListState) firstArg;
        Function1 onDismissRequest3 = (Function1) fourthArg;
        return MainScreenKt.recomposeMainScreen(
            introDesc2,
            uiState3,
            onDismissRequest3,
            contentPadding2,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      case 22:
        SelectItemUiState uiState4 = (SelectItemUiState) firstArg;
        Function1 contentPadding3 = (Function1) secondArg;
        Function0 introDesc3 = (Function0) thirdArg;
        Function0 onDismissRequest4 =
            (Function0) fourthArg;
        return SelectItemScreenKt.recomposeSelectItemScreen(
            uiState4,
            contentPadding3,
            introDesc3,
            onDismissRequest4,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Forwards first, third, fourth, second slot, so with three Function0 slots the stored
      // placement alone decides which callback the target gets in each position.
      case 23:
        LandingAccountBannerUiState uiState5 = (LandingAccountBannerUiState) firstArg;
        Function0 contentPadding4 = (Function0) thirdArg;
        Function0 introDesc4 = (Function0) fourthArg;
        Function0 onDismissRequest5 = (Function0) secondArg;
        return LandingAccountBannerKt.recomposeLandingAccountBanner(
            uiState5,
            contentPadding4,
            introDesc4,
            onDismissRequest5,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // The RowScope receiver goes first; the Function1 in fourthArg is passed last.
      case 24:
        RowScope scope = (RowScope) firstArg;
        VotingModuleUiState.ItemUiState uiState6 = (VotingModuleUiState.ItemUiState) secondArg;
        Modifier contentPadding5 = (Modifier) thirdArg;
        Function1 introDesc5 = (Function1) fourthArg;
        return VotingModuleKt.recomposeVotingItem(
            scope,
            uiState6,
            contentPadding5,
            introDesc5,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // The cast to raw List checks only that the object is a List, not its element types, so
      // wrong elements surface later inside the target.
      case 25:
        Modifier canvas = (Modifier) firstArg;
        List starList = (List) secondArg;
        Function2 offset = (Function2) thirdArg;
        Function1 content4 = (Function1) fourthArg;
        return ScorePickerKt.recomposeScorePicker(
            canvas,
            starList,
            offset,
            content4,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Same first, third, fourth, second order as cases 1, 17 and 23.
      case 26:
        ConfirmToPlayUiState uiState7 = (ConfirmToPlayUiState) firstArg;
        Function0 contentPadding6 = (Function0) thirdArg;
        Function0 introDesc6 = (Function0) fourthArg;
        Function0 onDismissRequest6 =
            (Function0) secondArg;
        return ConfirmToPlayScreenKt.recomposeConfirmToPlayScreen(
            uiState7,
            contentPadding6,
            introDesc6,
            onDismissRequest6,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Two Function2 slots pass in stored order, so their relative placement is not checked by
      // the casts.
      case 27:
        Modifier modifier7 = (Modifier) firstArg;
        AudioPlayerUiState.BodyUiState bodyUiState = (AudioPlayerUiState.BodyUiState) secondArg;
        Function2 infoBodySlot = (Function2) thirdArg;
        Function2 queueBodySlot =
            (Function2) fourthArg;
        return PlayerScreenKt.recomposePlayerBody(
            modifier7,
            bodyUiState,
            infoBodySlot,
            queueBodySlot,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Three String slots; a null in any of them passes its cast and reaches the target as null.
      case 28:
        Modifier musicPlayingIcon = (Modifier) firstArg;
        String musicName = (String) secondArg;
        String onQueueExpand = (String) thirdArg;
        String artistName = (String) fourthArg;
        return DetailHeaderKt.recomposeDetailHeader(
            musicPlayingIcon,
            musicName,
            onQueueExpand,
            artistName,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
      // Catches every caseId outside 0 to 28. An unknown id calls recomposeToolbar and fails only
      // if the slots do not cast to Modifier, ToolbarUiState and two Function0 values.
      default:
        Modifier artistImageUrl = (Modifier) firstArg;
        AudioPlayerUiState.ToolbarUiState artistId = (AudioPlayerUiState.ToolbarUiState) secondArg;
        Function0 musicName2 = (Function0) thirdArg;
        Function0 onQueueExpand2 = (Function0) fourthArg;
        return ToolbarKt.recomposeToolbar(
            artistImageUrl,
            artistId,
            musicName2,
            onQueueExpand2,
            changed,
            changed1,
            (Composer) composer,
            (Integer) changed0);
    }
  }

  /**
   * Swaps the last two parameters: arg3 goes to fourthArg and the Function0 arg4 to thirdArg.
   * Cases 11, 14, 20 and 21 forward fourthArg before thirdArg, so an instance built here passes
   * its arguments in constructor order. For example, case 14 built from (boxScope, modifier,
   * uiState, onClick) holds uiState in fourthArg and onClick in thirdArg and calls the target with
   * boxScope, modifier, uiState, onClick.
   */
  public ScreenComposeLambda(
      Object arg1,
      Object arg2,
      Object arg3,
      Function0 arg4,
      int changed,
      int changed1,
      int caseId) {
    this.caseId = caseId;
    this.firstArg = arg1;
    this.secondArg = arg2;
    // This cross-assignment is the only difference from the first constructor; changing it would
    // change what every case listed above receives.
    this.fourthArg = arg3;
    this.thirdArg = arg4;
    this.changed = changed;
    this.changed1 = changed1;
  }

  /**
   * Puts the Function0 arg2 in thirdArg and arg3 in secondArg. Cases 2 and 13 read first, third,
   * second, fourth slot, so they hand these parameters on in the order given.
   */
  public ScreenComposeLambda(
      Object arg1,
      Function0 arg2,
      Object arg3,
      Function1 arg4,
      int changed,
      int changed1,
      int caseId) {
    this.caseId = caseId;
    this.firstArg = arg1;
    this.thirdArg = arg2;
    this.secondArg = arg3;
    this.fourthArg = arg4;
    this.changed = changed;
    this.changed1 = changed1;
  }

  /**
   * Rotates the three Function0 parameters: arg2 to thirdArg, arg3 to fourthArg, arg4 to
   * secondArg. Cases 1, 17, 23 and 26 read first, third, fourth, second slot, which undoes the
   * rotation.
   */
  public ScreenComposeLambda(
      Object arg1,
      Function0 arg2,
      Function0 arg3,
      Function0 arg4,
      int changed,
      int changed1,
      int caseId) {
    this.caseId = caseId;
    this.firstArg = arg1;
    this.thirdArg = arg2;
    this.fourthArg = arg3;
    this.secondArg = arg4;
    this.changed = changed;
    this.changed1 = changed1;
  }

  /**
   * Puts the Function0 arg1 in thirdArg, the Modifier in firstArg and the prefetch state in
   * secondArg. Cases 3 and 4 read third, first, second, fourth slot, restoring this parameter
   * order for their targets.
   */
  public ScreenComposeLambda(
      Function0 arg1,
      Modifier arg2,
      LazyLayoutPrefetchState arg3,
      Object arg4,
      int changed,
      int changed1,
      int caseId) {
    this.caseId = caseId;
    this.thirdArg = arg1;
    this.firstArg = arg2;
    this.secondArg = arg3;
    this.fourthArg = arg4;
    this.changed = changed;
    this.changed1 = changed1;
  }
}
