/*
 * Converts between HLS playlist text and a list of Chicken entries. prepare reads an m3u8 stream
 * line by line into entries that hold a duration, an optional byte size and a file line. aac,
 * localFlac and streamFlac turn such a list back into playlist bytes. Each writer uses the same
 * fixed header (target duration 10, no caching, media sequence 1) and ends with the end-list tag.
 * aac folds the whole list into one item, while the two flac writers emit one item per entry,
 * named either by position or by the entry's file.
 */
package com.ralvolin.moov.core.audio.source;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.output.ByteArrayOutputStream;

public final class Cook {

    private static final String TAG = "Cook";
    private static final boolean DEBUG = false;

    private static final String EXTM3U = "#EXTM3U";
    private static final String EXT_X_VERSION = "#EXT-X-VERSION:";
    private static final String EXT_X_TARGETDURATION = "#EXT-X-TARGETDURATION:10";
    private static final String EXT_X_ALLOW_CACHE = "#EXT-X-ALLOW-CACHE:NO";
    private static final String EXT_X_MEDIA_SEQUENCE = "#EXT-X-MEDIA-SEQUENCE:1";
    private static final String EXT_X_INF = "#EXTINF:";
    private static final String EXT_X_END_LIST = "#EXT-X-ENDLIST";

    private static final String EXT_X_BYTERANGE = "#EXT-X-BYTERANGE:";
    private static final String EXT_X_SEGMENT_SIZE = "#EXT-X-SEGMENT-SIZE:";

    /**
     * Returns each entry that received both a file line and a positive duration. If any exception
     * occurs while reading, its stack trace is printed and the entries gathered so far are
     * returned, so a failure yields a partial or empty list rather than an exception.
     */
    public static List<Chicken> prepare(@NonNull InputStream inputStream) {
        List<Chicken> chickens = new ArrayList<>();

        try {
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader reader = new BufferedReader(inputStreamReader);

            Chicken chicken = null;
            String line;
            while ((line = reader.readLine()) != null) {

                // reuse
                if (chicken != null) {
                    // data is done
                    if (!TextUtils.isEmpty(chicken.file) && chicken.duration > 0) {
                        chickens.add(chicken);
                        // An entry that is still incomplete is not reset but reused. For example,
                        // with '#EXTINF:0,', 'a.ts', '#EXTINF:5,', 'b.ts', the single object ends
                        // up with duration 5 and file b.ts, and a.ts is lost.
                        chicken = null; //reset
                    }
                }

                // Tags are matched with contains, not startsWith. Any other tag, including
                // BYTERANGE, is ignored. A finished entry is flushed only when the next line
                // arrives, so a SEGMENT-SIZE tag placed after the file line finds chicken null and
                // is dropped.
                if (line.startsWith("#")) {
                    if (line.contains(EXT_X_INF)) {
                        // "#EXTINF:4.5," becomes "4.5"; a title after the comma is ignored.
                        String number = line.replace(EXT_X_INF, "").split(",")[0];
                        if (chicken == null) chicken = new Chicken();
                        try {
                            chicken.duration = Float.valueOf(number);
                        } catch (Exception e) {
                            ThrowableExtension.printStackTrace(e);
                            // An unparsable duration falls back to 4 seconds, so the entry can
                            // still be kept.
                            chicken.duration = 4.0f;
                        }
                    } else if (line.contains(EXT_X_SEGMENT_SIZE)) {
                        // Commas are removed before the digit check, so
                        // '#EXT-X-SEGMENT-SIZE:1,024' gives 1024. A value with any other
                        // non-digit, such as a minus sign or a decimal point, is skipped.
                        String number = line.replace(EXT_X_SEGMENT_SIZE, "").replace(",", "");
                        if (chicken != null) {
                            if (TextUtils.isDigitsOnly(number)) {
                                chicken.byteRange = Long.valueOf(number);
                            }
                        }
                    }
                } else {
                    // A file line is dropped when no EXTINF has opened an entry before it.
                    if (chicken != null) {
                        chicken.file = line;
                    }
                }
            }

            // The last entry has no following line to trigger the flush at the top of the loop, so
            // it is added here under the same completeness rule.
            if (chicken != null && !TextUtils.isEmpty(chicken.file) && chicken.duration > 0) {
                chickens.add(chicken);
            }

            reader.close();
            inputStreamReader.close();
            inputStream.close();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }


        return chickens;
    }

    /**
     * An empty list gives zero bytes, not a playlist. Otherwise all entries collapse into one
     * EXTINF whose duration is their sum, followed by a single item name. The entries' file lines
     * and byte sizes are not written.
     */
    public static byte[] aac(@NonNull List<Chicken> chickens) throws IOException {

        if (chickens.size() == 0) {
            return new byte[0];
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // An OutputStreamWriter built without a charset encodes with the platform default.
        OutputStreamWriter oos = new OutputStreamWriter(baos);
        BufferedWriter writer = new BufferedWriter(oos);

        writer.write(EXTM3U);
        writer.newLine();
        writer.write(EXT_X_VERSION + "3");
        writer.newLine();
        writer.write(EXT_X_TARGETDURATION);
        writer.newLine();
        writer.write(EXT_X_ALLOW_CACHE);
        writer.newLine();
        writer.write(EXT_X_MEDIA_SEQUENCE);
        writer.newLine();

        int count = 0;
        float total = 0;
        for (Chicken chicken : chickens) {
            // The float durations add up whole, e.g. 4.9 + 4.9 gives 9.8.
            total += chicken.duration;
            count += 1;
        }

        writer.write(EXT_X_INF + total + ",");
        writer.newLine();
        // The item name encodes count and total, e.g. 3 entries of 10 seconds give
        // "3_30.0.aac.post".
        writer.write(count + "_" + total + ".aac.post");
        writer.newLine();

        writer.write(EXT_X_END_LIST);
        // The flush pushes text held in the BufferedWriter into baos. Without it, toByteArray
        // could miss the tail of the playlist. No newline follows the end tag.
        writer.flush();

        byte[] result = baos.toByteArray();

        writer.close();
        oos.close();
        baos.close();

        return result;
    }

    /**
     * Writes one EXTINF per entry with that entry's own duration, but names each item by position,
     * so three entries give 0.flac, 1.flac and 2.flac. The entries' file values are ignored.
     * Durations print through float-to-string, so a duration of 10 appears as '10.0'.
     */
    public static byte[] localFlac(@NonNull List<Chicken> chickens) throws IOException {

        if (chickens.size() == 0) {
            return new byte[0];
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        OutputStreamWriter oos = new OutputStreamWriter(baos);
        BufferedWriter writer = new BufferedWriter(oos);

        writer.write(EXTM3U);
        writer.newLine();
        writer.write(EXT_X_VERSION + "4");
        writer.newLine();
        writer.write(EXT_X_TARGETDURATION);
        writer.newLine();
        writer.write(EXT_X_ALLOW_CACHE);
        writer.newLine();
        writer.write(EXT_X_MEDIA_SEQUENCE);
        writer.newLine();

        int index = 0;
        for (Chicken chicken : chickens) {

            writer.write(EXT_X_INF + chicken.duration + ",");
            writer.newLine();

            writer.write(index + ".flac");
            writer.newLine();

            index++;
        }

        writer.write(EXT_X_END_LIST);
        writer.flush();

        byte[] result = baos.toByteArray();

        writer.close();
        oos.close();
        baos.close();

        return result;
    }

    /**
     * Works like localFlac, except that each item is the entry's file line with '.flac' appended,
     * so 'seg1.ts' becomes 'seg1.ts.flac'. The version tag is 4 here and in localFlac, but 3 in
     * aac.
     */
    public static byte[] streamFlac(@NonNull List<Chicken> chickens) throws IOException {

        if (chickens.size() == 0) {
            return new byte[0];
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        OutputStreamWriter oos = new OutputStreamWriter(baos);
        BufferedWriter writer = new BufferedWriter(oos);

        writer.write(EXTM3U);
        writer.newLine();
        writer.write(EXT_X_VERSION + "4");
        writer.newLine();
        writer.write(EXT_X_TARGETDURATION);
        writer.newLine();
        writer.write(EXT_X_ALLOW_CACHE);
        writer.newLine();
        writer.write(EXT_X_MEDIA_SEQUENCE);
        writer.newLine();

        for (Chicken chicken : chickens) {

            writer.write(EXT_X_INF + chicken.duration + ",");
            writer.newLine();

            writer.write(chicken.file + ".flac");
            writer.newLine();
        }

        writer.write(EXT_X_END_LIST);
        writer.flush();

        byte[] result = baos.toByteArray();

        writer.close();
        oos.close();
        baos.close();

        return result;
    }

}
