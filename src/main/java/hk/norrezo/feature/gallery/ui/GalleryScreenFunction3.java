/*
 * Supplies padded Compose content for four screens through one Function3 class that takes
 * PaddingValues, a Composer and an int. Each of the four constructors fixes caseIndex and stores
 * seven captured values in the same seven untyped fields; invoke() picks the helper for that case,
 * which casts the fields back to the types that constructor stored and passes them, with the three
 * arguments, to a static content function. Field names do not match their contents in every case
 * (case 2 keeps an AudioUiState in onBack), so each field must be read in the role its constructor
 * wrote it.
 */
package hk.norrezo.feature.gallery.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import hk.norrezo.ui.screen.profile.recent.RecentScreenKt;
import hk.norrezo.ui.screen.profile.recent.RecentUiState;
import hk.norrezo.ui.screen.setting.audio.AudioScreenKt;
import hk.norrezo.ui.screen.setting.audio.AudioUiState;
import hk.norrezo.ui.screen.setting.running.main.RunningScreenKt;
import hk.norrezo.ui.screen.setting.running.main.RunningUiState;

import java.util.List;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Shared scaffold content lambda; the constructor used decides which screen content is drawn.
public final class GalleryScreenFunction3 implements Function3 {
    /**
     * Set only by the constructors, to 0 to 3. It records which overload built the object and so
     * which helper method reads the fields back.
     */
    public final int caseIndex;
    /**
     * A MutableState in case 1, a Function2 in case 0, and a Function1 in cases 2 and 3.
     */
    public final Object extra;
    /**
     * An AudioUiState in case 2 and a Function0 in the other cases.
     */
    public final Object onBack;
    /**
     * Typed Function so it can hold a Function0 (cases 0, 1 and 3) or a Function1 (case 2).
     */
    public final Function onRetry;
    /**
     * The only field with the same type in every case, so the helpers pass it without a cast.
     */
    public final Function1 onItemClick;
    /**
     * A List in case 0, a RecentUiState in case 1, a Function1 in case 2 and a RunningUiState in
     * case 3.
     */
    public final Object state;
    /**
     * A Function2 in case 0, a Function0 in case 1 and a Function1 in cases 2 and 3; onAction
     * follows the same pattern.
     */
    public final Function onSelect;
    public final Function onAction;

    private final Object audioScreenContent(PaddingValues paddingValues, Composer composer, int changed) {
        return AudioScreenKt.audioScreenContent((AudioUiState) this.onBack, this.onItemClick, (Function1) this.onRetry, (Function1) this.state, (Function1) this.onSelect, (Function1) this.onAction, (Function1) this.extra, paddingValues, composer, changed);
    }

    private final Object galleryGridContent(PaddingValues paddingValues, Composer composer, int changed) {
        return GalleryScreenKt.galleryGridContent((Function0) this.onBack, (Function0) this.onRetry, (List) this.state, this.onItemClick, (Function2) this.onSelect, (Function2) this.onAction, (Function2) this.extra, paddingValues, composer, changed);
    }

    /**
     * Case 3: onRetry is passed sixth, after onAction, mirroring where that constructor takes it.
     */
    private final Object runningContent(PaddingValues paddingValues, Composer composer, int changed) {
        return RunningScreenKt.runningContent((Function0) this.onBack, (RunningUiState) this.state, this.onItemClick, (Function1) this.onSelect, (Function1) this.onAction, (Function0) this.onRetry, (Function1) this.extra, paddingValues, composer, changed);
    }

    /**
     * Case 1: the only helper that passes state first.
     */
    private final Object recentScreenContent(PaddingValues paddingValues, Composer composer, int changed) {
        return RecentScreenKt.recentScreenContent((RecentUiState) this.state, (Function0) this.onBack, (Function0) this.onRetry, this.onItemClick, (Function0) this.onSelect, (Function0) this.onAction, (MutableState) this.extra, paddingValues, composer, changed);
    }

    /**
     * Sets case 2, storing the AudioUiState in onBack and a Function1 in state.
     */
    public GalleryScreenFunction3(AudioUiState onBack, Function1 onItemClick, Function1 onRetry, Function1 state, Function1 onSelect, Function1 onAction, Function1 extra) {
        this.caseIndex = 2;
        this.onBack = onBack;
        this.onItemClick = onItemClick;
        this.onRetry = onRetry;
        this.state = state;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.extra = extra;
    }

    /**
     * Sets case 0; its parameter order is the order in which galleryGridContent passes the fields
     * on.
     */
    public GalleryScreenFunction3(kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onRetry, List state, Function1 onItemClick, Function2 onSelect, Function2 onAction, Function2 extra) {
        this.caseIndex = 0;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.state = state;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.extra = extra;
    }

    /**
     * Sets case 1. extra holds a MutableState only here, and recentScreenContent casts it back to that.
     */
    public GalleryScreenFunction3(RecentUiState state, kotlin.jvm.functions.Function0 onBack, kotlin.jvm.functions.Function0 onRetry, Function1 onItemClick, kotlin.jvm.functions.Function0 onSelect, kotlin.jvm.functions.Function0 onAction, MutableState extra) {
        this.caseIndex = 1;
        this.state = state;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.extra = extra;
    }

    /**
     * Sets case 3; the parameter named action is stored in onAction.
     */
    public GalleryScreenFunction3(kotlin.jvm.functions.Function0 onBack, RunningUiState state, Function1 onItemClick, Function1 onSelect, Function1 action, kotlin.jvm.functions.Function0 onRetry, Function1 extra) {
        this.caseIndex = 3;
        this.onBack = onBack;
        this.state = state;
        this.onItemClick = onItemClick;
        this.onSelect = onSelect;
        this.onAction = action;
        this.onRetry = onRetry;
        this.extra = extra;
    }

    /**
     * changed is cast to Integer and unboxed, so null throws NullPointerException; the default
     * branch handles every caseIndex other than 0 to 2, which the constructors only produce as 3.
     */
    public final java.lang.Object invoke(java.lang.Object paddingValues, java.lang.Object composer, java.lang.Object changed) {
        switch (this.caseIndex) {
            case 0:
                return this.galleryGridContent((PaddingValues) paddingValues, (Composer) composer, (Integer) changed);
            case 1:
                return this.recentScreenContent((PaddingValues) paddingValues, (Composer) composer, (Integer) changed);
            case 2:
                return this.audioScreenContent((PaddingValues) paddingValues, (Composer) composer, (Integer) changed);
            default:
                return this.runningContent((PaddingValues) paddingValues, (Composer) composer, (Integer) changed);
        }
    }
}
