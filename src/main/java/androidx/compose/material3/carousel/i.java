/*
 * Captures four objects and an int, and turns a three-argument call into one of five static calls.
 * Case 0 takes a MeasureScope, a Measurable and a Constraints and calls CarouselKt.d. The other
 * cases take PaddingValues, a Composer and a boxed int and call screen content functions. The two
 * constructors differ only in where the int sits among the parameters; both store it in b and the
 * objects in c through f, in the order given.
 */
package androidx.compose.material3.carousel;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.Constraints;

import hk.norrezo.core.ui.WindowSizeProvider;
import hk.norrezo.ui.screen.category.profile.ProfileListScreenKt;
import hk.norrezo.ui.screen.category.profile.ProfileListUiState;
import hk.norrezo.ui.screen.collection.album.main.AlbumScreenKt;
import hk.norrezo.ui.screen.collection.album.main.AlbumUiState;
import hk.norrezo.ui.screen.collection.artist.main.ArtistScreenKt;
import hk.norrezo.ui.screen.collection.artist.main.ArtistUiState;
import hk.norrezo.ui.screen.collection.concert.main.ConcertScreenKt;
import hk.norrezo.ui.screen.collection.concert.main.ConcertUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.Flow;

public final class i implements Function3 {
    // Selects which body invoke runs.
    public final int a;
    public final Object c;
    /**
     * The only primitive captured; each branch passes it as a plain int, at a place that depends
     * on the target.
     */
    public final int b;
    public final Object d;
    public final Object e;
    public final Object f;

    public i(Object first, int number, Object second, Object third, Object fourth, int index) {
        this.a = index;
        this.c = first;
        this.b = number;
        this.d = second;
        this.e = third;
        this.f = fourth;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object second, Object third) {
        switch (this.a) {
            case 0:
                // The int goes third, after the Function0 in c and the CarouselState in d; e and f
                // must be a CarouselItemDrawInfoImpl and a Shape.
                return CarouselKt.d((Function0) this.c, (CarouselState) this.d, this.b, (CarouselItemDrawInfoImpl) this.e, (Shape) this.f, (MeasureScope) receiver, (Measurable) second, (Constraints) third);
            case 1:
                // Here and in cases 2 and 4 the int goes second, right after c; c is a Flow, d a
                // WindowSizeProvider and f a Function1.
                return ProfileListScreenKt.profileListContent((Flow) this.c, this.b, (WindowSizeProvider) this.d, (ProfileListUiState) this.e, (Function1) this.f, (PaddingValues) receiver, (Composer) second, (Integer) third);
            case 2:
                return AlbumScreenKt.albumScreenContent((AlbumUiState) this.c, this.b, (Function1) this.d, (Function1) this.e, (MutableState) this.f, (PaddingValues) receiver, (Composer) second, (Integer) third);
            case 3:
                // Like case 0, this branch puts the int third, after the Function1 in d.
                return ArtistScreenKt.artistScreenContent((ArtistUiState) this.c, (Function1) this.d, this.b, (Function1) this.e, (MutableState) this.f, (PaddingValues) receiver, (Composer) second, (Integer) third);
            default:
                // Reached for 4 and for any selector outside 0 to 3.
                return ConcertScreenKt.concertScreenContent((ConcertUiState) this.c, this.b, (Function1) this.d, (Function1) this.e, (MutableState) this.f, (PaddingValues) receiver, (Composer) second, (Integer) third);
        }
    }

    /**
     * Fills the same fields as the first constructor, with the int third instead of second; i(x,
     * y, 5, z, w, 3) and i(x, 5, y, z, w, 3) give instances with the same field values.
     */
    public i(Object first, Object second, int number, Object third, Object fourth, int index) {
        this.a = index;
        this.c = first;
        this.d = second;
        this.b = number;
        this.e = third;
        this.f = fourth;
    }
}
