/*
 * Packs up to five captured arguments and a stored flags int into one Function2 that takes a
 * Composer and an Integer, so one class can serve as the callback for many composables. The int
 * caseId set at construction decides which target receives the call in invoke. Each branch casts
 * the five Object fields back to the types its target expects, then passes them on with
 * changedFlags, the Composer and the incoming changed value. The fields are final and set only in
 * a constructor, so one instance can be invoked again with a fresh Composer and changed value.
 */
package androidx.compose.animation.core;

import androidx.compose.material3.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitScreenKt;
import hk.norrezo.ui.screen.account.dialog.upsell.Upsell24bitUiState;
import hk.norrezo.ui.screen.onboarding.OnboardingUiState;
import hk.norrezo.ui.screen.onboarding.component.artist.search.SearchArtistScreenKt;
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState;
import hk.norrezo.ui.screen.player.audio.component.queue.QueueKt;
import hk.norrezo.ui.screen.player.audio.component.queue.QueueLayoutKt;
import hk.norrezo.ui.screen.profile.therapy.TherapyScreenKt;
import hk.norrezo.ui.screen.profile.therapy.TherapyUiState;
import hk.norrezo.ui.screen.setting.debug.DebugLogScreenKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreScreenKt;
import hk.norrezo.ui.screen.setting.running.genre.RunGenreUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.Flow;

public final class DispatchingComposableLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 through 8 each have their own case, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int caseId;
    /**
     * Always the leading argument of the target call, cast to a different type in each branch; for
     * caseId 2 it holds the ComposableLambdaImpl to call.
     */
    public final Object first;
    /**
     * second through fifth are untyped slots that invoke casts per branch, except in cases 0 and
     * 2, which pass some of them on uncast. A value of the wrong type for the chosen caseId fails
     * with ClassCastException only when invoke runs, not at construction.
     */
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Fixed at construction and passed to every target just before the Composer; it is separate
     * from the changed value that arrives as invoke's second argument.
     */
    public final int changedFlags;

    /**
     * Parameter order is first, fourth, second, third, fifth, which is the argument order invoke
     * uses for every caseId except 2, so callers list values in the target's own order. For
     * example, case 3 takes (state, onRestoreClick, onRestoreSuccess, onUpsellSuccess,
     * onMaybeLater). Passing caseId 2 here requires first to be a ComposableLambdaImpl.
     */
    public DispatchingComposableLambda(Object first, Object fourth, Object second, Object third, Object fifth, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes caseId to 2 and shifts the four plain arguments one slot to the right, so lambda lands
     * in first and the others keep their order in second to fifth, the order case 2 forwards them.
     */
    public DispatchingComposableLambda(ComposableLambdaImpl lambda, Object first, Object second, Object third, Object fourth, int changed) {
        this.caseId = 2;
        this.first = lambda;
        this.second = first;
        this.third = second;
        this.fourth = third;
        this.fifth = fourth;
        this.changedFlags = changed;
    }

    /**
     * Casts composerArg to Composer and unboxes changedArg from Integer, so a null changedArg
     * throws NullPointerException and a non-Integer throws ClassCastException; the chosen target's
     * return value is passed back unchanged.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (caseId) {
            // Casts the transition, its animation state and the spec; second and third go to
            // TransitionKt.b as raw Objects.
            case 0: {
                Transition it = (Transition) this.first;
                Transition.TransitionAnimationState animation = (Transition.TransitionAnimationState) this.fourth;
                FiniteAnimationSpec transitionSpec = (FiniteAnimationSpec) this.fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return TransitionKt.b(it, animation, this.second, this.third, transitionSpec, this.changedFlags, composer, changed);
            }

            // All five slots must hold Function2 values here; they are forwarded in constructor
            // order.
            case 1: {
                Function2 label = (Function2) this.first;
                Function2 secondary = (Function2) this.fourth;
                Function2 tertiary = (Function2) this.second;
                Function2 overline = (Function2) this.third;
                Function2 supporting = (Function2) this.fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return ListItemKt.b(label, secondary, tertiary, overline, supporting, this.changedFlags, composer, changed);
            }

            // second to fifth are forwarded without casts, along with the stored lambda, so any
            // objects are accepted here.
            case 2: {
                ComposableLambdaImpl target = (ComposableLambdaImpl) this.first;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return ComposableLambdaImpl.n(target, this.second, this.third, this.fourth, this.fifth, this.changedFlags, composer, changed);
            }

            // Cases 3 through 8 share one shape: a UI state or data source in first and four
            // callbacks, forwarded with the flags and Composer to that screen's restart function.
            case 3: {
                Upsell24bitUiState state = (Upsell24bitUiState) this.first;
                Function1 onRestoreClick = (Function1) this.fourth;
                Function1 onRestoreSuccess = (Function1) this.second;
                Function1 onUpsellSuccess = (Function1) this.third;
                Function1 onMaybeLater = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return Upsell24bitScreenKt.restartUpsell24bitScreen(state, onRestoreClick, onRestoreSuccess, onUpsellSuccess, onMaybeLater, this.changedFlags, composer, changed);
            }

            // Cases 4 and 5 both take a QueueUiState but expect callbacks of different arity. Here
            // fourth is a Function2 and third a Function0, while case 5 wants a Function4 and a
            // Function1.
            case 4: {
                AudioPlayerUiState.QueueUiState state = (AudioPlayerUiState.QueueUiState) this.first;
                Function2 onDelete = (Function2) this.fourth;
                Function1 onClick = (Function1) this.second;
                Function0 onCreateDJMode = (Function0) this.third;
                Function1 onDirectionChanged = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return QueueKt.restartQueue(state, onDelete, onClick, onCreateDJMode, onDirectionChanged, this.changedFlags, composer, changed);
            }

            // With the same state type as case 4, swapping caseId 4 and 5 shows up only as a
            // ClassCastException on the callback casts.
            case 5: {
                AudioPlayerUiState.QueueUiState state = (AudioPlayerUiState.QueueUiState) this.first;
                Function4 onDrag = (Function4) this.fourth;
                Function2 onClick = (Function2) this.second;
                Function1 onDurationChanged = (Function1) this.third;
                Function1 onDirectionChanged = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return QueueLayoutKt.restartQueueLayout(state, onDrag, onClick, onDurationChanged, onDirectionChanged, this.changedFlags, composer, changed);
            }

            case 6: {
                TherapyUiState state = (TherapyUiState) this.first;
                Function1 onGenreChange = (Function1) this.fourth;
                Function1 onEnergyChange = (Function1) this.second;
                Function1 onDurationChange = (Function1) this.third;
                Function1 onGenerateQueue = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return TherapyScreenKt.restartTherapyScreen(state, onGenreChange, onEnergyChange, onDurationChange, onGenerateQueue, this.changedFlags, composer, changed);
            }

            // first is a Flow rather than a state object and is handed on as is.
            case 7: {
                Flow logFlow = (Flow) this.first;
                Function0 onShare = (Function0) this.fourth;
                Function0 onClear = (Function0) this.second;
                Function1 onFilterChange = (Function1) this.third;
                Function1 onNavigateBack = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return DebugLogScreenKt.restartDebugLogScreen(logFlow, onShare, onClear, onFilterChange, onNavigateBack, this.changedFlags, composer, changed);
            }

            case 8: {
                RunGenreUiState state = (RunGenreUiState) this.first;
                Function0 onBack = (Function0) this.fourth;
                Function0 onLikeOnly = (Function0) this.second;
                Function1 onPlayGenre = (Function1) this.third;
                Function1 onGenreSelect = (Function1) this.fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return RunGenreScreenKt.restartRunGenreScreen(state, onBack, onLikeOnly, onPlayGenre, onGenreSelect, this.changedFlags, composer, changed);
            }

            // Reached by any caseId outside 0 to 8; expects a SearchArtistUiState in first and a
            // Function0 in fifth.
            default: {
                OnboardingUiState.UiState.SearchArtistUiState uiState = (OnboardingUiState.UiState.SearchArtistUiState) this.first;
                Function1 onSearch = (Function1) this.fourth;
                Function1 onArtistSelect = (Function1) this.second;
                Function1 onArtistDeselect = (Function1) this.third;
                Function0 onNavigateBack = (Function0) this.fifth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return SearchArtistScreenKt.restartSearchArtistScreen(uiState, onSearch, onArtistSelect, onArtistDeselect, onNavigateBack, this.changedFlags, composer, changed);
            }
        }
    }
}
