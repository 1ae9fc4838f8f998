/*
 * Holds the arguments of one of twelve composable calls and makes that call when invoked with a
 * Composer and an Integer. Field a picks the target, from BasicTooltipKt.d at 0 to
 * ArtistGridKt.recomposeArtistGridItem for any value outside 0 to 10. Each call gets the boolean b
 * and the objects in slots c, d and g, cast per case, then the ints e and f, then the Composer and
 * the unboxed Integer. Six constructors fill the slots in different orders, so the variant passed
 * must agree with the order the chosen constructor uses.
 */
package androidx.compose.foundation;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.DatePickerKt;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import hk.norrezo.core.model.ui.grid.ArtistGridItemUiState;
import hk.norrezo.core.ui.bottomsheet.BottomSheetSurfaceKt;
import hk.norrezo.feature.voting.SubmitButtonUiState;
import hk.norrezo.feature.voting.Top50ListItemUiState;
import hk.norrezo.feature.voting.bottomsheet.VoteBottomSheetKt;
import hk.norrezo.feature.voting.components.Top50ItemKt;
import hk.norrezo.feature.voting.components.VoteListKt;
import hk.norrezo.ui.screen.onboarding.component.ArtistGridKt;
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.component.lyrics.LyricsItemKt;
import hk.norrezo.ui.screen.player.audio.component.lyrics.StaticLyricsKt;
import hk.norrezo.ui.screen.player.audio.portrait.component.DetailRowKt;
import hk.norrezo.ui.screen.setting.bluetooth.BluetoothPreferencesScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class m implements Function2 {
    // Selects which composable call invoke() forwards to.
    public final int a;
    /**
     * The type held here depends on the case, for example a tooltip state, a click callback, a
     * list, a text string or a UI state.
     */
    public final Object g;
    public final boolean b;
    public final Object d;
    public final Object c;
    /**
     * e and f go to every target as its last two ints before the Composer, e first.
     */
    public final int e;
    public final int f;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.a) {
            case 0:
                return BasicTooltipKt.d(this.b, (BasicTooltipState) this.g, (Modifier) this.c, (Function2) this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            case 1:
                return DatePickerKt.m((Function0) this.g, this.b, (Modifier) this.c, (Function2) this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            case 2:
                // This call passes d before c, which is why the SegmentedButtonDefaults
                // constructor stores firstContent in d and secondContent in c.
                return SegmentedButtonDefaults.a((SegmentedButtonDefaults) this.g, this.b, (Function2) this.d, (Function2) this.c, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            case 3:
                // Reads g as a Function1, c as a Function0 and d as PaddingValues, so it needs the
                // constructor that puts first, second and third into g, c and d.
                return BottomSheetSurfaceKt.recomposeBottomSheetSurface((Function1) this.g, (Function0) this.c, this.b, (PaddingValues) this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            case 4:
                return VoteBottomSheetKt.recomposeSubmitButton((Modifier) this.c, (SubmitButtonUiState.SubmitUiState) this.g, this.b, (Function0) this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            case 5:
                return Top50ItemKt.recomposeTop50Item((Modifier) this.c, (Top50ListItemUiState) this.g, this.b, (Function1) this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            case 6:
                return VoteListKt.recomposeVoteList((List) this.g, (Modifier) this.c, this.b, (Function1) this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            // Reads g as the String and d as the FontStyle, matching the constructor that takes a
            // Modifier, a String and an extra object. Case 9 uses the same layout with d as a
            // second String.
            case 7:
                return LyricsItemKt.recomposeLyricsItem((Modifier) this.c, (String) this.g, (AudioPlayerUiState.LyricsUiState.FontStyle) this.d, this.b, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            case 8:
                return StaticLyricsKt.recomposeStaticLyrics((AudioPlayerUiState.LyricsUiState.FontStyle) this.g, (AudioPlayerUiState.LyricsUiState.BodyUiState.StaticLyrics) this.c, this.b, (Function0) this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            case 9:
                return DetailRowKt.recomposeDetailRow((Modifier) this.c, (String) this.g, (String) this.d, this.b, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            // Unlike case 9, both strings come from g and c and there is no Modifier, matching the
            // generic first/second/third constructor.
            case 10:
                return BluetoothPreferencesScreenKt.recomposeBluetoothPreferenceItem((String) this.g, (String) this.c, this.b, (Function0) this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
            // Any variant not matched above lands here, so an unlisted value still calls
            // ArtistGridKt.recomposeArtistGridItem and casts g to ArtistGridItemUiState.
            default:
                return ArtistGridKt.recomposeArtistGridItem((Modifier) this.c, (ArtistGridItemUiState) this.g, this.b, (Function0) this.d, this.e, this.f, (Composer) p1, ((Integer) p2).intValue());
        }
    }

    /**
     * Stores modifier in c and state in g. It suits cases whose target takes a Modifier, a state
     * object, the flag and a callback, such as 4, 5 and 11.
     */
    public m(Modifier modifier, Object state, boolean flag, Function callback, int changed, int defaults, int variant) {
        this.a = variant;
        this.c = modifier;
        this.g = state;
        this.b = flag;
        this.d = callback;
        this.e = changed;
        this.f = defaults;
    }

    public m(Modifier modifier, String text, Object extra, boolean flag, int changed, int defaults, int variant) {
        this.a = variant;
        this.c = modifier;
        this.g = text;
        this.d = extra;
        this.b = flag;
        this.e = changed;
        this.f = defaults;
    }

    public m(Object first, Object second, boolean flag, Object third, int changed, int defaults, int variant) {
        this.a = variant;
        this.g = first;
        this.c = second;
        this.b = flag;
        this.d = third;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Always case 1. The Modifier still goes to c because DatePickerKt.m reads it from there.
     */
    public m(Function0 onClick, boolean flag, Modifier modifier, Function2 content, int changed, int defaults) {
        this.a = 1;
        this.g = onClick;
        this.b = flag;
        this.c = modifier;
        this.d = content;
        this.e = changed;
        this.f = defaults;
    }

    public m(SegmentedButtonDefaults segmentedButtonDefaults, boolean flag, Function2 firstContent, Function2 secondContent, int changed, int defaults) {
        this.a = 2;
        this.g = segmentedButtonDefaults;
        this.b = flag;
        this.d = firstContent;
        this.c = secondContent;
        this.e = changed;
        this.f = defaults;
    }

    /**
     * Always case 0, with tooltipState in g for the BasicTooltipState cast.
     */
    public m(boolean flag, BasicTooltipState tooltipState, Modifier modifier, Function2 content, int changed, int defaults) {
        this.a = 0;
        this.b = flag;
        this.g = tooltipState;
        this.c = modifier;
        this.d = content;
        this.e = changed;
        this.f = defaults;
    }
}
