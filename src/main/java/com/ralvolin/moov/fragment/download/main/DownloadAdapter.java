/*
 * Feeds the download screen's list: onCreateViewHolder maps each view type to a holder, and
 * onBindViewHolder sends download rows through onBindDownloadItem while other rows bind
 * themselves. For a download row whose song count is unknown, a count is looked up from the local
 * database, cached on the row model and then written into the row's subtitle. Each lookup
 * subscription is owned by the row holder, whose subscription group is in turn added to the
 * adapter's group, so clearing either stops pending updates.
 */
package com.ralvolin.moov.fragment.download.main;

import android.content.Context;
import android.view.ViewGroup;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Profile;
import com.ralvolin.moov.core.adapter.BaseAdapter;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.DLCounterVH;
import com.ralvolin.moov.core.holder.SimpleVH;
import com.ralvolin.moov.core.holder.model.BaseVM;
import com.ralvolin.moov.core.holder.model.DownloadItemVM;
import com.ralvolin.moov.core.parser.GsonImpl;
import com.ralvolin.moov.core.utils.DataBase;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.fragment.filter.ResetFilterVH;
import com.ralvolin.moov.utils.SimpleSubscriber;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscription;

public final class DownloadAdapter extends BaseAdapter<BaseVM> {

    /**
     * Passed to download rows and the counter row, so row taps and switch changes reach the
     * screen.
     */
    private final DownloadCallback mCallback;
    private final ResetFilterVH.Callback mFilterCallback;

    public DownloadAdapter(Context context, DownloadCallback callback, ResetFilterVH.Callback filterCallback) {
        super(context, true);

        setLoading(false);
        mCallback = callback;
        mFilterCallback = filterCallback;
    }

    @Override
    public BaseVH onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        switch (viewType) {
            // Download rows (402) get a DownloadItemVH; the other types map to footer, counter,
            // auto-download section and reset-filter holders.
            case 402:
                return new DownloadItemVH(parent, mCallback);
            case 667:
                return new SimpleVH(R.layout.view_holder_collection_section_footer, parent);
            case 407:
                return new DLCounterVH(parent, mCallback);
            case 408:
                return new SimpleVH(R.layout.view_holder_download_section_autodownload, parent);
            case 3002:
                return new ResetFilterVH(parent, mFilterCallback, true);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(BaseVH holder, int position, int viewType) {
        // Only download rows need the extra status and count work; every other holder just binds
        // its model.
        if (viewType == 402) {
            onBindDownloadItem(holder, position);
        } else {
            holder.bind(position, getItem(position));
        }
    }

    // A null list is added as an empty one
    @Override
    public void addAll(List<BaseVM> items) {
        // Copying into a fresh ArrayList hands the base adapter a list separate from the caller's.
        List<BaseVM> newList = new ArrayList<>();
        if (items != null) {
            newList.addAll(items);
        }
        super.addAll(newList);
    }

    private void onBindDownloadItem(BaseVH holder, int position) {
        BaseVM viewModel = getItem(position);
        holder.bind(position, viewModel);

        if (holder instanceof DownloadItemVH && viewModel instanceof DownloadItemVM) {
            DownloadItemVM item = (DownloadItemVM) viewModel;
            // Progress is passed as -1; DownloadItemVH ignores progress and quality and uses only
            // the status for its icon.
            holder.updateDownload(item.getDownloadStatus(), -1, item.getDownloadQuality());

            // A count of -1 means not yet known; once a lookup has stored a real count, later
            // binds reuse it without querying again.
            if (item.getCount() > -1) {
                ((DownloadItemVH) holder).setSubtitle(item);
            } else {
                Observable<Integer> observable;

                // Each branch yields one integer: starred-song rows count the starred-song table,
                // UPL rows count audio items of the playlist whose id is the row's refValue, and
                // any other type parses the stored profile JSON and counts its non-video contents,
                // e.g. 8 contents with 3 videos give 5.
                switch (viewModel.getRefType()) {
                    case "STARRED_SONGS":
                        final String SQL_STARRED_SONG = "SELECT COUNT(1) FROM my_collections_star_song";
                        observable = DataBase.rawQuery(mContext, SQL_STARRED_SONG, null, cursor -> {
                            return cursor.getInt(0);
                        });
                        break;
                    case "UPL":
                        final String SQL_AUDIO = "SELECT COUNT(1) FROM my_playlist_item INNER JOIN content ON my_playlist_item.refId=content.content_id" +
                                " WHERE playlistId=? AND content_type='ADO'";
                        observable = DataBase.rawQuery(mContext, SQL_AUDIO, new String[]{viewModel.getRefValue()}, cursor -> {
                            return cursor.getInt(0);
                        });
                        break;
                    default:
                        final String SQL_PROFILE = "SELECT json FROM profile WHERE refType=? AND profileId=?";
                        observable = DataBase.rawQuery(mContext, SQL_PROFILE, new String[]{viewModel.getRefType(), viewModel.getRefValue()}, cursor -> {
                            return cursor.getString(0);
                        })
                                .flatMap(profileString -> {
                                    return Observable.just(GsonImpl.Profile().fromJson(profileString, Profile.class));
                                })
                                .flatMap(profile -> {
                                    return Observable.from(profile.getContents());
                                })
                                .filter(content -> {
                                    return !content.isVideo();
                                })
                                .toList().flatMap(contentList -> {
                                    return Observable.just(contentList.size());
                                });
                        break;
                }

                // Any error, such as a JSON parse failure, and an empty result both become -1,
                // which setCount stores and setSubtitle turns into a blank subtitle, so the next
                // bind tries again.
                Subscription subscription = observable
                        .onErrorReturn(throwable -> {
                            return -1;
                        })
                        .defaultIfEmpty(-1)
                        .doOnNext(count -> {
                            item.setCount(count);
                        })
                        .compose(RxUtils.runFromNewThreadToMain())
                        .subscribe(new SimpleSubscriber<Integer>() {
                            @Override
                            public void onNext(Integer number) {
                                super.onNext(number);

                                // Skips the subtitle update once this subscriber has been
                                // unsubscribed, such as when the holder's or adapter's
                                // subscription group is cleared.
                                if (!isUnsubscribed()) {
                                    ((DownloadItemVH) holder).setSubtitle(item);
                                }
                            }
                        });
                // Tied to the holder so the lookup is cancelled together with that row's other
                // subscriptions.
                holder.mCompositeSubscription.add(subscription);
            }

            // Runs for each bound download row whose holder and model types match, including rows
            // with a cached count.
            mCompositeSubscription.add(holder.mCompositeSubscription);
        }
    }
}
