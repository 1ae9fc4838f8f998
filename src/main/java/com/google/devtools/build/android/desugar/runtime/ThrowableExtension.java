package com.google.devtools.build.android.desugar.runtime;

/**
 * The desugaring tool's runtime for Throwable's members that old Android versions lack (the
 * callers were rewritten by it to call this class). On this runtime Throwable has them all, so
 * each call goes to Throwable itself.
 */
public final class ThrowableExtension {

    private ThrowableExtension() {
    }

    /**
     * This prints to standard error, the same as calling printStackTrace on the throwable
     * directly.
     */
    public static void printStackTrace(Throwable throwable) {
        throwable.printStackTrace();
    }
}
