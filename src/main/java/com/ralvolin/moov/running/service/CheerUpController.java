/*
 * Polls run cheers and share-link stats for a run session, turns them into a queue of pending
 * cheer tasks, and hands those tasks out on a timer. fetchData combines the link stats with the
 * grouped cheers, and handleFetchedPair folds the cheers into a lyric task and any rise in the
 * share count into a link-stats task; each handler finds its task by scanning pendingTaskQueue.
 * Callers can gate polling with shouldFetchCheers and playback with shouldCheers, then take tasks
 * with getNextTask, which stamps the cheer time. Cheer song contents load at construction and load
 * again after a fetch if the cache is still empty.
 */
package com.ralvolin.moov.running.service;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.collection.SimpleArrayMap;
import androidx.core.util.Pair;

import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.network.api.running.RunAPI;
import com.ralvolin.moov.network.api.running.model.RunCheer;
import com.ralvolin.moov.network.api.running.model.RunCheerResult;
import com.ralvolin.moov.network.api.running.model.RunCheerSongs;
import com.ralvolin.moov.network.model.Content;
import com.ralvolin.moov.network.model.FBLinkStats;
import com.ralvolin.moov.running.RxRunPlayer;
import com.ralvolin.moov.running.service.model.BaseCheerTask;
import com.ralvolin.moov.running.service.model.FBLinkStatsTask;
import com.ralvolin.moov.running.service.model.LyricTask;
import com.ralvolin.moov.utils.L;

import hk.norrezo.running.model.RunSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public final class CheerUpController {
    public static final String TAG = "CheerUpController";

    private final Context mContext;
    private final RunAPI mRunAPI;
    private final String mFBAccessToken;
    /**
     * Latest cheer list from the server; groupRunCheers replaces it on each fetch.
     */
    private List<RunCheer> mRunCheers;
    /**
     * Size of the previously received cheer list, passed as the offset to groupCheerResultMap on
     * the next fetch.
     */
    private int mCurrentIndex;
    /**
     * Highest share count seen so far, starting at 1; only a count above it creates or grows a
     * link-stats task.
     */
    private int mMaxCheers;
    private RunSession mSession;
    private String mShareLink;
    /**
     * Cheer song contents keyed by ref value; stays null until a load succeeds.
     */
    private SimpleArrayMap<String, Content> mContentMap;

    /**
     * Wall-clock millis of the last completed fetch and of the last handed-out task; 0 means
     * never, which makes the matching should check pass.
     */
    private long mLastFetchTime;
    private long mLastCheerTime;

    /**
     * Tasks waiting to play, oldest first; the handlers add a task only when none of that type is
     * queued, so they keep at most one of each type.
     */
    private LinkedList<BaseCheerTask> pendingTaskQueue = new LinkedList<>();

    public CheerUpController(Context context, String fbAccessToken, RunAPI runAPI) {
        mRunCheers = new ArrayList<>();
        mContext = context;
        mFBAccessToken = fbAccessToken;
        mRunAPI = runAPI;
        mCurrentIndex = 0;
        mMaxCheers = 1;

        // Starts loading contents in the background. The subscriber ignores values because
        // doOnNext in fetchCheerContents already fills the cache, and errors are only printed.
        fetchCheerContents()
                .compose(RxUtils.runOnIOThread())
                .subscribe(new Subscriber<RunCheerSongs>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                    }

                    @Override
                    public void onNext(RunCheerSongs runCheerSongs) {
                    }
                });
    }

    /**
     * Loads the cheer songs and caches them by ref value.
     */
    private Observable<RunCheerSongs> fetchCheerContents() {
        // retry(1) subscribes once more after a failure before the error reaches the subscriber.
        return RxRunPlayer
                .getCheerSongs(mRunAPI.getGetRunCheerSongsAPI())
                .subscribeOn(Schedulers.io())
                .retry(1)
                .doOnNext(this::cacheContents);
    }

    private Observable<FBLinkStats> fetchLinkStats() {
        return RxRunPlayer
                .getFacebookLinkStats(mContext, mShareLink, mFBAccessToken)
                .compose(RxUtils.runOnIOThread());
    }

    private Observable<Map<String, List<RunCheer>>> fetchRunCheers() {
        return RxRunPlayer
                .getCheerResult(mRunAPI.getGetRunCheerResultAPI(), mSession)
                .flatMap(this::groupRunCheers)
                .compose(RxUtils.runOnIOThread());
    }

    /**
     * Stores the new list and keeps its size for next time, passing the previous size as the
     * offset. For example, a first result of 3 cheers uses offset 0, and a later result of 5 uses
     * offset 3.
     */
    private Observable<Map<String, List<RunCheer>>> groupRunCheers(RunCheerResult result) {
        int offset = mCurrentIndex;
        mCurrentIndex = result.getCheers().size();
        mRunCheers = result.getCheers();
        return RxRunPlayer.groupCheerResultMap(mRunCheers, offset);
    }

    /**
     * Loads contents again only when the cache is missing or empty, for example when the load in
     * the constructor failed.
     */
    private void refreshContentsIfEmpty() {
        if (mContentMap == null || mContentMap.isEmpty()) {
            fetchCheerContents().subscribe(new Subscriber<RunCheerSongs>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    e.printStackTrace();
                }

                @Override
                public void onNext(RunCheerSongs runCheerSongs) {
                }
            });
        }
    }

    /**
     * Cheers are handled before link stats; a null half of the pair is skipped.
     */
    private void handleFetchedPair(Pair<FBLinkStats, Map<String, List<RunCheer>>> pair) {
        if (pair.second != null) {
            handleRunCheerMap(pair.second);
        }
        if (pair.first != null) {
            handleLinkStats(pair.first);
        }
    }

    /**
     * Example: with mMaxCheers at 1, a count of 4 queues a task worth 3 cheers and raises the max
     * to 4. A later count of 6 either adds 2 to the queued task or, if that task was already
     * taken, queues a new task worth 2.
     */
    private void handleLinkStats(FBLinkStats newLinkStats) {
        if (newLinkStats.count > mMaxCheers) {
            FBLinkStatsTask targetTask = null;
            for (BaseCheerTask task : pendingTaskQueue) {
                if (task instanceof FBLinkStatsTask) {
                    targetTask = (FBLinkStatsTask) task;
                    break;
                }
            }
            String log = "";
            if (targetTask != null) {
                targetTask.updateData(newLinkStats);
                log = "update task: ";
            } else {
                targetTask = new FBLinkStatsTask(newLinkStats, newLinkStats.count - mMaxCheers);
                pendingTaskQueue.add(targetTask);
                log = "add task: ";
            }
            L.d(TAG, log + targetTask.getType()
                    + "; task count: "
                    + targetTask.getCheerCount());
            mMaxCheers = newLinkStats.count;
        }
    }

    /**
     * Sorts the group keys through sortCheerContentMap, using an empty map if it emits nothing,
     * and walks them in TreeSet order. Every group is merged into the first LyricTask in the
     * queue. Once the first group adds one, later groups in the same call are appended to it
     * instead of being queued separately.
     */
    private void handleRunCheerMap(Map<String, List<RunCheer>> orgCheerMap) {
        Map<String, String> sortedKeyMap = RxRunPlayer
                .sortCheerContentMap(orgCheerMap)
                .toBlocking()
                .firstOrDefault(Collections.emptyMap());

        final Set<String> keySet = new TreeSet<>(sortedKeyMap.keySet());
        for (String key : keySet) {
            L.d(TAG, "key : " + key);
            List<RunCheer> cheerList = orgCheerMap.get(sortedKeyMap.get(key));
            LyricTask targetTask = null;
            for (BaseCheerTask task : pendingTaskQueue) {
                if (task instanceof LyricTask) {
                    targetTask = (LyricTask) task;
                    break;
                }
            }
            String log = "";
            if (targetTask != null) {
                targetTask.updateData(cheerList);
                log = "update task: ";
            } else {
                targetTask = new LyricTask(cheerList);
                pendingTaskQueue.add(targetTask);
                log = "add task: ";
            }
            L.d(TAG, log + targetTask.getType()
                    + "; product id :" + targetTask.getData().get(0).getProductId()
                    + "; task count: "
                    + targetTask.getCheerCount());
        }
    }

    /**
     * Builds a fresh map and swaps it in whole, so getContentMap never returns a half-filled
     * cache; a later content with the same ref value replaces an earlier one.
     */
    private void cacheContents(RunCheerSongs runCheerSongs) {
        SimpleArrayMap<String, Content> contentMap = new SimpleArrayMap<>();
        for (Content content : runCheerSongs.getContents()) {
            contentMap.put(content.getRefValue(), content);
        }
        mContentMap = contentMap;
    }

    public SimpleArrayMap<String, Content> getContentMap() {
        return mContentMap;
    }

    public void setSession(RunSession session) {
        mSession = session;
        mShareLink = "";
    }

    /**
     * Removes the oldest task. The cheer time is stamped only when a task is returned, so an empty
     * poll does not delay the next cheer.
     */
    @Nullable
    public BaseCheerTask getNextTask() {
        BaseCheerTask nextTask = pendingTaskQueue.pollFirst();
        if(nextTask != null) {
            updateCheersTime();
        }
        return nextTask;
    }

    public void updateCheersTime() {
        mLastCheerTime = System.currentTimeMillis();
    }

    public void updateFetchCheersTime() {
        mLastFetchTime = System.currentTimeMillis();
    }

    public boolean isPendingTask() {
        return !pendingTaskQueue.isEmpty();
    }

    /**
     * True when a task is waiting and either no cheer has been given yet or at least 600000 ms (10
     * minutes) have passed since the last one.
     */
    public boolean shouldCheers() {
        return (mLastCheerTime == 0 || System.currentTimeMillis() - mLastCheerTime >= 10 * 60 * 1000)
                && isPendingTask();
    }

    /**
     * Allows a fetch every 300000 ms (5 minutes), and always before the first fetch.
     */
    public boolean shouldFetchCheers() {
        return mLastFetchTime == 0 || System.currentTimeMillis() - mLastFetchTime >= 5 * 60 * 1000;
    }

    /**
     * combineLatest emits a pair only after both sources have emitted, then again on each later
     * emission from either. The fetch time is set only on normal completion, so a failed fetch
     * does not restart the 5-minute wait. refreshContentsIfEmpty runs on completion or on error.
     */
    public Observable<Pair<FBLinkStats, Map<String, List<RunCheer>>>> fetchData(){
        return Observable.combineLatest(
                fetchLinkStats(),
                fetchRunCheers(),
                Pair::new)
                .doOnCompleted(this::updateFetchCheersTime)
                .doOnNext(this::handleFetchedPair)
                .doOnTerminate(this::refreshContentsIfEmpty);
    }

    public List<RunCheer> getRunCheers() {
        return mRunCheers;
    }
}
