/*
 * Supplies the content of one lazy-list row on the storage screen. It holds a UI state and a
 * callback, and later draws the row chosen by its index, using the scope, Composer and integer the
 * list passes in.
 */
package hk.norrezo.ui.screen.setting.storage;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Lazy list item content; the index selects which storage item is drawn.
public final class StorageItemContent implements Function3 {
    public final int index;
    public final StorageUiState state;
    public final Function1 callback;

    /**
     * Both constructors set the same three fields and differ only in parameter order, so overload
     * resolution picks one by whether the state or the callback comes first.
     */
    public StorageItemContent(StorageUiState storageUiState, Function1 callback, int index) {
        this.index = index;
        this.state = storageUiState;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function1 callback = this.callback;
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        // Unboxing the third argument throws NullPointerException if it is null.
        int intValue = ((Integer) obj3).intValue();
        // 0 draws downloadItem, 1 deviceItem and 2 sdCardItem; any other index, such as 3 or -1,
        // draws cacheItem.
        switch (this.index) {
            case 0:
                return StorageScreenKt.downloadItem(this.state, callback, lazyItemScope, composer, intValue);
            case 1:
                return StorageScreenKt.deviceItem(this.state, callback, lazyItemScope, composer, intValue);
            case 2:
                return StorageScreenKt.sdCardItem(this.state, callback, lazyItemScope, composer, intValue);
            default:
                return StorageScreenKt.cacheItem(this.state, callback, lazyItemScope, composer, intValue);
        }
    }

    public StorageItemContent(Function1 callback, StorageUiState storageUiState, int index) {
        this.index = index;
        this.callback = callback;
        this.state = storageUiState;
    }
}
