/*
 * Wraps one selection callback in a function with no arguments. Invoking it hands the callback to
 * one of thirty static functions, chosen by kind, and returns whatever that function returns. The
 * targets are spread over two HeaderKt classes and the AirBottomSheetKt, AudioQualityPickerKt,
 * FunctionBarKt and four filter menu classes. The callback is the only captured value, and both
 * fields are final, so one instance always calls the same target.
 */
package app.ui.profile;

import hk.norrezo.core.ui.audio.AudioQualityPickerKt;
import hk.norrezo.feature.filter.collection.album.AlbumFilterMenuKt;
import hk.norrezo.feature.filter.collection.artist.ArtistFilterMenuKt;
import hk.norrezo.feature.filter.collection.audio.AudioFilterMenuKt;
import hk.norrezo.feature.filter.collection.concert.ConcertFilterMenuKt;
import hk.norrezo.ui.screen.account.member.component.air.AirBottomSheetKt;
import hk.norrezo.ui.screen.profile.chart.component.HeaderKt;
import hk.norrezo.ui.screen.profile.concert.component.FunctionBarKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MenuActionLambda implements Function0 {
    public final int kind;
    /**
     * Passed unchanged to every target as its only argument.
     */
    public final Function1 $onSelect;

    public MenuActionLambda(Function1 onSelect, int kind) {
        this.kind = kind;
        this.$onSelect = onSelect;
    }

    @Override
    public final Object invoke() {
        // Kinds group by class: 0 to 7 go to the chart HeaderKt, 8 to 11 to AirBottomSheetKt, and
        // 12 to 15 to AudioQualityPickerKt. Kinds 16 and 17 go to FunctionBarKt, and 18 and 19 to
        // the concert HeaderKt. Kinds 20 to 22 go to AlbumFilterMenuKt, 23 and 24 to
        // ArtistFilterMenuKt, 25 to 27 to AudioFilterMenuKt, and 28 and the default to
        // ConcertFilterMenuKt.
        switch (this.kind) {
            case 0:
                return HeaderKt.g(this.$onSelect);
            case 1:
                return HeaderKt.f(this.$onSelect);
            case 2:
                return HeaderKt.e(this.$onSelect);
            case 3:
                return HeaderKt.i(this.$onSelect);
            case 4:
                return HeaderKt.k(this.$onSelect);
            case 5:
                return HeaderKt.j(this.$onSelect);
            case 6:
                return HeaderKt.l(this.$onSelect);
            case 7:
                return HeaderKt.b(this.$onSelect);
            case 8:
                return AirBottomSheetKt.f(this.$onSelect);
            case 9:
                return AirBottomSheetKt.y(this.$onSelect);
            case 10:
                return AirBottomSheetKt.e(this.$onSelect);
            case 11:
                return AirBottomSheetKt.c(this.$onSelect);
            case 12:
                return AudioQualityPickerKt.a(this.$onSelect);
            case 13:
                return AudioQualityPickerKt.f(this.$onSelect);
            case 14:
                return AudioQualityPickerKt.c(this.$onSelect);
            case 15:
                return AudioQualityPickerKt.b(this.$onSelect);
            case 16:
                return FunctionBarKt.a(this.$onSelect);
            case 17:
                return FunctionBarKt.b(this.$onSelect);
            case 18:
                // Written with its full package because the imported HeaderKt is the chart one and
                // both classes share the simple name.
                return hk.norrezo.ui.screen.profile.concert.component.HeaderKt.f(this.$onSelect);
            case 19:
                return hk.norrezo.ui.screen.profile.concert.component.HeaderKt.a(this.$onSelect);
            case 20:
                return AlbumFilterMenuKt.c(this.$onSelect);
            case 21:
                return AlbumFilterMenuKt.f(this.$onSelect);
            case 22:
                return AlbumFilterMenuKt.a(this.$onSelect);
            case 23:
                return ArtistFilterMenuKt.a(this.$onSelect);
            case 24:
                return ArtistFilterMenuKt.b(this.$onSelect);
            case 25:
                return AudioFilterMenuKt.f(this.$onSelect);
            case 26:
                return AudioFilterMenuKt.b(this.$onSelect);
            case 27:
                return AudioFilterMenuKt.e(this.$onSelect);
            case 28:
                return ConcertFilterMenuKt.b(this.$onSelect);
            // Reached by kind 29 and by any value outside 0 to 28, so a mistyped kind lands here
            // without any error.
            default:
                return ConcertFilterMenuKt.c(this.$onSelect);
        }
    }
}
