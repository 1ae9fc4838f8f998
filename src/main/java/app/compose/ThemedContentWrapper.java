/*
 * Bundles two flags, two ints and a content lambda so that a later (Composer, changed) call can
 * run one of three composables with exactly those captured values. Which composable runs is set
 * once by kind. The first constructor pins kind to 2 and takes a Function3. The second takes kind
 * from its caller and takes a Function2.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import hk.norrezo.core.ui.ThemeKt;
import hk.norrezo.core.ui.list.DraggableListItemKt;
import hk.norrezo.core.ui.theme.ThemeM3Kt;

import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Shared {@code (Composer, changed)} lambda capturing two flags, a content lambda and two ints;
 * {@code kind} selects the composable. Kinds 0 and 1 hold a {@link Function2} content, kind 2 a
 * {@link Function3}.
 */
public final class ThemedContentWrapper implements Function2 {
    public final int kind;
    /**
     * Typed as the common Function supertype so one field can hold either arity; invoke casts it
     * back to Function2 or Function3 according to kind.
     */
    public final Function content;
    public final boolean enabled;
    public final boolean checked;
    public final int firstInt;
    public final int secondInt;

    public ThemedContentWrapper(Function3 content, boolean enabled, boolean checked, int firstInt, int secondInt) {
        this.kind = 2;
        this.content = content;
        this.enabled = enabled;
        this.checked = checked;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    /**
     * Passing a kind other than 0 or 1 here routes invoke to the default branch, which casts
     * content to Function3 even though this constructor accepted a Function2.
     */
    public ThemedContentWrapper(boolean enabled, boolean checked, Function2 content, int firstInt, int secondInt, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.checked = checked;
        this.content = content;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                return ThemeM3Kt.themeM3Update(this.enabled, this.checked, (Function2) this.content, this.firstInt, this.secondInt, (Composer) composer, (Integer) changed);
            case 1:
                return ThemeKt.moovThemeUpdate(this.enabled, this.checked, (Function2) this.content, this.firstInt, this.secondInt, (Composer) composer, (Integer) changed);
            // The argument order differs from cases 0 and 1: content comes first, ahead of the two
            // flags and ints.
            default:
                return DraggableListItemKt.invokeDraggableListItem((Function3) this.content, this.enabled, this.checked, this.firstInt, this.secondInt, (Composer) composer, (Integer) changed);
        }
    }
}
