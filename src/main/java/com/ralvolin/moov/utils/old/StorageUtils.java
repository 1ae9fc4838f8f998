/*
 * Works out where the app reads and writes its files on Android storage, and formats a volume's
 * size for display. getStorageList builds, once, a cached list of volumes: the default external
 * storage if mounted, then removable vold mounts read from /proc/mounts. The path getters take the
 * first non-removable volume from that list, or the first removable app-specific files directory
 * when the SD card setting is on, and fall back to a fixed sdcard path. On Android Q and later
 * most getters return relative directory names under standard public folders instead.
 */
package com.ralvolin.moov.utils.old;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.fragment.setting.Setting;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.StringTokenizer;

@SuppressLint({"NewApi", "DefaultLocale"})
public class StorageUtils {
    private static final String TAG = "STORAGE UTILS";

    private static final boolean DEBUG = false;


    private static final String CONTENT_FOLDER_NAME          = "contents";
    public static final  String DEFAULT_FOLDER_NAME          = "MoovOnAndroid";
    private static final String IMAGE_FOLDER_NAME            = "images";
    private static final String LYRICS_FOLDER_NAME           = "LyricSnap!";
    private static final String TEMP_CONTENT_FOLDER_NAME     = "contents_temp";


    // Returns the localized detail template; getStorage replaces its literal %1$s with total size
    // and %2$s with free size.
    public static String getStorageDetail(){
        return getString(R.string.setting_storage_detail);
    }

    // Rounds to two decimals by scaling by 100: 3.14159 becomes 314.159, rounds to 314, then
    // divides back to 3.14.
    private static double round(double value) {
        double scale = Math.pow(10, 2);
        return Math.round(value * scale) / scale;
    }


    // Filled while the class initializes, because getStorageList still sees this field as null;
    // later calls return this same list and never rescan.
    private static List<StorageInfo> storageList = StorageUtils.getStorageList();

    // One storage volume; number counts removable volumes from 1 in discovery order and is -1 for
    // a non-removable default volume.
    public static class StorageInfo {
        public final String path;
        public final boolean readonly;
        public final boolean removable;
        public final int number;

        public StorageInfo(String path, boolean readonly, boolean removable, int number) {
            this.path = path;
            this.readonly = readonly;
            this.removable = removable;
            this.number = number;
        }

        /**
         * Reports total and free space of path in GiB. Example: block size 4096 and 2,621,440
         * blocks give 10737418240 bytes, which divided by 1024^3 is 10.0, shown as "10.0 G".
         */
        public String getStorage(){
            try {
                StatFs stat = new StatFs(path);
                long blockSize = stat.getBlockSize();
                double totalBlocks = stat.getBlockCount();
                double availableBlocks = stat.getAvailableBlocks();

                String storageSize = roundToTwoDecimals((blockSize * totalBlocks) / (1024 * 1024 * 1024)) + " G";
                String usableSize = roundToTwoDecimals((blockSize * availableBlocks) / (1024 * 1024 * 1024)) + " G";

                return getStorageDetail().replace("%1$s", storageSize).replace("%2$s", usableSize);
            } catch (Exception e) {

                // When StatFs fails for path, the first app-specific external files directory on
                // removable storage is reported instead; an empty string is returned if none is
                // found or this lookup also throws.
                try {
                    @SuppressLint("QueryPermissionsNeeded") File[] fileArray = App.Companion.instance().getExternalFilesDirs(null);
                    for(File file: fileArray) {
                        if(Environment.isExternalStorageRemovable(file)){
                            double storageSize = file.getTotalSpace() / Math.pow(1024.0, 3.0);
                            double available = file.getUsableSpace() / Math.pow(1024.0, 3.0);

                            return getStorageDetail().replace("%1$s", roundToTwoDecimals(storageSize) + " G").replace("%2$s", roundToTwoDecimals(available) + " G");
                        }
                    }
                }catch (Exception e1){
                    e1.printStackTrace();
                }

                return "";
            }
        }
    }

    public static double roundToTwoDecimals(double value) {
        return round(value);
    }



    private static String getString(int resId){
        return App.Companion.instance().getString(resId);
    }

    // Equals 1073741824, which still fits in an int, so the product does not overflow before
    // widening to long.
    private static final long GB = 1024 * 1024 * 1024;


    /**
     * Lists the default external storage and the removable volumes found in /proc/mounts.
     */
    public static List<StorageInfo> getStorageList() {
        // The list is built only on the first call; after that the cached list is returned even if
        // volumes change.
        if (storageList == null) {
            List<StorageInfo> list = new ArrayList<>();

            String def_path = Environment.getExternalStorageDirectory().getPath();
            boolean def_path_removable = Environment.isExternalStorageRemovable();
            String state = Environment.getExternalStorageState();
            boolean def_path_available = state.equals(Environment.MEDIA_MOUNTED) || state.equals(Environment.MEDIA_MOUNTED_READ_ONLY);
            boolean def_path_readonly = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED_READ_ONLY);

            HashSet<String> paths = new HashSet<>();
            int cur_removable_number = 1;

            if (def_path_available) {
                paths.add(def_path);
                // Index 0 keeps the default volume first; it takes removable number 1 only when it
                // is removable, otherwise -1.
                list.add(0, new StorageInfo(def_path, def_path_readonly, def_path_removable, def_path_removable ? cur_removable_number++ : -1));
            }

            BufferedReader buf_reader = null;
            try {
                buf_reader = new BufferedReader(new FileReader("/proc/mounts"));
                String line;
                while ((line = buf_reader.readLine()) != null) {
                    // Only lines mentioning vfat or /mnt are parsed; each reads device, mount
                    // point, file system type and comma-separated options, and mount points
                    // already listed are skipped.
                    if (line.contains("vfat") || line.contains("/mnt")) {
                        StringTokenizer tokens = new StringTokenizer(line, " ");
                        String unused = tokens.nextToken(); //device
                        String mount_point = tokens.nextToken(); //mount point
                        if (paths.contains(mount_point)) {
                            continue;
                        }
                        unused = tokens.nextToken(); //file system
                        List<String> flags = Arrays.asList(tokens.nextToken().split(",")); //flags
                        // The options must contain exactly ro: "ro,nosuid" gives true, while "rw"
                        // gives false.
                        boolean readonly = flags.contains("ro");

                        // Only vold block devices become entries, leaving out secure, asec, obb,
                        // device-mapper and tmpfs mounts; each one is marked removable and
                        // numbered in file order.
                        if (line.contains("/dev/block/vold")) {
                            if (!line.contains("/mnt/secure") && !line.contains("/mnt/asec") && !line.contains("/mnt/obb") && !line.contains("/dev/mapper") && !line.contains("tmpfs")) {
                                paths.add(mount_point);
                                list.add(new StorageInfo(mount_point, readonly, true, cur_removable_number++));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                // A read failure keeps the volumes collected so far, and that partial list is
                // still cached.
                e.printStackTrace();
            } finally {
                if(buf_reader != null) {
                    try {
                        buf_reader.close();
                    } catch (IOException ex) {
                    }
                }
            }
            storageList = list;
        }
        return storageList;
    }

    public static String getContentPath(Context context){
        // From Q on, the app-specific external contents folder is used; earlier versions put it
        // under getStoragePath, which already ends with a separator.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return context.getExternalFilesDir(CONTENT_FOLDER_NAME).getPath()+File.separator;
        } else {
            return getStoragePath()+CONTENT_FOLDER_NAME+File.separator;
        }

    }

    public static String getDefaultIGImagePath(){
        // Returns a relative path under the public Pictures directory name, such as
        // Pictures/MoovOnAndroid/, not an absolute path.
        return Environment.DIRECTORY_PICTURES+File.separator+DEFAULT_FOLDER_NAME+File.separator;
    }


    public static String getDefaultSaveIGViedoPath(){

        try {
            List<StorageInfo> storageInfos = getStorageList();
            // From Q on, only the relative Movies directory name is returned, with no app folder;
            // earlier versions use the first non-removable volume's MoovOnAndroid folder.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return Environment.DIRECTORY_MOVIES+File.separator;
            } else {
                for (StorageInfo info : storageInfos) {
                    if (!info.removable) {
                        return info.path+File.separator+DEFAULT_FOLDER_NAME+File.separator;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // Reached when no non-removable volume exists or a lookup throws.
        return "sdcard"+File.separator+DEFAULT_FOLDER_NAME+File.separator;
    }

    public static String getDefaultStoragePath(){

        try {
            List<StorageInfo> array = getStorageList();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return Environment.DIRECTORY_DCIM+File.separator+DEFAULT_FOLDER_NAME+File.separator;
            } else {
                for (StorageInfo info : array) {
                    if (!info.removable) {
                        return info.path+File.separator+DEFAULT_FOLDER_NAME+File.separator;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return "sdcard"+File.separator+DEFAULT_FOLDER_NAME+File.separator;
    }

    public static String getStoragePath() {

        try {
            // When the SD card setting is on, the result is a removable app files directory
            // without the MoovOnAndroid folder; when neither branch finds a volume, the fixed
            // sdcard path is used.
            if (Setting.isSDCard()) {
                @SuppressLint("QueryPermissionsNeeded") File[] fileArray = App.Companion.instance().getExternalFilesDirs(null);
                for(File file: fileArray) {
                    if(Environment.isExternalStorageRemovable(file)){
                        return file.toString()+File.separator;
                    }
                }
            } else {
                List<StorageInfo> array = getStorageList();
                for (StorageInfo info : array) {
                    if (!info.removable) {
                        return info.path+File.separator+DEFAULT_FOLDER_NAME+File.separator;
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return "sdcard"+File.separator+DEFAULT_FOLDER_NAME+File.separator;
    }

    // These getters append a folder name with no trailing separator to paths that already end with
    // one.
    public static String getImageDir(){
        return getDefaultStoragePath()+IMAGE_FOLDER_NAME;
    }
    public static String getContentDir(){
        return getStoragePath()+CONTENT_FOLDER_NAME;
    }
    public static String getTempContentDir(){
        return getDefaultStoragePath()+TEMP_CONTENT_FOLDER_NAME;
    }

    public static String getLyricsnapDir(){
        // From Q on, the lyrics folder is relative to Pictures instead of the default storage
        // path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Environment.DIRECTORY_PICTURES+File.separator+LYRICS_FOLDER_NAME;
        }
        return getDefaultStoragePath()+LYRICS_FOLDER_NAME;
    }

    public static String getContentPath(String hash, Context context){
        // Appends the hash and a trailing slash to the contents path, for example
        // .../contents/abc/.
        return getContentPath(context)+hash+"/";
    }

}
