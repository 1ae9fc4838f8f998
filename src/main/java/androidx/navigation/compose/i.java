/*
 * Captures the arguments for one of five composable calls, two NavHostKt overloads and the search,
 * album and playlist screens, so they can be run later as a Function2 taking a Composer and an
 * int. The constructor overload chosen sets the kind in a and spreads its values across generic
 * Object and Function slots, with the same slot holding different types for different kinds.
 * invoke casts each slot back and calls the target with the arguments in the order the constructor
 * received them, then the three stored ints, then the composer and the int it was given.
 */
package androidx.navigation.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import hk.norrezo.ui.screen.profile.album.AlbumScreenKt;
import hk.norrezo.ui.screen.profile.album.AlbumUiState;
import hk.norrezo.ui.screen.profile.playlist.PlaylistScreenKt;
import hk.norrezo.ui.screen.profile.playlist.PlaylistUiState;
import hk.norrezo.ui.screen.search.global.main.SearchScreenKt;
import hk.norrezo.ui.screen.search.global.main.SearchUiState;

import java.util.Map;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;

import kotlinx.coroutines.flow.Flow;

public final class i implements Function2 {
    // Selects which composable invoke calls; fixed by the constructor used.
    public final int a;
    /**
     * First argument for every kind: the NavHostController for kinds 0 and 1, otherwise the
     * screen's UI state.
     */
    public final Object b;
    /**
     * Slot p holds the untyped start value passed second for kind 0, the second KClass passed
     * fifth for kind 1, the first Function0 callback for kinds 2 and 3, and the Flow for kind 4.
     */
    public final Object p;
    public final Object d;
    public final Object e;
    public final Object c;
    public final Object f;
    /**
     * g and h are the only slots typed Function1 and are forwarded without a cast; for kinds 2 and
     * 3, h holds the last callback and is passed after the four Function0 callbacks from i to l.
     */
    public final Function1 g;
    public final Function1 h;
    /**
     * i through l are declared as kotlin.Function and cast per kind: Function1 for kinds 0, 1 and
     * 4, Function0 for the album and playlist kinds.
     */
    public final Function i;
    public final Function j;
    public final Function k;
    public final Function l;
    /**
     * m, n and o are copied from the three trailing int parameters and passed through unchanged
     * just before the composer.
     */
    public final int m;
    public final int n;
    public final int o;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Kind 0 leaves the switch and runs the code after it, kinds 1 to 3 have cases, and the
        // default branch serves only kind 4, the only other value a constructor sets.
        switch (this.a) {
            default: {
                SearchUiState searchUiState = (SearchUiState)this.b;
                Flow flow = (Flow)this.p;
                Function0 firstCallback = (Function0)this.d;
                Function0 secondCallback = (Function0)this.e;
                Function0 thirdCallback = (Function0)this.c;
                Function1 fourthCallback = (Function1)this.i;
                // For kind 4, f holds a Function0, while kinds 0 and 1 keep a Map in the same
                // slot.
                Function0 fifthCallback = (Function0)this.f;
                Function1 sixthCallback = (Function1)this.j;
                Function1 seventhCallback = (Function1)this.k;
                Function1 eighthCallback = (Function1)this.l;
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                // Search passes g and h third and fourth, before its Function0 callbacks, because
                // its constructor stored its first two Function1 callbacks there.
                return SearchScreenKt.redrawSearchScreen(searchUiState, flow, this.g, this.h, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, eighthCallback, this.m, this.n, this.o, composer, changed);
            }
            case 3: {
                PlaylistUiState playlistUiState = (PlaylistUiState)this.b;
                Function0 firstCallback = (Function0)this.p;
                Function0 secondCallback = (Function0)this.d;
                Function0 thirdCallback = (Function0)this.e;
                Function0 fourthCallback = (Function0)this.c;
                Function0 fifthCallback = (Function0)this.f;
                Function0 sixthCallback = (Function0)this.i;
                Function0 seventhCallback = (Function0)this.j;
                Function0 eighthCallback = (Function0)this.k;
                Function0 ninthCallback = (Function0)this.l;
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                // g, the constructor's sixth callback, goes seventh after the five Function0
                // callbacks, and h comes last among the callbacks.
                return PlaylistScreenKt.renderPlaylistScreen(playlistUiState, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, this.g, sixthCallback, seventhCallback, eighthCallback, ninthCallback, this.h, this.m, this.n, this.o, composer, changed);
            }
            case 2: {
                AlbumUiState albumUiState = (AlbumUiState)this.b;
                Function0 firstCallback = (Function0)this.p;
                Function0 secondCallback = (Function0)this.d;
                Function0 thirdCallback = (Function0)this.e;
                Function0 fourthCallback = (Function0)this.c;
                Function0 fifthCallback = (Function0)this.f;
                Function0 sixthCallback = (Function0)this.i;
                Function0 seventhCallback = (Function0)this.j;
                Function0 eighthCallback = (Function0)this.k;
                Function0 ninthCallback = (Function0)this.l;
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                // Unlike the playlist case, g is passed fourth, following the album constructor,
                // where the Function1 is the third callback.
                return AlbumScreenKt.rerenderAlbumScreen(albumUiState, firstCallback, secondCallback, this.g, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, eighthCallback, ninthCallback, this.h, this.m, this.n, this.o, composer, changed);
            }
            case 1: {
                NavHostController navHostController = (NavHostController)this.b;
                KClass firstClass = (KClass)this.c;
                Modifier modifier = (Modifier)this.d;
                Alignment alignment = (Alignment)this.e;
                KClass secondClass = (KClass)this.p;
                Map map = (Map)this.f;
                Function1 firstFunction = (Function1)this.i;
                Function1 secondFunction = (Function1)this.j;
                Function1 thirdFunction = (Function1)this.k;
                Function1 fourthFunction = (Function1)this.l;
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                // The first KClass comes from c and the second from p; reading them the other way
                // round would swap the two class arguments without any cast error.
                return NavHostKt.h(navHostController, firstClass, modifier, alignment, secondClass, map, this.g, this.h, firstFunction, secondFunction, thirdFunction, fourthFunction, this.m, this.n, this.o, composer, changed);
            }
            case 0:
        }
        NavHostController navHostController = (NavHostController)this.b;
        Modifier modifier = (Modifier)this.d;
        Alignment alignment = (Alignment)this.e;
        KClass kClass = (KClass)this.c;
        Map map = (Map)this.f;
        Function1 firstFunction = (Function1)this.i;
        Function1 secondFunction = (Function1)this.j;
        Function1 thirdFunction = (Function1)this.k;
        Function1 fourthFunction = (Function1)this.l;
        Composer composer = (Composer)composerValue;
        int changed = (Integer)changedValue;
        // p goes out uncast as an Object, so a start value of any type is accepted, while kind 1
        // fills this position with a KClass from c.
        return NavHostKt.g(navHostController, this.p, modifier, alignment, kClass, map, this.g, this.h, firstFunction, secondFunction, thirdFunction, fourthFunction, this.m, this.n, this.o, composer, changed);
    }

    /**
     * Kind 0 uses the same slot layout as kind 1, except that p holds the start value and c holds
     * the single KClass.
     */
    public i(NavHostController navHostController, Object startValue, Modifier modifier, Alignment alignment, KClass kClass, Map map, Function1 firstFunction, Function1 secondFunction, Function1 thirdFunction, Function1 fourthFunction, Function1 fifthFunction, Function1 sixthFunction, int firstFlags, int secondFlags, int thirdFlags) {
        this.a = 0;
        this.b = navHostController;
        this.p = startValue;
        this.d = modifier;
        this.e = alignment;
        this.c = kClass;
        this.f = map;
        this.g = firstFunction;
        this.h = secondFunction;
        this.i = thirdFunction;
        this.j = fourthFunction;
        this.k = fifthFunction;
        this.l = sixthFunction;
        this.m = firstFlags;
        this.n = secondFlags;
        this.o = thirdFlags;
    }

    /**
     * Kind 4: the Function0 callbacks go to d, e, c and f, and the Function1 callbacks go to g, h
     * and i to l.
     */
    public i(SearchUiState searchUiState, Flow flow, Function1 firstCallback, Function1 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function1 sixthCallback, Function0 seventhCallback, Function1 eighthCallback, Function1 ninthCallback, Function1 tenthCallback, int firstFlags, int secondFlags, int thirdFlags) {
        this.a = 4;
        this.b = searchUiState;
        this.p = flow;
        this.g = firstCallback;
        this.h = secondCallback;
        this.d = thirdCallback;
        this.e = fourthCallback;
        this.c = fifthCallback;
        this.i = sixthCallback;
        this.f = seventhCallback;
        this.j = eighthCallback;
        this.k = ninthCallback;
        this.l = tenthCallback;
        this.m = firstFlags;
        this.n = secondFlags;
        this.o = thirdFlags;
    }

    /**
     * Kind 2: the third and eleventh callbacks, the only Function1 ones, go to g and h; the
     * Function0 callbacks fill p, d, e, c, f and i to l.
     */
    public i(AlbumUiState albumUiState, Function0 firstCallback, Function0 secondCallback, Function1 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function0 sixthCallback, Function0 seventhCallback, Function0 eighthCallback, Function0 ninthCallback, Function0 tenthCallback, Function1 eleventhCallback, int firstFlags, int secondFlags, int thirdFlags) {
        this.a = 2;
        this.b = albumUiState;
        this.p = firstCallback;
        this.d = secondCallback;
        this.g = thirdCallback;
        this.e = fourthCallback;
        this.c = fifthCallback;
        this.f = sixthCallback;
        this.i = seventhCallback;
        this.j = eighthCallback;
        this.k = ninthCallback;
        this.l = tenthCallback;
        this.h = eleventhCallback;
        this.m = firstFlags;
        this.n = secondFlags;
        this.o = thirdFlags;
    }

    /**
     * Kind 3 uses the same layout as kind 2, except that the Function1 in g is the sixth callback.
     */
    public i(PlaylistUiState playlistUiState, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function1 sixthCallback, Function0 seventhCallback, Function0 eighthCallback, Function0 ninthCallback, Function0 tenthCallback, Function1 eleventhCallback, int firstFlags, int secondFlags, int thirdFlags) {
        this.a = 3;
        this.b = playlistUiState;
        this.p = firstCallback;
        this.d = secondCallback;
        this.e = thirdCallback;
        this.c = fourthCallback;
        this.f = fifthCallback;
        this.g = sixthCallback;
        this.i = seventhCallback;
        this.j = eighthCallback;
        this.k = ninthCallback;
        this.l = tenthCallback;
        this.h = eleventhCallback;
        this.m = firstFlags;
        this.n = secondFlags;
        this.o = thirdFlags;
    }

    public i(NavHostController navHostController, KClass firstClass, Modifier modifier, Alignment alignment, KClass secondClass, Map map, Function1 firstFunction, Function1 secondFunction, Function1 thirdFunction, Function1 fourthFunction, Function1 fifthFunction, Function1 sixthFunction, int firstFlags, int secondFlags, int thirdFlags) {
        this.a = 1;
        this.b = navHostController;
        this.c = firstClass;
        this.d = modifier;
        this.e = alignment;
        this.p = secondClass;
        this.f = map;
        this.g = firstFunction;
        this.h = secondFunction;
        this.i = thirdFunction;
        this.j = fourthFunction;
        this.k = fifthFunction;
        this.l = sixthFunction;
        this.m = firstFlags;
        this.n = secondFlags;
        this.o = thirdFlags;
    }
}
