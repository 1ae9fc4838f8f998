/*
 * Wraps one of two storage-screen actions as a zero-argument callback, and both actions receive
 * the same pair of one-argument handlers.
 */
package hk.norrezo.ui.screen.setting.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Callback taking two handlers; the index selects which action runs.
public final class StorageCallbackPair implements Function0 {
    public final int index;
    public final Function1 first;
    public final Function1 second;

    public StorageCallbackPair(int index, Function1 first, Function1 second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Index 0 calls confirmSwitchToSd$lambda$0 and any other value calls
        // cancelSwitchAndClose$lambda$1; both receive first, then second, in that order.
        switch (this.index) {
            case 0:
                return StorageScreenKt.confirmSwitchToSd$lambda$0(this.first, this.second);
            default:
                return StorageScreenKt.cancelSwitchAndClose$lambda$1(this.first, this.second);
        }
    }
}
