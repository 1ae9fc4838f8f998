/*
 * A Guava Function that converts CommandButton or MediaItem objects to and from their Bundle form,
 * so it can be used in list transforms. converterType picks the direction and the format.
 */
package androidx.media3.session;

import android.os.Bundle;

import androidx.media3.common.MediaItem;

import com.google.common.base.Function;

public final class ItemConverter implements Function {
    public final int converterType;

    public ItemConverter(int converterType) {
        this.converterType = converterType;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        switch (this.converterType) {
            case 0:
                // Types 0, 1 and 3 serialize to a Bundle; only type 2 goes the other way and
                // rebuilds a MediaItem from a Bundle.
                return ((CommandButton) input).toBundle();
            case 1:
                return ((MediaItem) input).toBundle();
            case 2:
                return MediaItem.fromBundle((Bundle) input);
            default:
                // Any value other than 0 to 2 uses the variant that also keeps the item's local
                // configuration.
                return ((MediaItem) input).toBundleIncludeLocalConfiguration();
        }
    }
}
