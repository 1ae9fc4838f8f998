/*
 * Checks whether a downloaded content item is complete on disk, and lists the content IDs found in
 * the storage folders. checkComplete picks the check by quality. Any quality but 2 runs the HLS
 * check, which needs a playlist, a key and at least one segment file. Quality 2 looks for
 * playlist, properties and .aac.post files in two folders and accepts a match in either. Every
 * file test is a lazy Observable, so the disk is scanned only when the result is subscribed to,
 * and the checks combine their single booleans with zip.
 */
package com.ralvolin.moov.core.audio.source;

import android.util.Log;

import com.ralvolin.moov.App;
import com.ralvolin.moov.core.utils.Storage;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.utils.old.StorageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import rx.Observable;

public final class SourceChecker {

    private static final String TAG = "SourceChecker";

    /**
     * Maps quality to a subfolder: 1 gives HD, 2 gives LL, and any other value, including 0 or
     * negatives, falls back to SD. For example, content "abc" at quality 1 yields "<content
     * dir>/HD/", always with a trailing slash.
     */
    public static String getCurrentDownloadPath(String contentId, int quality) {
        String downloadPath = getCurrentDownloadPath(contentId);
        switch (quality) {
            case 1:
                return downloadPath + "/HD/";
            case 2:
                return downloadPath + "/LL/";
            default:
                return downloadPath + "/SD/";
        }
    }

    /**
     * Uses the SD card or internal storage according to the current setting, so the result changes
     * if that setting is switched.
     */
    private static String getCurrentDownloadPath(String contentId) {
        File file = Storage.getContent(contentId, Setting.isSDCard());
        return file.getAbsolutePath();
    }

    public static Observable<Boolean> checkComplete(String contentId, int quality) {
        if (quality != 2) {
            return checkHlsComplete(contentId, quality);
        }
        // Quality 2 is stored as FLAC
        return checkFlacComplete(contentId, quality);
    }

    /**
     * The path is resolved inside fromCallable, so the storage setting is read at subscription
     * time, not when this method is called.
     */
    private static Observable<Boolean> checkHlsComplete(String contentId, int quality) {
        return Observable.fromCallable(() -> getCurrentDownloadPath(contentId, quality))
                .flatMap(basePath -> Observable.zip(
                        checkFileExist(basePath, ".m3u8"),
                        checkFileExist(basePath, ".key"),
                        checkFileExist(basePath, ".ts.post"),
                        checkFileExist(basePath, ".ts"),
                        (m3u8Exists, keyExists, postTSExists, tsExists) -> {
                            // Each missing part is logged separately so a failed check shows which
                            // piece was absent; the result below accepts either segment form.
                            if (!m3u8Exists)
                                Log.e(TAG, "M3U8 not exist");
                            if (!keyExists)
                                Log.e(TAG, "Key not exist");
                            if (!tsExists && !postTSExists)
                                Log.e(TAG, "Segment not exist");
                            return (m3u8Exists && keyExists && (tsExists || postTSExists));
                        }
                ));
    }

    /**
     * Unlike the HLS check, both paths are computed here, when the method is called. The first is
     * the app content path plus "<contentId>/", the second is the current download path for this
     * quality (the LL folder for quality 2). The item counts as complete if either folder holds
     * all three files.
     */
    private static Observable<Boolean> checkFlacComplete(String contentId, int quality) {
        String basePath = StorageUtils.getContentPath(App.Companion.instance()) + contentId + "/";
        String downloadPath = getCurrentDownloadPath(contentId, quality);
        return Observable.zip(
                checkFlacComplete(basePath, contentId),
                checkFlacComplete(downloadPath, contentId),
                (result1, result2) -> (result1 || result2)
        );
    }

    /**
     * Wrapping the path in fromCallable defers the three directory scans until subscription.
     */
    private static Observable<Boolean> checkFlacComplete(String basePath, String contentId) {
        return Observable.fromCallable(() -> basePath)
                .flatMap(base -> Observable.zip(
                        checkFileExist(base, ".m3u8"),
                        checkFileExist(base, ".properties"),
                        checkFileExist(base, ".aac.post"),
                        (m3u8Exists, propertiesExists, postAACExists) -> {
                            if (!m3u8Exists)
                                Log.e(TAG, "M3U8 not exist");
                            if (!propertiesExists)
                                Log.e(TAG, "Key not exist");
                            if (!postAACExists)
                                Log.e(TAG, "Segment not exist");
                            return (m3u8Exists && propertiesExists && postAACExists);
                        }
                ));
    }

    /**
     * Matches by suffix against every entry in the directory, not by exact name. For example,
     * ".ts" matches "seg1.ts" but not "seg1.ts.post". It yields false when the path does not exist
     * or is not a directory.
     */
    private static Observable<Boolean> checkFileExist(final String basePath, final String fileName) {
        return Observable.fromCallable(() -> {
            File baseF = new File(basePath);
            if (baseF.isDirectory()) {
                File[] files = baseF.listFiles();
                for (File f : files) {
                    if (f.getName().endsWith(fileName)) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /**
     * Get content IDs from the folder names in the file system.
     *
     * @return List of contentIDs
     */
    public static Observable<List<String>> getContentIDsFromFile() {
        // Emits one list and then completes. Each storage root is scanned in its own try, so a
        // failure in one root still lets the other contribute names.
        return Observable.create(subscriber -> {

            try {
                // A set, so an ID present under both roots is reported once.
                HashSet<String> fileList = new HashSet<>();
                /**
                 * Scan all files in the content path
                 */
                try {
                    String contentful = StorageUtils.getContentPath(App.Companion.instance());
                    if (contentful != null) {
                        File content = new File(contentful);
                        if (content.exists()) {
                            // list() returns the names of files as well as folders, and all of
                            // them are added.
                            Collections.addAll(fileList, content.list());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                /**
                 * Scan all files in the currently selected storage
                 */
                try {
                    File contentless = Storage.getContents(Setting.isSDCard());
                    if (contentless != null && contentless.exists()) {
                        Collections.addAll(fileList, contentless.list());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                /**
                 * Remove special folders from list
                 */
                fileList.remove("images");
                fileList.remove("LyricSnap!");

                // The order of IDs is whatever the HashSet yields, so callers must not rely on it.
                subscriber.onNext(new ArrayList<>(fileList));
            } catch (Exception error) {
                error.printStackTrace();
                subscriber.onError(error);
            } finally {
                subscriber.onCompleted();
            }
        });
    }

}
