/*
 * Handles IME editor actions from a TextView by passing them to one of two helpers, each given the
 * stored callback and EditText along with the listener's own arguments. The boolean each helper
 * returns goes straight back to the framework, which treats true as the action being consumed.
 */
package hk.norrezo.core.ui.component;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import hk.norrezo.core.ui.text.CustomEditTextKt;

import kotlin.jvm.functions.Function1;

public final class EditorActionRouter implements TextView.OnEditorActionListener {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;
    public final Function1 handler;
    public final EditText editText;

    public EditorActionRouter(Function1 handler, EditText editText, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.editText = editText;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Kind 0 passes the EditText as it is, while any other kind first casts it to
        // TextInputEditText, so a non-zero kind requires the stored field to be a
        // TextInputEditText or the cast throws when an action arrives.
        switch (this.kind) {
            case 0:
                return SearchBarHeaderKt.handleEditorAction(this.handler, this.editText, textView, i, keyEvent);
            default:
                return CustomEditTextKt.handleEditorAction(this.handler, (TextInputEditText) this.editText, textView, i, keyEvent);
        }
    }
}
