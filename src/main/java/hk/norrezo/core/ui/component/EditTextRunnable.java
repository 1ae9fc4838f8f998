/*
 * Stores an EditText and a flag so that a keyboard-visibility change for that field can run later
 * as a plain Runnable. The kind value picks which of two helpers is called, and both helpers get
 * the same field and flag.
 */
package hk.norrezo.core.ui.component;

import android.widget.EditText;

import hk.norrezo.core.ui.text.CustomEditTextKt;

public final class EditTextRunnable implements Runnable {
    // Selects which wrapped lambda body this instance runs.
    public final int kind;
    public final EditText editText;
    public final boolean enabled;

    public EditTextRunnable(EditText editText, boolean enabled, int kind) {
        this.kind = kind;
        this.editText = editText;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only kind 0 goes to the search-bar helper; every other value, negative ones included,
        // falls to the default branch.
        switch (this.kind) {
            case 0:
                SearchBarHeaderKt.setKeyboardVisible(this.editText, this.enabled);
                return;
            default:
                CustomEditTextKt.setKeyboardVisible(this.editText, this.enabled);
                return;
        }
    }
}
