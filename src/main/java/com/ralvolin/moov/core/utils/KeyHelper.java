/*
 * Keeps per-content keys in a Java properties file, encrypting each value with AESCompat before
 * storing it. The file location comes from SourceChecker's download path for the content id and
 * audio quality. It is fixed when the helper is constructed. Keys are loaded from disk in
 * putProperty and saveFile and written back by saveFile. getAlternativeKeyPath falls back to an
 * older per-content directory when the current file is absent.
 */
package com.ralvolin.moov.core.utils;

import com.ralvolin.moov.audio.utils.AESCompat;
import com.ralvolin.moov.core.audio.source.SourceChecker;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.old.StorageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Helper for download keys & keeping it in properties
 */
public class KeyHelper {
    public static final String EXT_PROPERTIES = ".properties";
    private static final String TAG = "KeyHelper";
    private String contentId;
    private File file;
    private Properties props;
    private String defaultKey;
    private int mAudioQuality;

    public KeyHelper(String contentId, int audioQuality) {
        this.contentId = contentId;
        mAudioQuality = audioQuality;
        // This file is fixed once here, while getCurrentDownloadKeyPath is recomputed on every
        // call.
        file = new File(getCurrentDownloadKeyPath());
    }

    private Properties loadKeys(String contentId) {
        return loadKeys(contentId, getCurrentDownloadKeyPath());
    }

    public String getCurrentDownloadKeyPath() {
        // The download directory path, then contentId, then the properties extension.
        // SourceChecker's path is expected to end in a separator.
        return SourceChecker.getCurrentDownloadPath(contentId, mAudioQuality) + contentId + EXT_PROPERTIES;
    }

    /**
     * For example, with no current key file it returns the old content directory, then the id,
     * then the properties extension. It also creates that directory as a side effect.
     */
    public String getAlternativeKeyPath() {
        if (new File(getCurrentDownloadKeyPath()).exists()) {
            return getCurrentDownloadKeyPath();
        }

        return getOldContentPath(contentId) + contentId + EXT_PROPERTIES;
    }

    /**
     * Creates the content root and the per-id folder even when only a path is wanted. A trailing
     * slash is added so a file name can be appended.
     */
    public String getOldContentPath(String contentId) {
        new File(StorageUtils.getContentDir()).mkdirs();
        String contentDir = StorageUtils.getContentDir() + "/" + contentId;
        new File(contentDir).mkdirs();
        contentDir += "/";

        return contentDir;
    }

    /**
     * Static synchronized, so loads from all instances run one at a time. A missing file or a read
     * error yields an empty or partly filled Properties, never null.
     */
    private synchronized static Properties loadKeys(String contentId, String filePath) {
        Properties props = new Properties();

        File file = new File(filePath);
        if (file.exists()) {
            FileInputStream inputStream = null;
            try {
                inputStream = new FileInputStream(file);
                props.load(inputStream);
            } catch (IOException e) {
            } finally {
                try {
                    if (inputStream != null) inputStream.close();
                } catch (IOException e) {
                }
            }
        }

        return props;
    }

    public void putProperty(int index, String value) {
        props = loadKeys(contentId);
        // The entry key is the index as decimal text. The value is the encrypted string.
        props.put(String.valueOf(index), AESCompat.INSTANCE.encrypt(value));
    }

    public void setDefaultKey(String value) {
        defaultKey = AESCompat.INSTANCE.encrypt(value);
    }

    /**
     * Empties only the in-memory set. The file changes on the next saveFile.
     */
    public void clear() {
        props.clear();
    }

    /**
     * Before any putProperty the keys already in the file are written back. A failed write (an
     * unwritable download folder, a full disk) is thrown to the caller, so it knows the keys were
     * not saved.
     */
    public void saveFile() throws FileNotFoundException, IOException {
        FileOutputStream fileOutputStream = null;
        if (props == null) props = loadKeys(contentId);
        try {
            // The directory is made first, because opening a stream into a missing folder throws
            // FileNotFoundException.
            File outputDir = new File(SourceChecker.getCurrentDownloadPath(contentId, mAudioQuality));
            if (!outputDir.exists()) {
                outputDir.mkdirs();
            }
            fileOutputStream = new FileOutputStream(file);
            props.store(fileOutputStream, "keys");
        } catch (FileNotFoundException fe) {
            throw fe;
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        } catch (IOException ioe) {
            throw ioe;
        } finally {
            try {
                // Closed in finally so the stream is released even when store throws.
                if (fileOutputStream != null) fileOutputStream.close();
                else L.i(TAG, "saveFile. fileOutputStream is null");
            } catch (IOException fne) {
                fne.printStackTrace();
            } catch (NullPointerException npe) {
                npe.printStackTrace();
            }
        }
    }
}
