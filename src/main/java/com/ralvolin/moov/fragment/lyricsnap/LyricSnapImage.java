/*
 * Saves a finished lyric-snap bitmap as a PNG in the lyric-snap storage folder and records it in
 * two places: the device MediaStore image table and a LYRICS_ART table reached through a content
 * provider. The LYRICS_ART row carries the song's reference id, title, artist and album. Callers
 * set the bitmap and song info through the chained setters, then call save(), which checks its
 * inputs, writes the file, inserts the row and then starts a media scan of the new file. The scan
 * runs through an inner MediaScannerConnection client that connects, scans one path and
 * disconnects once that path is reported done.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.utils.old.StorageUtils;

import java.io.File;
import java.io.OutputStream;

public class LyricSnapImage {

    private Context ctx;
    private Bitmap bitmap;

    private String refId;
    private String path;
    private String productTitle;
    private String artistName;
    private String albumName;

    public LyricSnapImage(Context ctx) {
        this.ctx = ctx;
        // The target folder is fixed here at construction, and save() rejects it if it contains
        // "http".
        this.path = StorageUtils.getLyricsnapDir();
    }

    /**
     * Returns the saved file path, or null when writing or the provider insert failed; those
     * exceptions are only printed.
     */
    public String save() {
        if (bitmap == null) {
            throw new IllegalArgumentException("bitmap == null");
        }

        if (path.contains("http")) {
            throw new IllegalArgumentException("invalid path");
        }

        // The millisecond timestamp keeps names distinct between saves, so the private save() only
        // deletes an existing file when two saves land in the same millisecond.
        String filename = "LyricSnap-" + System.currentTimeMillis() + ".png";

        try {
            String imagePath = save(path, filename);
            ContentValues values = new ContentValues();
            values.put("refId", refId);
            values.put("productTitle", productTitle);
            values.put("artistName", artistName);
            values.put("albumName", albumName);
            values.put("img", imagePath);
            Uri uri = Uri.parse("content://com.obmemex.moovnext.database.provider/LYRICS_ART");
            ctx.getContentResolver().insert(uri, values);

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        // Reached only after the file and both rows were written without an exception; the scan
        // lets media apps see the new image.
        new ImageScanner(path + File.separator + filename);

        return path + File.separator + filename;

    }

    private String save(String path, String filename) throws Exception {

        File file = new File(path);
        // Any exception from the steps below propagates to the public save(), which prints it and
        // returns null.
        file.mkdirs();

        File image = new File(file, filename);

        if (image.exists()) image.delete();

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "LyricSnap");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.MediaColumns.DATA, image.getAbsolutePath());
        Uri uri = ctx.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        OutputStream outStream = ctx.getContentResolver().openOutputStream(uri);
        // PNG is lossless, so the quality argument 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
        outStream.close();
        Log.e("TAG", "SAVE " + uri.toString() + " -> " + image.getAbsolutePath());

        return image.getAbsolutePath();
    }

    public String getPath() {
        return path;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public LyricSnapImage setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public LyricSnapImage setInfo(String refId, String productTitle, String artistName, String albumName) {
        this.refId = refId;
        this.productTitle = productTitle;
        this.artistName = artistName;
        this.albumName = albumName;
        return this;
    }

    public LyricSnapImage setInfo(Content content) {
        this.refId = content.getRefValue();
        this.productTitle = content.getTitle();
        this.artistName = content.getArtistName();
        this.albumName = content.getAlbumTitle();
        return this;
    }

    private class ImageScanner implements MediaScannerConnection.MediaScannerConnectionClient {

        private String mPath;
        private MediaScannerConnection mediaScannerConnection;

        public ImageScanner(String mPath) {
            this.mediaScannerConnection = new MediaScannerConnection(ctx, this);
            this.mediaScannerConnection.connect();
            this.mPath = mPath;
        }

        @Override
        public void onMediaScannerConnected() {
            mediaScannerConnection.scanFile(mPath, null);
        }

        @Override
        public void onScanCompleted(String path, Uri uri) {
            // The connection is closed only when the file this scanner asked for is reported; a
            // callback for any other path leaves it open.
            if (path.equals(mPath)) {
                mediaScannerConnection.disconnect();
            }
        }
    }
}
