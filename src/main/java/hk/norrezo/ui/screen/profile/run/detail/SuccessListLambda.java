/*
 * A one-argument function object that stores a Success state, a long id, an int index and a
 * callback. When invoked with a LazyListScope, it passes all of them to the module-list builder of
 * either the run detail screen or the run screen, according to kind. The id and index are fixed at
 * construction and reused on every call.
 */
package hk.norrezo.ui.screen.profile.run.detail;

import androidx.compose.foundation.lazy.LazyListScope;

import hk.norrezo.ui.screen.profile.run.RunUiState;
import hk.norrezo.ui.screen.profile.run.main.RunScreenKt;

import kotlin.jvm.functions.Function1;

public final class SuccessListLambda implements Function1 {
    public final int kind;
    public final long id;
    public final Function1 callback;
    public final RunUiState.Success success;
    public final int index;

    public SuccessListLambda(RunUiState.Success success, long id, int index, Function1 callback, int kind) {
        this.kind = kind;
        this.success = success;
        this.id = id;
        this.index = index;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Kind 0 uses the detail screen's moduleListContent; every other value uses the run
        // screen's lazyModuleItems.
        switch (this.kind) {
            case 0: {
                Function1 callback = this.callback;
                LazyListScope lazyListScope = (LazyListScope) obj;
                return RunDetailScreenKt.moduleListContent(this.success, this.id, this.index, callback, lazyListScope);
            }
            default: {
                Function1 callback = this.callback;
                LazyListScope lazyListScope = (LazyListScope) obj;
                return RunScreenKt.lazyModuleItems(this.success, this.id, this.index, callback, lazyListScope);
            }
        }
    }
}
