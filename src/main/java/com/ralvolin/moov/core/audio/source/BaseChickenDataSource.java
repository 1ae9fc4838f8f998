/*
 * Reads the playlist and segment files of one downloaded content item and decrypts each segment.
 * The constructor takes the content id and quality from the uri query and uses them to pick the
 * content directory. Call loadKeys before readSegment, because readSegment gets its key from the
 * loaded properties; without them the key passed to decrypt is null. readM3u8 turns a playlist
 * into Chicken entries through Cook.prepare. readSegment reads a whole segment into memory,
 * decrypts it with a fixed second key, and retries with the device id if that gives nothing.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.android.exoplayer.upstream.UriDataSource;
import com.ralvolin.moov.activity.audio.AudioQuality;
import com.ralvolin.moov.core.utils.KeyHelper;
import com.ralvolin.moov.utils.AESCompat;
import com.ralvolin.moov.utils.DeviceId;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.old.StorageUtils;
import com.calravel.platform.android.Decryptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Properties;

import org.apache.commons.io.IOUtils;

@SuppressWarnings("ResultOfMethodCallIgnored")
abstract class BaseChickenDataSource extends BaseDataSource implements UriDataSource {

    static final String EXT_PROPERTIES = ".properties";
    private static final String DECRYPTION_FIX_KEY = "F4:8E:09:CE:54:F7";
    private final String mContentId;
    private final String mContentPath;
    private Properties mProperties;

    BaseChickenDataSource(@NonNull Context context, @NonNull Uri uri) {
        super(context);
        mContentId = uri.getQueryParameter("contentId");
        String quality = uri.getQueryParameter("quality");
        int q = AudioQuality.convertInteger(quality);
        String newPath = SourceChecker.getCurrentDownloadPath(mContentId, q);
        String oldPath = StorageUtils.getContentPath(mContentId);

        // isDirectory is true only for a path that exists, so the per-quality download directory
        // wins only when it is already there. In every other case the older content path is used,
        // whether or not that path exists.
        File newFile = new File(newPath);
        if (newFile.isDirectory() && newFile.exists()) {
            mContentPath = newPath;
        } else {
            mContentPath = oldPath;
        }
    }

    /**
     * Repeated calls load into the same Properties object. A later file adds its entries and
     * replaces any entry that has the same key.
     */
    void loadKeys(@NonNull String contentId, int qualityType) throws IOException {
        KeyHelper keyHelper = new KeyHelper(contentId, qualityType);
        String p = keyHelper.getAlternativeKeyPath();

        L.e("Load key -> " + p);

        FileInputStream fileInputStream = new FileInputStream(p);
        if (mProperties == null) {
            mProperties = new Properties();
        }
        mProperties.load(fileInputStream);
    }

    /**
     * The entry is looked up under its index as a string, so index 0 reads key "0". A missing
     * entry gives an empty string to AESCompat.decrypt. If no properties were loaded, or
     * decryption throws, the result is null.
     */
    private String getProperty(int index) {
        try {
            if (mProperties != null) {
                String value = mProperties.getProperty(String.valueOf(index), "");
                return AESCompat.decrypt(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    protected byte[] decrypt(byte[] data, String key, String fixKey) {
        L.e("Try Decrypt");

        Decryptor decryptor = new Decryptor(key, fixKey);
        return decryptor.dataByDecryptData(data);
    }

    /**
     * The playlist name is resolved against the content directory chosen in the constructor.
     */
    List<Chicken> readM3u8(@NonNull String file) throws IOException {
        InputStream inputStream = new FileInputStream(mContentPath + "/" + file);
        return Cook.prepare(inputStream);
    }

    /**
     * Returns the decrypted bytes, which may be null or empty when both keys fail. Only a
     * non-empty result is written to target. Any exception, including a failed write, is turned
     * into an IOException.
     */
    byte[] readSegment(@Nullable OutputStream target, @NonNull String file) throws IOException {
        byte[] decryptData = null;
        try {
            L.e("readSegment -> " + file);

            InputStream inputStream = new FileInputStream(mContentPath + "/" + file);
            byte[] data;
            try {
                data = IOUtils.toByteArray(inputStream);
            } finally {
                IOUtils.closeQuietly(inputStream);
            }
            String key;
            key = getProperty(0);
            decryptData = decrypt(data, key, DECRYPTION_FIX_KEY);

            // fall back to the device id as the second key
            if (decryptData == null || decryptData.length == 0) {
                decryptData = decrypt(data, key, DeviceId.INSTANCE.get(getContext()));
            }

            if (target != null && decryptData != null && decryptData.length != 0) {
                target.write(decryptData);
            }

            // Only a null result is logged. An empty array is returned without a log entry.
            if (decryptData == null) {
                Crashlytics.log(Log.ERROR, "Mtg - Decrypt", "Decrypt error -> " + mContentPath + "/" + file);
            }
        } catch (Exception e) {
            e.printStackTrace();
            throw new IOException();
        }

        return decryptData;
    }

    public String getContentId() {
        return mContentId;
    }
}
