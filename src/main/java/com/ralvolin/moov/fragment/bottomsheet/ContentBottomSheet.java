/*
 * Shows a bottom-sheet dialog of actions for one Content item. setupDialog injects dependencies,
 * inflates the layout and sets fallback header colours. It then builds a list of action codes from
 * the arguments written by newInstance and hands them to an ActionItemAdapter, whose listener runs
 * the matching BaseActivity call. The header image is loaded with Picasso while PaletteExtractor
 * computes colours and reports back through onPaletteLoaded or onPaletteFailed, which restyle the
 * header and text. On show the sheet is forced open, and a BottomSheetBehavior callback dismisses
 * the fragment once the sheet is dragged to hidden.
 */
package com.ralvolin.moov.fragment.bottomsheet;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialog;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jakewharton.rxbinding.view.RxView;
import com.ralvolin.moov.AnalyticsApp;
import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.BaseActivity;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.base.model.Person;
import com.ralvolin.moov.common.utils.PaletteExtractor;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.utils.AccessControlUtils;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.DialogUtils;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.dagger.component.DaggerFragmentComponent;
import com.ralvolin.moov.data.IArgs;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.lyricsnap.LyricSnapActivity;
import com.ralvolin.moov.fragment.setting.dialog.StreamQualityDialog;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.cache.ObjectCache;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;

public final class ContentBottomSheet extends BottomSheetDialogFragment implements IArgs, PaletteExtractor.Callback {

    /**
     * Throttle window in milliseconds used by rxClick; only the first click inside each window is
     * passed on.
     */
    private static final long CLICK_DURATION = 500;

    /**
     * The injected fields stay null until the Dagger component runs in setupDialog, so nothing may
     * use them before that call.
     */
    @Inject
    ObjectCache mObjectCache;
    @Inject
    AppHolder mAppHolder;
    @Inject
    BookmarkManager   mBookmarkManager;
    @Inject
    Picasso           mPicasso;
    @Inject PaletteExtractor mPaletteExtractor;

    /**
     * The bound views stay null until ButterKnife.bind in setupDialog, which must come after the
     * layout is inflated.
     */
    @BindView(R.id.image)
    ImageView mImageView;
    @BindView(R.id.title)
    TextView  mTitleView;
    @BindView(R.id.subtitle)
    TextView  mSubtitleView;
    @BindView(R.id.header)
    View      mHeaderView;

    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;

    /**
     * Registered on the sheet's BottomSheetBehavior at the end of setupDialog, so that dragging
     * the sheet fully down closes the dialog fragment as well.
     */
    private BottomSheetBehavior.BottomSheetCallback mBottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {

        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                // Any failure from dismiss is printed here rather than thrown out of the behavior
                // callback.
                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; all data
     * travels through the arguments Bundle instead.
     */
    public ContentBottomSheet() {
    }

    /**
     * Packs every option into the arguments Bundle under the keys that setupDialog reads back;
     * pass -1 as userPlaylist to leave out the remove-from-playlist action.
     */
    public static ContentBottomSheet newInstance(@NonNull Content content, boolean download, int userPlaylist, boolean isShowBookmark, boolean isBookmarked) {

        ContentBottomSheet fragment = new ContentBottomSheet();
        Bundle args = new Bundle();
        args.putParcelable("KEY_ARGS_CONTENT", content);
        args.putBoolean("KEY_ARGS_DOWNLOAD", download);
        args.putInt("KEY_ARGS_USER_PLAYLIST", userPlaylist);

        args.putBoolean("KEY_ARGS_IS_BOOKMARKED", isBookmarked);
        args.putBoolean("KEY_ARGS_IS_SHOW_BOOKMARK", isShowBookmark);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        // Injection has to run first, because the next line calls a method on the injected
        // PaletteExtractor.
        DaggerFragmentComponent
            .builder()
            .appComponent(App.AppComponent())
            .build()
            .inject(this);

        mPaletteExtractor.setCallback(this);

        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_content, null);
        dialog.setContentView(contentView);
        // Once the dialog appears, its design_bottom_sheet frame is found and set to
        // STATE_EXPANDED so the whole list shows instead of only the peek height; any lookup
        // failure is printed and the sheet keeps its default state.
        dialog.setOnShowListener(dialogInterface -> {
            try {
                if (dialogInterface instanceof BottomSheetDialog) {
                    FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                    if (bottomSheet != null) {
                        BottomSheetBehavior<View> bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
                        if (bottomSheetBehavior != null) {
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // Binding must follow setContentView so that the ids are found in the inflated layout.
        ButterKnife.bind(this, contentView);

        // Applies the grey header and white/light-grey text up front, so the header has colours
        // even if no palette result ever arrives.
        onPaletteFailed();

        Bundle args = getArguments();
        Content content = args.getParcelable("KEY_ARGS_CONTENT");
        boolean download = args.getBoolean("KEY_ARGS_DOWNLOAD", false);
        boolean isShowBookmark = args.getBoolean("KEY_ARGS_IS_SHOW_BOOKMARK", false);
        boolean isBookmarked = args.getBoolean("KEY_ARGS_IS_BOOKMARKED", false);
        // -1 means the content is not shown from a user playlist
        int id = args.getInt("KEY_ARGS_USER_PLAYLIST", -1);

        // With null content no action list is built and no adapter is set, so the sheet shows only
        // the default header.
        if (content != null) {

            mObjectCache.cacheContent(content);

            // Without an image the placeholder is shown and no palette extraction starts, so the
            // header keeps the fallback colours.
            if (TextUtils.isEmpty(content.getImage())) {
                mImageView.setImageResource(R.drawable.placeholder_audio_dark);
            } else {
                mTitleView.setText(content.getTitle());
                mSubtitleView.setText(Text.subtitle(content));
                // Extraction and the Picasso load use the same URL; the extractor's result comes
                // back later through the PaletteExtractor.Callback methods below.
                mPaletteExtractor.extract(content.getImageNormal());
                mPicasso
                        .load(content.getImageNormal())
                        .placeholder(R.drawable.placeholder_audio_dark)
                        .centerCrop()
                        .fit()
                        .into(mImageView);
            }

            boolean isVideo = content.isVideo();
            // Codes are added in display order. For example, an audio item with isShowBookmark
            // true, isBookmarked false, download false, online, with artist and album ids and
            // playlist row 42 gives 16, 0, 26, 5, 12, 9, 10, 7. The same video gives 17, 5, 13, 9,
            // 10, 7.
            List<ActionItemVM> items = new ArrayList<>();

            // Video items get only the favorite pair (17/19); the lyric snap and download entries
            // are added only on the audio branch.
            if (isVideo) {
                if (isShowBookmark) {
                    if (isBookmarked) {
                        items.add(new ActionItemVM(19));
                    } else {
                        items.add(new ActionItemVM(17));
                    }
                }
            } else {
                //Bookmark
                if (isShowBookmark) {
                    if (isBookmarked) {
                        items.add(new ActionItemVM(18));
                    } else {
                        items.add(new ActionItemVM(16));
                    }
                }
                // lyric snap
                items.add(new ActionItemVM(0));

                // The download flag picks exactly one of the two download entries: 27 for delete
                // download when true, 26 for download when false.
                if (download) {
                    items.add(new ActionItemVM(27));
                } else {
                    items.add(new ActionItemVM(26));
                }
            }

            // add to playlist
            items.add(new ActionItemVM(5));

            //Share
            if (!mAppHolder.isOfflineMode()) {
                // Sharing is left out in offline mode; otherwise the share code follows the media
                // type.
                items.add(new ActionItemVM(isVideo ? 13 : 12));
            }

            // Artist and album entries appear only when the matching id is non-empty, since their
            // handlers navigate by those values.
            if (!TextUtils.isEmpty(content.getArtistId())) {
                items.add(new ActionItemVM(9));
            }
            if (!TextUtils.isEmpty(content.getAlbumId())) {
                items.add(new ActionItemVM(10));
            }

            // The -1 default from the arguments means no playlist row, so the remove action is
            // offered only when a real row id was passed.
            if (id != -1) {
                items.add(new ActionItemVM(7));
            }

            // Every handler calls BaseActivity methods, so when the host is any other activity no
            // adapter is attached and the list stays empty.
            if (getActivity() instanceof BaseActivity) {
                final BaseActivity activity = (BaseActivity) getActivity();

                mRecyclerView.setHasFixedSize(true);
                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // The adapter also receives a callback that dismisses this sheet; content and id
                // are captured by the lambdas below, which is why they are effectively final.
                mRecyclerView.setAdapter(new ActionItemAdapter(items, new ActionItemAdapter.OnActionSelectListener() {
                    @Override
                    public void onClick(int action) {
                        // Each case has its own try/catch, so a failing action prints its stack
                        // trace and leaves the other actions unaffected.
                        switch (action) {
                            case 23: // stream quality
                                try {
                                    new StreamQualityDialog()
                                            .show(activity.getSupportFragmentManager(), "STREAM");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 0: // lyric snap
                                try {
                                    Intent lyricsSnapIntent = new Intent(getContext(), LyricSnapActivity.class);
                                    lyricsSnapIntent.putExtra("KEY_ARGS_CONTENT_ID", content.getRefValue());
                                    startActivity(lyricsSnapIntent);
                                    GAEvent.LyricSnap("song_lyricsnap", "").post();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 5: // add to playlist
                                try {
                                    activity.addToPlaylist("", null, content.getRefValue());
                                    GAEvent.Engagement("add_playlist_list", AnalyticsApp.Companion.getInstance().getScreenName()).post();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 7: // remove from playlist
                                try {
                                    // Deletes the playlist row whose _id equals the id argument on
                                    // a new thread and delivers the result on the main thread; the
                                    // analytics event is posted at once and does not wait for the
                                    // delete.
                                    DataBase.delete(activity,
                                        Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"),
                                        "_id=?", new String[]{"" + id}).compose(RxUtils.runFromNewThreadToMain())
                                        .subscribe(result -> {
                                            L.i("remove from playlist");
                                        }, Throwable::printStackTrace);
                                    GAEvent.Engagement("remove_star_playlist", AnalyticsApp.Companion.getInstance().getScreenName()).post();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 26: // download
                                try {
                                    // When AccessControlUtils.isDeny(3) returns true, nothing is
                                    // downloaded and no analytics event is posted.
                                    if (!AccessControlUtils.isDeny(3)) {
                                        List<String> ids = new ArrayList<>();
                                        ids.add(content.getRefValue());
                                        activity.download(ids);
                                        GAEvent.Download("click_single_song_MorePanel", AnalyticsApp.Companion.getInstance().getScreenName() + " | " + content.getRefValue()).post();
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 27: // delete download
                                try {
                                    // unDownload runs only from the dialog's positive button. The
                                    // DeleteSong event below is posted as soon as the dialog is
                                    // shown, whether or not the user confirms.
                                    activity.showDialog(DialogUtils.createDeleteDownloadDialog(activity).onPositive(new MaterialDialog.SingleButtonCallback() {
                                        @Override
                                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                            List<String> ids = new ArrayList<>();
                                            ids.add(content.getRefValue());
                                            activity.unDownload(ids);
                                        }
                                    }));

                                    GAEvent.DeleteSong("click_delete_MorePanel", AnalyticsApp.Companion.getInstance().getScreenName() + " | " + content.getRefValue()).post();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 12: // audio share
                                try {
                                    activity.share(content);
                                    GAEvent.Social("share_song", "ADO | " + content.getTitle()).post();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 13: // video share
                                try {
                                    activity.share(content);
                                    GAEvent.Social("share_video", "VDO | " + content.getTitle()).post();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 9: // artist
                                try {
                                    // The artist list is passed straight to goToArtistProfile;
                                    // this entry is offered only when getArtistId was non-empty.
                                    final List<Person> artists = content.getArtists();
                                    activity.goToArtistProfile(artists);
                                    GAEvent.MorePanel("artist_info", AnalyticsApp.Companion.getInstance().getScreenName() + " | " + content.getRefValue());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 10: // album
                                try {
                                    // The profile type string is chosen by isVideo, together with
                                    // the album id and title from the content.
                                    activity.goToProfile(content.isVideo() ? "PCO" : "PAB", content.getAlbumId(), content.getAlbumTitle());
                                    GAEvent.Explore("click_album", AnalyticsApp.Companion.getInstance().getScreenName() + " | " + content.getAlbumTitle()).post();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 16: // add bookmark
                                try {
                                    // The boolean passed to star is false for the add codes 16 and
                                    // 17 and true for the remove codes 18 and 19; the video and
                                    // audio variants make the same call.
                                    activity.star(content.getRefType(), content.getRefValue(), false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 17: // add favorite
                                try {
                                    activity.star(content.getRefType(), content.getRefValue(), false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 18: // remove bookmark
                                try {
                                    activity.star(content.getRefType(), content.getRefValue(), true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            case 19: // remove favorite
                                try {
                                    activity.star(content.getRefType(), content.getRefValue(), true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;

                            default:
                                break;
                        }
                    }
                },
                    () -> dismiss()
                ));
            }
        }

        // contentView's parent is the bottom sheet frame, whose layout params must be
        // CoordinatorLayout.LayoutParams or this cast throws. This step runs even when content was
        // null.
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams()).getBehavior();
        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setBottomSheetCallback(mBottomSheetCallback);
        }
    }

    @Override
    public void onPaletteLoaded(PaletteExtractor.PaletteColor color, boolean isInstant) {
        try {
            if (isInstant){
                mHeaderView.setBackgroundColor(color.getDarkMutedColor());
            }else{
                try {
                    ObjectAnimator ani = ObjectAnimator.ofObject(mHeaderView, "backgroundColor", new ArgbEvaluator(), ContextCompat.getColor(getContext(), R.color.DarkGrey), color.getDarkMutedColor());
                    ani.setDuration(1000);
                    ani.start();
                } catch (Exception e) {
                    e.printStackTrace();
                    mHeaderView.setBackgroundColor(color.getDarkMutedColor());
                }
            }

            mTitleView.setTextColor(color.getTitleColor());
            mSubtitleView.setTextColor(color.getSubTitleColor());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaletteFailed() {
        try {
            mHeaderView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.DarkGrey));
            mTitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.White));
            mSubtitleView.setTextColor(ContextCompat.getColor(getContext(), R.color.LightGrey));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Emits the first click and then drops further clicks for CLICK_DURATION ms; clicks at 0, 200
     * and 600 ms pass only the ones at 0 and 600.
     */
    protected Observable<Void> rxClick(@NonNull View view) {
        return RxView.clicks(view).throttleFirst(CLICK_DURATION, TimeUnit.MILLISECONDS);
    }
}
