/*
 * Packs the arguments of one of six composable calls into a single Function2 object so the call
 * can be made later, once a Composer and an int are supplied. Each constructor records a kind in
 * field a and spreads its arguments over shared Object and Function slots, and the same slot holds
 * different types for different kinds. invoke switches on that kind, casts each slot back to the
 * type its constructor stored there, and forwards the values to the matching screen or NavHostKt
 * function with the two stored ints and the composer arguments. Every field is final, so an
 * instance can be invoked repeatedly with the same captured values.
 */
package androidx.navigation.compose;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;

import hk.norrezo.ui.screen.download.main.MainScreenKt;
import hk.norrezo.ui.screen.download.main.MainUiState;
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.landscape.LandscapeModeKt;
import hk.norrezo.ui.screen.player.audio.landscape.MediaControlScreenKt;
import hk.norrezo.ui.screen.player.audio.landscape.QueueScreenKt;
import hk.norrezo.ui.screen.player.audio.model.QualityBarUiState;
import hk.norrezo.ui.screen.profile.shared.SharedScreenKt;
import hk.norrezo.ui.screen.profile.shared.SharedUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class h implements Function2 {
    // Selects which composable invoke calls; fixed by the constructor used.
    public final int a;
    /**
     * First argument slot for every kind: the NavHostController for kind 0, the MainUiState for
     * kind 1, the AudioPlayerUiState for kind 2, the media metadata state for kinds 3 and 4, and
     * the SharedUiState for kind 5.
     */
    public final Object h;
    /**
     * The type in i depends on the kind: a String for kind 0, a LazyListState for kind 2, a
     * play-control state for kinds 3 and 4, and a Function0 for kinds 1 and 5; a cast in invoke
     * that does not match the constructor throws ClassCastException.
     */
    public final Object i;
    public final Object k;
    public final Object l;
    public final Object j;
    /**
     * The only slot typed Function1, so it is forwarded without a cast; every constructor fills it
     * from one of its Function1 parameters.
     */
    public final Function1 b;
    /**
     * Declared only as kotlin.Function, so c, d, e and m can hold Function0, Function1 or
     * Function2 values, and invoke narrows them per kind.
     */
    public final Function c;
    public final Function d;
    public final Function e;
    public final Function m;
    /**
     * f and g come from the last two int constructor parameters and go out unchanged as the two
     * ints just before the composer in every call.
     */
    public final int f;
    public final int g;

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        // Kind 0 is handled after the switch, kinds 1 to 4 have cases, and the default branch is
        // reached only by kind 5, the only other value a constructor sets.
        switch (this.a) {
            default: {
                SharedUiState sharedUiState = (SharedUiState)this.h;
                Function0 firstCallback = (Function0)this.i;
                Function0 secondCallback = (Function0)this.j;
                Function0 thirdCallback = (Function0)this.k;
                Function0 fourthCallback = (Function0)this.l;
                Function0 fifthCallback = (Function0)this.c;
                Function0 sixthCallback = (Function0)this.d;
                Function0 seventhCallback = (Function0)this.e;
                Function0 eighthCallback = (Function0)this.m;
                Composer composer = (Composer)composerValue;
                // Unboxing throws NullPointerException if null is passed, and a non-Integer
                // argument throws ClassCastException.
                int changed = (Integer)changedValue;
                // Arguments reach the screen in the order the kind-5 constructor received them:
                // its fifth callback goes through c and comes out fifth, and the Function1 in b
                // follows the eighth.
                return SharedScreenKt.invokeSharedScreen(sharedUiState, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, eighthCallback, this.b, this.f, this.g, composer, changed);
            }
            case 4: {
                AudioPlayerUiState.MediaMetadataUiState mediaMetadataUiState = (AudioPlayerUiState.MediaMetadataUiState)this.h;
                AudioPlayerUiState.PlayControlUiState playControlUiState = (AudioPlayerUiState.PlayControlUiState)this.i;
                AudioPlayerUiState.ProgressBarUiState progressBarUiState = (AudioPlayerUiState.ProgressBarUiState)this.j;
                AudioPlayerUiState.QueueUiState queueUiState = (AudioPlayerUiState.QueueUiState)this.k;
                Function0 firstCallback = (Function0)this.l;
                // Only kind 4 keeps a Function2 in m; kind 2 keeps its Function2 in l, so these
                // casts cannot be swapped between kinds.
                Function2 secondCallback = (Function2)this.m;
                Function1 thirdCallback = (Function1)this.c;
                Function1 fourthCallback = (Function1)this.d;
                Function1 fifthCallback = (Function1)this.e;
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                return QueueScreenKt.invokeQueueScreen(mediaMetadataUiState, playControlUiState, progressBarUiState, queueUiState, firstCallback, this.b, secondCallback, thirdCallback, fourthCallback, fifthCallback, this.f, this.g, composer, changed);
            }
            case 3: {
                AudioPlayerUiState.MediaMetadataUiState mediaMetadataUiState = (AudioPlayerUiState.MediaMetadataUiState)this.h;
                AudioPlayerUiState.PlayControlUiState playControlUiState = (AudioPlayerUiState.PlayControlUiState)this.i;
                AudioPlayerUiState.ProgressBarUiState progressBarUiState = (AudioPlayerUiState.ProgressBarUiState)this.j;
                QualityBarUiState qualityBarUiState = (QualityBarUiState)this.k;
                Function0 firstCallback = (Function0)this.l;
                // Kind 3's constructor put its third, fourth and fifth callbacks in d, e and m and
                // its trailing Function1 in c, so the reads run d, e, m, c rather than in field
                // order.
                Function0 secondCallback = (Function0)this.d;
                Function0 thirdCallback = (Function0)this.e;
                Function0 fourthCallback = (Function0)this.m;
                Function1 fifthCallback = (Function1)this.c;
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                return MediaControlScreenKt.invokeMediaControlScreen(mediaMetadataUiState, playControlUiState, progressBarUiState, qualityBarUiState, firstCallback, this.b, secondCallback, thirdCallback, fourthCallback, fifthCallback, this.f, this.g, composer, changed);
            }
            case 2: {
                AudioPlayerUiState audioPlayerUiState = (AudioPlayerUiState)this.h;
                // Only kind 2 stores a LazyListState, in slot i.
                LazyListState lazyListState = (LazyListState)this.i;
                Function0 firstCallback = (Function0)this.j;
                Function0 secondCallback = (Function0)this.k;
                Function2 thirdCallback = (Function2)this.l;
                Function1 fourthCallback = (Function1)this.c;
                Function1 fifthCallback = (Function1)this.d;
                Function1 sixthCallback = (Function1)this.e;
                Function1 seventhCallback = (Function1)this.m;
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                return LandscapeModeKt.updateLandscapeMode(audioPlayerUiState, lazyListState, firstCallback, this.b, secondCallback, thirdCallback, fourthCallback, fifthCallback, sixthCallback, seventhCallback, this.f, this.g, composer, changed);
            }
            case 1: {
                MainUiState mainUiState = (MainUiState)this.h;
                Function0 firstCallback = (Function0)this.i;
                Function0 secondCallback = (Function0)this.j;
                Function0 thirdCallback = (Function0)this.k;
                Function0 fourthCallback = (Function0)this.l;
                Function0 fifthCallback = (Function0)this.m;
                Function1 sixthCallback = (Function1)this.c;
                Function1 seventhCallback = (Function1)this.d;
                Function1 eighthCallback = (Function1)this.e;
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                // b, the constructor's sixth callback, sits between the Function0 callbacks read
                // from i through m and the Function1 callbacks from c, d and e.
                return MainScreenKt.renderMainScreen(mainUiState, firstCallback, secondCallback, thirdCallback, fourthCallback, fifthCallback, this.b, sixthCallback, seventhCallback, eighthCallback, this.f, this.g, composer, changed);
            }
            // Kind 0 has no body here and leaves the switch, running the code below.
            case 0:
        }
        // Kind 0 keeps its second String in j and the modifier and alignment in k and l, so the
        // reads follow constructor order, not field order.
        NavHostController navHostController = (NavHostController)this.h;
        String firstString = (String)this.i;
        Modifier modifier = (Modifier)this.k;
        Alignment alignment = (Alignment)this.l;
        String secondString = (String)this.j;
        Function1 firstFunction = (Function1)this.c;
        Function1 secondFunction = (Function1)this.d;
        Function1 thirdFunction = (Function1)this.e;
        Function1 fourthFunction = (Function1)this.m;
        Composer composer = (Composer)composerValue;
        int changed = (Integer)changedValue;
        return NavHostKt.u(navHostController, firstString, modifier, alignment, secondString, this.b, firstFunction, secondFunction, thirdFunction, fourthFunction, this.f, this.g, composer, changed);
    }

    /**
     * Kind 5: the SharedUiState and eight Function0 callbacks fill every Object and Function slot
     * except b, which takes the Function1.
     */
    public h(SharedUiState sharedUiState, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function0 sixthCallback, Function0 seventhCallback, Function0 eighthCallback, Function1 ninthCallback, int firstFlags, int secondFlags) {
        this.a = 5;
        this.h = sharedUiState;
        this.i = firstCallback;
        this.j = secondCallback;
        this.k = thirdCallback;
        this.l = fourthCallback;
        this.c = fifthCallback;
        this.d = sixthCallback;
        this.e = seventhCallback;
        this.m = eighthCallback;
        this.b = ninthCallback;
        this.f = firstFlags;
        this.g = secondFlags;
    }

    /**
     * Kind 3 keeps its quality-bar state in k, where kind 4 keeps its queue state, so both
     * audio-player kinds use h to k for their four state objects.
     */
    public h(AudioPlayerUiState.MediaMetadataUiState mediaMetadataUiState, AudioPlayerUiState.PlayControlUiState playControlUiState, AudioPlayerUiState.ProgressBarUiState progressBarUiState, QualityBarUiState qualityBarUiState, Function0 firstCallback, Function1 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function1 sixthCallback, int firstFlags, int secondFlags) {
        this.a = 3;
        this.h = mediaMetadataUiState;
        this.i = playControlUiState;
        this.j = progressBarUiState;
        this.k = qualityBarUiState;
        this.l = firstCallback;
        this.b = secondCallback;
        this.d = thirdCallback;
        this.e = fourthCallback;
        this.m = fifthCallback;
        this.c = sixthCallback;
        this.f = firstFlags;
        this.g = secondFlags;
    }

    public h(AudioPlayerUiState audioPlayerUiState, LazyListState lazyListState, Function0 firstCallback, Function1 secondCallback, Function0 thirdCallback, Function2 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function1 eighthCallback, int firstFlags, int secondFlags) {
        this.a = 2;
        this.h = audioPlayerUiState;
        this.i = lazyListState;
        this.j = firstCallback;
        this.b = secondCallback;
        this.k = thirdCallback;
        this.l = fourthCallback;
        this.c = fifthCallback;
        this.d = sixthCallback;
        this.e = seventhCallback;
        this.m = eighthCallback;
        this.f = firstFlags;
        this.g = secondFlags;
    }

    /**
     * Kind 4: its single Function2 goes to m and its three trailing Function1 callbacks to c, d
     * and e.
     */
    public h(AudioPlayerUiState.MediaMetadataUiState mediaMetadataUiState, AudioPlayerUiState.PlayControlUiState playControlUiState, AudioPlayerUiState.ProgressBarUiState progressBarUiState, AudioPlayerUiState.QueueUiState queueUiState, Function0 firstCallback, Function1 secondCallback, Function2 thirdCallback, Function1 fourthCallback, Function1 fifthCallback, Function1 sixthCallback, int firstFlags, int secondFlags) {
        this.a = 4;
        this.h = mediaMetadataUiState;
        this.i = playControlUiState;
        this.j = progressBarUiState;
        this.k = queueUiState;
        this.l = firstCallback;
        this.b = secondCallback;
        this.m = thirdCallback;
        this.c = fourthCallback;
        this.d = fifthCallback;
        this.e = sixthCallback;
        this.f = firstFlags;
        this.g = secondFlags;
    }

    public h(NavHostController navHostController, String firstString, Modifier modifier, Alignment alignment, String secondString, Function1 firstFunction, Function1 secondFunction, Function1 thirdFunction, Function1 fourthFunction, Function1 fifthFunction, int firstFlags, int secondFlags) {
        this.a = 0;
        this.h = navHostController;
        this.i = firstString;
        this.k = modifier;
        this.l = alignment;
        this.j = secondString;
        this.b = firstFunction;
        this.c = secondFunction;
        this.d = thirdFunction;
        this.e = fourthFunction;
        this.m = fifthFunction;
        this.f = firstFlags;
        this.g = secondFlags;
    }

    /**
     * Kind 1: the five Function0 callbacks fill i through m and the four Function1 callbacks go to
     * b, c, d and e in order.
     */
    public h(MainUiState mainUiState, Function0 firstCallback, Function0 secondCallback, Function0 thirdCallback, Function0 fourthCallback, Function0 fifthCallback, Function1 sixthCallback, Function1 seventhCallback, Function1 eighthCallback, Function1 ninthCallback, int firstFlags, int secondFlags) {
        this.a = 1;
        this.h = mainUiState;
        this.i = firstCallback;
        this.j = secondCallback;
        this.k = thirdCallback;
        this.l = fourthCallback;
        this.m = fifthCallback;
        this.b = sixthCallback;
        this.c = seventhCallback;
        this.d = eighthCallback;
        this.e = ninthCallback;
        this.f = firstFlags;
        this.g = secondFlags;
    }
}
