/*
 * Supplies run content groups from the cache inside a RunSession and asks GenRunContentAPI for
 * another page only when a cached group is running low. Normal music is cached per BPM in the
 * session's bpm map, and cool-down music sits in one separate group. Both paths follow the same
 * chain: check the cached group against its play index plus a margin, else request the next page
 * with lang, page and a cooldown flag, take the bpm map from the response, and merge it into the
 * session before emitting the session's group. The session is changed in place, so every caller
 * holding it shares that cache.
 */
package com.ralvolin.moov.running;

import android.text.TextUtils;

import androidx.collection.SimpleArrayMap;

import com.ralvolin.moov.fragment.setting.Setting;
import com.ralvolin.moov.network.api.running.GenRunContentAPI;
import com.ralvolin.moov.network.api.running.model.RunContentGroup;
import com.ralvolin.moov.network.api.running.model.RunContentGroupResult;
import com.ralvolin.moov.network.model.GsonResponse;

import hk.norrezo.running.model.RunSession;

import rx.Observable;

public abstract class RxRunPlayer {

    public static final String TAG = "RxRunPlayer";

    /**
     * Uses the session's current BPM both as the cache key and as the requested BPM.
     */
    public static Observable<RunContentGroup> getBPMMap(GenRunContentAPI genRunContentAPI, RunSession runSession, int bpmRange) {
        int playBPM = runSession.getBpmValue();
        return getBPMMap(genRunContentAPI, runSession, playBPM, bpmRange);
    }

    // for cool down music.

    private static Observable<RunContentGroup> mergeCoolDownGroupContent(final RunSession runSession, SimpleArrayMap<Integer, RunContentGroup> bpmMap) {
        // Only the first value of the response map is taken as cool-down content; an empty map
        // leaves the session unchanged and the existing group, which may be null, is emitted.
        if (bpmMap.size() > 0) {
            RunContentGroup coolDownContentGroup = bpmMap.valueAt(0);
            if (coolDownContentGroup != null) {
                RunContentGroup runContentGroup = runSession.getCoolDownContentGroup();
                if (runContentGroup != null) {
                    runContentGroup.mergeGroup(coolDownContentGroup);
                } else {
                    runSession.setCoolDownContentGroup(coolDownContentGroup);
                }
            }
        }
        return Observable.just(runSession.getCoolDownContentGroup());
    }

    public static Observable<RunContentGroup> getCoolDownContentGroup(GenRunContentAPI genRunContentAPI, final RunSession runSession, final int minContentCount) {
        final RunContentGroup coolDownContentGroup = runSession.getCoolDownContentGroup();
        // The cache is reused only while more than minContentCount items remain after the play
        // index; e.g. index 3 and min 2 with 6 items gives 5 < 6 and reuses it, while 5 items
        // triggers a fetch.
        if (coolDownContentGroup != null && !coolDownContentGroup.getContents().isEmpty() && coolDownContentGroup.getPlayIndex() + minContentCount < coolDownContentGroup.getContents().size()) {
            return Observable.just(coolDownContentGroup);
        } else {
            // Pages start at 1: a missing group requests page 1, otherwise the page after the
            // group's current page.
            int nextPage = coolDownContentGroup != null ? coolDownContentGroup.getPage() + 1 : 1;
            return genCoolDownContent(genRunContentAPI, nextPage).flatMap(contentGroupSimpleArrayMap -> mergeCoolDownGroupContent(runSession, contentGroupSimpleArrayMap));
        }
    }

    private static Observable<SimpleArrayMap<Integer, RunContentGroup>> genCoolDownContent(GenRunContentAPI genRunContentAPI, int page) {
        return genCoolDownContentRequest(genRunContentAPI, page).flatMap(RxRunPlayer::coolDownBpmMap);
    }

    private static Observable<GsonResponse<RunContentGroupResult>> genCoolDownContentRequest(GenRunContentAPI genRunContentAPI, final int page) {
        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        params.put("lang", Setting.getLangValue());
        params.put("page", String.valueOf(page));
        params.put("cooldown", "true");
        // fromCallable defers the blocking call until subscription, so it runs on whatever
        // scheduler the subscriber uses.
        return Observable.fromCallable(() -> genRunContentAPI.blockingCall(params)).flatMap(RxUtil.unwrap());
    }

    private static Observable<SimpleArrayMap<Integer, RunContentGroup>> coolDownBpmMap(GsonResponse<RunContentGroupResult> runContentGroupResultGsonResponse) {
        return Observable.just(runContentGroupResultGsonResponse.getModel().getBpmMap());
    }

    // for normal music.

    private static Observable<RunContentGroup> getBPMMap(GenRunContentAPI genRunContentAPI, final RunSession runSession, final int playBPM, final int bpmRange) {
        RunContentGroup runContentGroup = runSession.getBpmMap().get(playBPM);
        // pre-fetch content group for pre-define range if current content is not enough
        if (runContentGroup == null ||
                runContentGroup.getContents().isEmpty() ||
                runContentGroup.getPlayIndex() + bpmRange >= runContentGroup.getContents().size()) {
            // A fetch happens once playIndex plus bpmRange reaches the list size; e.g. index 7 and
            // range 5 with 12 items fetches, while 13 items reuses the cache.
            int nextPage = runContentGroup != null ? runContentGroup.getPage() + 1 : 1;
            return genRunContent(genRunContentAPI, playBPM, nextPage).flatMap(runContentGroupSimpleArrayMap -> mergeBpmMapContent(playBPM, runSession, runContentGroupSimpleArrayMap));
        } else {
            return Observable.just(runContentGroup);
        }
    }

    private static Observable<SimpleArrayMap<Integer, RunContentGroup>> genRunContent(GenRunContentAPI genRunContentAPI, int bpm, final int page) {
        return genRunContentRequest(genRunContentAPI, bpm, page).flatMap(RxRunPlayer::runBpmMap);
    }

    private static Observable<GsonResponse<RunContentGroupResult>> genRunContentRequest(GenRunContentAPI genRunContentAPI, int bpm, final int page) {
        SimpleArrayMap<String, String> params = new SimpleArrayMap<>();
        // Joining a one-element array yields just the number as text, e.g. 150 becomes "150".
        String bpmValue = TextUtils.join(",", new Integer[]{bpm});
        params.put("lang", Setting.getLangValue());
        params.put("bpm", bpmValue);
        params.put("page", String.valueOf(page));
        params.put("cooldown", "false");
        return Observable.fromCallable(() -> genRunContentAPI.blockingCall(params)).flatMap(RxUtil.unwrap());
    }

    private static Observable<SimpleArrayMap<Integer, RunContentGroup>> runBpmMap(GsonResponse<RunContentGroupResult> runContentGroupResultGsonResponse) {
        return Observable.just(runContentGroupResultGsonResponse.getModel().getBpmMap());
    }

    private static Observable<RunContentGroup> mergeBpmMapContent(int requestBPM, final RunSession runSession, SimpleArrayMap<Integer, RunContentGroup> requestBPMMap) {
        // Prefers the group under the requested BPM, else falls back to the first group in the
        // response whatever its key.
        RunContentGroup runContentGroup = requestBPMMap.get(requestBPM);
        // keyAt(0) throws on an empty response map, so an empty map falls back to the requested
        // BPM, which finds no group.
        int key = requestBPMMap.size() > 0 ? requestBPMMap.keyAt(0) : requestBPM;
        if (runContentGroup == null) {
            runContentGroup = requestBPMMap.get(key);
        }
        if (runContentGroup != null) {
            // The result is always stored under the requested BPM, even when it came from another
            // key, so later lookups for this BPM find it.
            RunContentGroup sessionContentGroup = runSession.getBpmMap().get(requestBPM);
            if (sessionContentGroup != null) {
                sessionContentGroup.mergeGroup(runContentGroup);
            } else {
                // merge group into run session
                runSession.getBpmMap().put(requestBPM, runContentGroup);
            }
        }
        // Emits the session's group for this BPM, which stays null if neither the session nor the
        // response held one.
        return Observable.just(runSession.getBpmMap().get(requestBPM));
    }
}
