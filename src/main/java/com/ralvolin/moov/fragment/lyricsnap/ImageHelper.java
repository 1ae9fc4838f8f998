/*
 * Static image helpers for the lyric snap screens. They resolve a content Uri to a file path,
 * decode a file at full size or downsampled, read and reset the EXIF orientation, rotate a bitmap,
 * and save a bitmap as a JPEG in the app's image directory. getOrientationFromExif returns -1 when
 * the orientation is unknown, and rotateBitmap treats -1 as no rotation, so the two can be
 * chained. saveBitmap limits the saved size and then resets the orientation tag to normal, so
 * viewers show the saved pixels without rotating them. Failures are printed and become null, -1 or
 * no effect instead of being thrown.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.ralvolin.moov.App;
import com.ralvolin.moov.utils.old.StorageUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageHelper {

    /**
     * Queries the content resolver for the Uri and reads the _data column of the first row. It
     * returns null if the query gives no cursor or any step throws, and the finally block closes
     * any cursor it opened.
     */
    public static String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = null;
        try {
            cursor = App.Companion.instance().getApplicationContext().getContentResolver()
                    .query(contentUri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                return cursor.getString(cursor.getColumnIndex("_data"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }

        return null;
    }

    public static Bitmap getBitmap(String imagePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // ARGB_8888 keeps full colour and alpha, at four bytes per pixel.
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    public static Bitmap getSampleBitmap(String imagePath, int sampleSize) {
        // A null or empty path returns null before the file is touched.
        if (imagePath == null || imagePath.isEmpty()) {
            return null;
        }

        int inSampleSize = 1;

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills options with the image dimensions only and decodes no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int width = options.outWidth;
        int height = options.outHeight;
        // Halves both sides while each half stays at least sampleSize, doubling the sample factor
        // each time. For a 4000x3000 image with sampleSize 700, the sides go to 2000x1500 and then
        // 1000x750. The loop stops because 500 < 700, and the image decodes with inSampleSize 4.
        while (true) {
            if (width / 2 < sampleSize || height / 2 < sampleSize) {
                break;
            }
            width /= 2;
            height /= 2;
            inSampleSize *= 2;
        }
        // New options clear inJustDecodeBounds so this pass decodes pixels. RGB_565 uses half the
        // memory of ARGB_8888 and has no alpha.
        options = new BitmapFactory.Options();
        options.inSampleSize = inSampleSize;
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        return BitmapFactory.decodeFile(imagePath, options);
    }

    public static Bitmap rotateBitmap(Bitmap bitmap, float angle) {
        // -1 is the unknown-orientation value from getOrientationFromExif; in that case the same
        // bitmap object is returned unchanged.
        if (angle == -1) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        /*Bitmap.createBitmap(Bitmap source、int x、int y、int width、int height、Matrix m、boolean filter)
          x,y表示起点坐标 width高height表示从新生成的图片的宽高 filter表示定义过滤操作是否与新位图关联*/
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Maps the EXIF orientation tag to degrees: 90, 180 or 270, and 0 for normal or a missing tag.
     * Any other tag value, or a file that cannot be read, leaves -1.
     */
    public static int getOrientationFromExif(String imagePath) {
        int orientation = -1;
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            int orientationTag = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientationTag) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    orientation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    orientation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    orientation = 270;
                    break;
                // Falling into default is harmless here because default does nothing.
                case ExifInterface.ORIENTATION_NORMAL:
                    orientation = 0;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return orientation;
    }

    /**
     * Sets the orientation tag to normal and writes it back into the file; errors are only
     * printed.
     */
    public static void writeOrientationToExif(String imagePath) {
        try {
            ExifInterface exif = new ExifInterface(imagePath);
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, String.valueOf(ExifInterface.ORIENTATION_NORMAL));
            exif.saveAttributes();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static String saveBitmap(Bitmap bitmap, String fileName) {
        String saveDir = StorageUtils.getImageDir();
        File saveFolder = new File(saveDir);
        saveFolder.mkdirs();

        // Halves both sides until neither is above 2048. For example, 5000x3000 becomes 2500x1500
        // and then 1250x750.
        int maxSize = 2048;
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        while (height > maxSize || width > maxSize) {
            height /= 2;
            width /= 2;
        }

        // Rescales only when a halving took place. The scale factors map the original size to the
        // halved one, and createBitmap returns a new bitmap, leaving the caller's bitmap as it
        // was.
        if (height != bitmap.getHeight() || width != bitmap.getWidth()) {
            Matrix matrix = new Matrix();
            matrix.postScale(
                    (float) width / (float) bitmap.getWidth(),
                    (float) height / (float) bitmap.getHeight());
            bitmap = Bitmap.createBitmap(
                    bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }

        FileOutputStream fos = null;
        try {
            File file = new File(saveFolder, fileName);
            fos = new FileOutputStream(file);
            // 100 is the highest JPEG quality. FileOutputStream overwrites any existing file with
            // the same name.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // 寫入 Orientation : default
        writeOrientationToExif(saveDir + File.separatorChar + fileName);
        // The path is returned whether or not the write succeeded.
        return saveDir + File.separatorChar + fileName;

    }

}
