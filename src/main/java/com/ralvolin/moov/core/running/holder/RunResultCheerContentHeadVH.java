/*
 * Shows the head of one cheer group: the person's name and, when a profile image URL is present,
 * that image loaded through Picasso and cut to a circle. The constructor inflates the layout and
 * binds both views; bind fills them from a RunCheerContentHeadVM.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.running.holder.model.RunCheerContentHeadVM;
import com.ralvolin.moov.core.view.transformation.Circular;

public class RunResultCheerContentHeadVH extends BaseVH {

   @BindView(R.id.view_holder_run_result_cheer_content_head_profile) ImageView mImage;
    @BindView(R.id.view_holder_run_result_cheer_content_head_name) TextView mName;


    public RunResultCheerContentHeadVH (@NonNull ViewGroup parent) {
        super(R.layout.view_holder_run_result_cheer_content_head, parent);
        ButterKnife.bind(this, itemView);
    }


    @Override
    public void bind (int position, Object item) {
        try {
            if(item instanceof RunCheerContentHeadVM) {
                RunCheerContentHeadVM viewModel = (RunCheerContentHeadVM) item;

                mName.setText(viewModel.getName());

                // With no profile image URL the picture is cleared, so a recycled row does not
                // keep the previous person's picture.
                if(!TextUtils.isEmpty(viewModel.getProfileImage())) {
                    // fit() makes Picasso wait until the image view is measured and size the image
                    // to it, and centerCrop fills those bounds before the Circular transform is
                    // applied.
                    Picasso().load(viewModel.getProfileImage())
                            .transform(new Circular())
                            .centerCrop()
                            .fit()
                            .into(mImage);
                } else {
                    // Cancelling first stops an earlier load for this view from finishing later
                    // and replacing the cleared image.
                    Picasso().cancelRequest(mImage);
                    mImage.setImageDrawable(null);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
