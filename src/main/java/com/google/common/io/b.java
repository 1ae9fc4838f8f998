/*
 * Supplies a FileAttribute from one of three no-argument TempFileCreator.JavaNioCreator factories
 * chosen by the selector, so one class covers each PermissionSupplier variant.
 */
package com.google.common.io;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

public final class b implements TempFileCreator.JavaNioCreator.PermissionSupplier {

    public final int a;

    public b(int selector) {
        this.a = selector;
    }

    @Override
    public final FileAttribute get() throws IOException {
        // Values other than 0 and 1 all map to d, and any IOException from the chosen factory
        // propagates out of get().
        switch (this.a) {
            case 0:
                return TempFileCreator.JavaNioCreator.b();
            case 1:
                return TempFileCreator.JavaNioCreator.a();
            default:
                return TempFileCreator.JavaNioCreator.d();
        }
    }
}
