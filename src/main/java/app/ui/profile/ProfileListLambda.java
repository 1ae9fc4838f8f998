/*
 * Captures a UI state, a timestamp, an index and an item click callback. When invoked with a
 * LazyListScope, it passes them to one of five functions from the chart, concert, annual, artist
 * or genre packages, chosen by kind. $state is an Object cast to the Success type that belongs to
 * the chosen kind, so a non-Success state or a mismatched kind throws ClassCastException. Two
 * constructors differ only in parameter order and store the same fields.
 */
package app.ui.profile;

import androidx.compose.foundation.lazy.LazyListScope;

import hk.norrezo.ui.screen.profile.annual.AnnualScreenKt;
import hk.norrezo.ui.screen.profile.annual.AnnualUiState;
import hk.norrezo.ui.screen.profile.artist.main.ArtistScreenKt;
import hk.norrezo.ui.screen.profile.artist.main.ArtistUiState;
import hk.norrezo.ui.screen.profile.chart.ChartUiState;
import hk.norrezo.ui.screen.profile.chart.component.BodyKt;
import hk.norrezo.ui.screen.profile.concert.ConcertUiState;
import hk.norrezo.ui.screen.profile.genre.GenreScreenKt;
import hk.norrezo.ui.screen.profile.genre.GenreUiState;

import kotlin.jvm.functions.Function1;

public final class ProfileListLambda implements Function1 {
    public final int kind;
    public final int $index;
    public final Function1 $onItemClick;
    public final Object $state;
    public final long $timestamp;

    /**
     * Takes the timestamp and index before the callback. Kind must still be given explicitly here.
     */
    public ProfileListLambda(Object state, long timestamp, int index, Function1 onItemClick, int kind) {
        this.kind = kind;
        this.$state = state;
        this.$timestamp = timestamp;
        this.$index = index;
        this.$onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj) {
        Function1 onItemClick = this.$onItemClick;
        // obj must be a LazyListScope. The same scope goes to every target as the last argument.
        LazyListScope LazyColumn = (LazyListScope) obj;
        // Targets differ in argument order. Kinds 0 and 1 take the callback before the timestamp
        // and index, while kinds 2, 3 and the default take it after them. Check this order when
        // adding a case.
        switch (this.kind) {
            case 0:
                ChartUiState.Success state = (ChartUiState.Success) this.$state;
                return BodyKt.a(state, onItemClick, this.$timestamp, this.$index, LazyColumn);
            case 1:
                ConcertUiState.Success state2 = (ConcertUiState.Success) this.$state;
                return hk.norrezo.ui.screen.profile.concert.component.BodyKt.a(state2, onItemClick, this.$timestamp, this.$index, LazyColumn);
            case 2:
                AnnualUiState.Success state3 = (AnnualUiState.Success) this.$state;
                return AnnualScreenKt.a(state3, this.$timestamp, this.$index, onItemClick, LazyColumn);
            case 3:
                ArtistUiState.Success state4 = (ArtistUiState.Success) this.$state;
                return ArtistScreenKt.j(state4, this.$timestamp, this.$index, onItemClick, LazyColumn);
            // Kind 4 and any unlisted value land here and need a GenreUiState.Success.
            default:
                GenreUiState.Success success = (GenreUiState.Success) this.$state;
                return GenreScreenKt.c(success, this.$timestamp, this.$index, onItemClick, LazyColumn);
        }
    }

    /**
     * Takes the callback before the timestamp and index. It sets the same five fields as the other
     * constructor, so both produce identical behaviour for the same values.
     */
    public ProfileListLambda(Object state, Function1 onItemClick, long timestamp, int index, int kind) {
        this.kind = kind;
        this.$state = state;
        this.$onItemClick = onItemClick;
        this.$timestamp = timestamp;
        this.$index = index;
    }
}
