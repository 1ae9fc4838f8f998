/*
 * Wraps the composable lambdas of the Bluetooth preferences screen in one Function3 class, with an
 * index fixed at construction choosing which one runs. Each invoke casts its receiver, Composer
 * and change-flag arguments, then forwards them with the stored UI state and callback to a static
 * function in BluetoothPreferencesScreenKt.
 */
package hk.norrezo.ui.screen.setting.bluetooth;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BluetoothPreferencesContent implements Function3 {
    public final BluetoothPreferencesUiState uiState;
    public final Function1 callback;
    /**
     * Index 0 renders enableOptionItem, 1 renders disableOptionItem, and any other value, for
     * example 2, renders the full screenContent.
     */
    public final int index;

    public BluetoothPreferencesContent(BluetoothPreferencesUiState bluetoothPreferencesUiState, Function1 callback, int index) {
        this.index = index;
        this.uiState = bluetoothPreferencesUiState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.index) {
            default: {
                PaddingValues paddingValues = (PaddingValues)receiver;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return BluetoothPreferencesScreenKt.screenContent(this.uiState, this.callback, paddingValues, composer, changed);
            }
            case 1: {
                LazyItemScope lazyItemScope = (LazyItemScope)receiver;
                Composer composer = (Composer)composerArg;
                int changed = (Integer)changedArg;
                return BluetoothPreferencesScreenKt.disableOptionItem(this.uiState, this.callback, lazyItemScope, composer, changed);
            }
            // Case 0 has no body, so control leaves the switch and reaches the enableOptionItem
            // call below, where the receiver must be a LazyItemScope.
            case 0: 
        }
        return BluetoothPreferencesScreenKt.enableOptionItem(this.uiState, this.callback, (LazyItemScope)receiver, (Composer)composerArg, (Integer)changedArg);
    }
}
