/*
 * Retry and threading helpers for RxJava 1 streams. BaseRetryHandler has the function shape that
 * retryWhen takes: it numbers each upstream error and turns the error after the last allowed retry
 * into a terminal error. Otherwise it waits the delay from getRetryDelayTime, then emits whatever
 * recoveryHandler returns, and that emission makes retryWhen resubscribe. The apply* methods wrap
 * a raw Observable with schedulers, and the run* methods give the same wiring as Transformers for
 * compose. isResultCodeSuccess turns an unsuccessful parsed response into an error.
 */
package com.ralvolin.moov.core.utils;

import androidx.annotation.NonNull;

import com.ralvolin.moov.network.exception.GsonResponseException;
import com.ralvolin.moov.network.model.GsonResponse;
import com.ralvolin.moov.network.model.Root;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class RxUtils {

    /**
     * With the default of three retries, it waits 2, 4 and 8 seconds before retries 1, 2 and 3,
     * and the fourth error ends the stream.
     */
    public static class DefaultRetryHandler extends BaseRetryHandler {

        public DefaultRetryHandler() {
            super(3);
        }

        @Override
        public long getRetryDelayTime(Integer attempt) {
            // Gives 2 to the power of attempt, read as seconds by delayRetry: attempt 1 gives 2,
            // attempt 3 gives 8.
            return (long) Math.pow(2, Double.valueOf("" + attempt));
        }

        @Override
        public Observable<?> recoveryHandler(Integer attempt) {

            // Emitting one item is what lets retryWhen resubscribe once the delay is over.
            return Observable.just(attempt);
        }

        public DefaultRetryHandler(int maxRetryCount) {
            super(maxRetryCount);
        }
    }

    /**
     * mMaxRetryCount counts retries, so the error numbered one above it is the one that is not
     * retried.
     */
    public abstract static class BaseRetryHandler implements Func1<Observable<? extends Throwable>, Observable<?>> {

        protected int mMaxRetryCount;

        public BaseRetryHandler(int maxRetryCount) {
            mMaxRetryCount = maxRetryCount;
        }

        /**
         * Seconds to wait before retrying after the given attempt.
         */
        public abstract long getRetryDelayTime(Integer attempt);

        public abstract Observable<?> recoveryHandler(Integer attempt);

        private Observable handleExhausted(Observable lastErrorContent, Integer attempt) {
            // With mMaxRetryCount 3, attempts 1 to 3 go on to the delay and attempt 4 ends the
            // stream.
            if (attempt == mMaxRetryCount + 1) {
                // After the last attempt, pass the errors on to terminate the stream.
                return lastErrorContent.flatMap(throwable -> Observable.error((Throwable) throwable));
            } else {
                // Otherwise pass the attempt number on.
                return Observable.just(attempt);
            }
        }

        private Observable recoverAttempt(Integer attempt, Long throwableStamp) {
            return recoveryHandler(attempt);
        }

        private Observable delayRetry(Integer attempt) {
            // The timer's tick value is passed along, but recoverAttempt ignores it.
            return Observable.timer(getRetryDelayTime(attempt), TimeUnit.SECONDS)
                    .flatMap(aLong -> recoverRetry(this, attempt, aLong));
        }

        /**
         * range(1, mMaxRetryCount + 1) both numbers the errors and bounds them, because zipWith
         * pairs at most that many errors.
         */
        @Override
        public Observable<?> call(Observable<? extends Throwable> observable) {
            // Number each error, give up after the last attempt, otherwise wait and recover.
            return observable
                    .zipWith(Observable.range(1, mMaxRetryCount + 1), (throwable, attempt) -> selectAttempt(throwable, attempt))
                    .flatMap(attempt -> exhaustRetries(this, observable, attempt))
                    .flatMap(attempt -> retryAfterDelay(this, (Integer) attempt));
        }


        /**
         * The throwable is dropped here and only the attempt number travels on; handleExhausted
         * reads the errors again from the source stream.
         */
        private static Integer selectAttempt(Throwable throwable, Integer attempt) {
            return attempt;
        }

        /**
         * These static forwarders take the handler explicitly and call its private step, and the
         * lambdas in call pass this.
         */
        public static Observable retryAfterDelay(BaseRetryHandler stateMachine, Integer attempt) {
            return stateMachine.delayRetry(attempt);
        }

        public static Observable recoverRetry(BaseRetryHandler stateMachine, Integer attempt, Long throwableStamp) {
            return stateMachine.recoverAttempt(attempt, throwableStamp);
        }

        public static Observable exhaustRetries(BaseRetryHandler stateMachine, Observable lastErrorContent, Integer attempt) {
            return stateMachine.handleExhausted(lastErrorContent, attempt);
        }

    }

    /**
     * Work is subscribed on the computation scheduler, and the observeOn makes downstream
     * operators and the subscriber run on the Android main thread.
     */
    public static Observable applyNewThreadToMain(Observable inputObservable) {
        return computeNewThreadToMain(inputObservable);
    }

    public static Observable applyNewThread(Observable inputObservable) {
        return computeNewThread(inputObservable);
    }

    /**
     * There is no observeOn, so results are delivered on the IO thread.
     */
    public static Observable applyIOThread(Observable inputObservable) {
        return computeIOThread(inputObservable);
    }

    /**
     * Meant for a flatMap after a response is parsed. A success model passes through unchanged,
     * and any other becomes an error that carries the whole response for the error handler. A null
     * model throws here.
     */
    public static <T extends Root> Observable<GsonResponse<T>> isResultCodeSuccess(@NonNull GsonResponse<T> gsonResponse) {
        if (gsonResponse.getModel().isSuccess()) {
            return Observable.just(gsonResponse);
        }
        return Observable.error(new GsonResponseException(gsonResponse, "Api.Error.FailResultCode"));
    }

    private static Observable computeNewThreadToMain(Observable inputObservable) {
        return inputObservable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static Observable computeIOThread(Observable inputObservable) {
        return inputObservable.subscribeOn(Schedulers.io());
    }

    private static Observable computeNewThread(Observable inputObservable) {
        return inputObservable.subscribeOn(Schedulers.computation());
    }

    /**
     * Transformer form of applyNewThreadToMain for compose, which keeps the element type.
     */
    public static <T> Observable.Transformer<T, T> runFromNewThreadToMain() {
        return observable -> observable.subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> Observable.Transformer<T, T> runOnIOThread() {
        return observable -> observable.subscribeOn(Schedulers.io());
    }

    /**
     * Uses the computation scheduler, the same as applyNewThread.
     */
    public static <T> Observable.Transformer<T, T> runOnNewThread() {
        return observable -> observable.subscribeOn(Schedulers.computation());
    }
}
