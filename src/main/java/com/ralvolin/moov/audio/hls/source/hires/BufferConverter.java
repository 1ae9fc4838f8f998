/*
 * Reformats raw PCM sample bytes between layouts: 16-bit passthrough copies, 16/24/32-bit integers
 * to 32-bit float, 16/24-bit to sign-extended 32-bit integers, and 32-bit down to 16-bit. Each
 * converter reads the input by absolute index from position to limit and sizes its result through
 * allocateBuffer. It returns the output rewound to position 0 with its limit set to the converted
 * byte count.
 */
package com.ralvolin.moov.audio.hls.source.hires;

import android.media.AudioFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

class BufferConverter {
    public BufferConverter() {}

    /**
     * Returns the given buffer cleared (position 0, limit at capacity) when it holds at least size
     * bytes, otherwise a new native-order direct buffer, so callers must keep the returned
     * reference; buffer must not be null.
     */
    public ByteBuffer allocateBuffer(final int size, final ByteBuffer buffer) {
        ByteBuffer output = buffer;
        if (output.capacity() < size) output = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
        else output.clear();
        return output;
    }

    private void putSignExtension(final ByteBuffer output, final byte b) {
        // Fills the fourth byte of a little-endian 32-bit value with 0xFF when the high byte's
        // sign bit is set, else 0, so negative samples stay negative.
        if ((b & 128) > 0) output.put((byte) 255);
        else output.put((byte) 0);
    }

    // 32-bit int to float
    private static void convertPcmTo32bitFloat(int sample, ByteBuffer output) {
        int empty = Float.floatToIntBits(0.0f);
        // Scaling by 1/Integer.MAX_VALUE maps full-range ints to roughly -1.0..1.0, e.g.
        // 0x40000000 becomes about 0.5.
        int outputss = Float.floatToIntBits((float) (sample * (1.0 / Integer.MAX_VALUE)));
        if (outputss == empty) outputss = Float.floatToIntBits((float) 0.0f);
        output.putInt(outputss);
    }

    public ByteBuffer bypassAudio(ByteBuffer input, ByteBuffer output, int encoding, int bytesPerSample) {
        // Any other sample size returns output untouched, yet the input is still marked consumed
        // below.
        if (bytesPerSample == 4) {
            output = convertToFloat(input, encoding, output); // convert bit-depth (32-bit)
        } else if (bytesPerSample == 2) {
            output = clone16Bit(input, output);
        }
        input.position(input.limit()); // mark the input as consumed
        return output;
    }

    private ByteBuffer clone16Bit(ByteBuffer bbInput, ByteBuffer bbOutput) {
        int bbInputLimit = bbInput.limit();
        int newSize = bbInputLimit - bbInput.position();
        bbOutput = allocateBuffer(newSize, bbOutput);

        // Copies bytes unchanged with absolute gets, so the input position is not moved here.
        for (int i = bbInput.position(); i < bbInput.limit(); i += 1) {
            bbOutput.put(bbInput.get(i));
        }

        bbOutput.position(0);
        bbOutput.limit(newSize);
        return bbOutput;
    }

    // 32 BIT
    public ByteBuffer convert32BitBufferTo16Bit(ByteBuffer input, ByteBuffer output) {
        int sizeLimit = input.limit();
        int size = sizeLimit - input.position();
        int resize = size / 2;

        output = allocateBuffer(size, output);

        // Keeps the top two bytes of each little-endian 32-bit sample, e.g. 8 input bytes give 4
        // output bytes, matching the limit of size / 2; the input position is not advanced.
        for (int n = input.position(); n < input.limit(); n += 4) {
            output.put(input.get(n + 2));
            output.put(input.get(n + 3));
        }

        output.position(0);
        output.limit(resize);
        return output;
    }

    public ByteBuffer convertTo32BitInt(ByteBuffer input, ByteBuffer output, int encoding) {
        int bytesPerSample = encodingToBitrate(encoding) / 8;
        int bufferOldLimit = input.limit();
        // Each sample grows to 4 bytes, e.g. 6 bytes of 24-bit input are 2 samples, so 8 output
        // bytes.
        int bufferNewLimit = (bufferOldLimit - input.position()) * 4 / bytesPerSample;

        output = allocateBuffer(bufferNewLimit, output);

        for (int n = input.position(); n < input.limit(); n += bytesPerSample) {
            byte high = 0;
            if (bytesPerSample == 2) {
                // A zero low byte places 16-bit samples in bytes 1-2, scaling them by 256 into the
                // 24-bit range.
                output.put((byte) 0);
                output.put((byte) (input.get(n) & 255));
                high = (byte) (input.get(n + 1) & 255);
            } else if (bytesPerSample == 3) {
                output.put((byte) (input.get(n) & 255));
                output.put((byte) (input.get(n + 1) & 255));
                high = (byte) (input.get(n + 2) & 255);
            }
            output.put(high);
            putSignExtension(output, high);
        }

        output.position(0);
        output.limit(bufferNewLimit);
        input.position(input.limit());
        return output;
    }

    private int encodingToByteRate(int encoding) {
        int bitrate = encodingToBitrate(encoding);
        int byteRate = bitrate / 8;
        return byteRate;
    }

    /**
     * Maps an encoding constant to bits per sample; unrecognised encodings give -1.
     */
    public int encodingToBitrate(int encoding) {
        if (encoding == AudioFormat.ENCODING_PCM_8BIT) return 8;
        else if (encoding == AudioFormat.ENCODING_PCM_16BIT) return 16;
        else if (encoding == Integer.MIN_VALUE) return 24;
        else if (encoding == 0x40000000) return 32;
        else if (encoding == AudioFormat.ENCODING_PCM_FLOAT) return 32;
        else return -1;
    }

    public ByteBuffer convertToFloat(ByteBuffer input, int encoding, ByteBuffer output) {
        int bytesPerSample = encodingToByteRate(encoding);
        int bufferOldLimit = input.limit();
        // E.g. 8 bytes of 16-bit input are 4 samples, so 16 output bytes.
        int bufferNewLimit = ((bufferOldLimit - input.position()) / bytesPerSample) * 4;

        output = allocateBuffer(bufferNewLimit, output);

        for (int n = input.position(); n < input.limit(); n += bytesPerSample) {

            int sample = 0;
            if (bytesPerSample == 4) {
                // Each branch packs little-endian bytes into the top of an int so shorter samples
                // are left-aligned before scaling, e.g. 16-bit bytes 0x00,0x40 become 0x40000000.
                sample = (input.get(n + 3) & 255) << 24 | (input.get(n + 2) & 255) << 16 | (input.get(n + 1) & 255) << 8 | (input.get(n) & 255);
            } else if (bytesPerSample == 3) {
                sample = (input.get(n + 2) & 255) << 24 | (input.get(n + 1) & 255) << 16 | (input.get(n) & 255) << 8;
            } else if (bytesPerSample == 2) {
                sample = (input.get(n + 1) & 255) << 24 | (input.get(n) & 255) << 16;
            }

            convertPcmTo32bitFloat(sample, output);
        }

        output.position(0);
        output.limit(bufferNewLimit);
        return output;
    }
}
