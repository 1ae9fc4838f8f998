/*
 * Callback taking a Composer and an Integer, shared by two targets that use one field layout.
 * caseId 0 calls AndroidExternalSurface_androidKt.e with a Modifier, a float array and a
 * Function1. caseId 1 calls AudioQualityPickerItemKt.restartAudioQualityPickerItem with a Painter,
 * a String title and a Function0. Each constructor fixes its own caseId, and both branches forward
 * changedFlags and defaultFlags unchanged, along with the received Composer and changed value.
 */
package androidx.compose.foundation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import hk.norrezo.core.ui.audio.AudioQualityPickerItemKt;

import java.io.Serializable;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingFunction2Composable implements Function2 {
    public final int caseId;
    /**
     * Holds a Modifier for case 0 and a Painter for case 1.
     */
    public final Object modifierOrPainter;
    public final boolean enabled;
    public final long color;
    /**
     * Serializable is a shared supertype of float[] and String, so one field can hold either the
     * case 0 array or the case 1 title.
     */
    public final Serializable values;
    /**
     * Holds a Function1 for case 0 and a Function0 for case 1; kotlin.Function covers both.
     */
    public final Function callback;
    public final int changedFlags;
    /**
     * A second stored flags int, passed right after changedFlags and before the Composer.
     */
    public final int defaultFlags;

    public DispatchingFunction2Composable(Modifier modifier, boolean enabled, long color, float[] values, Function1 callback, int changedFlags, int defaultFlags) {
        this.caseId = 0;
        this.modifierOrPainter = modifier;
        this.enabled = enabled;
        this.color = color;
        this.values = values;
        this.callback = callback;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Starting with a boolean marks the picker-item case; each parameter is stored in the slot
     * that case 1 reads it from.
     */
    public DispatchingFunction2Composable(boolean enabled, Painter modifierOrPainter, String title, long color, Function0 onClick, int changedFlags, int defaultFlags) {
        this.caseId = 1;
        this.enabled = enabled;
        this.modifierOrPainter = modifierOrPainter;
        this.values = title;
        this.color = color;
        this.callback = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.caseId) {
            case 0: {
                Modifier modifier = (Modifier) this.modifierOrPainter;
                float[] values = (float[]) this.values;
                Function1 callback = (Function1) this.callback;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                return AndroidExternalSurface_androidKt.e(modifier, this.enabled, this.color, values, callback, this.changedFlags, this.defaultFlags, composer, changed);
            }

            default: {
                Painter iconPainter = (Painter) this.modifierOrPainter;
                String title = (String) this.values;
                Function0 onClick = (Function0) this.callback;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // Here enabled comes first, while case 0 puts the modifier first.
                return AudioQualityPickerItemKt.restartAudioQualityPickerItem(this.enabled, iconPainter, title, this.color, onClick, this.changedFlags, this.defaultFlags, composer, changed);
            }
        }
    }
}
