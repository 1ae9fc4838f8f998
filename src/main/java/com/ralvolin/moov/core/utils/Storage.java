/*
 * Finds where downloaded content is stored, on the primary external storage or on an SD card, and
 * reports free space and the cache size. A static initializer picks one StorageImpl by SDK level:
 * Lollipop and later use the platform's removable flag for each app directory; KitKat guesses the
 * SD card from path names; older versions parse /proc/mounts once, on construction. The public
 * static methods delegate to that single instance. Cache helpers walk and delete the internal
 * cache and every external cache directory, and convertUnit formats byte counts for display.
 */
package com.ralvolin.moov.core.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.ralvolin.moov.App;
import com.ralvolin.moov.utils.L;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

import org.apache.commons.io.FileUtils;

/**
 * Locates content storage and manages cache folders.
 */

public final class Storage {
    private static final String TAG = "Storage";

    /**
     * Name of the contents subfolder, used under the app's external files directories or under the
     * V14 root's files folder.
     */
    private static final String FOLDER_CONTENTS = "contents";

    /**
     * sdCard selects the removable volume when true and the primary volume when false;
     * getFreeSpace returns (available, total) in bytes.
     */
    interface StorageImpl {
        boolean isSupportSDCard();

        @Nullable
        File getContents(boolean sdCard);

        @NonNull
        Pair<Long, Long> getFreeSpace(boolean sdCard);
    }

    /**
     * Builds its volume list once, in the constructor, from the primary external storage plus
     * vold-mounted entries in /proc/mounts.
     */
    private static final class CompatV14 implements StorageImpl {
        /**
         * number counts removable volumes from 1 in discovery order; a non-removable primary
         * volume gets -1.
         */
        class StorageInfo {
            public final String path;
            public final boolean readonly;
            public final boolean removable;
            public final int number;

            StorageInfo(String path, boolean readonly, boolean removable, int number) {
                this.path = path;
                this.readonly = readonly;
                this.removable = removable;
                this.number = number;
            }
        }

        private List<StorageInfo> mounts;
        /**
         * Folder appended under each mount path; every path this class returns lives under it.
         */
        private static final String ROOT_FOLDER_NAME = "MoovOnAndroid";

        CompatV14() {
            mounts = init();
        }

        @Override
        public boolean isSupportSDCard() {
            // The primary volume plus at least one mount found in /proc/mounts means an SD card is
            // present.
            return mounts != null && mounts.size() > 1;
        }

        @Override
        public File getContents(boolean sdCard) {
            // getRoot already ends in a separator, so a mount at /mnt/sdcard gives
            // /mnt/sdcard/MoovOnAndroid/files/contents.
            return new File(getRoot(sdCard) + "files" + File.separator + FOLDER_CONTENTS);
        }

        @Override
        @NonNull
        public Pair<Long, Long> getFreeSpace(boolean sdCard) {
            String path = getRoot(sdCard);
            final StatFs stat;
            // StatFs rejects a path it cannot stat with IllegalArgumentException, which is
            // reported as (0, 0).
            try {
                stat = new StatFs(path);
            } catch (IllegalArgumentException e) {
                return new Pair<Long, Long>(0L, 0L);
            }
            // Operands are widened to long before multiplying, so 4096-byte blocks times 1,000,000
            // available blocks gives 4,096,000,000 without int overflow.
            long blockSize = stat.getBlockSize();
            long availableBlocks = stat.getAvailableBlocks();
            long totalBlocks = stat.getBlockCount();

            return new Pair<Long, Long>(blockSize * availableBlocks, blockSize * totalBlocks);
        }

        /**
         * Returns the primary volume first, when mounted read-write or read-only, then each new
         * vold-backed mount that is not a secure, asec, obb, device-mapper or tmpfs mount.
         */
        private List<StorageInfo> init() {
            List<StorageInfo> list = new ArrayList<>();

            String defaultPath = Environment.getExternalStorageDirectory().getPath();
            boolean defaultRemovable = Environment.isExternalStorageRemovable();
            String defaultState = Environment.getExternalStorageState();

            boolean defaultAvailable =
                    defaultState.equals(Environment.MEDIA_MOUNTED) || defaultState.equals(Environment.MEDIA_MOUNTED_READ_ONLY);
            boolean defaultReadonly = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY);

            // 이미 추가된 마운트 경로를 추적하기 위한 집합 생성

            HashSet<String> paths = new HashSet<String>();

            // Numbering counter: a non-removable primary leaves it at 1, so the first SD mount
            // gets 1 and the next gets 2.
            int cur = 1;
            if (defaultAvailable) {
                paths.add(defaultPath);
                // Index 0 keeps the primary volume ahead of anything parsed from /proc/mounts.
                list.add(0, new StorageInfo(defaultPath, defaultReadonly, defaultRemovable, defaultRemovable ? cur++ : -1));
            }

            // parse mount points from /proc/mounts
            BufferedReader bufReader = null;
            try {
                bufReader = new BufferedReader(new FileReader("/proc/mounts"));
                String line;
                while ((line = bufReader.readLine()) != null) {
                    // Only lines mentioning vfat or /mnt are tokenized at all; the vold check
                    // further down makes the real selection.
                    if (line.contains("vfat") || line.contains("/mnt")) {
                        // A /proc/mounts line is "device mountpoint fstype options ...": the first
                        // token is skipped, the third (fstype) is skipped, and the fourth holds
                        // the comma-separated options.
                        StringTokenizer tokens = new StringTokenizer(line, " ");
                        //device nm
                        tokens.nextToken();
                        //mount_pt
                        String mount_pt = tokens.nextToken();
                        android.util.Log.e(TAG, "mount_pt" + mount_pt);
                        // Skips the primary path and any mount point already added, so duplicate
                        // lines produce one entry.
                        if (paths.contains(mount_pt)) {
                            continue;
                        }
                        tokens.nextToken();
                        String properties = tokens.nextToken();

                        boolean readonly = Arrays.asList(properties.split(",")).contains("ro");
                        // Every entry taken from /proc/mounts is marked removable, which is what
                        // getRoot(true) looks for.
                        boolean removable = true;
                        //sdcard
                        if (line.contains("/dev/block/vold")) {
                            if (!line.contains("/mnt/secure") && !line.contains("/mnt/asec") &&
                                    !line.contains("/mnt/obb") && !line.contains("/dev/mapper") &&
                                    !line.contains("tmpfs")) {
                                paths.add(mount_pt);

                                list.add(new StorageInfo(mount_pt, readonly, removable, cur++));
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                // Any exception, including a line with too few tokens, stops the scan; entries
                // collected before it are still returned.
                ex.printStackTrace();
            } finally {
                if (bufReader != null) {
                    try {
                        bufReader.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return list;
        }

        /**
         * Returns the first volume whose removable flag matches sdCard, as path/MoovOnAndroid/;
         * with no match it falls back to the relative path sdcard/MoovOnAndroid/.
         */
        private String getRoot(boolean sdCard) {
            try {
                if (mounts != null) {
                    for (StorageInfo info : mounts) {
                        if (sdCard) {
                            if (info.removable) {
                                return info.path + File.separator + ROOT_FOLDER_NAME + File.separator;
                            }
                        } else {
                            if (!info.removable) {
                                return info.path + File.separator + ROOT_FOLDER_NAME + File.separator;
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return "sdcard" + File.separator + ROOT_FOLDER_NAME + File.separator;
        }
    }

    /**
     * Used on KitKat only. It picks the SD card by looking for "sdcard" or "ext" in the
     * lower-cased path of a directory other than the primary one.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static class CompatV19 implements StorageImpl {
        /**
         * True when some external cache directory other than the primary one has "sdcard" or "ext"
         * in its lower-cased path, e.g. /storage/extSdCard/....
         */
        @Override
        public boolean isSupportSDCard() {
            try {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    File[] dirs = App.Companion.instance().getApplicationContext().getExternalCacheDirs();
                    File primary = App.Companion.instance().getApplicationContext().getExternalCacheDir();
                    for (File dir : dirs) {
                        String name = dir.toString().toLowerCase();
                        if (dir.equals(primary) || (!name.contains("sdcard") && !name.contains("ext"))) continue;

                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        /**
         * Primary storage is the app's external files directory named contents; for the SD card it
         * takes the first secondary directory passing the same name test. Returns null when none
         * matches or an exception occurs.
         */
        @Nullable
        @Override
        public File getContents(boolean sdCard) {
            try {
                if (!sdCard) {
                    return App.Companion.instance().getApplicationContext().getExternalFilesDir(FOLDER_CONTENTS);
                } else {
                    File[] dirs = App.Companion.instance().getApplicationContext().getExternalFilesDirs(FOLDER_CONTENTS);
                    File primary = App.Companion.instance().getApplicationContext().getExternalFilesDir(FOLDER_CONTENTS);
                    for (File dir : dirs) {
                        String name = dir.toString().toLowerCase();
                        if (dir.equals(primary) || (!name.contains("sdcard") && !name.contains("ext"))) continue;

                        return dir;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        @NonNull
        public Pair<Long, Long> getFreeSpace(boolean sdCard) {
            // File.getFreeSpace and getTotalSpace already return bytes despite the variable names;
            // a missing contents directory gives (0, 0).
            final File root = getContents(sdCard);
            final long availableBlocks = (root == null) ? 0 : root.getFreeSpace();
            final long totalBlocks = (root != null) ? root.getTotalSpace() : 0;
            return new Pair<Long, Long>(availableBlocks, totalBlocks);
        }
    }

    /**
     * Same contract as CompatV19, but it asks Environment whether each directory is removable
     * instead of matching path names; getFreeSpace is inherited and therefore measures this
     * class's getContents.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static final class CompatV21 extends CompatV19 {
        @Override
        public boolean isSupportSDCard() {
            try {
                if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                    File[] dirs = App.Companion.instance().getApplicationContext().getExternalCacheDirs();
                    for (File dir : dirs) {
                        // The first removable directory counts as the SD card, whether or not it
                        // is the primary one.
                        if (!Environment.isExternalStorageRemovable(dir)) continue;

                        return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        }

        @Nullable
        @Override
        public File getContents(boolean sdCard) {
            try {
                if (!sdCard) {
                    return App.Companion.instance().getApplicationContext().getExternalFilesDir(FOLDER_CONTENTS);
                } else {
                    File[] dirs = App.Companion.instance().getApplicationContext().getExternalFilesDirs(FOLDER_CONTENTS);
                    for (File dir : dirs) {
                        if (!Environment.isExternalStorageRemovable(dir)) continue;

                        return dir;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    }

    /**
     * Chosen once when the class loads; every public storage query goes through this instance.
     */
    private static StorageImpl mImpl;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mImpl = new CompatV21();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mImpl = new CompatV19();
        } else {
            mImpl = new CompatV14();
        }
    }

    public static boolean isSupportSDCard() {
        return mImpl.isSupportSDCard();
    }

    /**
     * Sums the sizes of all files under the directory.
     */
    private static Long getFolderSize(File dir) {
        // Recurses into subdirectories and adds the length of each regular file; a null or
        // non-directory argument gives 0.
        long size = 0;

        if (dir != null && dir.isDirectory()) {
            for (File file : dir.listFiles()) {
                if (file != null) {
                    if (file.isFile()) {              //파일은 사이즈 추가
                        size += file.length();
                    } else {
                        //Directory  하위의 총 디렉토리를 총사이즈에 추가
                        size += getFolderSize(file);
                    }
                }
            }
        }
        return size;
    }

    /**
     * Returns the contents directory on internal storage or the SD card, or null if it cannot be found.
     */
    @Nullable
    public static File getContents(boolean sdCard) {
        // May be null on KitKat and later when the requested volume is absent.
        return mImpl.getContents(sdCard);
    }

    @NonNull
    public static File getContent(@NonNull String contentId, boolean sdCard) {
        // If the contents directory is null, java.io.File treats the child alone as a relative
        // path named contentId.
        return new File(mImpl.getContents(sdCard), contentId);
    }

    /**
     * Returns a pair of available space and total space, in bytes, of the contents storage.
     */
    @NonNull
    public static Pair<Long, Long> getFreeSpace(boolean sdCard) {
        return mImpl.getFreeSpace(sdCard);
    }


    /**
     * Returns the total size of the internal and external cache folders.
     */
    public static long getCachedFileSize(@NonNull Context context) {
        // Adds the internal cache to every external cache directory on KitKat and later, or to the
        // single external cache directory before it; null directories add 0.
        long result = 0;

        result += getFolderSize(context.getCacheDir());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            File[] exte = App.Companion.instance().getApplicationContext().getExternalCacheDirs();
            for (File f : exte) {
                result += getFolderSize(f);
            }
        } else {
            result += getFolderSize(App.Companion.instance().getApplicationContext().getExternalCacheDir());
        }
        Log.d(TAG, "getCachedFileSize: " + result);

        return result;
    }

    /**
     * Deletes the internal and external cache folders.
     */
    public static void clearCache(@NonNull Context context) {
        // Sets a context class loader when the thread has none, since Commons IO is used below,
        // and puts the previous value back in finally.
        ClassLoader oldClassLoader = null;
        try {

            oldClassLoader = Thread.currentThread().getContextClassLoader();
            if (oldClassLoader == null) {
                Thread.currentThread().setContextClassLoader(context.getClass().getClassLoader());
            }



            // Each directory is deleted in its own try, so one failure does not keep the others
            // from being cleared.
            try {
                File cacheDir = context.getCacheDir();
                // FileUtils.deleteDirectory removes the directory itself along with everything in
                // it.
                FileUtils.deleteDirectory(cacheDir);
            } catch (Exception e) {
                e.printStackTrace();
                L.d(TAG, "FileUtils.deleteDirectory(dir1) 1: " + e);
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                try {
                    File[] externalCacheDirs = context.getExternalCacheDirs();
                    // getExternalCacheDirs lists one directory per external volume, so caches on
                    // the SD card are cleared too.
                    for (File externalCacheDir : externalCacheDirs) {
                        try {
                            FileUtils.deleteDirectory(externalCacheDir);
                        } catch (Exception e) {
                            e.printStackTrace();
                            L.d(TAG, "FileUtils.deleteDirectory(files) 2: " + e);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                try {
                    File externalCacheDir = context.getExternalCacheDir();
                    // On older versions the external cache may be absent, so a null directory is
                    // skipped.
                    if (externalCacheDir != null) {
                        FileUtils.deleteDirectory(externalCacheDir);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    L.d(TAG, "FileUtils.deleteDirectory(file) 3: " + e);
                }
            }
        } catch (ExceptionInInitializerError e) {
            e.printStackTrace();
        } finally {
            // Runs even after an error and restores exactly the earlier loader, null included.
            Thread.currentThread().setContextClassLoader(oldClassLoader);
        }
    }

    /**
     * Sizes below 1024 print as bytes, e.g. 512 gives "512 B". Otherwise exp is the whole power of
     * 1024: for 1536, log(1536)/log(1024) is about 1.06, so exp is 1, the unit is K, and 1536/1024
     * prints as "1.5 KB" with the default locale's decimal mark.
     */
    public static String convertUnit(long size) {
        if (size < 1024) return size + " B";

        // 1024 단위 지수로 K, M, G ... 단위를 선택
        int exp = (int) (Math.log(size) / Math.log(1024));
        // exp - 1 indexes KMGTPE: exp 1 is K and 6 is E, which covers every positive long.
        String unit = "" + "KMGTPE".charAt(exp - 1);
        return String.format(Locale.getDefault(), "%.1f %sB", size / Math.pow(1024, exp), unit);
    }
}
