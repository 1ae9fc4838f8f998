package androidx.media3.decoder.flac;

import androidx.media3.common.util.UnstableApi;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.PositionHolder;

import java.io.IOException;

/**
 * Stand-in for the native FLAC extractor of Media3's FLAC extension (not served). It is only
 * reached when FlacLibrary.isAvailable() is true, which it never is here; it reads nothing.
 */
@UnstableApi
public final class FlacExtractor implements Extractor {
    public static final ExtractorsFactory FACTORY = () -> new Extractor[] {new FlacExtractor(0)};

    public FlacExtractor(int flags) {
    }

    @Override
    public boolean sniff(ExtractorInput input) throws IOException {
        // Always false, so this stub never takes a stream. The extension's real extractor accepts
        // input that begins with the FLAC stream marker.
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
    }

    @Override
    public int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return RESULT_END_OF_INPUT;
    }

    @Override
    public void seek(long position, long timeUs) {
    }

    @Override
    public void release() {
    }
}
