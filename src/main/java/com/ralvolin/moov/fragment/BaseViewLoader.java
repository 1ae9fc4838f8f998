/*
 * Background loader for lists of view models: loadInBackground clears the last error, runs the
 * loadLocal and loadNetwork hooks in that order and returns getData(). Subclasses record failures
 * with catchException, so callers can check throwException after the load. deliverResult() pushes
 * getData() through a handler. WeakHandler holds the loader weakly, so a message that arrives
 * after the loader is collected is dropped.
 */
package com.ralvolin.moov.fragment;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;

import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.running.loader.BaseLoader;

import java.lang.ref.WeakReference;
import java.util.List;

import rx.Observable;

public abstract class BaseViewLoader<T extends BaseVM> extends BaseLoader<List<T>> {
  private Exception mException = null;
  /**
   * Uses the looper of the thread that builds the loader; the no-argument Handler constructor
   * throws if that thread has none.
   */
  private Handler mHandler = new WeakHandler<>(this);

  public BaseViewLoader(@NonNull Context context) {
    super(context);
  }

  @Override
  protected void registerObserver(@NonNull ContentObserver observer) {
    // No Observer for base class
  }

  @Override
  public List<T> loadInBackground() {
    // Clear the previous exception
    mException = null;

    loadLocal();
    loadNetwork();
    return getData();
  }

  protected abstract List<T> getData();

  protected void loadLocal() {
    // NO Local
  }

  protected void loadNetwork() {
    // NO Network
  }

  protected void deliverResult() {
    // Delivered on the handler's thread
    mHandler.sendEmptyMessage(0);
  }

  @Override
  public void reset() {
    super.reset();
    mException = null;
  }

  public void catchException(Exception e) {
    mException = e;
  }

  /**
   * True when the current or last load recorded an exception; reset() and the next
   * loadInBackground clear it.
   */
  public boolean throwException() {
    return mException != null;
  }

  public Exception getException() {
    return mException;
  }


  /***************************************************************************
   *
   * Transformer Util
   * Completes without emitting the error when the source fails.
   ***************************************************************************/
  protected static <T> Observable.Transformer<T, T> handleInvalidItem() {
    // For example, a source that emits A and then fails delivers A and then completes.
    return observable -> observable.onErrorResumeNext(throwable -> Observable.empty());
  }


  /************************************************************************
   * A weak referenced handler to avoid accidental memory leak
   *
   * @param <T>
   ************************************************************************/
  private static class WeakHandler<T extends BaseViewLoader> extends Handler {
    private final WeakReference<T> mLoader;

    public WeakHandler(T loader) {
      mLoader = new WeakReference<>(loader);
    }

    @Override
    public void handleMessage(Message message) {
      super.handleMessage(message);

      T loader = mLoader.get();
      if (loader != null) {
        loader.deliverResult(loader.getData());
      }
    }
  }
}
