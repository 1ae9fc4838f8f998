/*
 * Implements PermissionSupplier over a captured value, which is either a FileAttribute passed to c
 * or an IOException passed to e, depending on the selector.
 */
package com.google.common.io;

import java.io.IOException;
import java.nio.file.attribute.FileAttribute;

public final class c implements TempFileCreator.JavaNioCreator.PermissionSupplier {

    public final int a;
    /**
     * Must be a FileAttribute for selector 0 and an IOException for every other selector, because
     * get() casts it accordingly.
     */
    public final Object b;

    public c(Object value, int selector) {
        this.a = selector;
        this.b = value;
    }

    @Override
    public final FileAttribute get() throws IOException {
        switch (this.a) {
            case 0:
                return TempFileCreator.JavaNioCreator.c((FileAttribute) this.b);
            default:
                return TempFileCreator.JavaNioCreator.e((IOException) this.b);
        }
    }
}
