/*
 * Groups RxJava helpers for choosing schedulers, checking API result codes and retrying failed
 * observables with growing delays. BaseRetryHandler has the shape of the function RxJava's
 * retryWhen takes. call numbers each error from 1 to max plus one, and checkLimitOrRetry passes
 * attempt numbers through until the last one. scheduleRetry then waits getRetryDelayTime seconds
 * and emits recoveryHandler's value. The static apply methods let the lambdas reach the private
 * steps.
 */
package com.ralvolin.moov.activities.running.utils;

import androidx.annotation.NonNull;

import com.ralvolin.moov.activities.running.running.RxFunctionAdapter;
import com.ralvolin.moov.network.exception.GsonResponseException;
import com.ralvolin.moov.network.model.GsonResponse;
import com.ralvolin.moov.network.model.Root;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxUtils {
    public static class DefaultRetryHandler extends BaseRetryHandler {
        /**
         * The default of 3 retries makes call zip errors with range(1, 4), so attempts are
         * numbered 1 to 4.
         */
        public DefaultRetryHandler() {
            super(3);
        }

        public DefaultRetryHandler(int maxRetryCount) {
            super(maxRetryCount);
        }

        @Override
        public long getRetryDelayTime(Integer attempt) {
            // The delay is 2 raised to the attempt, in seconds: attempt 1 waits 2 s, attempt 2
            // waits 4 s, attempt 3 waits 8 s.
            return (long) Math.pow(2.0d, Double.valueOf("" + attempt));
        }

        @Override
        public Observable<?> recoveryHandler(Integer attempt) {
            return Observable.just(attempt);
        }
    }

    public static abstract class BaseRetryHandler implements Func1<Observable<? extends Throwable>, Observable<?>> {
        protected int mMaxRetryCount;

        public abstract long getRetryDelayTime(Integer attempt);

        public abstract Observable<?> recoveryHandler(Integer attempt);

        public static Observable applyCheckLimitOrRetry(BaseRetryHandler handler, Observable observable, Integer attempt) {
            return handler.checkLimitOrRetry(observable, attempt);
        }

        /**
         * keepRetryCount ignores the throwable and keeps only the attempt number.
         */
        public static Integer applyKeepRetryCount(Throwable th, Integer attempt) {
            return keepRetryCount(th, attempt);
        }

        public static Observable applyInvokeRecovery(BaseRetryHandler handler, Integer attempt, Long tick) {
            return handler.invokeRecovery(attempt, tick);
        }

        public static Observable applyScheduleRetry(BaseRetryHandler handler, Integer attempt) {
            return handler.scheduleRetry(attempt);
        }

        private Observable scheduleRetry(Integer attempt) {
            return Observable.timer(getRetryDelayTime(attempt), TimeUnit.SECONDS).flatMap(l -> applyInvokeRecovery(this, attempt, l));
        }

        private Observable invokeRecovery(Integer attempt, Long tick) {
            return recoveryHandler(attempt);
        }

        private Observable checkLimitOrRetry(Observable observable, Integer attempt) {
            // On attempt mMaxRetryCount + 1, the error stream itself is flat-mapped through
            // RxFunctionAdapter(7) instead of emitting the attempt number. For example, with max 3
            // this happens on the fourth error.
            if (attempt.intValue() == this.mMaxRetryCount + 1) {
                return observable.flatMap(new RxFunctionAdapter(7));
            }
            return Observable.just(attempt);
        }

        private static Integer keepRetryCount(Throwable th, Integer attempt) {
            return attempt;
        }

        public BaseRetryHandler(int maxRetryCount) {
            this.mMaxRetryCount = maxRetryCount;
        }

        @Override
        public Observable<?> call(Observable<? extends Throwable> observable) {
            // The range holds mMaxRetryCount + 1 values, so zipWith completes after that many
            // errors. Each zipped value is cast to Integer before the limit check and again before
            // scheduling.
            return observable.zipWith(Observable.range(1, this.mMaxRetryCount + 1), new RxFunctionAdapter(8)).flatMap(attempt -> applyCheckLimitOrRetry(this, observable, (Integer) attempt)).flatMap(attempt -> applyScheduleRetry(this, (Integer) attempt));
        }
    }

    public static Observable subscribeIo(Observable observable) {
        return observable.subscribeOn(Schedulers.io());
    }

    public static Observable applyComputation(Observable observable) {
        return subscribeComputation(observable);
    }

    public static Observable applyComputationToMain(Observable observable) {
        return subscribeComputationToMain(observable);
    }

    public static Observable subscribeComputation(Observable observable) {
        return observable.subscribeOn(Schedulers.computation());
    }

    public static Observable subscribeComputationToMain(Observable observable) {
        // Subscription work runs on computation threads, and emissions are delivered on the
        // Android main thread.
        return observable.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable applyIoThread(Observable observable) {
        return subscribeIo(observable);
    }

    public static <T> Observable.Transformer<T, T> runOnIOThread() {
        return new RxFunctionAdapter(4);
    }

    public static <T> Observable.Transformer<T, T> runOnNewThread() {
        return new RxFunctionAdapter(5);
    }

    public static <T> Observable.Transformer<T, T> runFromNewThreadToMain() {
        return new RxFunctionAdapter(6);
    }

    /**
     * A response whose model reports success passes through unchanged. Otherwise an error carrying
     * the response and a fixed message key is emitted, so later operators in a flatMap chain
     * receive onError instead of the failed response.
     */
    public static <T extends Root> Observable<GsonResponse<T>> isResultCodeSuccess(@NonNull GsonResponse<T> gsonResponse) {
        if (gsonResponse.getModel().isSuccess()) {
            return Observable.just(gsonResponse);
        }
        return Observable.error(new GsonResponseException(gsonResponse, "Api.Error.FailResultCode"));
    }
}
