/*
 * Shows and changes where downloads are stored, on the device or the SD card, and reports free
 * space and the downloaded song count and size. onCreateView binds the views and reads the
 * "STORAGE" preference to set the two check marks. onActivityCreated then loads free space for
 * each volume on a background thread, and hides the SD row when Storage reports no SD support,
 * forcing the preference back to false. The count and size queries live in mInfoSubscription and
 * are replaced on each refresh, while the DownloadEvent bus listener lives in
 * mCompositeSubscription and is re-created on each resume. Switching storage and deleting all
 * songs both go through a confirm dialog that calls DownloadManager.resetAllDownload.
 */
package com.ralvolin.moov.fragment.setting;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.utils.DialogUtils;
import com.ralvolin.moov.core.utils.RxBus;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.core.utils.Storage;
import com.ralvolin.moov.core.view.ListItemView;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.fragment.download.DownloadEvent;
import com.ralvolin.moov.fragment.download.manager.DownloadManager;
import com.ralvolin.moov.service.DownloadService;
import com.ralvolin.moov.utils.SimpleSubscriber;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public final class DiskSpaceManagementFragment extends BaseFragment {

    @BindView(R.id.fragment_toolbar)
    ToolbarView mToolbarView;
    @BindView(R.id.fragment_setting_disk_space_device)
    ListItemView mDevice;
    @BindView(R.id.fragment_setting_disk_space_sd)
    ListItemView mSDCard;
    @BindView(R.id.fragment_setting_disk_space_info)
    ListItemView mInfo;

    /**
     * Holds the "STORAGE" boolean: true selects the SD card row, false the device row. It is read
     * in onCreateView, onActivityCreated and changeStorage.
     */
    @Inject @Named("setting")
    SharedPreferences mSharedPreferences;
    @Inject
    DownloadManager mDownloadManager;
    @Inject
    RxBus mRxBus;

    /**
     * In-memory copy of the "STORAGE" preference, written in onCreateView, onActivityCreated and
     * changeStorage; the comparison in changeStorage reads the preference itself rather than this
     * field.
     */
    private boolean mIsSDCard = false;
    /**
     * The current bus listener, kept so subscribeDownload can remove the previous one before
     * adding a new one; null until the first onResume.
     */
    private Subscription mDownloadSubscription;

    private CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * Holds only the count and size queries from updateDownloadInfo, so they can be cleared
     * without touching the bus listener.
     */
    private CompositeSubscription mInfoSubscription = new CompositeSubscription();

    public static DiskSpaceManagementFragment newInstance() {
        return new DiskSpaceManagementFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach so the @Inject fields are set before any later
        // lifecycle callback reads mSharedPreferences or mDownloadManager.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        rxNavigationClicks(mToolbarView)
                .subscribe(v -> onBackPress());

        // Device free space is always queried; the SD row is queried only when Storage reports SD
        // support.
        updateStorageInfo(mDevice);

        if (Storage.isSupportSDCard()) {
            updateStorageInfo(mSDCard);
        } else {
            // Without SD support a saved SD choice cannot stand, so it is reset to false in memory
            // and in preferences, and the device row is checked before the SD row is hidden.
            mIsSDCard = mSharedPreferences.getBoolean("STORAGE", false);
            if (mIsSDCard) {
                mIsSDCard = false;
                mSharedPreferences.edit().putBoolean("STORAGE", false).apply();
                mDevice.setChecked(true);
                mSDCard.setChecked(false);
            }
            mSDCard.setVisibility(View.GONE);
        }

        // onResume calls this again, so on first display the second call drops any count or size
        // query still held from this one.
        updateDownloadInfo();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_setting_disk_management, container, false);
        bindButterKnife(ButterKnife.bind(this, view));

        // Runs after binding so mDevice and mSDCard exist; exactly one of the two rows ends up
        // checked.
        mIsSDCard = mSharedPreferences.getBoolean("STORAGE", false);
        mDevice.setChecked(!mIsSDCard);
        mSDCard.setChecked(mIsSDCard);

        return view;
    }

    @Override
    public void onResume() {
        // updateDownloadInfo runs before subscribeDownload. It clears only its own queries, not
        // the bus listener.
        super.onResume();

        // update view
        updateDownloadInfo();

        // listen download changes
        subscribeDownload();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        unregisterSharedPreferenceChange(mSharedPreferences);
    }

    @OnClick(R.id.fragment_setting_disk_space_device)
    public void onDeviceClick() {
        changeStorage(false);
    }

    @OnClick(R.id.fragment_setting_disk_space_sd)
    public void onSDCardClick() {
        changeStorage(true);

        // The analytics event is posted on every SD row click, even when changeStorage does
        // nothing because SD is already the stored choice.
        GAEvent.Setting("save_in_sdcard", "").post();
    }

    @OnClick(R.id.fragment_setting_disk_space_delete)
    public void onDeleteClick() {
        // On confirm, the download service is stopped first, then all downloads are reset off the
        // main thread and the info rows refresh when the reset emits; bindToLifecycle ties that
        // subscription to the fragment's lifecycle.
        showDialog(DialogUtils
                .createDeleteAllSongDialog(getContext())
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                        DownloadService.stop(getContext());

                        mDownloadManager.resetAllDownload()
                                .compose(RxUtils.runFromNewThreadToMain())
                                .compose(bindToLifecycle())
                                .subscribe(new SimpleSubscriber<Boolean>() {
                                    @Override
                                    public void onNext(Boolean aBoolean) {
                                        updateDownloadInfo();
                                    }
                                });
                    }
                }));
    }

    protected void onDownloadChanged(DownloadEvent event) {
        // Only events with status 2 trigger a refresh; all other statuses are ignored.
        if (event.getStatus() == 2) {
            updateDownloadInfo();
        }
    }

    /**
     * isSwitchToSDCard is the target volume. Picking the volume already stored does nothing.
     * Example: with the preference false, an SD click compares true with false and opens the
     * dialog, while a device click compares false with false and returns.
     */
    private void changeStorage(final boolean isSwitchToSDCard) {

        if (isSwitchToSDCard != mSharedPreferences.getBoolean("STORAGE", false)) {
            showDialog(DialogUtils
                    .createChangeStorageDialog(getContext())
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                            // The reset runs in the background, showing the loading indicator from
                            // onStart until completion or error; its Boolean result is ignored.
                            mDownloadManager.resetAllDownload()
                                    .compose(RxUtils.runFromNewThreadToMain())
                                    .subscribe(new Subscriber<Boolean>() {
                                        @Override
                                        public void onStart() {
                                            super.onStart();
                                            loading(true);
                                        }

                                        @Override
                                        public void onCompleted() {
                                            loading(false);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            loading(false);
                                            ThrowableExtension.printStackTrace(e);
                                        }

                                        @Override
                                        public void onNext(Boolean aBoolean) {

                                        }
                                    });

                            // These steps run right after subscribing, without waiting for the
                            // reset to finish, so the preference, the check marks and the info
                            // refresh change at once.
                            mIsSDCard = isSwitchToSDCard;
                            mSharedPreferences.edit().putBoolean("STORAGE", isSwitchToSDCard).apply();
                            mDevice.setChecked(!isSwitchToSDCard);
                            mSDCard.setChecked(isSwitchToSDCard);

                            // update view
                            updateDownloadInfo();
                        }
                    }));
        }
    }

    private void updateStorageInfo(ListItemView view) {
        // The volume is chosen by identity: passing mSDCard queries the SD card, and any other
        // view queries the device.
        final boolean isSdCard = (view == mSDCard);

        // The pair's second value fills mTextView2 through setting_storage_text1 and its first
        // fills mTextView3 through setting_storage_text2, each formatted by Storage.convertUnit;
        // on error the row is hidden.
        Observable.fromCallable(() -> Storage.getFreeSpace(isSdCard))
                .compose(RxUtils.runFromNewThreadToMain())
                .compose(bindToLifecycle())
                .subscribe(new SimpleSubscriber<Pair<Long, Long>>() {
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.setVisibility(View.GONE);
                        }
                        ThrowableExtension.printStackTrace(e);
                    }

                    @Override
                    public void onNext(Pair<Long, Long> pair) {
                        if (view != null) {
                            if (view.mTextView2 != null) {
                                view.mTextView2.setText(String.format(getString(R.string.setting_storage_text1), Storage.convertUnit(pair.second)));
                            }
                            if (view.mTextView3 != null) {
                                view.mTextView3.setText(String.format(getString(R.string.setting_storage_text2), Storage.convertUnit(pair.first)));
                            }
                        }
                    }
                });
    }

    private void updateDownloadInfo() {
        // The size observable is obtained before the old queries are cleared, but it is only
        // subscribed below.
        Observable<Long> observableSize = mDownloadManager.getDownloadedStorageSize();

        // clear() unsubscribes only the count and size queries; the DownloadEvent listener from
        // subscribeDownload is kept. Count and size queries still running from an earlier call
        // are dropped.
        if (mInfoSubscription.hasSubscriptions()) {
            mInfoSubscription.clear();
        }

        mInfoSubscription.add(mDownloadManager.getDownloadedCount()
                .compose(asyncTask())
                .subscribe(new SimpleSubscriber<Integer>() {
                    @Override
                    public void onNext(Integer integer) {
                        if (mInfo.mTextView1 != null) {
                            // The count is concatenated with an empty string, so 12 becomes "12"
                            // before it is formatted into setting_storage_song_count.
                            mInfo.mTextView1.setText(String.format(getString(R.string.setting_storage_song_count), integer + ""));
                        }
                    }
                }));

        // The byte size becomes a display string inside flatMap, so the conversion stays in the
        // same asynchronous chain as the query.
        mInfoSubscription.add(observableSize
                .flatMap(this::convertUnit)
                .compose(asyncTask())
                .subscribe(new SimpleSubscriber<String>() {
                    @Override
                    public void onNext(String s) {
                        if (mInfo.mTextView2 != null) {
                            mInfo.mTextView2.setText(String.format(getString(R.string.setting_storage_song_storage), s));
                        }
                    }
                }));
    }

    /**
     * Defers Storage.convertUnit until subscription so it can be used with flatMap.
     */
    private Observable<String> convertUnit(long size) {
        return Observable.fromCallable(() -> {
            return Storage.convertUnit(size);
        });
    }

    /**
     * Called on every onResume. CompositeSubscription.remove also unsubscribes the old listener,
     * which keeps at most one DownloadEvent listener alive here.
     */
    private void subscribeDownload() {
        if (mDownloadSubscription != null) {
            mCompositeSubscription.remove(mDownloadSubscription);
        }

        mDownloadSubscription = mRxBus.toObservable(DownloadEvent.class)
                .compose(asyncTask())
                .subscribe(new SimpleSubscriber<DownloadEvent>() {
                    @Override
                    public void onNext(DownloadEvent event) {
                        onDownloadChanged(event);
                    }
                });

        mCompositeSubscription.add(mDownloadSubscription);
    }
}
