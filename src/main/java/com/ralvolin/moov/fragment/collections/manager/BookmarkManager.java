/*
 * Singleton entry point for every kind of collection entry. It routes each call by its refType
 * string to one of five Impl stores, returns an empty Observable for writes when access control
 * denies them, and broadcasts a BookmarkEvent after writes. isBookmarked is moved to the io
 * scheduler, and the other results come back as the chosen store builds them. All callers share
 * one serialized PublishSubject, so listeners hear only the writes made after they subscribe.
 */
package com.ralvolin.moov.fragment.collections.manager;

import com.ralvolin.moov.core.utils.AccessControlUtils;
import com.ralvolin.moov.network.model.Profile;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

@Singleton
public class BookmarkManager {

    /**
     * Serialized because writes can emit from several threads, and onNext calls on a plain subject
     * must not overlap.
     */
    private final Subject<BookmarkEvent, BookmarkEvent> mEvent = PublishSubject
            .<BookmarkEvent>create()
            .toSerialized();
    private final Impl mStarredSongImpl;
    private final Impl mStarredVideoImpl;
    private final Impl mBookmarkImpl;
    private final Impl mPlaylistImpl;
    private final Impl mUserPlaylistImpl;

    @Inject
    public BookmarkManager(StarredSongImpl starredSongImpl,
                           StarredVideoImpl starredVideoImpl,
                           BookmarkImpl bookmarkImpl,
                           PlaylistImpl playlistImpl,
                           UserPlaylistImpl userPlaylistImpl) {
        mStarredSongImpl = starredSongImpl;
        mStarredVideoImpl = starredVideoImpl;
        mBookmarkImpl = bookmarkImpl;
        mPlaylistImpl = playlistImpl;
        mUserPlaylistImpl = userPlaylistImpl;
    }

    public Observable<Boolean> isEmpty() {
        // Emits true only when all four stores report empty. zip waits for one value from each
        // store, and mPlaylistImpl is not consulted.
        return Observable.zip(
                mStarredSongImpl.isEmpty(),
                mStarredVideoImpl.isEmpty(),
                mBookmarkImpl.isEmpty(),
                mUserPlaylistImpl.isEmpty(),
                (isSongEmpty, isVideoEmpty, isProfileEmpty, isPlaylistEmpty)
                        -> isSongEmpty && isVideoEmpty && isProfileEmpty && isPlaylistEmpty
        );
    }

    public Observable<Boolean> bookmarkIfNotBookmarkedYet(String refType, String profileId) {
        // When the entry already exists, this emits true without writing. Otherwise defer builds
        // the bookmark chain only after the check has answered.
        return isBookmarked(refType, profileId)
                .flatMap(isBookmarked -> Observable.defer(() -> {
                    if (isBookmarked) {
                        return Observable.just(true);
                    } else {
                        return bookmark(refType, profileId);
                    }
                }));
    }

    public Observable<Boolean> bookmark(String refType, String refValue) {
        // When access is denied, the caller gets an Observable that completes without a value
        // rather than one that emits false.
        if (isDeny()) {
            return Observable.empty();
        }
        // getImpl runs outside any try here, so an unsupported or null refType throws straight to
        // the caller.
        return getImpl(refType)
                .bookmark(refType, refValue)
                .doOnNext(aBoolean -> {
                    // Only a true result is broadcast; BookmarkImpl turns its failures into false,
                    // which raises no event.
                    if (aBoolean) {
                        mEvent.onNext(new BookmarkEvent(0, refType, refValue));
                    }
                });
    }

    public Observable<Boolean> bookmark(Profile profile) {
        if (isDeny()) {
            return Observable.empty();
        }
        Observable<Boolean> observable;
        final String refType = profile.getRefType();
        // A null refType makes this switch throw NullPointerException. Unknown types fall to
        // BookmarkImpl instead of being rejected as in getImpl. The casts hold because the
        // constructor stores these concrete classes.
        switch (refType) {
            case "PAB":
            case "PAT":
            case "PCO":
                observable = ((BookmarkImpl) mBookmarkImpl).bookmark(profile);
                break;
            case "PP":
            case "PC":
            case "OUPL":
                observable = ((PlaylistImpl) mPlaylistImpl).bookmark(profile);
                break;
            default:
                observable = ((BookmarkImpl) mBookmarkImpl).bookmark(profile);
        }
        // Each emitted value raises an event with code 0, without the check on the value that the
        // String overload makes.
        return observable.doOnNext(aBoolean -> mEvent.onNext(new BookmarkEvent(0, profile.getRefType(), profile.getRefValue())));
    }

    public Observable<Boolean> unBookmark(String refType, String profileId) {
        if (isDeny()) {
            return Observable.empty();
        }
        // The catch covers only getImpl rejecting the refType, which gives an empty Observable;
        // errors raised later in the chain still reach the subscriber.
        try {
            return getImpl(refType)
                    .unBookmark(refType, profileId)
                    .doOnNext(aBoolean ->
                            mEvent.onNext(new BookmarkEvent(1, refType, profileId)));
        } catch (Exception e) {
            return Observable.empty();
        }
    }

    public Observable<Boolean> isBookmarked(String refType, String profileId) {
        try {
            return getImpl(refType)
                    .isBookmarked(refType, profileId)
                    .subscribeOn(Schedulers.io());
        } catch (Exception error) {
            // An unsupported or null refType is reported as not bookmarked.
            return Observable.just(false);
        }
    }

    public void setIsDirty(String refType, String refValue) {
        try {
            getImpl(refType)
                    .setIsDirty(refType, refValue);
        } catch (Exception error) {
            error.printStackTrace();
        }
    }

    /**
     * Any unlisted non-null refType throws IllegalArgumentException, and a null one throws
     * NullPointerException from the switch. The callers that wrap this method in try turn both
     * into their fallback value.
     */
    public Impl getImpl(String refType) {
        Impl impl;
        switch (refType) {
            case "PAB":
            case "PAT":
            case "PCO":
                impl = mBookmarkImpl;
                break;
            case "ADO":
                impl = mStarredSongImpl;
                break;
            case "VDO":
                impl = mStarredVideoImpl;
                break;
            case "PP":
            case "OUPL":
            case "PC":
                impl = mPlaylistImpl;
                break;
            case "UPL":
                impl = mUserPlaylistImpl;
                break;
            default:
                throw new IllegalArgumentException("refType not support " + refType);
        }
        return impl;
    }

    /**
     * Accepts only the profile and playlist types. ADO, VDO and UPL can be routed by getImpl but
     * return false here.
     */
    public boolean isSupportBookmark(String refType) {
        return refType != null &&
                (refType.equals("PAT") ||
                        refType.equals("PAB") ||
                        refType.equals("PP") ||
                        refType.equals("OUPL") ||
                        refType.equals("PC") ||
                        refType.equals("PCO"));
    }

    public Observable<BookmarkEvent> event() {
        // onBackpressureBuffer keeps events that a slow subscriber has not yet taken, and both
        // subscription and delivery happen on the main thread.
        return mEvent.onBackpressureBuffer()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private boolean isDeny() {
        return AccessControlUtils.isDeny(4);
    }

    public void clearCache() {
        mStarredSongImpl.clearCache();
        mStarredVideoImpl.clearCache();
        mBookmarkImpl.clearCache();
        mPlaylistImpl.clearCache();
        mUserPlaylistImpl.clearCache();
    }

    /**
     * Contract each store implements. Every method takes refType, so one implementation can serve
     * several types.
     */
    interface Impl {

        Observable<Boolean> isEmpty();

        Observable<Boolean> isBookmarked(String refType, String profileId);

        Observable<Boolean> bookmark(String refType, String profileId);

        Observable<Boolean> unBookmark(String refType, String profileId);

        void setIsDirty(String refType, String profileId);

        void clearCache();

        Observable<Integer> getSequence(String refType);
    }
}
