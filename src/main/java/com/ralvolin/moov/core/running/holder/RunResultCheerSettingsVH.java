/*
 * Shows the cheer settings card on the run result in one of two states, chosen by whether the view
 * model holds a Facebook id. Without one the card shows an icon, a Facebook connect button and the
 * not-logged-in text; with one it shows the start-cheer button, the Facebook profile picture and
 * the logged-in text. All texts come as resource ids from a RunResultCheerSettingsVM, and the
 * three buttons report taps through the Callback given at construction.
 */
package com.ralvolin.moov.core.running.holder;

import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.running.holder.model.RunResultCheerSettingsVM;
import com.ralvolin.moov.core.utils.FacebookHelper;
import com.ralvolin.moov.core.view.transformation.Circular;

public class RunResultCheerSettingsVH extends BaseVH {
    /**
     * One method per button, start cheer, connect Facebook and know more; the holder calls them
     * with no data.
     */
    public interface Callback {
        void onRunResultCheerSettingsStartCheerClick();
        void onRunResultCheerSettingsFacebookClick();
        void onRunResultCheerSettingsKnowMoreClick();
    }

    @BindView(R.id.view_holder_run_result_cheer_settings_title) TextView mTitle;
    @BindView(R.id.view_holder_run_result_cheer_settings_icon) ImageView mIcon;
    @BindView(R.id.view_holder_run_result_cheer_settings_profile_pic) ImageView mProfile;
    @BindView(R.id.view_holder_run_result_cheer_settings_btn_start) View mStart;
    @BindView(R.id.view_holder_run_result_cheer_settings_btn_start_title) TextView mStartTitle;
    @BindView(R.id.view_holder_run_result_cheer_settings_btn_fb_connect) View mFB;
    @BindView(R.id.view_holder_run_result_cheer_settings_btn_fb_connect_title) TextView mFBTitle;
    @BindView(R.id.view_holder_run_result_cheer_settings_btn_more) AppCompatButton mMore;


    private final Callback mCallback;


    public RunResultCheerSettingsVH (@NonNull ViewGroup parent, @NonNull Callback callback) {
        super(R.layout.view_holder_run_result_cheer_settings, parent);
        ButterKnife.bind(this, itemView);

        mCallback = callback;
    }


    @Override
    public void bind (int position, Object item) {
        try {
            if(item instanceof RunResultCheerSettingsVM) {
                RunResultCheerSettingsVM viewModel = (RunResultCheerSettingsVM) item;

                mMore.setText(viewModel.getKnowMoreResId());
                // Once cheering is on, the start button shows the started text and is disabled so
                // it cannot be pressed again; otherwise it shows the start text and stays enabled.
                mStartTitle.setText(viewModel.isStarCheerEnabled() ?  viewModel.getStartedCheerResId() : viewModel.getStartCheerResId());
                mFBTitle.setText(viewModel.getConnectFBResId());
                mStart.setEnabled(!viewModel.isStarCheerEnabled());

                String fbId = viewModel.getFacebookId();
                // An empty or null id counts as not logged in. Both branches set the visibility of
                // all four views, so a reused card never mixes the two states.
                if(TextUtils.isEmpty(fbId)) {
                    mIcon.setImageResource(viewModel.getIconResId());
                    mIcon.setVisibility(View.VISIBLE);
                    mFB.setVisibility(View.VISIBLE);
                    mStart.setVisibility(View.GONE);
                    mProfile.setVisibility(View.GONE);

                    mTitle.setText(viewModel.getDescNotLoginResId());
                } else {
                    mIcon.setVisibility(View.GONE);
                    mFB.setVisibility(View.GONE);
                    mStart.setVisibility(View.VISIBLE);
                    mProfile.setVisibility(View.VISIBLE);

                    mTitle.setText(viewModel.getDescLoginResId());

                    // The picture address is built from the Facebook id by FacebookHelper and
                    // loaded through Picasso, sized to the view and cut to a circle.
                    String profileImage = FacebookHelper.getProfilePicUri(fbId).toString();
                    if(!TextUtils.isEmpty(profileImage)) {
                        Picasso().load(profileImage)
                                .transform(new Circular())
                                .centerCrop()
                                .fit()
                                .into(mProfile);
                    }
                }

                // Listeners are set for all three buttons in either state, including the button
                // that is hidden.
                click(mStart, v -> mCallback.onRunResultCheerSettingsStartCheerClick());
                click(mFB, v -> mCallback.onRunResultCheerSettingsFacebookClick());
                click(mMore, v -> mCallback.onRunResultCheerSettingsKnowMoreClick());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
