/*
 * Forwards each LiveData change to one of two static handlers chosen by the kind given at
 * construction, passing the stored target along with the new value.
 */
package androidx.camera.core.impl.utils;

import app.dispatch.CallbackDispatcher;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;
import androidx.lifecycle.Observer;

public final class ObserverDispatcher implements Observer {
    public final int kind;
    public final Object target;

    public ObserverDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 0 needs a CallbackDispatcher target and every other kind needs a MutableState; a
        // mismatched target throws ClassCastException on the first change.
        switch (i) {
            case 0:
                MappingRedirectableLiveData.b((CallbackDispatcher) obj2, obj);
                break;
            default:
                LiveDataAdapterKt.a((MutableState) obj2, obj);
                break;
        }
    }
}
