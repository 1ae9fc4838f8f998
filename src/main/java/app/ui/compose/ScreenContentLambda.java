/*
 * Holds up to three object arguments and two ints, and on each invoke calls one of thirty
 * composable functions picked by variant, passing those values plus the composer and unboxed
 * change bits. Each case casts first, second and third to the types its target expects and puts
 * number and flags at that target's positions, so the fields must be filled to match the chosen
 * variant or a cast throws ClassCastException. Five constructors fill the same six fields with
 * different parameter orders, and two of them set the variant themselves. The instance keeps no
 * other state and returns the target's result unchanged.
 */
package app.ui.compose;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUiKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList;
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.material.ListItemKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.material.SnackbarHostState;
import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.NavigationDrawerKt;
import androidx.compose.material3.TimePickerColors;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.TimePickerState;
import androidx.compose.material3.adaptive.navigationsuite.NavigationSuiteScaffoldKt;
import androidx.compose.material3.internal.AccessibilityServiceStateProvider_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.navigation.NavGraph;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import hk.norrezo.feature.voting.Top50UiState;
import hk.norrezo.feature.voting.VoteBottomSheetUiState;
import hk.norrezo.feature.voting.bottomsheet.VoteBottomSheetKt;
import hk.norrezo.feature.voting.pages.Top50PageKt;
import hk.norrezo.ui.screen.account.device.main.DeviceMainScreenKt;
import hk.norrezo.ui.screen.account.device.main.DeviceMainUiState;
import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitScreenKt;
import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitUiState;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionScreenKt;
import hk.norrezo.ui.screen.account.member.component.AccountDeletionUiState;
import hk.norrezo.ui.screen.collection.album.reorder.AlbumReorderScreenKt;
import hk.norrezo.ui.screen.collection.album.reorder.AlbumReorderUiState;
import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderScreenKt;
import hk.norrezo.ui.screen.collection.artist.reorder.ArtistReorderUiState;
import hk.norrezo.ui.screen.collection.audio.main.AudioScreenKt;
import hk.norrezo.ui.screen.collection.audio.main.AudioUiState;
import hk.norrezo.ui.screen.collection.audio.main.component.BodyKt;
import hk.norrezo.ui.screen.profile.artist.main.ArtistUiState;
import hk.norrezo.ui.screen.profile.artist.main.component.FunctionBarKt;
import hk.norrezo.ui.screen.profile.components.row.AudioRowKt;
import hk.norrezo.ui.screen.profile.components.row.ModuleUiState;
import hk.norrezo.ui.screen.profile.concert.ConcertUiState;
import hk.norrezo.ui.screen.profile.concert.component.MoreKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements the raw Function2, so invoke takes and returns Object and the casts inside each case
 * do all the type checking.
 */
public final class ScreenContentLambda implements Function2 {
    // Selects which composable this lambda restarts
    public final int variant;

    /**
     * Its type depends on the variant: it is a Function0 in cases 0, 9, 16, 17, 19 and 21 to 27, a
     * Modifier in several library cases, and it is passed uncast in case 3.
     */
    public final Object second;

    /**
     * Usually the UI state or Modifier. Case 4 passes it uncast, case 9 reads it as the
     * PopupPositionProvider, and the default branch reads it as a Modifier.
     */
    public final Object first;

    /**
     * Usually the content lambda or action callback, but case 10 reads it as DatePickerColors,
     * case 14 as TimePickerColors, case 17 as a LifecycleOwner and case 18 as a Modifier, while
     * case 3 passes it uncast.
     */
    public final Object third;

    /**
     * In every case it is passed unchanged as the argument directly before the composer, and
     * nothing else reads it.
     */
    public final int flags;

    /**
     * Passed unchanged, normally right after the three objects. Case 3 places it third in the
     * call, and cases 4 and 10 place it second.
     */
    public final int number;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        // changed must be a non-null Integer, because unboxing null throws a NullPointerException.
        // Casting a null field succeeds, so a null field reaches its target as null instead of
        // failing here.
        int changed2 = (Integer) changed;
        // Cases 0 to 28 are matched exactly. Any other variant, including 29 and negative values,
        // falls to the default branch and calls BodyKt.j.
        switch (this.variant) {
            case 0:
                {
                    // Here first, second and third map in order to the state and two callbacks,
                    // which is the plain order that most cases follow.
                    ArtistUiState.HeaderUiState headerUiState = (ArtistUiState.HeaderUiState) this.first;
                    Function0 onFirstClick = (Function0) this.second;
                    Function0 onSecondClick = (Function0) this.third;
                    return FunctionBarKt.e(headerUiState, onFirstClick, onSecondClick, this.number, this.flags, composer2, changed2);
                }
            case 1:
                {
                    ContextMenuColors contextMenuColors = (ContextMenuColors) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function3 content = (Function3) this.third;
                    return ContextMenuUiKt.f(contextMenuColors, modifier, content, this.number, this.flags, composer2, changed2);
                }
            case 2:
                {
                    Modifier modifier = (Modifier) this.first;
                    ContextMenuColors contextMenuColors = (ContextMenuColors) this.second;
                    Function1 content = (Function1) this.third;
                    return ContextMenuUiKt.c(modifier, contextMenuColors, content, this.number, this.flags, composer2, changed2);
                }
            case 3:
                {
                    LazyLayoutItemProvider itemProvider = (LazyLayoutItemProvider) this.first;
                    // second and third go through as Object without a cast, and number sits
                    // between them instead of after them.
                    return LazyLayoutItemContentFactoryKt.a(itemProvider, this.second, this.number, this.third, this.flags, composer2, changed2);
                }
            case 4:
                {
                    LazyLayoutPinnedItemList pinnedItemList = (LazyLayoutPinnedItemList) this.second;
                    Function2 content = (Function2) this.third;
                    // first is passed uncast and number follows it directly, ahead of the pinned
                    // item list.
                    return LazyLayoutPinnableItemKt.b(this.first, this.number, pinnedItemList, content, this.flags, composer2, changed2);
                }
            case 5:
                {
                    Modifier modifier = (Modifier) this.first;
                    Function1 function1 = (Function1) this.second;
                    Function2 content = (Function2) this.third;
                    return AndroidTextContextMenuToolbarProvider_androidKt.b(modifier, function1, content, this.number, this.flags, composer2, changed2);
                }
            case 6:
                {
                    List list = (List) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function2 content = (Function2) this.third;
                    return ListItemKt.a(list, modifier, content, this.number, this.flags, composer2, changed2);
                }
            case 7:
                {
                    SnackbarData snackbarData = (SnackbarData) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function3 content = (Function3) this.third;
                    return SnackbarHostKt.f(snackbarData, modifier, content, this.number, this.flags, composer2, changed2);
                }
            case 8:
                {
                    SnackbarHostState hostState = (SnackbarHostState) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function3 snackbar = (Function3) this.third;
                    return SnackbarHostKt.h(hostState, modifier, snackbar, this.number, this.flags, composer2, changed2);
                }
            case 9:
                {
                    // second is read as the dismiss callback and passed ahead of the position
                    // provider held in first. The variant 9 constructor stores its arguments in
                    // that layout.
                    Function0 onDismissRequest = (Function0) this.second;
                    PopupPositionProvider popupPositionProvider = (PopupPositionProvider) this.first;
                    Function2 content = (Function2) this.third;
                    return ExposedDropdownMenuPopup_androidKt.j(onDismissRequest, popupPositionProvider, content, this.number, this.flags, composer2, changed2);
                }
            case 10:
                {
                    Modifier modifier = (Modifier) this.first;
                    Function1 onChange = (Function1) this.second;
                    DatePickerColors colors = (DatePickerColors) this.third;
                    // number goes between the modifier and onChange, and third carries a colors
                    // object instead of a callback.
                    return DatePickerKt.i(modifier, this.number, onChange, colors, this.flags, composer2, changed2);
                }
            case 11:
                {
                    Function2 drawerContent = (Function2) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function2 content = (Function2) this.third;
                    return NavigationDrawerKt.A(drawerContent, modifier, content, this.number, this.flags, composer2, changed2);
                }
            case 12:
                {
                    // Fully qualified names select the material3 snackbar types, because the
                    // simple names SnackbarHostState and SnackbarData are bound by imports to the
                    // androidx.compose.material types used in cases 7 and 8.
                    androidx.compose.material3.SnackbarHostState hostState = (androidx.compose.material3.SnackbarHostState) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function3 snackbar = (Function3) this.third;
                    return androidx.compose.material3.SnackbarHostKt.c(hostState, modifier, snackbar, this.number, this.flags, composer2, changed2);
                }
            case 13:
                {
                    androidx.compose.material3.SnackbarData snackbarData = (androidx.compose.material3.SnackbarData) this.first;
                    Modifier modifier = (Modifier) this.second;
                    Function3 content = (Function3) this.third;
                    return androidx.compose.material3.SnackbarHostKt.a(snackbarData, modifier, content, this.number, this.flags, composer2, changed2);
                }
            case 14:
                {
                    TimePickerState state = (TimePickerState) this.first;
                    Modifier modifier = (Modifier) this.second;
                    TimePickerColors colors = (TimePickerColors) this.third;
                    return TimePickerKt.r(state, modifier, colors, this.number, this.flags, composer2, changed2);
                }
            case 15:
                {
                    Function2 icon = (Function2) this.first;
                    String label = (String) this.second;
                    Function2 content = (Function2) this.third;
                    return NavigationSuiteScaffoldKt.m(icon, label, content, this.number, this.flags, composer2, changed2);
                }
            case 16:
                {
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                    // third is the Function1 and second the Function0, and the Function1 is passed
                    // first. The constructor with a Function0 third parameter stores that argument
                    // in second, which yields this layout.
                    Function1 function1 = (Function1) this.third;
                    Function0 function0 = (Function0) this.second;
                    return AccessibilityServiceStateProvider_androidKt.a(lifecycleOwner, function1, function0, this.number, this.flags, composer2, changed2);
                }
            case 17:
                {
                    Lifecycle.Event event = (Lifecycle.Event) this.first;
                    // Here third holds the LifecycleOwner and second holds the event callback.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.third;
                    Function0 onEvent = (Function0) this.second;
                    return LifecycleEffectKt.q(event, lifecycleOwner, onEvent, this.number, this.flags, composer2, changed2);
                }
            case 18:
                {
                    NavHostController navController = (NavHostController) this.first;
                    // No cast is applied to number or flags, so the graph and modifier are the
                    // only typed objects besides the controller.
                    NavGraph graph = (NavGraph) this.second;
                    Modifier modifier = (Modifier) this.third;
                    return NavHostKt.v(navController, graph, modifier, this.number, this.flags, composer2, changed2);
                }
            case 19:
                {
                    AccountDeletionUiState uiState = (AccountDeletionUiState) this.first;
                    Function0 onFirstClick = (Function0) this.second;
                    Function0 onSecondClick = (Function0) this.third;
                    return AccountDeletionScreenKt.e(uiState, onFirstClick, onSecondClick, this.number, this.flags, composer2, changed2);
                }
            case 20:
                {
                    ModuleUiState.AudioRowUiState uiState = (ModuleUiState.AudioRowUiState) this.first;
                    PaddingValues paddingValues = (PaddingValues) this.second;
                    Function1 onAction = (Function1) this.third;
                    return AudioRowKt.a(uiState, paddingValues, onAction, this.number, this.flags, composer2, changed2);
                }
            case 21:
                {
                    ConcertUiState.MoreUiState moreUiState = (ConcertUiState.MoreUiState) this.first;
                    // As in cases 16, 22 and 25, the Function1 read from third is passed before
                    // the Function0 read from second.
                    Function1 onAction = (Function1) this.third;
                    Function0 onClick = (Function0) this.second;
                    return MoreKt.h(moreUiState, onAction, onClick, this.number, this.flags, composer2, changed2);
                }
            case 22:
                {
                    VoteBottomSheetUiState uiState = (VoteBottomSheetUiState) this.first;
                    Function1 onAction = (Function1) this.third;
                    Function0 onClick = (Function0) this.second;
                    return VoteBottomSheetKt.e(uiState, onAction, onClick, this.number, this.flags, composer2, changed2);
                }
            case 23:
                {
                    Top50UiState uiState = (Top50UiState) this.first;
                    // Unlike cases 21, 22 and 25, cases 23, 24, 26 and 27 pair second with the
                    // Function0 and third with the Function1, in that order.
                    Function0 onClick = (Function0) this.second;
                    Function1 onAction = (Function1) this.third;
                    return Top50PageKt.n(uiState, onClick, onAction, this.number, this.flags, composer2, changed2);
                }
            case 24:
                {
                    DeviceMainUiState uiState = (DeviceMainUiState) this.first;
                    Function0 onClick = (Function0) this.second;
                    Function1 onAction = (Function1) this.third;
                    return DeviceMainScreenKt.b(uiState, onClick, onAction, this.number, this.flags, composer2, changed2);
                }
            case 25:
                {
                    Upsell24bitUiState uiState = (Upsell24bitUiState) this.first;
                    Function1 onAction = (Function1) this.third;
                    Function0 onClick = (Function0) this.second;
                    return Upsell24bitScreenKt.c(uiState, onAction, onClick, this.number, this.flags, composer2, changed2);
                }
            case 26:
                {
                    AlbumReorderUiState uiState = (AlbumReorderUiState) this.first;
                    Function0 onClick = (Function0) this.second;
                    Function1 onAction = (Function1) this.third;
                    return AlbumReorderScreenKt.a(uiState, onClick, onAction, this.number, this.flags, composer2, changed2);
                }
            case 27:
                {
                    ArtistReorderUiState uiState = (ArtistReorderUiState) this.first;
                    Function0 onClick = (Function0) this.second;
                    Function1 onAction = (Function1) this.third;
                    return ArtistReorderScreenKt.f(uiState, onClick, onAction, this.number, this.flags, composer2, changed2);
                }
            case 28:
                {
                    AudioUiState uiState = (AudioUiState) this.first;
                    // Both callbacks are Function1 here, so second and third may hold either one
                    // without the Function0 constructor being involved.
                    Function1 onFirstAction = (Function1) this.second;
                    Function1 onSecondAction = (Function1) this.third;
                    return AudioScreenKt.e(uiState, onFirstAction, onSecondAction, this.number, this.flags, composer2, changed2);
                }
            default:
                {
                    // first is the Modifier and second the AudioUiState, which reverses case 28,
                    // where first holds the state.
                    Modifier modifier = (Modifier) this.first;
                    AudioUiState uiState = (AudioUiState) this.second;
                    Function1 onAction = (Function1) this.third;
                    return BodyKt.j(modifier, uiState, onAction, this.number, this.flags, composer2, changed2);
                }
        }
    }

    /**
     * number is the second parameter, but it fills the same number field as in the other
     * constructors. Only the argument positions differ, and the caller supplies the variant.
     */
    public ScreenContentLambda(Object first, int number, Object second, Object third, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.number = number;
        this.second = second;
        this.third = third;
        this.flags = flags;
    }

    /**
     * Sets variant 3 itself. itemProvider goes into first, and number precedes third in the
     * parameter list, just as case 3 orders its call.
     */
    public ScreenContentLambda(LazyLayoutItemProvider itemProvider, Object second, int number, Object third, int flags) {
        this.variant = 3;
        this.first = itemProvider;
        this.second = second;
        this.number = number;
        this.third = third;
        this.flags = flags;
    }

    /**
     * The general form takes the three objects, then number, flags and variant. If a call's third
     * argument has static type Function0, it binds to the next constructor instead, because Java
     * picks the most specific overload, and that constructor swaps where the second and third
     * arguments are stored.
     */
    public ScreenContentLambda(Object first, Object second, Object third, int number, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.number = number;
        this.flags = flags;
    }

    /**
     * The second parameter is stored in third and the Function0 in second. Example: new
     * ScreenContentLambda(state, onAction, onClick, n, f, 22), with onClick typed Function0, gives
     * this.third = onAction and this.second = onClick, which matches the casts in case 22. If the
     * same callback is typed as Object, the previous constructor is chosen and the two fields come
     * out swapped.
     */
    public ScreenContentLambda(Object first, Object third, Function0 second, int number, int flags, int variant) {
        this.variant = variant;
        this.first = first;
        this.third = third;
        this.second = second;
        this.number = number;
        this.flags = flags;
    }

    /**
     * Sets variant 9 itself. The dismiss callback goes into second and the popup position provider
     * into first, which are the fields case 9 reads them from.
     */
    public ScreenContentLambda(Function0 second, PopupPositionProvider popupPositionProvider, Function2 third, int number, int flags) {
        this.variant = 9;
        this.second = second;
        this.first = popupPositionProvider;
        this.third = third;
        this.number = number;
        this.flags = flags;
    }
}
