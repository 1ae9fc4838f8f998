/*
 * Loads images into ImageViews through the app's shared Picasso instance, picking transformations
 * from an integer style. The static helpers build a Builder with a preset style, path, target and
 * placeholder; Default and Audio load at once, while Artist returns the Builder for the caller to
 * finish and load. A Builder collects settings through chained setters, and load then builds the
 * Picasso request. An empty path, or a failed load, puts a transformed placeholder resource into
 * the same target instead.
 */
package com.ralvolin.moov.core.view;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.transformation.Border;
import com.ralvolin.moov.core.view.transformation.CircularBorder;
import com.ralvolin.moov.core.view.transformation.CropTop;
import com.ralvolin.moov.core.view.transformation.PlaceHolder;
import com.ralvolin.moov.core.view.transformation.Rounded;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ImageLoader {

    @Deprecated
    public static void Default(Context context, ImageView target, String path) {
        // The placeholder is a transparent color, so nothing visible shows when the path is empty
        // or fails.
        new Builder().Style(Style.DEFAULT).Path(path).Target(target)
                .PlaceHolder(R.color.Transparent).load();
    }

    @Deprecated
    public static void Audio(Context context, ImageView imageView, String url) {
        Audio(context, imageView, url, false, null);
    }

    @Deprecated
    public static void Audio(Context context, ImageView imageView, String url, boolean disableFadeIn,
            Callback callback) {
        // The two branches differ only in NoFade; the image otherwise fades in.
        if (disableFadeIn) {
            new Builder().Style(ImageLoader.Style.AUDIO)
                    .Path(url)
                    .Target(imageView)
                    .PlaceHolder(R.drawable.btn_general_album_white_xl)
                    .NoFade()
                    .Callback(callback)
                    .load();
        } else {
            new Builder().Style(ImageLoader.Style.AUDIO)
                    .Path(url)
                    .Target(imageView)
                    .PlaceHolder(R.drawable.btn_general_album_white_xl)
                    .Callback(callback)
                    .load();
        }
    }

    @Deprecated
    public static Builder Artist(ImageView target, String path) {
        // Nothing loads until the caller calls load on the returned Builder.
        return new Builder().Style(Style.ARTIST)
                .Path(path)
                .Target(target)
                .PlaceHolder(R.drawable.btn_general_artist_white_xl);
    }

    /**
     * Mapping style to related transform
     */
    public static final class Style {

        /**
         * These integer constants select the switch branches in load; RUNNING has no branch and
         * gets only the shared center crop and fit.
         */
        public static final int DEFAULT = 0;
        public static final int ALBUM = 1;
        public static final int USER_PLAYLIST = 2;
        public static final int ARTIST = 3;
        public static final int AUDIO = 4;
        public static final int VIDEO = 5;
        public static final int BANNER = 6;
        public static final int RUNNING = 7;
        public static final int KTV = 8;
    }

    @Deprecated
    public static class Builder {

        private final Picasso mPicasso;
        private String mPath;
        private int mPlaceHolderRes;
        private int mStyle;
        private int mPlaceHolderStyle;
        private ImageView mTarget;
        private Callback mCallback;
        private boolean mNoFade;

        public Builder() {
            mPath = null;
            mPlaceHolderRes = R.drawable.btn_general_album_white_xl;
            // The style defaults to 1, which is ALBUM, so an image gets a Border unless Style is
            // called.
            mStyle = 1;
            // -1 means the placeholder style is derived from the image style in loadPlaceHolder.
            mPlaceHolderStyle = -1;
            mCallback = null;
            mNoFade = false;

            // Every Builder uses the Picasso instance held by the app component, so settings and
            // caching are shared across loads.
            mPicasso = App.AppComponent().getPicasso();
        }

        public Builder Path(String path) {
            mPath = path;
            return this;
        }

        public Builder PlaceHolder(int resId) {
            mPlaceHolderRes = resId;
            return this;
        }

        public Builder Target(ImageView target) {
            mTarget = target;
            return this;
        }

        public Builder Callback(Callback callback) {
            mCallback = callback;
            return this;
        }

        public Builder Style(int style) {
            mStyle = style;
            return this;
        }

        public Builder PlaceHolderStyle(int style) {
            mPlaceHolderStyle = style;
            return this;
        }

        public Builder NoFade() {
            mNoFade = true;
            return this;
        }

        private RequestCreator loadPlaceHolder() {
            RequestCreator creator = mPicasso.load(mPlaceHolderRes);
            // With no explicit placeholder style, ARTIST placeholders use PlaceHolder style 1 and
            // all other styles use 0.
            if (mPlaceHolderStyle == -1) {
                if (mStyle != Style.ARTIST) {
                    creator.transform(new PlaceHolder(0));
                } else {
                    creator.transform(new PlaceHolder(1));
                }
            } else {
                creator.transform(new PlaceHolder(mPlaceHolderStyle));
            }

            return creator;
        }

        public void load() {
            if (mTarget == null) {
                // Without a target there is nowhere to draw, so the request is never built.
                return;
            }
            RequestCreator creator;
            // A null or empty path skips the style transformations and loads only the placeholder
            // resource.
            if (TextUtils.isEmpty(mPath)) {
                creator = loadPlaceHolder();
            } else {
                creator = mPicasso.load(mPath);
                switch (mStyle) {
                    case Style.DEFAULT:
                        // Do nothing
                        break;
                    case Style.ALBUM:
                    case Style.VIDEO:
                    case Style.AUDIO:
                        creator.transform(new Border());
                        break;
                    case Style.USER_PLAYLIST: {
                        List<Transformation> transformations = new ArrayList<>();
                        // The list is applied in order, so the image is cropped first and the
                        // border is drawn around the cropped result.
                        transformations.add(new CropTop());
                        transformations.add(new Border());
                        creator.transform(transformations);
                        break;
                    }
                    case Style.BANNER:
                        creator.transform(new Rounded(12, 0));
                        break;
                    case Style.ARTIST:
                        creator.transform(new CircularBorder());
                        break;
                    case Style.KTV:
                        // This center crop repeats the one applied to every request below.
                        creator.centerCrop();
                        break;
                }
            }

            // fit waits until the target has been measured and resizes to its bounds, which
            // together with centerCrop fills the view without distortion.
            creator.centerCrop()
                    .fit();
            if (mNoFade) {
                creator.noFade();
            }
            // The shared tag lets callers pause, resume or cancel all requests from this loader as
            // a group.
            creator.tag("PICASSO_TAG")
                    .into(mTarget, new Callback() {
                        @Override
                        public void onSuccess() {
                            if (mCallback != null) {
                                mCallback.onSuccess();
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                            // On failure the placeholder is shown first, and only then is the
                            // caller's callback told about the error.
                            loadPlaceHolder().into(mTarget);
                            if (mCallback != null) {
                                mCallback.onError(e);
                            }
                        }
                    });
        }
    }
}
