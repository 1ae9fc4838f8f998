/*
 * Row that shows the downloaded-song count with grouping separators and an optional description,
 * and reports taps anywhere on the row to the download callback.
 */
package com.ralvolin.moov.core.holder;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.model.DLCounterVM;
import com.ralvolin.moov.fragment.download.main.DownloadCallback;

import java.text.DecimalFormat;

public class DLCounterVH extends BaseVH {

    private final DownloadCallback mCallback;

    @BindView(R.id.description)
    TextView mDesc;

    @BindView(R.id.total)
    TextView mTotalView;

    public DLCounterVH(ViewGroup parent, DownloadCallback callback) {
        super(R.layout.view_holder_download_item_download_counter, parent);
        ButterKnife.bind(this, itemView);
        mCallback = callback;
    }

    @Override
    public void bind(int position, Object itemObject) {
        // Items of any other type are ignored, leaving the previous content on screen.
        if (!(itemObject instanceof DLCounterVM)) return;
        DLCounterVM vm = (DLCounterVM) itemObject;
        int numberOfDLedSong = vm.getNoOfSongs();
        String msg = vm.getMsg();

        // Groups digits in thousands: 1234567 formats as 1,234,567.
        DecimalFormat myFormatter = new DecimalFormat("#,###,###");

        mTotalView.setText(myFormatter.format(numberOfDLedSong));

        rxClick(itemView).subscribe(v -> mCallback.onDownloadedSongCounterClick());

        // An empty or null message hides the description with GONE so it takes no space.
        if (TextUtils.isEmpty(msg)) {
            mDesc.setVisibility(View.GONE);
        } else {
            mDesc.setVisibility(View.VISIBLE);
            mDesc.setText(msg);
        }
    }
}
