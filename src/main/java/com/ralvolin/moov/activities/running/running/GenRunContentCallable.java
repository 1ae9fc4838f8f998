/*
 * Callable that makes one blocking content request with the captured API and parameters: kind 0
 * goes through blockingRunRequest and any other kind through blockingCoolDownRequest. RxRunPlayer
 * wraps it in Observable.fromCallable, so the request runs when the observable is subscribed, on
 * whatever thread that subscription uses.
 */
package com.ralvolin.moov.activities.running.running;

import androidx.collection.SimpleArrayMap;

import com.ralvolin.moov.network.api.running.GenRunContentAPI;

import java.util.concurrent.Callable;

public final class GenRunContentCallable implements Callable {

    public final int kind;

    public final GenRunContentAPI api;

    public final SimpleArrayMap params;

    public GenRunContentCallable(GenRunContentAPI api, SimpleArrayMap params, int kind) {
        this.kind = kind;
        this.api = api;
        this.params = params;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.kind) {
            case 0:
                return RxRunPlayer.blockingRunRequest(this.api, this.params);
            default:
                return RxRunPlayer.blockingCoolDownRequest(this.api, this.params);
        }
    }
}
