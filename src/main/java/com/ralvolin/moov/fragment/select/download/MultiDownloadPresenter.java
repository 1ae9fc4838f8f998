/*
 * Drives the multi-select download screen. setup stores the content ids, a background image and a
 * remove flag. start clears the title and asks the palette extractor to colour the view from the
 * image. resume turns the ids into ContentVM rows and shows them on the view. When the remove flag
 * is set, only ids whose download status is 1 or 2 are kept. Pending work lives in one
 * CompositeSubscription: pause clears it and stop unsubscribes it for good.
 */
package com.ralvolin.moov.fragment.select.download;

import com.ralvolin.moov.core.holder.model.ContentVM;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.fragment.mvp.AbsPresenter;
import com.ralvolin.moov.fragment.select.SelectContract;
import com.ralvolin.moov.utils.md.PaletteExtractor;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class MultiDownloadPresenter extends AbsPresenter<SelectContract.MultiDownloadView> {

    private final PaletteExtractor mPaletteExtractor;
    private final DownloadManager mDownloadManager;
    private CompositeSubscription mCompositeSubscription;
    private List<String> mIds;
    private String mImage;
    private Subscription mLoadSub;
    private boolean mRemove = false;

    @Inject
    MultiDownloadPresenter(PaletteExtractor paletteExtractor, DownloadManager downloadManager) {
        mPaletteExtractor = paletteExtractor;
        mCompositeSubscription = new CompositeSubscription();
        mDownloadManager = downloadManager;
    }

    /**
     * Must be called before start and resume, because start reads mImage and load reads mIds.
     */
    public void setup(List<String> ids, String image, boolean remove) {
        mIds = ids;
        mImage = image;
        mRemove = remove;
    }

    @Override
    public void start() {
        SelectContract.MultiDownloadView view = getView();
        if (!isViewAttached(view)) {
            return;
        }

        view.setTitle(null);
        mPaletteExtractor.setCallback(view);
        mPaletteExtractor.extract(mImage);
    }

    @Override
    public void resume() {
        load();
    }

    @Override
    public void pause() {
        // clear cancels the current load but leaves the composite usable, so the next resume can
        // add a new one.
        mCompositeSubscription.clear();
    }

    @Override
    public void stop() {
        // Once unsubscribed, the composite cancels anything added to it later, so a load started
        // after stop never delivers.
        mCompositeSubscription.unsubscribe();
    }

    private void load() {
        // Removing the old subscription also unsubscribes it, so a slow earlier load cannot
        // deliver after a newer one.
        if (mLoadSub != null) {
            mCompositeSubscription.remove(mLoadSub);
            mLoadSub = null;
        }
        mLoadSub = Observable.from(mIds)
                .filter(id -> {
                    if (mRemove) {
                        // Each status is read synchronously with toBlocking; 0 is used if the
                        // stream ends without a value, and the filter then drops that id.
                        int downloadStatus = mDownloadManager.getStatus("ADO", id, false).toBlocking().firstOrDefault(0);
                        return (downloadStatus == 1 || downloadStatus == 2);
                    }
                    return true;
                })
                .flatMap(id -> Observable.fromCallable(() -> new ContentVM.Builder("ADO", id).build()))
                .doOnNext(val -> val.setViewType(-999))
                .toList()
                .compose(RxUtils.runFromNewThreadToMain())
                .subscribe(this::showResult, e -> e.printStackTrace());
        mCompositeSubscription.add(mLoadSub);
    }

    private void showResult(List<ContentVM> val) {
        SelectContract.MultiDownloadView view = getView();
        if (!isViewAttached(view)) {
            return;
        }
        view.showResult(val);
    }
}
