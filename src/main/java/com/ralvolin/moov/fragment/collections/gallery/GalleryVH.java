/*
 * Shows one cell of the gallery picker and forwards taps to a callback. Position 0 shows a tinted
 * camera icon and position 1 a tinted gallery icon. Later positions show a bundled asset image.
 * Tapping an asset reports the matching entry of a second path array with the same index, not the
 * image that was shown. Images are loaded through the app-wide Picasso instance, and any pending
 * load is cancelled before each rebind.
 */
package com.ralvolin.moov.fragment.collections.gallery;

import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.view.transformation.CropTop;
import com.ralvolin.moov.core.view.transformation.Mask;

class GalleryVH extends BaseVH {
    /**
     * Receives the three kinds of tap. The asset tap carries the path to use for the chosen image.
     */
    public interface Callback {
        void onCameraClick();

        void onGalleryClick();

        void onAssetImageClick(String imagePath);
    }

    /**
     * Preview images, indexed by position minus 2. The adapter sizes the list from this array's
     * length.
     */
    static final String ASSET_PLAYLIST_IMAGES[] = {
            "file:///android_asset/lyricsnap_20.jpg",
            "file:///android_asset/lyricsnap_21.jpg",
            "file:///android_asset/lyricsnap_22.jpg",
            "file:///android_asset/lyricsnap_23.jpg",
            "file:///android_asset/lyricsnap_24.jpg",
            "file:///android_asset/lyricsnap_25.jpg",
            "file:///android_asset/lyricsnap_26.jpg",
            "file:///android_asset/lyricsnap_27.jpg",
            "file:///android_asset/lyricsnap_28.jpg",
            "file:///android_asset/lyricsnap_29.jpg",
            "file:///android_asset/lyricsnap_30.jpg",
            "file:///android_asset/lyricsnap_31.jpg",
            "file:///android_asset/lyricsnap_32.jpg",
            "file:///android_asset/lyricsnap_33.jpg",
    };

    /**
     * Paths reported on an asset tap, paired by index with `ASSET_PLAYLIST_IMAGES`. Its length
     * must be at least that array's, or tapping a later cell would index past the end.
     */
    static final String EXPORT_PLAYLIST_IMAGE[] = {
            "file:///android_asset/my_playlist_1.jpg",
            "file:///android_asset/my_playlist_2.jpg",
            "file:///android_asset/my_playlist_3.jpg",
            "file:///android_asset/my_playlist_4.jpg",
            "file:///android_asset/my_playlist_5.jpg",
            "file:///android_asset/my_playlist_6.jpg",
            "file:///android_asset/my_playlist_7.jpg",
            "file:///android_asset/my_playlist_8.jpg",
            "file:///android_asset/my_playlist_9.jpg",
            "file:///android_asset/my_playlist_10.jpg",
            "file:///android_asset/my_playlist_11.jpg",
            "file:///android_asset/my_playlist_12.jpg",
            "file:///android_asset/my_playlist_13.jpg",
            "file:///android_asset/my_playlist_14.jpg",
    };

    @BindView(R.id.view_holder_gallery_image)
    ImageView mImage;

    /**
     * These values equal the positions of the fixed cells, which is why `bind` can switch on the
     * position directly.
     */
    public static final int TYPE_CAMERA = 0;
    public static final int TYPE_GALLERY = TYPE_CAMERA + 1;
    public static final int TYPE_ASSET = TYPE_GALLERY + 1;

    @NonNull
    private Callback mCallback;

    GalleryVH(@NonNull ViewGroup parent, @NonNull Callback callback) {
        super(inflate(R.layout.view_holder_gallery, parent));
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object object) {
        // A recycled holder may still have an earlier load in flight. Clearing the image and
        // cancelling the request prevents that earlier image from appearing in this cell.
        mImage.setImageBitmap(null);
        App.AppComponent().getPicasso().cancelRequest(mImage);
        switch (position) {
            case TYPE_CAMERA:
                // The icon is tinted with the green mask and fixed at 90×90. `noFade` makes it
                // appear without a transition.
                App.AppComponent().getPicasso().load(R.drawable.btn_playlist_camera).transform(new Mask(getColor(R.color.Green)))
                        .noFade().resize(90, 90).into(mImage);
                // The click listener is set on every bind, so it always matches the position this
                // holder currently shows.
                click(itemView, v -> mCallback.onCameraClick());
                break;

            case TYPE_GALLERY:
                App.AppComponent().getPicasso().load(R.drawable.btn_playlist_gallery).transform(new Mask(getColor(R.color.Green)))
                        .noFade().resize(90, 90).into(mImage);
                click(itemView, v -> mCallback.onGalleryClick());
                break;

            default:
                // asset images follow the camera and gallery entries
                String path = ASSET_PLAYLIST_IMAGES[position - 2];
                // Paths containing "lyricsnap" are center-cropped to fit the view. Any other path
                // is cropped from the top and resized to 300×300.
                if (path.contains("lyricsnap")) {
                    App.AppComponent().getPicasso().load(path).centerCrop().fit().noFade().into(mImage);
                } else {
                    App.AppComponent().getPicasso().load(path).transform(new CropTop()).resize(300, 300).noFade().into(mImage);
                }
                // `position` is captured by the lambda, so the reported path is computed when the
                // tap happens, using the position of this bind.
                click(itemView, v -> mCallback.onAssetImageClick(EXPORT_PLAYLIST_IMAGE[position - 2]));
                break;
        }
    }
}
