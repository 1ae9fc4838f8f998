/*
 * A single class that implements several RxJava 1 function shapes and an HLS extension constructor
 * supplier, where kind selects what the one- and two-argument calls do. Callers create it with the
 * kind that fits the interface they pass it as: RxRunPlayer uses kind 0 in flatMap to turn a
 * response into an observable of its BPM map, and kind 1 in flatMap to run the raw response
 * through the success check.
 */
package com.ralvolin.moov.activities.running.running;

import androidx.core.util.Pair;

import com.ralvolin.moov.activities.running.running.player.RunPlayerController;
import com.ralvolin.moov.activities.running.running.service.model.Triplets;
import com.ralvolin.moov.activities.running.utils.RxUtils;
import com.ralvolin.moov.audio.hls.CustomHlsMediaChunkExtractor;
import com.ralvolin.moov.network.model.GsonResponse;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.functions.Func3;

public final class RxFunctionAdapter implements Func1, Func3, Func2, Observable.Transformer, CustomHlsMediaChunkExtractor.ExtensionLoader.ConstructorSupplier {

    /**
     * Used by call(Object) for 0, 1, 4, 5 and 6, with any other value making it wrap the argument
     * in Observable.error; call(Object, Object) only tells 3 apart from every other value.
     */
    public final int kind;

    public RxFunctionAdapter(int kind) {
        this.kind = kind;
    }

    @Override // rx.functions.Func1, rx.Observable.Transformer
    public final Object call(Object value) {
        switch (this.kind) {
            case 0:
                return RxRunPlayer.extractCoolDownBpmMap((GsonResponse) value);
            case 1:
                return RxUtils.isResultCodeSuccess((GsonResponse) value);
            case 4:
                // Cases 4 to 6 take a whole Observable, the Transformer shape, and return the
                // stream that RxUtils builds from it.
                return RxUtils.applyIoThread((Observable) value);
            case 5:
                return RxUtils.applyComputation((Observable) value);
            case 6:
                return RxUtils.applyComputationToMain((Observable) value);
            default:
                return Observable.error((Throwable) value);
        }
    }

    @Override // rx.functions.Func3
    public final Object call(Object first, Object second, Object third) {
        // Ignores kind: the Func3 shape always bundles its three controllers into a Triplets.
        return new Triplets((RunPlayerController) first, (RunPlayerController) second, (RunPlayerController) third);
    }

    @Override // com.ralvolin.moov.audio.hls.CustomHlsMediaChunkExtractor.ExtensionLoader.ConstructorSupplier
    public final Constructor getConstructor() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // Also ignores kind and returns CustomHlsMediaChunkExtractor's FLAC constructor; any
        // reflection exception reaches the caller.
        return CustomHlsMediaChunkExtractor.getFlacConstructor();
    }

    @Override // rx.functions.Func2
    public final Object call(Object first, Object second) {
        switch (this.kind) {
            case 3:
                return new Pair((RunPlayerController) first, (RunPlayerController) second);
            default:
                // Kinds other than 3 treat the pair as an error and a retry count and pass both to
                // the retry handler.
                return RxUtils.BaseRetryHandler.applyKeepRetryCount((Throwable) first, (Integer) second);
        }
    }
}
