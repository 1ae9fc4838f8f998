/*
 * Captures an edit screen state and twelve callbacks. On invocation it passes all of them,
 * together with the LazyListScope argument, to a single EditScreenKt.t call. There is no selector,
 * so every instance targets the same helper.
 */
package app.compose.singletons;

import androidx.compose.foundation.lazy.LazyListScope;

import com.ralvolin.moov.activities.edituserprofile.edit.EditScreenKt;
import com.ralvolin.moov.activities.edituserprofile.edit.EditUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EditListLambda implements Function1 {
    public final EditUiState editState;
    public final Function0 onBack;
    public final Function1 onEdit;
    public final Function1 onSave;
    public final Function1 onPick;
    public final Function1 onRemove;
    public final Function1 onToggle;
    public final Function0 onCancel;
    public final Function0 onConfirm;
    public final Function1 onUpload;
    public final Function0 onClear;
    public final Function1 onSort;
    public final Function0 onScroll;

    /**
     * The constructor lists the five Function0 callbacks before the seven Function1 ones, which is
     * not the order used in the call to EditScreenKt.t. Several parameters share a type, so the
     * compiler cannot catch a swapped pair at a call site.
     */
    public EditListLambda(final EditUiState editState, final Function0 onBack, final Function0 onCancel,
            final Function0 onConfirm, final Function0 onClear, final Function0 onScroll, final Function1 onEdit,
            final Function1 onSave, final Function1 onPick, final Function1 onRemove, final Function1 onToggle,
            final Function1 onUpload, final Function1 onSort) {

        this.editState = editState;
        this.onBack = onBack;
        this.onEdit = onEdit;
        this.onSave = onSave;
        this.onPick = onPick;
        this.onRemove = onRemove;
        this.onToggle = onToggle;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.onUpload = onUpload;
        this.onClear = onClear;
        this.onSort = onSort;
        this.onScroll = onScroll;
    }

    @Override
    public final Object invoke(final Object p0) {
        // Arguments are positional and must match t's parameter list exactly: state, onBack,
        // onEdit, onSave, onPick, onRemove, onToggle, onCancel, onConfirm, onUpload, onClear,
        // onSort, onScroll, then the scope. Reordering two same-typed callbacks here would quietly
        // rebind them.
        return EditScreenKt.t(editState, onBack, onEdit, onSave, onPick, onRemove, onToggle, onCancel, onConfirm,
                onUpload, onClear, onSort, onScroll, (LazyListScope) p0);
    }
}
