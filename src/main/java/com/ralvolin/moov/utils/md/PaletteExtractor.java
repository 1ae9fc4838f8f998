/*
 * Works out background and text colours from an image and hands them to a weakly held listener,
 * caching the result by image path. extract stores the path and asks the Reservoir cache first. On
 * a hit, the stored PaletteColor is delivered with fromCache true; otherwise Picasso fetches the
 * image and then loads it into this object as its Target. When the bitmap arrives, Palette
 * generates colours asynchronously and PaletteColor turns them into gradient and text colours. The
 * listener is then told, and the result is cached if the path is still the current one.
 */
package com.ralvolin.moov.utils.md;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;

import com.anupcowkur.reservoir.Reservoir;
import com.anupcowkur.reservoir.ReservoirGetCallback;
import com.anupcowkur.reservoir.ReservoirPutCallback;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.utils.L;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.lang.ref.WeakReference;

import javax.inject.Inject;

public class PaletteExtractor implements Target {

    private static final boolean DEBUG = false;

    private final Context mContext;
    private final Picasso mPicasso;

    /**
     * Held weakly so a forgotten listener can still be collected; null means the listener was
     * never set or was released, and extract then returns at once.
     */
    private WeakReference<Callback> mCallback;
    private String mImagePath;
    /**
     * Path recorded when a fetch succeeds; onBitmapLoaded compares it with mImagePath to decide
     * whether the result may be cached under the current key.
     */
    private String mBitmapPath;

    public interface Callback {
        void onPaletteLoaded(@NonNull PaletteColor paletteColor, boolean fromCache);
        void onPaletteFailed();
    }

    public static class PaletteColor {

        private int mDarkMutedColor;
        private int mTitleColor;
        private int mSubTitleColor;

        public PaletteColor(Context context, Palette palette) {

            // Falls back to 0x555555 when the palette has no dark muted colour. shift moves that
            // 85,85,85 to 105,105,105 and gives it the full alpha that the fallback value lacks.
            this.mDarkMutedColor = GradientBackground.shift(palette.getDarkMutedColor(0x555555));
            Palette.Swatch swatch = palette.getDarkMutedSwatch();

            // Without a dark muted swatch, both text colours come from resources. Otherwise the
            // title is DarkGrey when the swatch's body text colour is dark, and White when it is
            // not.
            if (swatch == null) {
                this.mTitleColor = ContextCompat.getColor(context, R.color.White);
                this.mSubTitleColor = ContextCompat.getColor(context, R.color.LightGrey);;
            } else {
                this.mTitleColor = ContextCompat.getColor(
                        context,
                        isColorDark(swatch.getBodyTextColor()) ? R.color.DarkGrey : R.color.White);
                // Keeps the title's RGB and sets alpha to 0x80, about half opacity, so the
                // subtitle is a faded copy of the title.
                this.mSubTitleColor = mTitleColor&0xffffff | 0x80000000;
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

        private boolean isColorDark(int color) {
            // Darkness is one minus the weighted brightness over 255. Grey 127 gives about 0.502
            // and counts as dark, while grey 128 gives about 0.498 and does not.
            double darkness = 1-(0.299*Color.red(color) + 0.587*Color.green(color) + 0.114*Color.blue(color))/255;
            return darkness >= 0.5;
        }
    }

    @Inject
    public PaletteExtractor(AppHolder appHolder, Picasso picasso) {
        this.mContext = appHolder.getApp().getApplicationContext();
        this.mPicasso = picasso;
    }

    public void setCallback(Callback callback) {
        this.mCallback = new WeakReference<>(callback);
    }

    public void release() {
        this.mCallback = null;
    }

    /**
     * One extraction at a time: mImagePath is shared, so a second call before the first finishes
     * makes later steps read the new path; an older image's colours are not cached under it.
     */
    public void extract(String image) {

        this.mImagePath = image;

        // mImagePath is set before this check, so even a skipped call replaces the path that later
        // steps of an earlier call will read.
        if (mCallback == null) {
            L.e("no callback -> skip");
            return;
        }

        if (TextUtils.isEmpty(image)) {
            onPaletteFail();
        } else {
            tryGetCache();
        }
    }

    private void tryGetCache() {
        // The raw path string is the cache key, and any failure reported by the cache leads to
        // loading the bitmap instead.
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

    private void processBitmap() {
        try {
            // Paths that start with http, and paths that contain android_asset, are passed to
            // Picasso as strings; anything else is treated as a local file path. In every branch
            // the fetch must succeed before the image is loaded again into this Target.
            if (mImagePath.startsWith("http")) {

                mPicasso.load(mImagePath)
                        .fetch(new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                mBitmapPath = mImagePath;
                                mPicasso.load(mImagePath).into(PaletteExtractor.this);
                            }

                            @Override
                            public void onError() {
                                onPaletteFail();
                            }
                        });

            } else if (mImagePath.contains("android_asset")){

                mPicasso.load(mImagePath)
                        .fetch(new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                mBitmapPath = mImagePath;
                                mPicasso.load(mImagePath).into(PaletteExtractor.this);
                            }

                            @Override
                            public void onError() {
                                onPaletteFail();
                            }
                        });

            } else {

                mPicasso.load(new File(mImagePath))
                        .fetch(new com.squareup.picasso.Callback() {
                            @Override
                            public void onSuccess() {
                                mBitmapPath = mImagePath;
                                mPicasso.load(new File(mImagePath)).into(PaletteExtractor.this);
                            }

                            @Override
                            public void onError() {
                                onPaletteFail();
                            }
                        });
            }
        } catch (Exception e) {
            // Exceptions thrown while building or starting a request are reported as a failure
            // instead of escaping to the caller of extract.
            e.printStackTrace();

            // load fail
            onPaletteFail();
        }
    }

    private void onPaletteSuccess(PaletteColor paletteColor, boolean cache) {
        // Nothing is delivered when the extractor was released or the listener has been collected.
        if (mCallback != null) {
            Callback callback = mCallback.get();
            if (callback != null) {
                callback.onPaletteLoaded(paletteColor, cache);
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
        // Snapshot taken before the asynchronous Palette work, so the later comparison uses the
        // path this bitmap was fetched for.
        final String imagePath = mBitmapPath;
        Palette.from(bitmap).generate(palette -> {
            try {
                PaletteColor paletteColor = new PaletteColor(mContext, palette);
                // The listener is told before caching, even when the path has since changed; only
                // the cache write is skipped in that case.
                onPaletteSuccess(paletteColor, false);
                if (TextUtils.equals(imagePath, mImagePath)) {
                    cache(paletteColor);
                }
            } catch (Exception e) {
                // Errors here, such as resource lookups failing inside PaletteColor, are only
                // printed, and the listener gets neither success nor failure.
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {

    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        onPaletteFail();
    }
}
