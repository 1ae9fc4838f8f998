/*
 * Caches the last result of an AsyncTaskLoader and lets subclasses hook a ContentObserver. On
 * start the cache is delivered again, and a load is forced only when there is no cache or the
 * content changed while stopped.
 */
package com.ralvolin.moov.running.loader;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;

import androidx.loader.content.AsyncTaskLoader;

public abstract class BaseLoader<D> extends AsyncTaskLoader<D> {

    private ContentObserver mObserver;
    private D mData;

    public BaseLoader(Context context) {
        super(context);
    }

    @Override
    public void deliverResult(D data) {
        // After reset the result is no longer wanted, so it is released instead of cached.
        if (isReset()) {
            releaseResources(data);
            return;
        }
        D oldData = mData;
        mData = data;

        // A stopped loader still caches the result, and onStartLoading delivers it later.
        if (isStarted()) {
            super.deliverResult(data);
        }

        // Releasing only a distinct old object keeps a reused instance, such as one list returned
        // by every load, from being released while it is still current.
        if (oldData != null && oldData != data) {
            releaseResources(oldData);
        }
    }

    @Override
    protected void onStartLoading() {
        if (mData != null) {
            deliverResult(mData);
        }

        // The observer is created once and kept until reset or abandon, so repeated starts do not
        // register it again.
        if (mObserver == null) {
            mObserver = new ContentObserver(new Handler()) {
                @Override
                public void onChange(boolean selfChange) {
                    super.onChange(selfChange);
                    onContentChanged();
                }
            };
            registerObserver(mObserver);
        }

        if (takeContentChanged() || mData == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        onStopLoading();
        if (mData != null) {
            releaseResources(mData);
            mData = null;
        }
        unregisterObserver();
    }

    @Override
    public void onCanceled(D data) {
        super.onCanceled(data);
        releaseResources(data);
    }

    @Override
    protected void onAbandon() {
        super.onAbandon();
        unregisterObserver();
    }


    private void releaseResources(D data) {
    }

    private void unregisterObserver() {
        if (mObserver != null) {
            ContentResolver resolver = getContext().getContentResolver();
            resolver.unregisterContentObserver(mObserver);
            mObserver = null;
        }
    }

    protected abstract void registerObserver(ContentObserver observer);
}
