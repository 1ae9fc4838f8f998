/*
 * Fetches and caches pages of run content for the run player, keyed by BPM, plus a separate
 * cool-down content group, all stored on the RunSession. getBPMMap and getCoolDownContentGroup
 * return the cached group while enough unplayed items remain, and otherwise request the next page.
 * A request builds a parameter map, runs the blocking API call inside Observable.fromCallable,
 * passes the response through the success check, extracts the BPM-keyed map and merges it into the
 * session. Because the cache lives on the session, whatever the session holds carries over between
 * calls.
 */
package com.ralvolin.moov.activities.running.running;

import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import com.ralvolin.moov.network.api.running.GenRunContentAPI;
import com.ralvolin.moov.network.api.running.model.RunContentGroup;
import com.ralvolin.moov.network.api.running.model.RunContentGroupResult;
import com.ralvolin.moov.network.model.GsonResponse;

import hk.norrezo.core.common.base.setting.LanguageManager;
import hk.norrezo.running.model.RunSession;

import rx.Observable;

public abstract class RxRunPlayer {

    public static final String TAG = "RxRunPlayer";

    /**
     * Unwraps the response model and emits its BPM map as a single item; a null model throws
     * NullPointerException here.
     */
    public static Observable extractCoolDownBpmMap(GsonResponse<RunContentGroupResult> response) {
        RunContentGroupResult result = response.getModel();
        return Observable.just(result.getBpmMap());
    }

    /**
     * Merges a fetched page into the session under the requested bpm. If the response has no group
     * for that exact bpm, it falls back to the response's first key, so for example asking for 150
     * and receiving only key 148 stores that group at session key 150. An existing cached group
     * absorbs the new one through mergeGroup instead of being replaced. It then emits whatever the
     * session holds for bpm, which is null when the response matched nothing and nothing was
     * cached before.
     */
    public static Observable<RunContentGroup> cacheBpmMap(int bpm, RunSession session, SimpleArrayMap<Integer, RunContentGroup> result) {
        RunContentGroup group = result.get(bpm);
        // keyAt(0) throws if the result map is empty, so an empty map falls back to the requested
        // bpm, which finds no group.
        int bpmKey = result.size() > 0 ? result.keyAt(0) : bpm;
        if (group == null) {
            group = result.get(bpmKey);
        }
        if (group != null) {
            RunContentGroup cacheGroup = session.getBpmMap().get(bpm);
            if (cacheGroup != null) {
                cacheGroup.mergeGroup(group);
            } else {
                session.getBpmMap().put(bpm, group);
            }
        }
        return Observable.just(session.getBpmMap().get(bpm));
    }

    /**
     * Takes the first value in the response regardless of its key, because the cool-down request
     * sends no bpm. It merges that value into the session's cool-down group or sets it, then emits
     * the group, which is null when the response was empty and nothing was cached.
     */
    public static Observable<RunContentGroup> cacheCoolDownGroup(RunSession session, SimpleArrayMap<Integer, RunContentGroup> result) {
        if (result.size() > 0) {
            RunContentGroup group = result.valueAt(0);
            if (group != null) {
                RunContentGroup cacheGroup = session.getCoolDownContentGroup();
                if (cacheGroup != null) {
                    cacheGroup.mergeGroup(group);
                } else {
                    session.setCoolDownContentGroup(group);
                }
            }
        }
        return Observable.just(session.getCoolDownContentGroup());
    }

    private static Observable<SimpleArrayMap<Integer, RunContentGroup>> genCoolDownContent(GenRunContentAPI _api, int page) {
        return genCoolDownContentRequest(_api, page)
                .flatMap(new RxFunctionAdapter(0));
    }

    /**
     * Uses the session's current bpm value.
     */
    public static Observable<RunContentGroup> getBPMMap(GenRunContentAPI _api, RunSession session, int buffer) {
        return getBPMMap(_api, session, session.getBpmValue(), buffer);
    }

    public static Observable<RunContentGroup> getCoolDownContentGroup(GenRunContentAPI _api, RunSession session, int buffer) {
        RunContentGroup group = session.getCoolDownContentGroup();
        // Fetches when there is no cache, when the cache is empty, or when the play index plus
        // buffer reaches the size. Example: with 20 contents, play index 16 and buffer 5, 16 + 5 =
        // 21 >= 20, so the next page is requested; at index 14, 19 < 20, so the cached group is
        // returned.
        if (group == null || group.getContents().isEmpty() || group.getPlayIndex() + buffer >= group.getContents().size()) {
            int nextPage = 1;
            if (group != null) {
                // Pages start at 1 and advance from the cached group's page, so an empty cached
                // group still moves on to the next page.
                nextPage = group.getPage() + 1;
            }
            return genCoolDownContent(_api, nextPage)
                    .flatMap(result -> cacheCoolDownGroup(session, result));
        }
        return Observable.just(group);
    }

    /**
     * Same refill rule as the cool-down path, applied to the group cached for this bpm.
     */
    private static Observable<RunContentGroup> getBPMMap(GenRunContentAPI _api, RunSession session, int bpm, int buffer) {
        RunContentGroup group = session.getBpmMap().get(bpm);
        if (group == null || group.getContents().isEmpty() || group.getPlayIndex() + buffer >= group.getContents().size()) {
            int nextPage = 1;
            if (group != null) {
                nextPage = group.getPage() + 1;
            }
            return genRunContent(_api, bpm, nextPage)
                    .flatMap(result -> cacheBpmMap(bpm, session, result));
        }
        return Observable.just(group);
    }

    /**
     * The cast is needed because extractRunBpmMap returns a raw Observable.
     */
    private static Observable<SimpleArrayMap<Integer, RunContentGroup>> genRunContent(final GenRunContentAPI _api, int bpm, int page) {
        return genRunContentRequest(_api, bpm, page)
                .flatMap(response -> (Observable<SimpleArrayMap<Integer, RunContentGroup>>) extractRunBpmMap(response));
    }

    /**
     * Runs synchronously on the calling thread; here it is reached through GenRunContentCallable,
     * so it runs when the observable is subscribed.
     */
    public static GsonResponse<RunContentGroupResult> blockingCoolDownRequest(GenRunContentAPI _api, SimpleArrayMap<String, String> param) {
        return _api.blockingCall(param);
    }

    public static Observable extractRunBpmMap(GsonResponse<RunContentGroupResult> response) {
        RunContentGroupResult result = response.getModel();
        return Observable.just(result.getBpmMap());
    }

    public static GsonResponse<RunContentGroupResult> blockingRunRequest(GenRunContentAPI _api, SimpleArrayMap<String, String> param) {
        return _api.blockingCall(param);
    }

    private static Observable<GsonResponse<RunContentGroupResult>> genCoolDownContentRequest(GenRunContentAPI _api, int page) {
        SimpleArrayMap<String, String> param = new SimpleArrayMap<>();
        // Sends the locale from LanguageManager, the page number as text and cooldown set to
        // "true", which is what sets this request apart from the run content request.
        param.put("lang", new LanguageManager().localeParams());
        param.put("page", String.valueOf(page));
        param.put("cooldown", "true");
        // Callable kind 1 selects the cool-down blocking call, and adapter kind 1 runs the
        // response through RxUtils.isResultCodeSuccess before the map is extracted.
        return Observable.fromCallable(new GenRunContentCallable(_api, param, 1))
                .flatMap(new RxFunctionAdapter(1));
    }

    private static Observable<GsonResponse<RunContentGroupResult>> genRunContentRequest(final GenRunContentAPI _api, int bpm, int page) {
        SimpleArrayMap<String, String> param = new SimpleArrayMap<>();
        // Joining a one-element array gives just the number, so 150 becomes "150"; the comma only
        // appears with several values.
        String bpmStr = TextUtils.join(",", new Integer[]{bpm});
        param.put("lang", new LanguageManager().localeParams());
        param.put("bpm", bpmStr);
        param.put("page", String.valueOf(page));
        param.put("cooldown", "false");
        // Callable kind 0 selects the run blocking call; the response then goes through the same
        // success check as a cool-down request.
        return Observable.fromCallable(new GenRunContentCallable(_api, param, 0))
                .flatMap(new RxFunctionAdapter(1));
    }
}
