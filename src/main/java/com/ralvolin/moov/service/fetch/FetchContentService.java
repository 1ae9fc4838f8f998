/*
 * Turns a cached PlayAction into a playable list and announces it on the RxBus. start parks the
 * action in the app cache and launches the service. onHandleIntent reads the action back and then
 * takes one of three routes: fetch loads contents through an Impl chosen by action code,
 * fetchContents repairs invalid entries through the repository, or the list goes to play
 * unchanged. play keeps only on-air items of the wanted media kind, recomputes the start index and
 * sends either a video event or an audio player event. Work runs on the IntentService worker
 * thread, so the blocking Rx calls are allowed there, while toasts are posted to the main thread.
 */
package com.ralvolin.moov.service.fetch;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.util.Pair;
import android.widget.Toast;

import com.ralvolin.moov.App;
import com.ralvolin.moov.AppHolder;
import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.activities.running.running.service.event.PlayerActionEvent;
import com.ralvolin.moov.core.audio.queue.PlayQueue;
import com.ralvolin.moov.core.audio.queue.PlayQueueInfo;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.holder.callback.PlayAction;
import com.ralvolin.moov.core.network.APIClient;
import com.ralvolin.moov.core.utils.AccessControlUtils;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.core.video.VideoPlayerActionEvent;
import com.ralvolin.moov.data.DataRepository;
import com.ralvolin.moov.fragment.ActivityEvent;
import com.ralvolin.moov.fragment.ScreenName;
import com.ralvolin.moov.fragment.rating.RatingManager;
import com.ralvolin.moov.fragment.therapy.TherapyManager;
import com.ralvolin.moov.network.api.profile.ModuleDetailAPI;
import com.ralvolin.moov.network.api.profile.RandomProductAPI;
import com.ralvolin.moov.service.audio.PlayLogger;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.android.DaggerIntentService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public final class FetchContentService extends DaggerIntentService {

    public FetchContentService() {
        super(FetchContentService.class.getSimpleName());
    }

    /**
     * The Intent carries no extras; the action is handed over through the app cache, and
     * onHandleIntent gets it with getPlayAction.
     */
    public static void start(Context context, PlayAction playAction) {
        App.AppComponent().getCache().cachePlayAction(playAction);
        Intent service = new Intent(context, FetchContentService.class);
        context.startService(service);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // When this access check denies, the request is dropped with no rating update and no bus
        // events.
        if (!AccessControlUtils.isDeny(1)) {
            mRatingManager.updateSongCounter();
            mRxBus.send(new ActivityEvent.Builder(4).build());
            PlayAction action = mObjectCache.getPlayAction();
            // A null action sends only the first activity event. Otherwise exactly one route runs:
            // fetch when contents must be loaded, play directly for trusted contents, or
            // fetchContents to repair untrusted ones.
            if (action != null) {
                if (action.needFetchContents()) {
                    fetch(action);
                } else if (action.isTrusted()) {
                    play(action);
                } else {
                    fetchContents(action);
                }
                // Sent only after the chosen route returns, and those routes block until play is
                // done, so it follows the player or video event, or follows nothing when a route
                // bailed out.
                mRxBus.send(new ActivityEvent.Builder(5).build());
            }
        }
    }

    private void fetch(PlayAction action) {
        L.e(action.toString());
        Impl impl = null;
        // Action codes other than 1 to 5 leave impl null, so nothing is fetched or played.
        switch (action.getAction()) {
            case 1:
                impl = new ModuleImpl(action, mModuleDetailAPI, mObjectCache);
                break;
            case 2:
                impl = new ChartImpl(action, mAPIClient, mObjectCache);
                break;
            case 3:
                impl = new HeavyRotateImpl(mAppHolder, mObjectCache, mDataRepository);
                break;
            case 4:
                impl = new QuickPlayImpl(action, this, mAPIClient, mObjectCache, mDataRepository);
                break;
            case 5:
                impl = new RadioImpl(action, mRandomProductAPI, mObjectCache);
                break;
        }

        if (impl != null) {
            try {
                // Any exception from fetch or from play is printed and swallowed, so a failed load
                // ends silently.
                impl.fetch();
                if (impl instanceof HeavyRotateImpl &&
                        (impl.getContents() == null || impl.getContents().size() == 0)) {
                    // The toast is posted to the main Looper because this runs on the worker
                    // thread. play still runs afterwards and stops at its empty-contents check.
                    Handler h = new Handler(Looper.getMainLooper());
                    h.post(() -> Toast.makeText(getApplicationContext(), R.string.my_collection_random_play_nosong, Toast.LENGTH_SHORT).show());
                }
                // Copies the fetched results into the action; the Impl getters only hold data
                // after fetch has returned.
                action = action
                        .video(impl.isVideo())
                        .contents(impl.getContents())
                        .profileInfo(impl.getProfileInfo())
                        .playQueueInfo(impl.getPlayQueueInfo());
                play(action);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void fetchContents(PlayAction action) {
        L.e(action.toString());
        List<Content> contents = action.getContents();
        if (contents != null) {
            List<Content> list = new ArrayList<>();
            // Valid contents are kept as they are. Each invalid one is looked up by ref value with
            // a blocking repository call, and lookups that throw are dropped, so the list can
            // shrink.
            for (Content content : contents) {
                if (content.isValid()) {
                    list.add(content);
                } else {
                    try {
                        list.add(mDataRepository.getContent(content.getRefValue()).toBlocking().first());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Marks the repaired list as trusted. The original index is kept, and play maps it
            // onto the list by ref value.
            action = action.trusted(true).contents(list);
            play(action);
        }
    }

    @Inject
    APIClient mAPIClient;
    @Inject
    DataRepository mDataRepository;
    @Inject
    AppHolder mAppHolder;
    @Inject
    RxBus mRxBus;
    @Inject
    ObjectCache mObjectCache;
    @Inject
    ModuleDetailAPI mModuleDetailAPI;
    @Inject
    RandomProductAPI mRandomProductAPI;
    @Inject
    PlayQueue mPlayQueue;
    @Inject
    TherapyManager mTherapyManager;
    @Inject
    ScreenName mScreenName;
    @Inject
    RatingManager mRatingManager;

    private void play(PlayAction action) {
        // Null or empty contents end here, and no event is sent.
        if (action.getContents() == null || action.getContents().size() == 0) {
            L.e("empty contents");
            return;
        }

        Pair<List<Content>, Integer> pair = filter(action.getContents(), action.getIndex(), action.isVideo()).toBlocking().first();

        // Shuffle reorders the filtered list and starts at 0, discarding the recomputed index.
        if (action.isShuffle()) {
            List<Content> list = pair.first;
            Collections.shuffle(list);
            action = action.contents(list).index(0);
        } else {
            action = action.contents(pair.first).index(pair.second);
        }
        L.e(action.toString());

        String contentId;
        // The content id is used only in the video analytics label and is empty when there is no
        // target.
        if (action.getTargetContent() == null) {
            contentId = "";
        } else {
            contentId = action.getTargetContent().getRefValue();
        }
        String screenName = mScreenName.get();

        if (action.isVideo()) {
            VideoPlayerActionEvent event = new VideoPlayerActionEvent(action.getContents(), action.getIndex());
            mRxBus.send(event);

            GAEvent.Video("play_video", screenName + " | " + contentId).post();
        } else {
            mPlayQueue.setPlayQueueInfo(action.getPlayQueueInfo());
            mTherapyManager.switchPlaylist();
            // The resource id from the callback is moved to the main thread before the toast is
            // shown.
            mTherapyManager.start(resId -> Observable.just(resId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(id -> {
                        try {
                            Toast.makeText(FetchContentService.this, id, Toast.LENGTH_LONG).show();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }));

            PlayerActionEvent event = new PlayerActionEvent(10)
                    .setShuffle(action.isShuffle())
                    .setPlayQueueIndex(action.getIndex())
                    .setContents(action.getContents())
                    .setProfileInfo(action.getProfileInfo())
                    .playWhenReady();
            // Pending actions 13 and 14 attach a callback that sends that same code on the bus
            // once the queue has been processed; any other value attaches none.
            switch (action.getPendingAction()) {
                case 13:
                    event = event.setProcessQueueCompleteCallback(listIntegerPair -> mRxBus.send(new PlayerActionEvent(13)));
                    break;
                case 14:
                    event = event.setProcessQueueCompleteCallback(listIntegerPair -> mRxBus.send(new PlayerActionEvent(14)));
                    break;
            }

            mRxBus.send(event);

            // Song analytics are posted only for unshuffled plays that have a target with a title.
            if (action.getTargetContent() != null && action.getTargetContent().getTitle() != null) {
                if (!action.isShuffle()) {
                    GAEvent.Song("play_song", screenName + " | " + action.getTargetContent().getTitle()).post();
                }
            }
        }

    }

    /**
     * Example: refs [A, B, A, C] with index 2 give target A and count 2. If B is off air, the
     * filtered list is [A, A, C] and findPlayQueueIndex returns 1, the second A. An out-of-range
     * index, or a null ref value up to the index, lands in the catch and returns the unfiltered
     * list at index 0. Exceptions inside the filter lambdas happen later, when play subscribes,
     * and are not caught here.
     */
    private Observable<Pair<List<Content>, Integer>> filter(List<Content> contents, int index, boolean video) {
        Observable<Pair<List<Content>, Integer>> observable = null;
        try {
            String refValue = contents.get(index).getRefValue();
            // which occurrence of the target ref value the index points at, so duplicates resolve correctly after filtering
            int count = 0;
            for (int i = 0; i < index + 1; i++) {
                if (contents.get(i).getRefValue().equals(refValue)) {
                    count++;
                }
            }
            int counter = count;

            observable = Observable.from(contents)
                    .filter(content -> video == content.isVideo())
                    .filter(content -> !content.isOffair())
                    .toList()
                    .flatMap(list -> findPlayQueueIndex(list, refValue, counter));
        } catch (Exception e) {
            e.printStackTrace();
            observable = Observable.just(new Pair<List<Content>, Integer>(contents, 0));
        }
        return observable;
    }

    /**
     * If fewer than counter matching items survive filtering, arr[2] never changes and the index
     * stays 0. Matches after the hit push arr[1] below zero without changing the result.
     */
    private Observable<Pair<List<Content>, Integer>> findPlayQueueIndex(List<Content> list, String refValue, int counter) {
        return Observable.just(list).flatMap(contents -> {
            // arr: {current index, remaining occurrences to skip, found index}
            int[] array = Observable.from(contents)
                    .reduce(new int[]{0, counter, 0}, (arr, content) -> {
                        if (content.getRefValue().equals(refValue)) {
                            arr[1]--;
                            if (arr[1] == 0) {
                                arr[2] = arr[0];
                            }
                        }
                        arr[0]++;
                        return arr;
                    })
                    .toBlocking()
                    .first();

            Integer index = array[2];
            return Observable.just(new Pair<List<Content>, Integer>(contents, index));
        });
    }

    /**
     * Each fetch route implements this contract: fetch runs first and must fill the state that the
     * four getters return.
     */
    interface Impl {
        void fetch() throws Exception;

        List<Content> getContents();

        PlayLogger.ProfileInfo getProfileInfo();

        PlayQueueInfo.Builder getPlayQueueInfo();

        boolean isVideo();
    }
}
