package androidx.media3.decoder.flac;

/**
 * Stand-in for Media3's FLAC extension (media3-decoder-flac, a native library that no registry
 * serves). The native library is never present here, so the player uses Media3's own FLAC
 * extractor.
 */
public final class FlacLibrary {
    private FlacLibrary() {
    }

    public static boolean isAvailable() {
        // Always false, where the real check looks for the native library.
        return false;
    }
}
