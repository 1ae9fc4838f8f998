/*
 * Screen that shows a saved lyric snap image and shares it. The arguments hold the image path and
 * a content id. onAttach reads them, onCreateView binds the views, and onActivityCreated injects
 * dependencies, wires the toolbar and share buttons, and loads the image. Picasso first fetches
 * the file into its cache. On success, a palette extraction colours the background, and a second
 * load fills the image view and keeps the bitmap for sharing. Both share actions look up the
 * content by id to get the title and artist, then build a ShareLyricsnap from the kept bitmap and
 * path.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.common.utils.GradientBackground;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.dagger.component.DaggerFragmentComponent;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.share.Share;
import com.ralvolin.moov.share.ShareLyricsnap;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.ralvolin.moov.utils.picasso.PicassoCallback;
import com.ralvolin.moov.utils.picasso.PicassoTarget;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class LyricsShareFragment extends BaseFragment implements
        PaletteExtractor.Callback {

    /**
     * newInstance writes these argument keys and onAttach reads them.
     */
    private static final String KEY_ARGS_VALUE = "KEY_ARGS_VALUE";
    private static final String KEY_ARGS_CONTENT_ID = "KEY_ARGS_CONTENT_ID";
    @Inject
    Picasso mPicasso;
    @Inject
    PaletteExtractor mPaletteExtractor;
    @Inject
    ObjectCache mObjectCache;
    @Inject
    DataRepository mDataRepository;
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.background)
    ImageView mBackgroundView;
    @BindView(R.id.toolbar)
    ToolbarView mToolbarView;
    @BindView(R.id.share_facebook)
    View mShareFacebookView;
    @BindView(R.id.share_other)
    View mShareOtherView;
    /**
     * Set only when the Picasso target delivers the bitmap; until then, the share actions pass
     * null.
     */
    private Bitmap mBitmap = null;
    /**
     * Starts empty. If the argument is missing, the path stays empty or becomes null, and in both
     * cases TextUtils.isEmpty leads onActivityCreated to the grey fallback background.
     */
    private String mImagePath = "";
    private String mContentId;
    /**
     * Kept in a field so the target stays strongly referenced while the load runs.
     */
    private PicassoTarget mImageTarget;

    public static LyricsShareFragment newInstance(@NonNull String imagePath, @NonNull String contentId) {
        LyricsShareFragment fragment = new LyricsShareFragment();
        Bundle args = new Bundle();
        args.putString(KEY_ARGS_VALUE, imagePath);
        args.putString(KEY_ARGS_CONTENT_ID, contentId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Reads the arguments before injection and view creation so they are ready in
        // onActivityCreated. A missing bundle throws here, is caught, and leaves the default
        // values.
        try {
            Bundle bundle = getArguments();
            mImagePath = bundle.getString(KEY_ARGS_VALUE);
            mContentId = bundle.getString(KEY_ARGS_CONTENT_ID);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_lyricsnap_share, container, false);
        bindButterKnife(ButterKnife.bind(this, view));
        // Adds the done menu; a click on its item finishes the whole activity, as wired below.
        mToolbarView.inflateMenu(R.menu.menu_done);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try {
            // Injection must run before the Picasso, palette and repository calls below, because
            // they use the injected fields.
            DaggerFragmentComponent
                    .builder()
                    .appComponent(App.AppComponent())
                    .build()
                    .inject(this);

            // The navigation icon goes back one step, while the menu item closes the activity.
            rxNavigationClicks(mToolbarView)
                    .subscribe(aVoid -> {
                        try {
                            onBackPress();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

            rxItemClicks(mToolbarView)
                    .subscribe(item -> {
                        try {
                            getActivity().finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });

            // With no path, the background falls back to the grey gradient and no image is loaded.
            if (TextUtils.isEmpty(mImagePath)) {
                onPaletteFailed();
            } else {
                mPicasso.load(new File(mImagePath))
                        .fetch(new PicassoCallback() {
                            @Override
                            public void onSuccess() {
                                // The fragment receives the palette callbacks, which set the
                                // gradient background.
                                if (mPaletteExtractor != null) {
                                    mPaletteExtractor.setCallback(LyricsShareFragment.this);
                                    mPaletteExtractor.extract(mImagePath);
                                }

                                if (mPicasso != null) {
                                    mPicasso.load(new File(mImagePath))
                                            .into(mImageTarget = new PicassoTarget() {
                                                @Override
                                                public void onBitmapLoaded(@Nullable Bitmap bitmap, @Nullable Picasso.LoadedFrom from) {
                                                    try {
                                                        // Keeps the bitmap so that both share actions can
                                                        // pass it on.
                                                        mBitmap = bitmap;
                                                        mImageView.setImageBitmap(bitmap);
                                                    } catch (Exception e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            });
                                }
                            }
                        });
            }

            rxClick(mShareFacebookView)
                    .subscribe(view -> shareFacebook());

            rxClick(mShareOtherView)
                    .subscribe(view -> shareOther());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaletteLoaded(PaletteExtractor.PaletteColor paletteColor, boolean isFromCache) {
        try {
            mBackgroundView.setBackground(GradientBackground.createDrawable(paletteColor.getDarkMutedColor()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaletteFailed() {
        try {
            mBackgroundView.setBackground(GradientBackground.createDrawable(getColor(R.color.DarkGrey)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the content on a new thread and handles the result on the main thread. It then posts
     * the analytics event, saves the bitmap as share.jpg in the image directory, caches the share
     * and sends it to Facebook. The last ShareLyricsnap argument is true here, where shareOther
     * passes false.
     */
    private void shareFacebook() {
        mDataRepository.getContent(mContentId)
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<Content>() {
                    @Override
                    public void onNext(Content content) {
                        try {
                            GAEvent.Social("share_mylyricsnap", "lyricsnap").post();
                            ImageHelper.saveBitmap(mBitmap, "share.jpg");

                            Share share = new ShareLyricsnap(
                                    mBitmap,
                                    mImagePath,
                                    content.getTitle(),
                                    content.getArtistName(),
                                    mContentId,
                                    true
                            );

                            mObjectCache.cacheShare(share);
                            share.shareToFacebook(getActivity());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Uses the same content lookup as shareFacebook. Here, though, the share goes through the base
     * share method with false as the last argument, nothing is saved to disk, and the event is
     * posted after sharing.
     */
    private void shareOther() {
        mDataRepository.getContent(mContentId)
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<Content>() {
                    @Override
                    public void onNext(Content content) {
                        share(new ShareLyricsnap(
                                mBitmap,
                                mImagePath,
                                content.getTitle(),
                                content.getArtistName(),
                                mContentId,
                                false
                        ));
                        GAEvent.Social("share_mylyricsnap", "lyricsnap").post();
                    }
                });
    }
}
