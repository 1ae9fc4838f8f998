/*
 * Exposes one of two zero-argument static factories as a Guava Supplier, chosen by supplierType.
 */
package androidx.media3.session;

import com.google.common.base.Supplier;

public final class DefaultSupplier implements Supplier {
    public final int supplierType;

    public DefaultSupplier(int supplierType) {
        this.supplierType = supplierType;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // 0 returns the result of MediaSessionImpl.K(), and any other value returns the result of
        // SimpleBitmapLoader.c().
        switch (this.supplierType) {
            case 0:
                return MediaSessionImpl.K();
            default:
                return SimpleBitmapLoader.c();
        }
    }
}
