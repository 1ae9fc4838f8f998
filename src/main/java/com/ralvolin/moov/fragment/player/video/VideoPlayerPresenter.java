/*
 * Drives the video player screen. It holds the queue of Content, the current index, and the
 * shuffle and bookmark state, and talks to the screen through VideoPlayerContract.View. setup must
 * run before start; start turns the queue into list rows and plays the current index. play loads
 * the item's details and bookmark flag together, and separately requests a playable URL through
 * Checkout, whose result either starts the video or maps a failure to an error type. Most
 * subscriptions live in one CompositeSubscription: pause clears it and remembers an unfinished URL
 * request, resume re-subscribes to bookmark events and repeats that request, and stop unsubscribes
 * it permanently.
 */
package com.ralvolin.moov.fragment.player.video;

import android.accounts.NetworkErrorException;
import android.net.Uri;
import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.network.exception.GsonResponseException;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.bottomsheet.PlayerBottomSheet;
import com.ralvolin.moov.fragment.collections.manager.BookmarkManager;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.utils.Checkout;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.common.utils.PaletteExtractor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class VideoPlayerPresenter extends AbsPresenter<VideoPlayerContract.View> {

    private final DataRepository mDataRepository;
    private final Checkout mCheckout;
    private final PaletteExtractor mPaletteExtractor;
    private final BookmarkManager mBookmarkManager;
    private final ScreenName mScreenName;

    /**
     * Each of these handles is also added to the composite. Keeping the handle lets a repeated
     * request cancel or remove only its own previous subscription.
     */
    private Subscription mLoadSub;
    private CompositeSubscription mCompositeSubscription;
    private Subscription mCheckoutSub;
    private Subscription mBookmarkSub;
    private Subscription mLoadContentSub;

    /**
     * Set by setup. play and load return early when it is null, but getTargetContentId reads its
     * size directly, so resume and the click handlers need setup to have run first.
     */
    private List<Content> mContents;
    private int mIndex = 0;
    private boolean mIsShuffle = false;
    private boolean mIsBookmarked = false;
    /**
     * Set in pause when the URL request had not finished yet, so that resume can issue it again.
     */
    private boolean mCheckoutPending = false;
    /**
     * The play analytics event is posted at most once per presenter, for the first item whose
     * details load and post without an exception.
     */
    private boolean mShouldPostGA = true;

    @Inject
    VideoPlayerPresenter(AppHolder appHolder, ScreenName screenName, DataRepository dataRepository, Checkout checkout, PaletteExtractor paletteExtractor, BookmarkManager bookmarkManager) {
        mScreenName = screenName;
        mDataRepository = dataRepository;
        mCheckout = checkout;
        mPaletteExtractor = paletteExtractor;
        mBookmarkManager = bookmarkManager;
        mCompositeSubscription = new CompositeSubscription();
    }

    /**
     * The list is kept as given, not copied. The index is not range-checked here; play checks it
     * later.
     */
    public void setup(List<Content> contents, int index) {
        mContents = contents;
        mIndex = index;
    }

    @Override
    public void start() {
        load();
        play(mIndex);
    }

    @Override
    public void resume() {
        subscribeStarChange();
        if (mCheckoutPending) {
            mCheckoutPending = false;
            checkout(getTargetContentId());
        }
    }

    @Override
    public void pause() {
        // clear unsubscribes everything but the composite can still be reused; resume adds the
        // bookmark listener back and repeats a URL request that was still pending.
        mCheckoutPending = mCheckoutSub != null && !mCheckoutSub.isUnsubscribed();
        mCompositeSubscription.clear();
    }

    @Override
    public void stop() {
        // An RxJava 1 CompositeSubscription that has been unsubscribed immediately unsubscribes
        // anything added to it later. After stop, play and resume therefore deliver nothing,
        // whereas pause's clear() leaves the composite usable.
        mCompositeSubscription.unsubscribe();
    }

    /**
     * Returns false and changes nothing when there is no queue or the index is out of range. For
     * example, with 3 items, play(3) or play(-1) returns false. Otherwise it moves the index,
     * tells the view, then starts the details and URL requests.
     */
    public boolean play(int index) {
        if (mContents == null) {
            return false;
        }

        if (index >= 0 && index < mContents.size()) {
            mIndex = index;

            VideoPlayerContract.View view = getView();
            if (isViewAttached(view)) {
                view.updateIndex(index);
            }
        } else {
            return false;
        }

        String contentId = getTargetContentId();

        // Removing the handle from the composite also unsubscribes it. A late result for the
        // previous item then cannot overwrite the title or star of the new one, and the other
        // subscriptions are left alone.
        if (mLoadContentSub != null) {
            mCompositeSubscription.remove(mLoadContentSub);
            mLoadContentSub = null;
        }
        Observable<Content> o1 = mDataRepository.getContent(contentId);
        Observable<Boolean> o2 = mBookmarkManager.isBookmarked("VDO", contentId);
        // zip waits for both the content and the bookmark flag and emits them once as a pair. An
        // error in either one is only printed, and nothing is shown.
        mLoadContentSub = Observable.zip(o1, o2, Pair::new)
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(pair -> {
                    Content content = pair.first;
                    mIsBookmarked = pair.second;
                    // Invalid content still updates the star. Only the title, subtitle, palette
                    // and analytics steps are skipped.
                    if (content.isValid())
                        loadContentComplete(content);
                    updateStar(pair.second);
                }, Throwable::printStackTrace);
        mCompositeSubscription.add(mLoadContentSub);

        // The URL request does not wait for the details request, so the video may start before the
        // title appears.
        checkout(contentId);

        return true;
    }

    private void loadContentComplete(Content content) {
        VideoPlayerContract.View view = getView();
        if (isViewAttached(view)) {
            view.showTitle(content.getTitle());
            view.showSubtitle(Text.subtitle(content.getArtistName(), content.getAlbumTitle()));
            // The callback is pointed at the currently attached view before extraction, so the
            // palette colours reach that view.
            mPaletteExtractor.setCallback(view);
            mPaletteExtractor.extract(content.getImage());
            postGA(content.getTitle());
        }
    }

    /**
     * Called on every resume because pause clears the composite. Events are matched against
     * whichever item is current when they arrive. Action 0 means bookmarked; any other action
     * means not bookmarked.
     */
    private void subscribeStarChange() {
        if (mBookmarkSub != null) {
            mCompositeSubscription.remove(mBookmarkSub);
            mBookmarkSub = null;
        }
        mBookmarkSub = mBookmarkManager.event()
                .subscribe(event -> {
                    if (event.isSame("VDO", getTargetContentId())) {
                        boolean isBookmarked = event.getAction() == 0;
                        mIsBookmarked = isBookmarked;
                        updateStar(isBookmarked);
                    }
                }, Throwable::printStackTrace);
        mCompositeSubscription.add(mBookmarkSub);
    }

    private void updateStar(boolean isBookmarked) {
        VideoPlayerContract.View view = getView();
        if (isViewAttached(view)) {
            view.updateStar(isBookmarked);
        }
    }

    /**
     * The label keeps the screen name up to its last " | " and appends the title. For example,
     * "Home | Trending" with "Clip" gives "Home | Clip", and "Home" gives "Home | Clip". A
     * separator at position 0 is not trimmed, because index must be greater than 0.
     */
    private void postGA(String contentTitle) {
        try {
            if (mShouldPostGA) {
                String screenName = mScreenName.get();
                int index = screenName.lastIndexOf(" | ");
                String label;
                if (index > 0) {
                    label = screenName.substring(0, index) + " | " + contentTitle;
                } else {
                    label = screenName + " | " + contentTitle;
                }
                GAEvent.Video("play_video", label).post();
                // The flag is cleared only after the post succeeds. If an exception occurs, it
                // stays true and a later item tries again.
                mShouldPostGA = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The generator is seeded from the current time. A draw that hits the excluded index falls
     * back to 0. For example, with size 5 and exclude 2, a draw of 2 returns 0. When exclude is 0
     * or the queue has a single item, 0 can still be returned.
     */
    private int random(int exclude) {
        Random r = new Random(System.currentTimeMillis());
        int i = r.nextInt(mContents.size());
        if (i == exclude) {
            i = 0;
        }
        return i;
    }

    public void onNextClick() {
        // In shuffle mode, next and previous both pick a random item. Otherwise, stepping past
        // either end makes play return false; the result is only logged and the index does not
        // wrap.
        int newIndex = mIsShuffle ? random(mIndex) : mIndex + 1;
        if (!play(newIndex)) {
            L.i("no next item");
        }
    }

    public void onPreviousClick() {
        int newIndex = mIsShuffle ? random(mIndex) : mIndex - 1;
        if (!play(newIndex)) {
            L.i("no prev item");
        }
    }

    /**
     * At the end of the queue without shuffle, playback simply stops on the last item.
     */
    public void onComplete() {
        onNextClick();
    }

    /**
     * Only the flag and its icon change. The current item keeps playing.
     */
    public void onShuffleClick() {
        mIsShuffle = !mIsShuffle;
        VideoPlayerContract.View view = getView();
        if (isViewAttached(view)) {
            view.showShuffle(mIsShuffle);
        }
    }

    /**
     * The choice between bookmark and unbookmark uses the cached flag. This subscription only
     * logs; the star and mIsBookmarked change only when the stream subscribed in
     * subscribeStarChange reports the change. The subscription is not added to the composite, so
     * pause does not cancel it.
     */
    public void onStarClick() {
        try {
            String contentId = getTargetContentId();
            if (!TextUtils.isEmpty(contentId)) {
                Observable<Boolean> o = mIsBookmarked ? mBookmarkManager.unBookmark("VDO", contentId) : mBookmarkManager.bookmark("VDO", contentId);
                o.compose(RxUtils.runFromNewThreadToMain())
                        .subscribe(aBoolean -> L.i("bookmark success"), Throwable::printStackTrace);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the current item's Content before opening the sheet and posting the click event.
     * Like onStarClick, this subscription is not part of the composite.
     */
    public void onMoreClick() {
        try {
            String contentId = getTargetContentId();
            if (!TextUtils.isEmpty(contentId)) {
                mDataRepository.getContent(contentId)
                        .compose(RxUtils.runFromNewThreadToMain())
                        .subscribe(content -> {
                            showBottomSheet(PlayerBottomSheet.newInstance(content, false));
                            GAEvent.Explore("click_more", "video_player").post();
                        }, Throwable::printStackTrace);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns the current item's ref value. It returns null when the index is out of range or the
     * item is null.
     */
    private String getTargetContentId() {
        return mIndex >= 0 && mIndex < mContents.size() && mContents.get(mIndex) != null ? mContents.get(mIndex).getRefValue() : null;
    }

    /**
     * The previous conversion is unsubscribed before a new one starts. Each row receives its queue
     * position, so row i carries index i.
     */
    private void load() {
        if (mContents == null) {
            L.e("no contents");
            return;
        }
        if (mLoadSub != null) {
            mLoadSub.unsubscribe();
            mLoadSub = null;
        }

        mLoadSub = Observable.just(mContents)
                .flatMap(contents -> Observable.fromCallable(() -> {
                    List<ContentVM> tmp = new ArrayList<>();
                    int i = 0;
                    for (Content content : contents) {
                        tmp.add(new ContentVM.Builder(content).index(i).build());
                        i++;
                    }
                    return tmp;
                }))
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(list -> {
                    VideoPlayerContract.View view = getView();
                    if (isViewAttached(view)) {
                        view.showResult(list);
                    }
                }, Throwable::printStackTrace);
        mCompositeSubscription.add(mLoadSub);
    }

    private void checkout(String contentId) {
        // Quality is read on every call, so a changed setting applies from the next item onward.
        String quality = Setting.getVideoQualityLevelStr();

        // Cancelling the previous request means only the newest item's URL can start the video.
        if (mCheckoutSub != null) {
            mCheckoutSub.unsubscribe();
            mCheckoutSub = null;
        }

        mCheckoutSub = mCheckout.callAPI(contentId, quality, "std", false)
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(checkoutContent -> {
                    VideoPlayerContract.View view = getView();
                    if (isViewAttached(view)) {
                        try {
                            Uri uri = Uri.parse(checkoutContent.getPlayUrl());
                            // The same session cookie is sent under two header names.
                            String cookie = App.AppComponent().getSessionManager().getCookie();
                            Map<String, String> headers = new HashMap<>();
                            headers.put("cookie", cookie);
                            headers.put("MTGHLS", cookie);
                            view.startVideo(uri, headers, checkoutContent.getAspectRatio());
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.showPlayError(6, null);
                        }
                    }
                }, throwable -> {
                    VideoPlayerContract.View view = getView();
                    if (isViewAttached(view)) {
                        // API result failures are mapped through mCheckout.getError: upgrade
                        // needed gives 5, off-air or fatal gives 7, generic gives 6, and session
                        // expired gives 4. Any other name shows nothing. The return then skips the
                        // network checks below.
                        if (throwable instanceof GsonResponseException) {
                            if (throwable.getMessage().equals("APIClient.Error.FailResultCode")) {
                                String errorMsg = ((GsonResponseException) throwable).getResultMessage();
                                int responseCode = Integer.valueOf(((GsonResponseException) throwable).getResultCode());
                                L.i("result code:" + responseCode + "response :" + errorMsg);
                                switch (mCheckout.getError(((GsonResponseException) throwable).getResultCode())) {
                                    case "ERROR_NEED_UPGRADE":
                                        view.showPlayError(5, errorMsg);
                                        break;
                                    case "ERROR_OFFAIR":
                                    case "ERROR_FATAL":
                                        view.showPlayError(7, errorMsg);
                                        break;
                                    case "ERROR_GENERIC":
                                        view.showPlayError(6, errorMsg);
                                        break;
                                    case "ERROR_SESSION_EXPIRED":
                                        view.showPlayError(4, errorMsg);
                                        break;
                                    default:
                                        break;
                                }
                            }
                            return;
                        }
                        // An offline-mode message gives 6 and a no-connection message gives 10.
                        // Other messages and other exception types show nothing.
                        if (throwable instanceof NetworkErrorException) {
                            if (throwable.getMessage().equals("Network.Error.IsOfflineMode")) {
                                view.showPlayError(6, null);
                            } else if (throwable.getMessage().equals("Network.Error.NoNetworkConnection")) {
                                view.showPlayError(10, null);
                            }
                        }
                    }
                });
        mCompositeSubscription.add(mCheckoutSub);
    }
}
