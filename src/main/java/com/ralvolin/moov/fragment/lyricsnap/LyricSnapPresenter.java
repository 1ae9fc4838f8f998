/*
 * Drives the lyric-snap editor: it keeps one LyricSnapVM holding the chosen lyrics, image, filter,
 * colour, alignment, shadow and text size, changes it in response to view actions, and pushes it
 * back to the attached view after each change. setup() must receive the content id before start(),
 * because start() uses it to load lyrics through LyricsRepo, or to skip loading when the id is
 * blacklisted, after first loading a default background from assets. Each editing action also
 * publishes its choice on one of six subjects that other classes read through the package-level
 * observables. Sharing fetches the content's metadata, saves the image through LyricSnapImage,
 * then opens the share page.
 */
package com.ralvolin.moov.fragment.lyricsnap;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.event.LyricSnapEditorEvent;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.data.RepositoryCallback;
import com.ralvolin.moov.fragment.lyricsnap.object.LyricSnapVM;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.music.impl.MediaContentProvider;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.ralvolin.moov.utils.old.HardwareUtils;
import com.obmemex.moovnext.database.LyricsnapBlacklistTable;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class LyricSnapPresenter extends AbsPresenter<LyricSnapContract.View> implements LyricSnapEditorEvent.Action, RepositoryCallback<String> {

    /**
     * Page indices passed to view.switchPage and used by switchPage to pick which picker to open.
     */
    private static final int LYRICS = 0;
    private static final int IMAGE = 1;
    private static final int TEXT = 2;
    private static final int FILTER = 3;

    private final Context mContext;
    private final LyricsRepo mRepo;
    private final MediaContentProvider mMediaContentProvider;

    private LyricSnapVM mLyricSnap;

    private String mContentId;
    /**
     * -1 means no page has been shown yet, so the first switchPage call always goes through.
     */
    private int mPage = -1;

    /**
     * Each subject is serialized so onNext may be called from several threads; as PublishSubjects
     * they replay nothing to late subscribers.
     */
    private Subject<Integer, Integer> mAlignmentChangeEvent;
    private Subject<Integer, Integer> mZoomChangeEvent;
    private Subject<Boolean, Boolean> mShadowChangeEvent;
    private Subject<Integer, Integer> mColorChangeEvent;
    private Subject<Integer, Integer> mImageChangeEvent;
    private Subject<Integer, Integer> mFilterChangeEvent;

    /**
     * Read from Setting in start(); while true, the first click on each page shows its hint, and
     * the flags below make that happen once for this presenter's lifetime.
     */
    private boolean mIsFirstLaunch = false;
    private boolean mShowTutorialLyrics = true;
    private boolean mShowTutorialImage = true;
    private boolean mShowTutorialText = true;
    private boolean mShowTutorialFilter = true;
    private boolean mShowTutorialOverlay = true;

    @Inject
    public LyricSnapPresenter(AppHolder appHolder, LyricsRepo repo, MediaContentProvider mediaContentProvider) {
        mContext = appHolder.getApp().getApplicationContext();
        mRepo = repo;
        mMediaContentProvider = mediaContentProvider;

        mLyricSnap = new LyricSnapVM();

        mAlignmentChangeEvent = PublishSubject.<Integer>create().toSerialized();
        mZoomChangeEvent = PublishSubject.<Integer>create().toSerialized();
        mShadowChangeEvent = PublishSubject.<Boolean>create().toSerialized();
        mColorChangeEvent = PublishSubject.<Integer>create().toSerialized();
        mImageChangeEvent = PublishSubject.<Integer>create().toSerialized();
        mFilterChangeEvent = PublishSubject.<Integer>create().toSerialized();
    }

    public void setup(String contentId) {
        mContentId = contentId;
    }

    @Override
    public void start() {
        // Re-read on every start(); once pause() has stored false, a later start() turns all hints
        // off.
        mIsFirstLaunch = Setting.isFirstLaunchLyricSnap();

        // The default image is set first, then lyrics loading begins; its result arrives through
        // onReady or onFail, which both switch to the lyrics page.
        loadDefaultBitmap();

        loadLyrics();
    }

    @Override
    public void pause() {
        Setting.setFirstLaunchLyricSnap(false);
    }

    @Override
    public void stop() {
        // Releases the repository on every stop; loadLyrics sets the callback again before the
        // next load.
        mRepo.release();
    }

    // Editor//////////////////////////////////////////////////////////////////////////////////////

    public void onLyricSelected(ArrayList<String> lyric, ArrayList<Boolean> lyricRef) {
        // Joins the lines with CRLF between them but not after the last: ["a","b","c"] gives
        // "a\r\nb\r\nc", and an empty list gives an empty string.
        int length = lyric.size();
        int count = 0;
        StringBuilder sb = new StringBuilder();
        for (String line : lyric) {
            sb.append(line);
            if (count < length - 1) {
                sb.append("\r\n");
            }
            count++;
        }
        mLyricSnap.setSelectedText(sb.toString());
        mLyricSnap.setSelectedLyricsRef(lyricRef);

        updateLyricSnap();
    }

    public void onShareClick(Bitmap bitmap) {
        GAEvent.LyricSnap("create_lyricsnap", "").post();

        // The fetched content supplies title, artist and album, while refId is the presenter's own
        // mContentId rather than the content's ref value.
        mMediaContentProvider.fetchContent(mContentId, false)
                .flatMap(content -> Observable.fromCallable(() -> {
                    String productTitle = content.getTitle();
                    String artistName = content.getArtistName();
                    String albumTitle = content.getAlbumTitle();
                    // save() runs inside fromCallable under the composed scheduler transformer; an
                    // IllegalArgumentException from it, such as for a null bitmap, reaches the
                    // subscriber's error path instead of onNext.
                    return new LyricSnapImage(mContext)
                            .setInfo(mContentId, productTitle, artistName, albumTitle)
                            .setBitmap(bitmap)
                            .save();
                }))
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String path) {
                        // save() gives null when the image was not saved; nothing is shared then.
                        if (path == null) return;
                        Toast.makeText(getContext(), R.string.lyrics_saved, Toast.LENGTH_SHORT).show();
                        LyricSnapContract.View view = getView();
                        if (isViewAttached(view)) {
                            view.showSharePage(mContentId, path);
                        }
                    }
                });
    }

    public void onLyricsClick() {
        GAEvent.LyricSnap("click_lyric", "").post();
        // On a first launch the hint toast appears only on the first click of this page; later
        // clicks just switch.
        if (mIsFirstLaunch && mShowTutorialLyrics) {
            onLyricsLongClick();
            mShowTutorialLyrics = false;
        }
        switchPage(LYRICS);
    }

    public void onLyricsLongClick() {
        Toast.makeText(getContext(), R.string.lyrics_lyrics_hint, Toast.LENGTH_SHORT).show();
    }

    public void onImageClick() {
        GAEvent.LyricSnap("click_image", "").post();
        if (mIsFirstLaunch && mShowTutorialImage) {
            onImageLongClick();
            mShowTutorialImage = false;
        }
        // The overlay tutorial has its own flag, so it is also shown once per presenter on a first
        // launch, alongside the image hint.
        if (mIsFirstLaunch && mShowTutorialOverlay) {
            showTutorialOverlay();
            mShowTutorialOverlay = false;
        }
        switchPage(IMAGE);
    }

    public void onImageLongClick() {
        Toast.makeText(getContext(), R.string.lyrics_image_hint, Toast.LENGTH_SHORT).show();
    }

    public void onTextClick() {
        GAEvent.LyricSnap("click_text", "").post();
        if (mIsFirstLaunch && mShowTutorialText) {
            onTextLongClick();
            mShowTutorialText = false;
        }
        switchPage(TEXT);
    }

    public void onTextLongClick() {
        Toast.makeText(getContext(), R.string.lyrics_text_hint, Toast.LENGTH_SHORT).show();
    }

    public void onFilterClick() {
        GAEvent.LyricSnap("click_filter", "").post();
        if (mIsFirstLaunch && mShowTutorialFilter) {
            onFilterLongClick();
            mShowTutorialFilter = false;
        }
        switchPage(FILTER);
    }

    public void onFilterLongClick() {
        Toast.makeText(getContext(), R.string.lyrics_filter_hint, Toast.LENGTH_SHORT).show();
    }

    // Editor//////////////////////////////////////////////////////////////////////////////////////

    // Filter//////////////////////////////////////////////////////////////////////////////////////

    public void changeShadow(boolean isOn) {
        mShadowChangeEvent.onNext(isOn);

        mLyricSnap.setTextShadow(isOn);

        updateLyricSnap();
    }

    public void changeAlign(int which) {
        mAlignmentChangeEvent.onNext(which);

        // Only values 3, 4 and 5 change the alignment, mapping to 0, 1 and 2 (which=4 sets 1); any
        // other value is still published but leaves the alignment as it was.
        switch (which) {
            case 3:
                mLyricSnap.setTextAlign(0);
                break;
            case 4:
                mLyricSnap.setTextAlign(1);
                break;
            case 5:
                mLyricSnap.setTextAlign(2);
                break;
        }

        updateLyricSnap();
    }

    public void zoomIn() {
        // The zoom subject carries 1 for zoom in and 2 for zoom out, not the resulting size.
        mZoomChangeEvent.onNext(1);

        // The size moves by one unit per call with no bound checked here, e.g. 20 becomes 21.
        mLyricSnap.setTextSize(mLyricSnap.getTextSize() + 1);

        updateLyricSnap();
    }

    public void zoomOut() {
        mZoomChangeEvent.onNext(2);

        mLyricSnap.setTextSize(mLyricSnap.getTextSize() - 1);

        updateLyricSnap();
    }

    public void changeColor(int color, int which) {
        mColorChangeEvent.onNext(which);

        mLyricSnap.setColorInfo(new LyricSnapEditorEvent.ColorInfo(color, which));

        updateLyricSnap();
    }

    public void selectImage(Bitmap bitmap, int which) {
        mImageChangeEvent.onNext(which);

        mLyricSnap.setImageInfo(new LyricSnapEditorEvent.ImageInfo(bitmap, which));

        // The view's reset runs before the update, so the redraw that follows uses the new image
        // info.
        resetLyricSnap();

        updateLyricSnap();
    }

    public void applyFilter(Bitmap bitmap, int which) {
        mFilterChangeEvent.onNext(which);

        mLyricSnap.setFilterInfo(new LyricSnapEditorEvent.FilterInfo(bitmap, which));

        updateLyricSnap();
    }

    // Filter//////////////////////////////////////////////////////////////////////////////////////

    // Internal////////////////////////////////////////////////////////////////////////////////////

    private void loadDefaultBitmap() {
        LyricSnapContract.View view = getView();
        if (isViewAttached(view)) {
            // Requires the attached view to be a LyricSnapActivity, since both the assets and the
            // camera check come from it.
            LyricSnapActivity activity = (LyricSnapActivity) view;
            AssetManager assets = activity.getAssets();
            InputStream inputStream = null;
            try {
                try {
                    inputStream = assets.open("lyricsnap_30.jpg");
                    Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                    // The same asset is decoded either way; only the recorded position differs, 31
                    // when a camera is available and 30 otherwise.
                    int position = HardwareUtils.isCameraAvailable(activity) ? 31 : 30;
                    mLyricSnap.setImageInfo(new LyricSnapEditorEvent.ImageInfo(bitmap, position));
                    view.updateLyricSnap(mLyricSnap);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void loadLyrics() {
        // A blacklisted id never reaches the repository and ends in the same permission text as a
        // load failure.
        if (LyricsnapBlacklistTable.isBlocked(mContentId)) {
            onFail("lyrics is blocked");
        } else {
            mRepo.setCallback(this);
            mRepo.load(mContentId);
        }
    }

    private void switchPage(int page) {
        // A repeated request for the current page is ignored, so its picker is not reopened.
        if (page == mPage) {
            L.i("same page");
        } else {
            LyricSnapContract.View view = getView();
            if (isViewAttached(view)) {
                // mPage changes only while a view is attached, so a request made while detached is
                // not recorded and a later request for that page still runs.
                mPage = page;
                view.switchPage(page);
                switch (page) {
                    case LYRICS:
                        view.showLyricsPicker();
                        break;
                    case IMAGE:
                        view.showImagePicker(mLyricSnap.getImagePosition());
                        break;
                    case TEXT:
                        view.showTextEditor();
                        break;
                    case FILTER:
                        view.showFilterPicker();
                        break;
                }
            }
        }
    }

    private void resetLyricSnap() {
        LyricSnapContract.View view = getView();
        if (isViewAttached(view)) {
            view.resetLyricSnap();
        }
    }

    private void updateLyricSnap() {
        LyricSnapContract.View view = getView();
        if (isViewAttached(view)) {
            view.updateLyricSnap(mLyricSnap);
        }
    }

    private void showTutorialOverlay() {
        LyricSnapContract.View view = getView();
        if (isViewAttached(view)) {
            view.showOverlayTutorial();
        }
    }

    public Bitmap getBitmap() {
        return mLyricSnap.getRaw();
    }

    // Internal////////////////////////////////////////////////////////////////////////////////////

    // Repo Callback //////////////////////////////////////////////////////////////////////////////

    @Override
    public void onReady(String lyrics) {
        mLyricSnap.setLyrics(lyrics);
        // If lyrics arrive while the lyrics page is already current, switchPage does nothing, so
        // the picker is not reopened with the new text.
        switchPage(LYRICS);
    }

    @Override
    public void onFail(String message) {
        // The failure message itself is not shown; the lyrics are replaced by the
        // lyrics_permission string.
        mLyricSnap.setLyrics(mContext.getString(R.string.lyrics_permission));
        switchPage(LYRICS);
    }

    // Repo Callback //////////////////////////////////////////////////////////////////////////////

    LyricSnapVM LyricSnap() {
        return mLyricSnap;
    }

    Observable<Integer> alignmentChange() {
        // onBackpressureBuffer keeps each published value until the subscriber requests it rather
        // than failing when it falls behind; every call builds a new chain over the same subject.
        return mAlignmentChangeEvent.onBackpressureBuffer()
                .compose(RxUtils.runFromNewThreadToMain());
    }

    Observable<Integer> zoomChange() {
        return mZoomChangeEvent.onBackpressureBuffer()
                .compose(RxUtils.runFromNewThreadToMain());
    }

    Observable<Boolean> shadowChange() {
        return mShadowChangeEvent.onBackpressureBuffer()
                .compose(RxUtils.runFromNewThreadToMain());
    }

    Observable<Integer> colorChange() {
        return mColorChangeEvent.onBackpressureBuffer()
                .compose(RxUtils.runFromNewThreadToMain());
    }

    Observable<Integer> imageChange() {
        return mImageChangeEvent.onBackpressureBuffer()
                .compose(RxUtils.runFromNewThreadToMain());
    }

    Observable<Integer> filterChange() {
        return mFilterChangeEvent.onBackpressureBuffer()
                .compose(RxUtils.runFromNewThreadToMain());
    }
}
