/*
 * Loads landing data and hands it to the view. resume asks the repository to load. onReady then
 * runs the extractor on a new thread, and showResult passes the extractor's data to the view on
 * the main thread if the view is still attached. stop releases the repository, and start posts the
 * landing menu event on the bus.
 */
package com.ralvolin.moov.fragment.landing;

import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.data.RepositoryCallback;
import com.ralvolin.moov.fragment.menu.MenuChangeEvent;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.network.api.profile.model.Landing;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

public class LandingPresenter extends AbsPresenter<LandingContract.View> implements RepositoryCallback<Landing> {

  private final RxBus mRxBus;
  private final LandingRepo mRepo;
  private final LandingExtractor mExtractor;

  private Subscription mLoadSub;

  @Inject
  LandingPresenter(RxBus rxBus, LandingRepo repo, LandingExtractor extractor) {
    mRxBus = rxBus;
    mRepo = repo;
    // Registers this presenter as the repository callback during construction, so onReady and
    // onFail work from the first load.
    mRepo.setCallback(this);
    mExtractor = extractor;
  }

  @Override
  public void start() {
    mRxBus.send(MenuChangeEvent.Companion.getLANDING());
  }

  @Override
  public void resume() {
    mRepo.load();
  }

  @Override
  public void stop() {
    mRepo.release();
  }

  @Override
  public void onReady(Landing data) {
    // Cancels any extraction still running, so an older result cannot arrive after a newer one.
    if (mLoadSub != null) {
      mLoadSub.unsubscribe();
      mLoadSub = null;
    }

    // The extractor's return value is ignored. showResult reads the extracted data through
    // getData, and an extraction error is routed to onFail.
    mLoadSub = Observable.fromCallable(() -> mExtractor.extract(data))
                                  .compose(RxUtils.runFromNewThreadToMain())
                                  .subscribe(aBoolean -> showResult(), throwable -> onFail("extractor fail"));
  }

  @Override
  public void onFail(String error) {

  }

  private void showResult() {
    LandingContract.View view = getView();

    if (isViewAttached(view)) {
      view.showResult(mExtractor.getData());
    }
  }
}
