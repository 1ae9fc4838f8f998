/*
 * Derives a background, title and subtitle color set from an image and delivers it to a weakly
 * held Callback, storing results in Reservoir keyed by image path. extract needs a callback and a
 * non-empty path, then asks Reservoir asynchronously: a hit is reported with cache true, a miss
 * sends the image through Picasso, fetched first and then loaded into this object as a Target.
 * onBitmapLoaded runs Palette generation asynchronously, builds a PaletteColor, reports it with
 * cache false and stores it. setCallback must come before extract; release drops the callback so
 * later results go nowhere.
 */
package com.ralvolin.moov.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;
import android.util.Log;

import com.anupcowkur.reservoir.Reservoir;
import com.anupcowkur.reservoir.ReservoirGetCallback;
import com.anupcowkur.reservoir.ReservoirPutCallback;
import com.ralvolin.moov.common.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.lang.ref.WeakReference;

public class PaletteExtractor implements Target {

    /**
     * Built from a Palette's dark-muted swatch. Without that swatch the background is the 0x555555
     * default passed through shift, giving opaque (105, 105, 105) because each channel of 85 is
     * under 100, with white title and light grey subtitle.
     */
    public static class PaletteColor {

        private int mDarkMutedColor;
        private int mTitleColor;
        private int mSubTitleColor;

        public PaletteColor(Context context, Palette palette) {

            Palette.Swatch swatch = palette.getDarkMutedSwatch();
            if (swatch == null) {
                mDarkMutedColor = GradientBackground.shift(palette.getDarkMutedColor(0x555555));
                mTitleColor = ContextCompat.getColor(context, R.color.White);
                mSubTitleColor = ContextCompat.getColor(context, R.color.LightGrey);
            } else {
                mDarkMutedColor = GradientBackground.shift(swatch.getRgb());
                mTitleColor = ContextCompat.getColor(context, isColorDark(swatch.getBodyTextColor()) ? R.color.DarkGrey : R.color.White);
                // The subtitle is the title color with its alpha replaced by 0x80, about half
                // opacity; & binds before |, so 0xFF333333 becomes 0x80333333.
                mSubTitleColor = mTitleColor & 0xffffff | 0x80000000;
            }
        }

        public int getDarkMutedColor() {
            return mDarkMutedColor;
        }

        public int getTitleColor() {
            return mTitleColor;
        }

        public int getSubTitleColor() {
            return mSubTitleColor;
        }

        /**
         * Inverts the weighted luma 0.299R + 0.587G + 0.114B scaled to 0..1; 0.5 or more counts as
         * dark. For (200, 200, 200) darkness is 1 - 200/255, about 0.22, so it is light.
         */
        private boolean isColorDark(int color){
            double darkness = 1-(0.299* Color.red(color) + 0.587*Color.green(color) + 0.114*Color.blue(color))/255;
            if(darkness<0.5){
                return false; // It's a light color
            }else{
                return true; // It's a dark color
            }
        }
    }

    private final Context mContext;
    private final Picasso mPicasso;
    /**
     * Held weakly so a pending extraction doesn't keep the receiver alive; null until setCallback
     * and again after release.
     */
    private WeakReference<Callback> mCallback;
    private String mImagePath;
    private String mBitmapPath;

    /**
     * Callback function
     */
    public interface Callback {

        public void onPaletteLoaded(PaletteColor paletteColor, boolean cache);

        public void onPaletteFailed();
    }


    private static final String TAG = "PaletteExtractor";
    private static final boolean DEBUG = false;

    public PaletteExtractor(Context context, Picasso picasso) {
        mContext = context;
        mPicasso = picasso;
    }

    public void setCallback(Callback callback) {
        mCallback = new WeakReference<Callback>(callback);
    }

    public void release() {
        mCallback = null;
    }


    /**
     * Synchronous lookup; an empty path, a miss or any Reservoir error all yield null.
     */
    public static PaletteColor extractFromCache(String imagePath) {
        try {
            if (TextUtils.isEmpty(imagePath)) {
                throw new IllegalArgumentException("missing image path");
            }

            return Reservoir.get(imagePath, PaletteColor.class);
        } catch (Exception ex) {
        }
        return null;
    }

    public void extract(String imagePath) {
        mImagePath = imagePath;
        if (mCallback == null) {
            Log.e(TAG, "no callback -> skip");
            return;
        }

        if (TextUtils.isEmpty(imagePath)) {
            onPaletteFail();
        } else {
            tryGetCache();
        }
    }

    private void tryGetCache() {


        // A miss or read error arrives through onFailure, which falls back to decoding the image.
        Reservoir.getAsync(mImagePath, PaletteColor.class, new ReservoirGetCallback<PaletteColor>() {
            @Override
            public void onSuccess(PaletteColor paletteColor) {
                onPaletteSuccess(paletteColor, true);
            }

            @Override
            public void onFailure(Exception e) {
                processBitmap();
            }
        });
    }

    private void cache(PaletteColor paletteColor) {
        Reservoir.putAsync(mImagePath, paletteColor, new ReservoirPutCallback() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
            }
        });
    }


    /**
     * Picks the Picasso source from the path: a path starting with http is loaded as a URL and
     * fetched at 300x300, one containing android_asset as a string, anything else as a local File.
     * Each branch fetches first and loads into this Target only on success.
     */
    private void processBitmap() {
        try {
            if (mImagePath.startsWith("http")) {
                mPicasso.load(mImagePath).resize(300,300).fetch(new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        mBitmapPath = mImagePath;
                        mPicasso.load(mImagePath).into(PaletteExtractor.this);
                    }

                    @Override
                    public void onError(Exception e) {
                        onPaletteFail();
                    }
                });
            } else if (mImagePath.contains("android_asset")) {
                mPicasso.load(mImagePath).fetch(new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        mBitmapPath = mImagePath;
                        mPicasso.load(mImagePath).into(PaletteExtractor.this);
                    }

                    @Override
                    public void onError(Exception e) {
                        onPaletteFail();
                    }
                });
            }else {
                mPicasso.load(new File(mImagePath)).fetch(new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        mBitmapPath = mImagePath;
                        mPicasso.load(new File(mImagePath)).into(PaletteExtractor.this);
                    }

                    @Override
                    public void onError(Exception e) {
                        onPaletteFail();
                    }
                });
            }
        } catch (Exception e) {
            // Any exception while building the requests is reported as a failure.
            e.printStackTrace();
            onPaletteFail();
        }
    }


    /**
     * Both notifiers do nothing after release or once the callback has been garbage collected.
     */
    private void onPaletteSuccess(PaletteColor result, boolean fromCache) {
        if (mCallback != null) {
            Callback callback = mCallback.get();
            if (callback != null) {
                callback.onPaletteLoaded(result, fromCache);
            }
        }


    }

    private void onPaletteFail() {
        if (mCallback != null) {
            Callback callback = mCallback.get();
            if (callback != null) {
                callback.onPaletteFailed();
            }
        }
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        // Read now, because mBitmapPath may change before Palette finishes on its background
        // thread.
        final String imagePath = mBitmapPath;
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
            @Override
            public void onGenerated(@NonNull Palette palette) {
                try {
                    PaletteColor result = new PaletteColor(mContext, palette);
                    onPaletteSuccess(result, false);
                    // The callback gets the result either way, but it is cached under mImagePath
                    // only if that still names the image just decoded, so a newer extract call's
                    // key doesn't receive an older image's colors.
                    if (TextUtils.equals(imagePath, mImagePath)) {
                        cache(result);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onBitmapFailed(Exception e, Drawable errorDrawable) {
        onPaletteFail();
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }
}
