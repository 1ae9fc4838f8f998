/*
 * Holds the play queue as two lists of content ids, the original order and a shuffled copy, with
 * one current index kept in the "setting" SharedPreferences. The lists live in memory. save()
 * joins each list into a comma-separated string and writes it, and restore() reads both strings
 * back, splits them and swaps both lists in together. The index is written on every setIndex and
 * checked against the size of the ordered list on both write and read.
 */
package com.ralvolin.moov.core.audio.queue;

import android.content.SharedPreferences;
import android.support.annotation.IntDef;
import android.text.TextUtils;

import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.activities.running.running.ConfigRepository;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action0;

public class PlayQueueItems {
  public static final int ORDER = 0x0;
  public static final int SHUFFLE = 0x1;

  private static final String INDEX = "PLAY_QUEUE_INDEX";
  private static final String ORDER_CONTENT_IDS = "PLAY_QUEUE_ORDER_CONTENT_IDS";
  private static final String SHUFFLE_CONTENT_IDS = "PLAY_QUEUE_SHUFFLE_CONTENT_IDS";
  private final ConfigRepository mConfigRepository;

  /**
   * Both lists are null until setItems, or a restore that finds stored data, fills them; until
   * then getSize() reports 0.
   */
  private List<String> mOrderQueue = null;
  private List<String> mShuffleQueue = null;

  @Inject
  public PlayQueueItems(@Named("setting") SharedPreferences sharedPreferences) {
    mConfigRepository = new ConfigRepository(sharedPreferences);
  }

  /**
   * Copies the input, so later changes by the caller do not reach the queue. The shuffled copy
   * holds the same ids in random order, and the index goes back to 0. A null list is only logged.
   */
  public void setItems(List<String> contentsIds) {
    if (contentsIds == null) {
      L.e("empty list");
    } else {
      mOrderQueue = new ArrayList<>(contentsIds);
      mShuffleQueue = new ArrayList<>(contentsIds);
      Collections.shuffle(mShuffleQueue);
      setIndex(0);
    }
  }

  public List<String> getItems(@Type int type) {
    switch (type) {

      case SHUFFLE:
        return mShuffleQueue;

      case ORDER:
      default:
        return mOrderQueue;
    }
  }

  public void setIndex(int index) {
    // Any index above the size is stored as 0, e.g. 7 with 5 items stores 0.
    if (index > getSize()) {
      L.e("invalid index");
      mConfigRepository.setInt(INDEX, 0);
    } else {
      mConfigRepository.setInt(INDEX, index);
    }
  }

  public int getIndex() {
    int index = mConfigRepository.getInt(INDEX, 0);
    // Checked again on read because the lists can change after the index was written; before any
    // list is loaded the size is 0, so any positive stored index reads as 0.
    if (index > getSize()) {
      index = 0;
    }

    return index;
  }

  public int getSize() {
    return mOrderQueue == null ? 0 : mOrderQueue.size();
  }

  /**
   * Each list becomes one joined string, which is written as it passes through doOnNext; concat
   * writes the ordered list before the shuffled one. A null or empty list emits nothing, so its
   * stored key is left as it was.
   */
  public void save() {
    Observable<String> orderIds = createIds(mOrderQueue).doOnNext(s -> savePlayQueue(ORDER_CONTENT_IDS, s));
    Observable<String> shuffleIds = createIds(mShuffleQueue).doOnNext(s -> savePlayQueue(SHUFFLE_CONTENT_IDS, s));

    Observable.concat(orderIds, shuffleIds)
              .compose(RxUtils.runFromNewThreadToMain())
              .subscribe(new SimpleSubscriber<String>());
  }

  public void restore(Action0 completion) {
    Observable<List<String>> orderIds = Observable.fromCallable(() -> mConfigRepository.getString(ORDER_CONTENT_IDS, null))
                                            .flatMap(this::loadIds);
    Observable<List<String>> shuffleIds = Observable.fromCallable(() -> mConfigRepository.getString(SHUFFLE_CONTENT_IDS, null))
                                            .flatMap(this::loadIds);

    // zip emits only when both lists emit, so the two queues are always replaced together. If
    // either key is missing or empty, neither list changes, yet the stream still completes and
    // completion still runs.
    Observable<Boolean> restored = Observable.zip(orderIds, shuffleIds, (orderItems, shuffleItems) -> {
      mOrderQueue = orderItems;
      mShuffleQueue = shuffleItems;
      return true;
    }).compose(RxUtils.runFromNewThreadToMain());

    if (completion != null) {
      restored = restored.doOnCompleted(completion);
    }

    restored.subscribe(new SimpleSubscriber<>());
  }

  private void savePlayQueue(String key, String ids) {
    // An empty joined string, as from a list holding only empty ids, removes the key instead of
    // storing it.
    if (TextUtils.isEmpty(ids)) {
      mConfigRepository.remove(key);
    } else {
      mConfigRepository.setString(key, ids);
    }
  }

  /**
   * Empty ids are dropped before joining, e.g. [a, "", b] becomes "a,b". Ids must not contain a
   * comma, or loadIds would split them back into a different list.
   */
  private Observable<String> createIds(List<String> contentsIds) {
    if (contentsIds == null || contentsIds.size() == 0) {
      return Observable.empty();
    }

    return Observable.from(contentsIds)
                     .toList()
                     .flatMap(strings -> join(Observable.from(strings)
                                                        .filter(s -> !TextUtils.isEmpty(s)), ","));
  }

  /**
   * Collapses the whole source into one string. The parent subscriber collects the items and emits
   * once on completion. It asks upstream for items only after downstream requests at least one,
   * and then asks for all of them.
   */
  private static Observable<String> join(Observable<String> source, final CharSequence separator) {
    return source.lift(new Observable.Operator<String, String>() {
      @Override
      public Subscriber<String> call(final Subscriber<? super String> child) {
        JoinParentSubscriber parent = new JoinParentSubscriber(child, separator);
        child.add(parent);
        child.setProducer(n -> {
          if (n > 0) {
            parent.requestAll();
          }
        });
        return parent;
      }
    });
  }

  private Observable<List<String>> loadIds(String joinedIds) {
    if (TextUtils.isEmpty(joinedIds)) {
      return Observable.empty();
    } else {
      // Wrapped in an ArrayList because Arrays.asList returns a fixed-size view of the array.
      String[] ids = joinedIds.split(",");
      return Observable.just(new ArrayList<>(Arrays.asList(ids)));
    }
  }

  private static final class JoinParentSubscriber extends Subscriber<String> {

    private StringBuilder sb = new StringBuilder();

    private final Subscriber<? super String> child;

    private final CharSequence separator;

    /**
     * False until the first item arrives, so separators go only between items.
     */
    private boolean mayAddSeparator;

    JoinParentSubscriber(Subscriber<? super String> child, CharSequence separator) {
      this.child = child;
      this.separator = separator;
    }

    void requestAll() {
      request(Long.MAX_VALUE);
    }

    @Override
    public void onStart() {
      // hold back upstream until the child requests
      request(0);
    }

    @Override
    public void onCompleted() {
      // The joined string, empty if no items came, is sent before completion as long as the child
      // is still subscribed; sb is released first.
      String str = sb.toString();
      sb = null;
      if (!child.isUnsubscribed()) {
        child.onNext(str);
      }
      if (!child.isUnsubscribed()) {
        child.onCompleted();
      }
    }

    @Override
    public void onError(Throwable e) {
      sb = null;
      if (!child.isUnsubscribed()) {
        child.onError(e);
      }
    }

    @Override
    public void onNext(String item) {
      if (mayAddSeparator) {
        sb.append(separator);
      }
      mayAddSeparator = true;
      sb.append(item);
    }
  }

  /**
   * Limits getItems arguments to ORDER or SHUFFLE by a check done only on the source; at runtime
   * any other int falls through to the ordered list.
   */
  @IntDef({ORDER, SHUFFLE})
  @Retention(RetentionPolicy.SOURCE)
  @interface Type {
  }
}
