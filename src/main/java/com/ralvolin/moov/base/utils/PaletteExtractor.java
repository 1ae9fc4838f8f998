/*
 * A Picasso Target that turns an image path into a PaletteColor and reports it to a weakly held
 * Callback. extract stores the path, which all later async steps share. It then reads the
 * Reservoir cache keyed by that path. On a miss, processBitmap fetches the image through Picasso
 * and loads it into this object. onBitmapLoaded then builds a Palette, reports it, and writes it
 * back to the cache. setCallback must be called before extract, or extract returns without
 * reporting anything. Because mImagePath is overwritten by each extract, a newer call changes
 * which path the pending steps read.
 */
package com.ralvolin.moov.base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.palette.graphics.Palette;

import com.anupcowkur.reservoir.Reservoir;
import com.anupcowkur.reservoir.ReservoirGetCallback;
import com.anupcowkur.reservoir.ReservoirPutCallback;
import com.ralvolin.moov.base.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.lang.ref.WeakReference;

public class PaletteExtractor implements Target {
    private static final String TAG = "PaletteExtractor";
    private static final boolean DEBUG = false;

    private final Context mContext;
    private final Picasso mPicasso;
    /**
     * Held weakly so a pending load does not keep the receiver alive; if it has been collected,
     * results are dropped without notice.
     */
    private WeakReference<Callback> mCallback;
    /**
     * Path of the latest extract call; the async callbacks read it when they run, not when they
     * were started.
     */
    private String mImagePath;
    /**
     * Path that the bitmap now arriving in onBitmapLoaded was loaded for, compared with mImagePath
     * before caching.
     */
    private String mBitmapPath;

    public PaletteExtractor(Context context, Picasso picasso) {
        mContext = context;
        mPicasso = picasso;
    }

    public void setCallback(Callback callback) {
        mCallback = new WeakReference<>(callback);
    }

    /**
     * After release, extract returns early, and results of loads still running reach no one.
     */
    public void release() {
        mCallback = null;
    }

    /**
     * Synchronous lookup that never throws: an empty path, a cache miss or any Reservoir error all
     * return null.
     */
    public static PaletteColor extractFromCache(String imagePath) {
        PaletteColor paletteColor;
        try {
            if (TextUtils.isEmpty(imagePath)) {
                throw new IllegalArgumentException("missing image path");
            }
            paletteColor = Reservoir.get(imagePath, PaletteColor.class);
        } catch (Exception e) {
            paletteColor = null;
        }

        return paletteColor;
    }

    public void extract(String imagePath) {
        mImagePath = imagePath;
        if (mCallback == null) {
            Log.e(TAG, "no callback -> skip");
            return;
        }

        // An empty path reports failure at once, on the calling thread, without touching the
        // cache.
        if (TextUtils.isEmpty(imagePath)) {
            onPaletteFail();
        } else {
            tryGetCache();
        }
    }

    private void tryGetCache() {
        // A hit is reported with isCache true; any failure, including a plain miss, falls back to
        // decoding the image.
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

    /**
     * Write-only, stored under the current mImagePath; a failed write is printed and not reported
     * to the callback.
     */
    private void cache(final PaletteColor paletteColor) {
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
     * The path's form picks the source: one starting with "http" is loaded as a URL, one
     * containing "android_asset" as an asset URI, and anything else, such as /sdcard/a.jpg, as a
     * local file. Each branch fetches first and loads into this target only once the fetch
     * succeeds.
     */
    private void processBitmap() {
        try {
            if (mImagePath.startsWith("http")) {
                mPicasso.load(mImagePath).resize(300, 300).fetch(new com.squareup.picasso.Callback() {
                    @Override
                    public void onSuccess() {
                        // Records which path this bitmap belongs to before the load that leads to
                        // onBitmapLoaded.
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
            } else {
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
            // Exceptions thrown while starting a load are reported as a failure, as async errors
            // are.
            e.printStackTrace();
            onPaletteFail();
        }
    }

    /**
     * Both notifiers do nothing when release was called or the callback was collected.
     */
    private void onPaletteSuccess(PaletteColor paletteColor, boolean isCache) {
        if (mCallback != null) {
            Callback callback = mCallback.get();
            if (callback != null) {
                callback.onPaletteLoaded(paletteColor, isCache);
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
        // Captured now because generate runs in the background and mBitmapPath may change before
        // it finishes.
        final String imagePath = mBitmapPath;
        Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                                          @Override
                                          public void onGenerated(Palette palette) {
                                              try {
                                                  // If building the colors throws, the exception is
                                                  // printed and the callback gets neither success nor
                                                  // failure.
                                                  PaletteColor paletteColor = new PaletteColor(mContext, palette);
                                                  onPaletteSuccess(paletteColor, false);

                                                  // The result is always reported, but it is cached
                                                  // only if no later extract replaced the path, so it
                                                  // is never stored under a different image's key.
                                                  if (TextUtils.equals(imagePath, mImagePath)) {
                                                      cache(paletteColor);
                                                  }
                                              } catch (Exception e) {
                                                  e.printStackTrace();
                                              }
                                          }
                                      }
        );
    }

    @Override
    public void onBitmapFailed(Exception e, Drawable drawable) {
        onPaletteFail();
    }

    @Override
    public void onPrepareLoad(Drawable drawable) {
    }

    /**
     * The three colors derived from one image: a background color passed through
     * GradientBackground.shift, plus title and subtitle text colors.
     */
    public static class PaletteColor {
        private int mDarkMutedColor;
        private int mTitleColor;
        private int mSubTitleColor;

        public PaletteColor(Context context, Palette palette) {
            Palette.Swatch darkMutedSwatch = palette.getDarkMutedSwatch();
            // Without a dark muted swatch, getDarkMutedColor returns the default 0x555555. Its
            // channels are 85, below 100, so shift raises the color to opaque (105, 105, 105);
            // text is then a fixed white title and light grey subtitle.
            if (darkMutedSwatch == null) {
                int darkGrey = 0x555555;
                int defColor = palette.getDarkMutedColor(darkGrey);
                mDarkMutedColor = GradientBackground.shift(defColor);
                mTitleColor = ContextCompat.getColor(context, R.color.White);
                mSubTitleColor = ContextCompat.getColor(context, R.color.LightGrey);
            } else {
                int rgb = darkMutedSwatch.getRgb();
                mDarkMutedColor = GradientBackground.shift(rgb);

                // The swatch's suggested body text color only decides between the two title
                // colors: a dark suggestion gives DarkGrey, a light one White.
                int bodyTextColor = darkMutedSwatch.getBodyTextColor();
                if (isColorDark(bodyTextColor)) {
                    mTitleColor = ContextCompat.getColor(context, R.color.DarkGrey);
                } else {
                    mTitleColor = ContextCompat.getColor(context, R.color.White);
                }

                // Title color at half opacity
                mSubTitleColor = mTitleColor & 0x00FFFFFF;
                // For example, white 0xFFFFFFFF becomes 0x00FFFFFF and then 0x80FFFFFF, which is
                // alpha 128.
                mSubTitleColor = 0x80 << 24 | mSubTitleColor;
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
         * Darkness is one minus weighted luminance scaled to 0..1, so white gives 0 and black
         * gives 1. Grey (128, 128, 128) gives about 0.498 and counts as light.
         */
        private boolean isColorDark(int color) {
            double darkness = 1 - (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) /
                    255;
            return darkness >= 0.5;
        }
    }

    /**
     * Results arrive from Reservoir or Palette callbacks; isCache is true only when the colors
     * came from the cache rather than a fresh decode.
     */
    public interface Callback {
        void onPaletteLoaded(PaletteColor paletteColor, boolean isCache);

        void onPaletteFailed();
    }
}
