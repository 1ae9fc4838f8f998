/*
 * Copies a stream into a file after a 50 ms suspending pause and returns the number of bytes
 * copied.
 */
package com.ralvolin.moov.job.download

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

import kotlin.io.copyTo

import kotlinx.coroutines.delay

private suspend fun copyInputStreamToFile(file: File, input: InputStream): Long {
    delay(50)
    val output = FileOutputStream(file)
    try {
        // Copies through a 16 KiB buffer and leaves the input stream open.
        return input.copyTo(output, 16384)
    } finally {
        // a failure while closing is ignored
        runCatching { output.close() }
    }
}
