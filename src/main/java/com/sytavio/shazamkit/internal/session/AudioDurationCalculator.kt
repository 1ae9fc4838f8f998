/*
 * Converts a byte count of 16-bit PCM audio into whole milliseconds at the configured sample rate.
 */
package com.sytavio.shazamkit.internal.session

import com.sytavio.shazamkit.AudioSampleRateInHz
import com.sytavio.shazamkit.internal.session.SigxBasedSignatureGenerator.Companion.ENCODING_PCM_16BIT_BYTE_ALLOCATION

internal class AudioDurationCalculator(
    private val audioSampleRateInHz: AudioSampleRateInHz
) : (Int) -> Long {

    /**
     * Integer math truncates at each step. At 22050 Hz, 44100 bytes give 22050 samples, then
     * 22050000 / 22050 = 1000 ms. An odd trailing byte is dropped.
     */
    override fun invoke(bytesLength: Int): Long =
        ((((bytesLength / ENCODING_PCM_16BIT_BYTE_ALLOCATION) * 1_000) / audioSampleRateInHz.value)).toLong()
}
