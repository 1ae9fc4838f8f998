/*
 * Coordinates the play queue. PlayQueueItems holds an ordered and a shuffled id list with one
 * shared persisted index, PlayMode supplies the shuffle flag and repeat mode, and PlayQueueInfo
 * describes where the queue came from. Reads choose the shuffled or the ordered list by the
 * current shuffle flag, so the same index points at a different id when shuffle is toggled.
 * Writers update these stores and push values through serialized subjects, which indexChange() and
 * playlistChange() deliver on the Android main thread. setPlayQueue or restore must fill the items
 * before next, prev or getCurrentContentId can return anything useful.
 */
package com.ralvolin.moov.core.audio.queue;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.utils.L;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

@Singleton
public final class PlayQueue {
  private final PlayMode mPlayMode;
  private final PlayQueueInfo mPlayQueueInfo;
  private final PlayQueueItems mPlayQueueItems;
  /**
   * toSerialized lets onNext be called from several threads without overlapping emissions.
   */
  private final Subject<Integer, Integer> mIndexChangeEvent;
  private final Subject<PlayQueueInfo.Builder, PlayQueueInfo.Builder> mPlaylistChangeEvent;
  private final Subject<Integer, Integer> mPlayModeChangeEvent;
  private final Subject<Integer, Integer> mShuffleChangeEvent;

  @Inject
  public PlayQueue(PlayMode playMode, PlayQueueInfo playQueueInfo, PlayQueueItems playQueueItems) {
    mPlayMode = playMode;
    mPlayQueueInfo = playQueueInfo;
    mPlayQueueItems = playQueueItems;
    mIndexChangeEvent = PublishSubject.<Integer>create().toSerialized();
    mPlaylistChangeEvent = PublishSubject.<PlayQueueInfo.Builder>create().toSerialized();
    mPlayModeChangeEvent = PublishSubject.<Integer>create().toSerialized();
    mShuffleChangeEvent = PublishSubject.<Integer>create().toSerialized();
  }

  /**
   * True only when contentId is non-empty and equals the id at the current index of the active
   * list; any exception thrown while comparing yields false.
   */
  public boolean isPlaying(@Nullable String contentId) {
    try {
      return !TextUtils.isEmpty(contentId)
             && contentId.equals(getCurrentContentId());
    } catch (Exception ignored) {
    }
    return false;
  }

  public boolean isPlaying(@Nullable Content content) {
    return content != null
           && isPlaying(content.getRefValue());
  }

  /**
   * Matches only when all four strings are non-empty, so a cleared or never-saved source never
   * matches, even against null or empty arguments.
   */
  public boolean isCurrentPlaylist(@Nullable String refType, @Nullable String refValue) {
    final String currentTYpe = mPlayQueueInfo.getRefType();
    final String currentValue = mPlayQueueInfo.getRefValue();

    return !TextUtils.isEmpty(currentTYpe)
           && !TextUtils.isEmpty(currentValue)
           && !TextUtils.isEmpty(refType)
           && !TextUtils.isEmpty(refValue)
           && currentTYpe.equals(refType)
           && currentValue.equals(refValue);
  }

  public int getCurrentIndex() {
    return mPlayQueueItems.getIndex();
  }

  @Nullable
  public String getCurrentContentId() {
    String contentId = null;

    try {
      List<String> index = getPlayQueue();
      // A null list gives null; an index outside the list throws, the stack trace is printed, and
      // null is returned.
      contentId = index == null ? null : index.get(getCurrentIndex());
    } catch (Exception e) {
      e.printStackTrace();
    }

    return contentId;
  }

  public PlayQueueInfo getPlayQueueInfo() {
    return mPlayQueueInfo;
  }

  public List<String> getPlayQueue() {
    // Shuffle on reads the shuffled copy, shuffle off reads the original order.
    @PlayQueueItems.Type int type = mPlayMode.isShuffle() ? PlayQueueItems.SHUFFLE : PlayQueueItems.ORDER;
    return mPlayQueueItems.getItems(type);
  }

  public List<String> getPlayQueue(@PlayQueueItems.Type int type) {
    return mPlayQueueItems.getItems(type);
  }

  public int getPlayQueueSize() {
    List<String> mContentsIds = getPlayQueue();
    return mContentsIds == null ? 0 : mContentsIds.size();
  }

  public int getPlayMode() {
    return mPlayMode.getRepeat();
  }

  public int getShuffleType() {
    final boolean shuffle = mPlayMode.isShuffle();
    @PlayQueueItems.Type final int type = shuffle ? PlayQueueItems.SHUFFLE : PlayQueueItems.ORDER;
    return type;
  }

  public void setCurrentIndex(int index) {
    mPlayQueueItems.setIndex(index);
    mIndexChangeEvent.onNext(index);
  }

  /**
   * setItems resets the index to 0 for a non-null list and ignores null, so observers receive
   * either 0 or the unchanged index.
   */
  public void setPlayQueue(@Nullable List<String> contentsIds) {
    mPlayQueueItems.setItems(contentsIds);
    mIndexChangeEvent.onNext(getCurrentIndex());
  }

  /**
   * Null leaves everything untouched and emits nothing. Otherwise the caller's index replaces the
   * 0 that setItems sets, e.g. reorder(ids, 3) ends at index 3 if ids has at least 3 items.
   */
  public void reorder(@Nullable List<String> contentsIds, int index) {
    if (contentsIds != null) {
      mPlayQueueItems.setItems(contentsIds);
      mPlayQueueItems.setIndex(index);
      mIndexChangeEvent.onNext(index);
    }
  }

  /**
   * The builder is emitted before it is saved; a null builder or one with an empty refType clears
   * the stored info.
   */
  public void setPlayQueueInfo(PlayQueueInfo.Builder builder) {
    L.e("update play queue info");
    mPlaylistChangeEvent.onNext(builder);
    mPlayQueueInfo.save(builder);
  }

  public void setShuffleType(boolean isShuffle) {
    mPlayMode.setShuffle(isShuffle);
    mPlayModeChangeEvent.onNext(isShuffle ? PlayQueueItems.SHUFFLE : PlayQueueItems.ORDER);
  }

  public void setPlayMode(int mode) {
    mPlayMode.setRepeat(mode);
    mPlayModeChangeEvent.onNext(mode);
  }

  /**
   * Returns whether the index moved. In ORDER, RANDOM and SINGLE_LOOPER it stops at the head: at
   * index 0 it returns false and keeps the index. PLAYLIST_LOOPER always returns true and wraps,
   * e.g. with 4 items index 0 becomes 3. An unknown repeat mode returns false.
   */
  public boolean prev() {
    boolean done = false;

    if (getPlayQueue() == null) {
      done = false;
    } else {
      int index = mPlayQueueItems.getIndex();

      switch (mPlayMode.getRepeat()) {

        case PlayMode.ORDER:
        case PlayMode.RANDOM:
        case PlayMode.SINGLE_LOOPER:
          if ((index - 1) >= 0) {
            setCurrentIndex(index - 1);
            done = true;
          }
          break;

        case PlayMode.PLAYLIST_LOOPER:
          if ((index - 1) > 0) {
            setCurrentIndex(index - 1);
          } else if ((index - 1) == 0) {
            setCurrentIndex(0);
          } else {
            // wrap around to the last item
            setCurrentIndex(mPlayQueueItems.getSize() - 1);
          }
          done = true;
          break;

        default:
          break;
      }

      if (done) {
        mIndexChangeEvent.onNext(getCurrentIndex());
      }
    }

    return done;
  }

  /**
   * isFromUser matters only for SINGLE_LOOPER: an automatic advance returns true but keeps the
   * index, so the same item is taken again, while a user skip moves forward and stops at the end
   * like ORDER. In ORDER and RANDOM the last index returns false. PLAYLIST_LOOPER wraps, e.g.
   * index 2 of 3 goes to 0. An unknown mode returns false.
   */
  public boolean next(final boolean isFromUser) {
    boolean done = false;

    if (getPlayQueue() == null) {
      done = false;
    } else {
      int index = mPlayQueueItems.getIndex();
      int size = mPlayQueueItems.getSize();

      switch (mPlayMode.getRepeat()) {

        case PlayMode.ORDER:
        case PlayMode.RANDOM:
          if ((index + 1) < size) {
            setCurrentIndex(index + 1);
            done = true;
          }
          break;

        case PlayMode.SINGLE_LOOPER:
          if (isFromUser) {
            if ((index + 1) < size) {
              setCurrentIndex(index + 1);
              done = true;
            }
          } else {
            done = true;
          }
          break;

        case PlayMode.PLAYLIST_LOOPER:
          if ((index + 1) < size) {
            setCurrentIndex(index + 1);
          } else {
            setCurrentIndex(0);
          }
          done = true;
          break;

        default:
          break;
      }

      if (done) {
        mIndexChangeEvent.onNext(getCurrentIndex());
      }
    }

    return done;
  }

  /**
   * Writes only the two id lists; the index and the queue info are already written whenever they
   * are set.
   */
  public void save() {
    mPlayQueueItems.save();
  }

  /**
   * Reloads both lists asynchronously; completion is handed on and can run even when nothing was
   * stored.
   */
  public void restore(Action0 completion) {
    mPlayQueueItems.restore(completion);
  }

  /**
   * onBackpressureBuffer keeps bursts of index changes from being dropped; subscription happens on
   * a new thread and delivery is on the Android main thread.
   */
  public Observable<Integer> indexChange() {
    return mIndexChangeEvent.onBackpressureBuffer()
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread());
  }

  public Observable<PlayQueueInfo.Builder> playlistChange() {
    return mPlaylistChangeEvent.onBackpressureBuffer()
                               .subscribeOn(Schedulers.newThread())
                               .observeOn(AndroidSchedulers.mainThread());
  }
}
