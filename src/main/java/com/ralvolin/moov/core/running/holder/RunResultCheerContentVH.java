/*
 * Shows one song row from the run result together with the heads of the people who cheered during
 * it. bind takes a RunCheerContentVM, fills a ContentItemView from its Content, passes the cheer
 * images to a CheerHeadView, and wires two taps to the Callback given at construction: the row
 * plays the media id, the heads report the cheers with their content.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.holder.callback.ListCallback;
import com.ralvolin.moov.core.running.holder.model.RunCheerContentVM;
import com.ralvolin.moov.core.running.models.RunCheer;
import com.ralvolin.moov.core.running.views.CheerHeadView;
import com.ralvolin.moov.core.utils.Text;
import com.ralvolin.moov.core.view.ImageLoader;
import com.ralvolin.moov.core.view.general.ContentItemView;

import java.util.List;

public class RunResultCheerContentVH extends BaseVH {
    /**
     * Adds the cheers tap to the list callbacks; onPlay, used for the row tap, comes from
     * ListCallback.
     */
    public interface Callback extends ListCallback {
        void onCheersClick (@NonNull List<? extends RunCheer> cheers, @NonNull Content content);
    }

    @BindView(R.id.view_holder_run_result_cheer_content_list_container) ContentItemView mContentItemView;
    @BindView(R.id.view_holder_run_result_cheer_content_cheer_head) CheerHeadView mCheerHeadView;

    private final Callback mCallback;


    public RunResultCheerContentVH (@NonNull ViewGroup parent, @NonNull Callback callback) {
        super(R.layout.view_holder_run_result_cheer_content, parent);
        ButterKnife.bind(this, itemView);

        mCallback = callback;
    }



    @Override
    public void bind (int position, Object item) {
        try {
            if(item instanceof RunCheerContentVM) {
                RunCheerContentVM viewModel = (RunCheerContentVM) item;
                Content content = viewModel.getContentVM().getContent();

                // Explicit and lossless markers are set off and the more button is hidden, if the
                // view has one, on every bind, so a reused view shows none of them.
                mContentItemView.setIsExplicit(false);
                mContentItemView.setIsLossless(false);
                if(mContentItemView.getMore() != null) {
                    mContentItemView.getMore().setVisibility(View.GONE);
                }
                mContentItemView.setText1(content.getTitle());
                mContentItemView.setText2(Text.subtitle(content));
                ImageLoader.Audio(getContext(), mContentItemView.getImageView(), content.getImage());
                mCheerHeadView.setData(viewModel.getRunCheersImages());

                // The listeners are set again on each bind and capture this item's view model and
                // content, so a reused holder reports the item it now shows.
                click(mContentItemView, v -> mCallback.onPlay(viewModel.getContentVM().getMediaId()));
                click(mCheerHeadView, v -> mCallback.onCheersClick(viewModel.getRunCheers(), content));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
