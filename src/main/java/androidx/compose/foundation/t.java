/*
 * Bundles up to three captured values and an int so that one object can later be invoked with a
 * Composer and an int, and pass everything on to a static function chosen by a kind fixed at
 * construction. Kinds 0 to 28 each map to their own callee, and any other kind uses the last one.
 * All five fields are final and set once by a constructor, and invoke only reads them. An instance
 * therefore always makes the same call with the same captured values; only the Composer and the
 * int given to invoke vary between calls.
 */
package androidx.compose.foundation;

import android.view.View;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.material3.ExposedDropdownMenu_androidKt;
import androidx.compose.material3.SegmentedButtonKt;
import androidx.compose.material3.TimePickerDialogKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.retain.RetainedValuesStoreRegistry;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope;
import androidx.lifecycle.compose.LifecycleStartStopEffectScope;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.compose.NavBackStackEntryProviderKt;

import com.ralvolin.moov.activities.edituserprofile.edit.component.GenderPickerKt;

import hk.norrezo.core.constant.Gender;
import hk.norrezo.core.model.onboarding.ScorePickerData;
import hk.norrezo.core.model.ui.list.AlbumListItemUiState;
import hk.norrezo.core.ui.list.album.DraggableAlbumListItemKt;
import hk.norrezo.ui.screen.account.member.MemberUiState;
import hk.norrezo.ui.screen.account.member.component.MemberCardKt;
import hk.norrezo.ui.screen.download.remote.main.RemoteScreenKt;
import hk.norrezo.ui.screen.download.remote.main.RemoteUiState;
import hk.norrezo.ui.screen.download.restore.main.MainUiState;
import hk.norrezo.ui.screen.download.restore.main.component.ListItemKt;
import hk.norrezo.ui.screen.download.restore.preview.PreviewScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListScreenKt;
import hk.norrezo.ui.screen.lyricsnap.my.list.LyricSnapListUiState;
import hk.norrezo.ui.screen.menu.child.components.ChildMenuListItemKt;
import hk.norrezo.ui.screen.menu.main.MenuUiState;
import hk.norrezo.ui.screen.menu.main.component.MenuHeaderKt;
import hk.norrezo.ui.screen.onboarding.OnboardingUiState;
import hk.norrezo.ui.screen.onboarding.component.playlist.PlaylistScreenKt;
import hk.norrezo.ui.screen.onboarding.component.scorepicker.HeadKt;
import hk.norrezo.ui.screen.profile.artist.select.SelectArtistBottomSheetKt;
import hk.norrezo.ui.screen.profile.artist.select.SelectArtistUiState;
import hk.norrezo.ui.screen.profile.components.therapy.HeaderListItemKt;
import hk.norrezo.ui.screen.profile.components.therapy.HeaderListItemUiState;
import hk.norrezo.ui.screen.setting.darkmode.DarkModeScreenKt;
import hk.norrezo.ui.screen.setting.darkmode.DarkModeUiState;
import hk.norrezo.ui.screen.setting.language.LanguageScreenKt;
import hk.norrezo.ui.screen.setting.language.LanguageUiState;
import hk.norrezo.ui.screen.setting.main.MainScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import kotlinx.coroutines.flow.Flow;

public final class t implements Function2 {

    // Backing fields (accessed via invoke)
    public final int b;
    // Dispatch selector (kind index)
    public final int a;
    /**
     * The slots are typed Object and cast only inside invoke. A value placed in the wrong slot for
     * its kind is not caught at construction; it surfaces as a ClassCastException on the first
     * invoke.
     */
    public final Object c;
    public final Object d;
    public final Object e;

    // Stores first, second and third in c, d and e
    public t(int changed, int kind, Object first, Object second, Object third) {
        this.a = kind;
        this.c = first;
        this.d = second;
        this.e = third;
        // b is passed on unchanged as the fourth argument in every case, directly ahead of the
        // Composer and the int given to invoke.
        this.b = changed;
    }

    // Stores first, third and second in c, e and d; the boolean is unused
    public t(Object first, Object third, Object second, int changed, int kind, boolean dummy) {
        // Takes its values in c, e, d order, so a call written as (x, y, z, changed, kind, flag)
        // gives c = x, e = y and d = z. For kind 15 that means x is the Gender, y the Function1
        // and z the Function0, which matches the order that case passes them on.
        this.a = kind;
        this.c = first;
        this.e = third;
        this.d = second;
        this.b = changed;
    }

    // Kind 18
    public t(String second, Flow first, Function0 third, int changed) {
        // Kind 18's case passes d before c. The String stored in d becomes the first callee
        // argument, the Flow stored in c the second, and the Function0 from e the third.
        this.a = 18;
        this.d = second;
        this.c = first;
        this.e = third;
        this.b = changed;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        final Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException when the second argument is null, and the cast
        // throws ClassCastException when it is not an Integer. Either happens before any case is
        // reached.
        final int changed = (Integer) changedArg;
        // Every case returns directly, so there is no fallthrough. Because a never changes after
        // construction, repeated calls always reach the same case.
        switch (this.a) {
            case 0: {
                // The usual shape: c, d and e are cast to the callee's parameter types in that
                // order, followed by b, the Composer and changed. The callee's result is returned
                // as invoke's own.
                return CanvasKt.a((Modifier) c, (String) d, (Function1) e, b, composer, changed);
            }
            case 1: {
                return DefaultTextContextMenuDropdownProvider_androidKt.d((TextContextMenuSession) c, (TextContextMenuDataProvider) d, (Function0) e, b, composer, changed);
            }
            case 2: {
                return BasicTextContextMenuProviderKt.f((ProvidableCompositionLocal) c, (Function5) d, (Function2) e, b, composer, changed);
            }
            case 3: {
                return AndroidSelectionHandles_androidKt.c((OffsetProvider) c, (Alignment) d, (Function2) e, b, composer, changed);
            }
            case 4: {
                return AlertDialogKt.e((ColumnScope) c, (Function2) d, (Function2) e, b, composer, changed);
            }
            case 5: {
                return BackdropScaffoldKt.a((BackdropValue) c, (Function2) d, (Function2) e, b, composer, changed);
            }
            case 6: {
                return ExposedDropdownMenu_androidKt.a((View) c, (Density) d, (Function0) e, b, composer, changed);
            }
            case 7: {
                return SegmentedButtonKt.i((Function2) c, (Function2) d, (PaddingValues) e, b, composer, changed);
            }
            case 8: {
                return TimePickerDialogKt.c((Function2) c, (Function2) d, (Function3) e, b, composer, changed);
            }
            case 9: {
                // d and e are passed as plain Objects with no cast, so any values are accepted
                // here; only c must be a ComposableLambdaImpl.
                return ComposableLambdaImpl.l((ComposableLambdaImpl) c, d, e, b, composer, changed);
            }
            case 10: {
                // Only d is passed uncast; c must be a RetainedValuesStoreRegistry and e a
                // Function2.
                return RetainedValuesStoreRegistry.b((RetainedValuesStoreRegistry) c, d, (Function2) e, b, composer, changed);
            }
            case 11: {
                return LifecycleEffectKt.a((LifecycleOwner) c, (LifecycleResumePauseEffectScope) d, (Function1) e, b, composer, changed);
            }
            case 12: {
                return LifecycleEffectKt.f((LifecycleOwner) c, (LifecycleStartStopEffectScope) d, (Function1) e, b, composer, changed);
            }
            case 13: {
                return NavBackStackEntryProviderKt.c((NavBackStackEntry) c, (SaveableStateHolder) d, (Function2) e, b, composer, changed);
            }
            case 14: {
                return MemberCardKt.recomposeMemberCard((ColumnScope) c, (MemberUiState.HeaderUiState.Card) d, (Function0) e, this.b, composer, changed);
            }
            case 15: {
                // The order differs from the usual c, d, e: the Function1 from e is passed second
                // and the Function0 from d third. With the first constructor, the Function1 must
                // therefore be the third value and the Function0 the second.
                return GenderPickerKt.recomposeGenderPicker((Gender) c, (Function1) e, (Function0) d, this.b, composer, changed);
            }
            case 16: {
                return ListItemKt.invokeListItem((MainUiState.ListItemUiState) c, (Function0) d, (Function0) e, b, composer, changed);
            }
            case 17: {
                return RemoteScreenKt.recomposeRemoteScreen((RemoteUiState) c, (Function0) d, (Function1) e, b, composer, changed);
            }
            case 18: {
                return PreviewScreenKt.recomposePreviewScreen((String) d, (Flow) c, (Function0) e, b, composer, changed);
            }
            case 19: {
                return LyricSnapListScreenKt.recomposeScreen((LyricSnapListUiState) c, (Function0) d, (Function1) e, b, composer, changed);
            }
            case 20: {
                return PlaylistScreenKt.screenContent((OnboardingUiState.UiState.PlaylistUiState) c, (Function0) d, (Function1) e, b, composer, changed);
            }
            case 21: {
                return HeadKt.updateHead((Modifier) c, (ScorePickerData) d, (Function0) e, b, composer, changed);
            }
            case 22: {
                // Same swap as kind 15: the callee receives the SelectArtistUiState from c, then
                // the Function1 from e, then the Function0 from d.
                return SelectArtistBottomSheetKt.restartSelectArtistBottomSheet((SelectArtistUiState) c, (Function1) e, (Function0) d, b, composer, changed);
            }
            case 23: {
                return HeaderListItemKt.recomposeHeaderListItem((HeaderListItemUiState) c, (Function0) d, (Function1) e, b, composer, changed);
            }
            case 24: {
                return DarkModeScreenKt.updateDarkModeScreen((DarkModeUiState) c, (Function0) d, (Function1) e, b, composer, changed);
            }
            case 25: {
                return LanguageScreenKt.recomposeLanguageScreen((LanguageUiState) c, (Function0) d, (Function1) e, b, composer, changed);
            }
            case 26: {
                return MainScreenKt.settingHeaderRestart((hk.norrezo.ui.screen.setting.main.MainUiState.HeaderUiState) c, (Function0) d, (Function0) e, b, composer, changed);
            }
            case 27: {
                // Here the Function0 from c comes first, e follows uncast as an Object, and the
                // String from d is passed third.
                return ChildMenuListItemKt.recomposeChildMenuListItemWithText((Function0) c, e, (String) d, b, composer, changed);
            }
            case 28: {
                return MenuHeaderKt.recomposeMenuHeader((MenuUiState.HeaderUiState) c, (Function0) d, (Function0) e, b, composer, changed);
            }
            default: {
                // Any a outside 0 to 28, negative values included, lands here. c and d must both
                // be Modifiers and e an AlbumListItemUiState, otherwise the casts throw
                // ClassCastException.
                return DraggableAlbumListItemKt.recomposeDraggableAlbumListItem((Modifier) c, (Modifier) d, (AlbumListItemUiState) e, b, composer, changed);
            }
        }
    }
}
