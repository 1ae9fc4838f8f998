/*
 * Turns a list of Chicken segments into HLS playlist bytes, and parses playlist text back into
 * such a list. Both writers emit the same fixed header, then one EXTINF line and one .flac name
 * per segment, then an end tag; localFlac names segments by position while streamFlac uses each
 * segment's file field. prepare reads lines in order and fills a pending segment from EXTINF,
 * segment-size and URI lines, keeping it once it is complete. All methods are static and share
 * only the tag constants.
 */
package com.ralvolin.moov.audio.utils;

import static com.ralvolin.moov.audio.model.FileExtension.RAW_FLAC;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ralvolin.moov.audio.model.Chicken;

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

    /**
     * The target duration, cache flag and media sequence values are fixed inside these constants,
     * so every written playlist carries 10, NO and 1.
     */
    private static final String EXTM3U = "#EXTM3U";
    private static final String EXT_X_VERSION = "#EXT-X-VERSION:";
    private static final String EXT_X_INF = "#EXTINF:";
    /**
     * Only prepare reads this tag; neither writer emits a segment size.
     */
    private static final String EXT_X_SEGMENT_SIZE = "#EXT-X-SEGMENT-SIZE:";
    private static final String EXT_X_TARGETDURATION = "#EXT-X-TARGETDURATION:10";
    private static final String EXT_X_ALLOW_CACHE = "#EXT-X-ALLOW-CACHE:NO";
    private static final String EXT_X_MEDIA_SEQUENCE = "#EXT-X-MEDIA-SEQUENCE:1";
    private static final String EXT_X_END_LIST = "#EXT-X-ENDLIST";

    /**
     * Returns an empty array for an empty list, not a header-only playlist. For segments of 4.5
     * and 3 seconds the body lines are #EXTINF:4.5, then 0.flac, then #EXTINF:3.0, then 1.flac,
     * because a float is concatenated through Float.toString.
     */
    public static byte[] localFlac(@NonNull List<Chicken> chickens) throws IOException {
        if (chickens.size() == 0) {
            return new byte[0];
        }
        String VERSION = "4";
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // No charset is given, so text is encoded with the platform default.
        final OutputStreamWriter osw = new OutputStreamWriter(baos);
        final BufferedWriter writer = new BufferedWriter(osw);
        writer.write(EXTM3U);
        writer.newLine();
        writer.write(EXT_X_VERSION + VERSION);
        writer.newLine();
        writer.write(EXT_X_TARGETDURATION);
        writer.newLine();
        writer.write(EXT_X_ALLOW_CACHE);
        writer.newLine();
        writer.write(EXT_X_MEDIA_SEQUENCE);
        writer.newLine();
        int pointer = 0;
        for (Chicken chicken : chickens) {
            writer.write(EXT_X_INF + chicken.duration + ",");
            writer.newLine();
            writer.write(pointer + RAW_FLAC);
            writer.newLine();
            pointer++;
        }
        writer.write(EXT_X_END_LIST);
        // Flushing first pushes buffered characters through both writers into baos; reading the
        // bytes before that could return a truncated playlist.
        writer.flush();
        byte[] bytes = baos.toByteArray();
        writer.close();
        osw.close();
        baos.close();
        return bytes;
    }

    /**
     * Same layout as localFlac, but each segment line is the segment's file value plus .flac, so a
     * null file is written as null.flac.
     */
    public static byte[] streamFlac(@NonNull List<Chicken> chickens) throws IOException {
        if (chickens.size() == 0) {
            return new byte[0];
        }
        String VERSION = "4";
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final OutputStreamWriter osw = new OutputStreamWriter(baos);
        final BufferedWriter writer = new BufferedWriter(osw);
        writer.write(EXTM3U);
        writer.newLine();
        writer.write(EXT_X_VERSION + VERSION);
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
            writer.write(chicken.file + RAW_FLAC);
            writer.newLine();
        }
        writer.write(EXT_X_END_LIST);
        writer.flush();
        byte[] bytes = baos.toByteArray();
        writer.close();
        osw.close();
        baos.close();
        return bytes;
    }

    /**
     * Reads the stream as UTF-8, line by line. Any exception is printed and the segments collected
     * so far are returned, so the result may be partial or empty.
     */
    public static List<Chicken> prepare(@NonNull InputStream inputStream) {
        List<Chicken> list = new ArrayList<>();
        try {
            InputStreamReader streamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader streamReaderReader = new BufferedReader(streamReader);
            String line;
            Chicken current = null;
            while ((line = streamReaderReader.readLine()) != null) {
                // A segment is kept once it has both a file and a positive duration, checked
                // before handling the next line; the last segment is checked after the loop.
                if (current != null &&
                        !TextUtils.isEmpty(current.file) &&
                        current.duration > 0) {
                    list.add(current);
                    current = null;
                }
                if (line.startsWith("#")) {
                    if (line.contains(EXT_X_INF)) {
                        // The tag is matched with contains rather than startsWith, and the
                        // duration is the text before the first comma: #EXTINF:4.5,title gives
                        // 4.5.
                        String sDuration = line.replace(EXT_X_INF, "").split(",")[0];
                        // A pending segment is reused rather than replaced, so its file survives.
                        // For #EXTINF:0, then a.flac, then #EXTINF:5, then b.flac: the 0 blocks
                        // the keep check, the second tag sets 5 on the same object, and that
                        // object is kept as 5 seconds with a.flac. b.flac then arrives with no
                        // pending segment and is skipped.
                        if (current == null) {
                            current = new Chicken();
                        }
                        try {
                            current.duration = Float.valueOf(sDuration);
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An unparseable duration falls back to 4 seconds, which still passes
                            // the positive-duration check.
                            current.duration = 4f;
                        }
                    } else if (line.contains(EXT_X_SEGMENT_SIZE)) {
                        String sByteRange = line.replace(EXT_X_SEGMENT_SIZE, "").replace(",", "");
                        // The size lands only on a pending segment, so the tag must come after
                        // EXTINF and before the URI line. Once the URI line is seen, the segment
                        // is kept and cleared at the start of the next line.
                        if (current != null) {
                            if (TextUtils.isDigitsOnly(sByteRange)) {
                                current.byteRange = Long.valueOf(sByteRange);
                            }
                        }
                    }
                } else {
                    // Non-tag lines before any EXTINF are dropped. Otherwise the latest such line
                    // becomes the file, even an empty line.
                    if (current == null) {
                        continue;
                    }
                    current.file = line;
                }

            }
            if (current != null && !TextUtils.isEmpty(current.file) && current.duration > 0) {
                list.add(current);
            }
            streamReaderReader.close();
            streamReader.close();
            inputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
