/*
 * Hands HLS media segments to a FLAC extractor for Media3's HLS chunk loading. Each instance asks
 * a static loader, shared by all instances, for the FLAC extension's extractor. That extractor is
 * found by reflection and used only when the native FlacLibrary reports itself available;
 * otherwise the built-in FlacExtractor is used. init, read and the truncated-segment seek go
 * straight to that inner extractor, and recreate() builds a fresh wrapper around a new one.
 */
package com.ralvolin.moov.audio.hls;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.Format;
import androidx.media3.common.util.TimestampAdjuster;
import androidx.media3.common.util.UnstableApi;
import androidx.media3.decoder.flac.FlacLibrary;
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.PositionHolder;
import androidx.media3.extractor.flac.FlacExtractor;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.atomic.AtomicBoolean;

@UnstableApi
public class CustomHlsMediaChunkExtractor implements HlsMediaChunkExtractor {
    private static final ExtensionLoader FLAC_EXTENSION_LOADER;
    private final Extractor extractor;
    /**
     * Boxed; must be non-null, since isPackedAudioExtractor unboxes it.
     */
    private final Boolean mIsPackedAudio;
    /**
     * Kept, with the timestamp adjuster, only to be passed to recreate().
     */
    private final Format multivariantPlaylistFormat;
    /**
     * One holder for every instance; any seek position an extractor writes into it is not read by
     * this class.
     */
    private static final PositionHolder POSITION_HOLDER = new PositionHolder();
    private final TimestampAdjuster timestampAdjuster;

    /**
     * Turns a supplied constructor into extractors; a null result means the caller must fall back.
     */
    public static final class ExtensionLoader {
        private final ConstructorSupplier constructorSupplier;

        @GuardedBy("extensionLoaded")
        @Nullable
        private Constructor<? extends Extractor> extractorConstructor;
        /**
         * Also the lock for loading; once true, the supplier is no longer called.
         */
        private final AtomicBoolean extensionLoaded;

        public interface ConstructorSupplier {
            @Nullable
            Constructor<? extends Extractor> getConstructor() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException;
        }

        public ExtensionLoader(ConstructorSupplier constructorSupplier) {
            this.constructorSupplier = constructorSupplier;
            this.extensionLoaded = new AtomicBoolean(false);
        }

        @Nullable
        private Constructor<? extends Extractor> maybeLoadExtractorConstructor() {
            synchronized (this.extensionLoaded) {
                if (this.extensionLoaded.get()) {
                    return this.extractorConstructor;
                }
                // Until a ClassNotFoundException occurs, the supplier is called again on every
                // request and its result is returned as is.
                try {
                    return this.constructorSupplier.getConstructor();
                } catch (Exception e) {
                    // A missing class is remembered, so later calls return the stored constructor
                    // field straight away; every other failure is wrapped and rethrown.
                    if (e instanceof ClassNotFoundException) {
                        this.extensionLoaded.set(true);
                        return this.extractorConstructor;
                    }
                    throw new RuntimeException("Error instantiating extension", e);
                }
            }
        }

        @Nullable
        public Extractor getExtractor(Object... args) {
            Constructor<? extends Extractor> constructor = maybeLoadExtractorConstructor();
            if (constructor == null) {
                return null;
            }
            try {
                // args must match the constructor's parameters; the FLAC constructor takes one
                // int, matching the 1 passed by this class's constructor.
                return constructor.newInstance(args);
            } catch (Exception e) {
                throw new IllegalStateException("Unexpected error creating extractor", e);
            }
        }
    }

    static {
        FLAC_EXTENSION_LOADER = new ExtensionLoader(CustomHlsMediaChunkExtractor::getFlacConstructor);
    }

    public CustomHlsMediaChunkExtractor(Boolean isPackedAudio, Format multivariantPlaylistFormat, TimestampAdjuster timestampAdjuster) {
        this.mIsPackedAudio = isPackedAudio;
        Extractor extractor = FLAC_EXTENSION_LOADER.getExtractor(1);
        if (extractor == null) {
            this.extractor = new FlacExtractor(1);
        } else {
            this.extractor = extractor;
        }
        this.multivariantPlaylistFormat = multivariantPlaylistFormat;
        this.timestampAdjuster = timestampAdjuster;
    }

    public static Constructor getFlacConstructor() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        return getFlacExtractorConstructor();
    }

    @Nullable
    private static Constructor<? extends Extractor> getFlacExtractorConstructor() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Calls FlacLibrary.isAvailable reflectively; anything other than Boolean.TRUE means the
        // native library cannot be used, and returning null sends the caller to the built-in
        // extractor.
        if (!Boolean.TRUE.equals(FlacLibrary.class.getMethod("isAvailable", new Class[0]).invoke(null, new Object[0]))) {
            return null;
        }
        ExtractorsFactory factory = androidx.media3.decoder.flac.FlacExtractor.FACTORY;
        return androidx.media3.decoder.flac.FlacExtractor.class.asSubclass(Extractor.class).getConstructor(Integer.TYPE);
    }

    @Override // androidx.media3.exoplayer.hls.HlsMediaChunkExtractor
    public void init(@NonNull ExtractorOutput extractorOutput) {
        this.extractor.init(extractorOutput);
    }

    @Override // androidx.media3.exoplayer.hls.HlsMediaChunkExtractor
    public boolean isPackedAudioExtractor() {
        return this.mIsPackedAudio.booleanValue();
    }

    @Override // androidx.media3.exoplayer.hls.HlsMediaChunkExtractor
    public boolean isReusable() {
        // Declares that this extractor cannot be reused across segments; a fresh one comes from
        // recreate().
        return false;
    }

    @Override // androidx.media3.exoplayer.hls.HlsMediaChunkExtractor
    public void onTruncatedSegmentParsed() {
        // Seeks the inner extractor to position 0 and time 0, so it starts parsing again from the
        // beginning.
        this.extractor.seek(0L, 0L);
    }

    @Override // androidx.media3.exoplayer.hls.HlsMediaChunkExtractor
    public boolean read(@NonNull ExtractorInput extractorInput) throws IOException {
        // 0 is Extractor.RESULT_CONTINUE: true means more input remains to read, while end of
        // input or a seek request returns false.
        return this.extractor.read(extractorInput, POSITION_HOLDER) == 0;
    }

    @Override // androidx.media3.exoplayer.hls.HlsMediaChunkExtractor
    @NonNull
    public HlsMediaChunkExtractor recreate() {
        // Builds a new inner extractor through the loader rather than sharing this one's state.
        return new CustomHlsMediaChunkExtractor(this.mIsPackedAudio, this.multivariantPlaylistFormat, this.timestampAdjuster);
    }
}
