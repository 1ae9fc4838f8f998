/*
 * Shows the running settings screen with four toggles: cool-down player, instruction audio guide,
 * cheer-up audio guide and automatic Facebook share. It also links to a cheer-up intro page, a
 * genre picker and a unit picker. Each toggle click flips its view, saves the new value in
 * RunPlayerConfig and posts an analytics event. From onActivityCreated to onDestroyView the
 * fragment listens to RunPlayerConfig's shared preferences and keeps dependent toggles in step.
 * The cheer-up and share toggles only change once cheer-up is configured; otherwise they open an
 * intro dialog that leads to a Facebook login.
 */
package com.ralvolin.moov.running.setting;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;
import com.ralvolin.moov.core.utils.AccessControlUtils;
import com.ralvolin.moov.core.utils.RxFacebookHelper;
import com.ralvolin.moov.core.utils.RxUtils;
import com.ralvolin.moov.core.view.ListItemView;
import com.ralvolin.moov.core.view.ToolbarView;
import com.ralvolin.moov.fragment.BaseFragment;
import com.ralvolin.moov.activities.running.running.RunPlayerConfig;
import com.ralvolin.moov.running.RxRunPlayer;
import com.ralvolin.moov.running.genre.RunGenreFragment;
import com.ralvolin.moov.utils.SimpleSubscriber;
import com.ralvolin.moov.view.ConfirmDialog;

import java.util.List;

import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SettingRunFragment extends BaseFragment {

    @BindView(R.id.fragment_toolbar)
    ToolbarView mToolbar;

    @BindView(R.id.fragment_setting_running_cool_down_player_toggle)
    ListItemView mCoolDownPlayerToggle;

    @BindView(R.id.fragment_setting_running_instruction_toggle)
    ListItemView mInstructionAudioGuideToggle;

    @BindView(R.id.fragment_setting_running_cheer_up_toggle)
    ListItemView mCheerUpAudioGuideToggle;

    @BindView(R.id.fragment_setting_running_auto_facebook_toggle)
    ListItemView mAutoFacebookShareToggle;

    @BindView(R.id.fragment_setting_running_learn_cheer_up)
    ListItemView mLearnCheerUpButton;

    @BindView(R.id.fragment_setting_running_music_genre_button)
    ListItemView mMusicGenreButton;

    @BindView(R.id.fragment_setting_running_unit_button)
    ListItemView mUnitButton;

    /**
     * Pending Facebook login from the intro dialog; held so terminateSubs can cancel it when the
     * view is destroyed or the login ends.
     */
    private Subscription mLoginSub;

    public static SettingRunFragment newInstance() {
        Bundle args = new Bundle();
        SettingRunFragment fragment = new SettingRunFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_running, container, false);
        bindButterKnife(ButterKnife.bind(this, view));
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mToolbar.setTitle(R.string.setting_running);
        mToolbar.setStyle(isRootFragment() ? 1 : 0);

        rxNavigationClicks(mToolbar).subscribe(v -> onBackPress());

        mCoolDownPlayerToggle.setChecked(RunPlayerConfig.isCoolDownEnabled());
        mInstructionAudioGuideToggle.setChecked(RunPlayerConfig.isInstructionAudioGuideEnabled());
        mCheerUpAudioGuideToggle.setChecked(RunPlayerConfig.isCheerUpAudioGuideEnabled());
        // The share toggle is backed by the cheer-up enabled flag, not a separate setting.
        mAutoFacebookShareToggle.setChecked(RunPlayerConfig.isCheerUpEnabled());

        // UNIT holds an index into the running_unit array, 0 by default; a stored 2 shows the
        // array's third entry.
        if (mUnitButton.mTextView2 != null) {
            mUnitButton.mTextView2.setText(getResources().getTextArray(R.array.running_unit)[RunPlayerConfig.load().getInt("UNIT", 0)]);
        }

        // Paired with the unregister in onDestroyView, so preference callbacks only touch views
        // while they exist.
        registerSharedPreferenceChange(RunPlayerConfig.getSharedPreferences());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels any pending login so its completion cannot touch unbound views.
        terminateSubs();
        unregisterSharedPreferenceChange(RunPlayerConfig.getSharedPreferences());
    }

    private void sendToggleEvent(@NonNull String category, boolean isEnable) {
        // Appends yes or no to the category; for example "/running/cool_down/" with true posts
        // "/running/cool_down/yes".
        GAEvent.Setting("running", category + (isEnable ? "yes" : "no")).post();
    }

    @OnClick(R.id.fragment_setting_running_cool_down_player_toggle)
    public void toggleCoolDownPlayer() {
        // The view is flipped first and then read back, so the saved value and the event both
        // follow the toggle's new state.
        mCoolDownPlayerToggle.setChecked(!mCoolDownPlayerToggle.isChecked());
        RunPlayerConfig.setCoolDownEnabled(mCoolDownPlayerToggle.isChecked());
        sendToggleEvent("/running/cool_down/", mCoolDownPlayerToggle.isChecked());
    }

    @OnClick(R.id.fragment_setting_running_instruction_toggle)
    public void toggleInstructionAudioGuide() {
        mInstructionAudioGuideToggle.setChecked(!mInstructionAudioGuideToggle.isChecked());
        RunPlayerConfig.setInstructionAudioGuideEnabled(mInstructionAudioGuideToggle.isChecked());
        sendToggleEvent("/running/instruction/", mInstructionAudioGuideToggle.isChecked());
    }

    @OnClick(R.id.fragment_setting_running_cheer_up_toggle)
    public void toggleCheerUpAudioGuide() {
        // Until cheer-up is configured the toggle stays as it is and the intro dialog opens
        // instead.
        if (RunPlayerConfig.isCheerUpConfigured()) {
            mCheerUpAudioGuideToggle.setChecked(!mCheerUpAudioGuideToggle.isChecked());
            RunPlayerConfig.setCheerUpAudioGuideEnabled(mCheerUpAudioGuideToggle.isChecked());
            sendToggleEvent("/running/cheer_up/", mCheerUpAudioGuideToggle.isChecked());
        } else {
            openCheerUpIntroDialog();
        }
    }

    @OnClick(R.id.fragment_setting_running_auto_facebook_toggle)
    public void toggleAutoFacebookShare() {
        if (RunPlayerConfig.isCheerUpConfigured()) {
            mAutoFacebookShareToggle.setChecked(!mAutoFacebookShareToggle.isChecked());
            sendToggleEvent("/running/auto_share/", mAutoFacebookShareToggle.isChecked());
            RunPlayerConfig.setCheerUpEnabled(mAutoFacebookShareToggle.isChecked());
        } else {
            openCheerUpIntroDialog();
        }
    }

    @OnClick(R.id.fragment_setting_running_learn_cheer_up)
    public void gotoLearnCheerUp() {
        web("https://music-app.example/running/intro.jsp");
    }

    @OnClick(R.id.fragment_setting_running_music_genre_button)
    public void gotoGenreSettings() {
        // The click is ignored when AccessControlUtils.isDeny(38) returns true.
        if (!AccessControlUtils.isDeny(38)) {
            GAEvent.Setting("running", "/running/genre_pref").post();
            // Loads the genre list on a new thread and delivers it on the main thread. The loading
            // indicator shows on start and hides on completion or error. bindToLifecycle ties the
            // request to this fragment's lifecycle.
            RxRunPlayer.getGenre(getActivity(), true)
                    .compose(bindToLifecycle())
                    .compose(RxUtils.runFromNewThreadToMain())
                    .doOnTerminate(() -> loading(false))
                    .subscribe(new SimpleSubscriber<List<String>>() {
                        @Override
                        public void onStart() {
                            loading(true);
                        }

                        @Override
                        public void onNext(List<String> strings) {
                            super.onNext(strings);
                            // A failed fragment transition is printed and swallowed, which leaves
                            // the user on this screen.
                            try {
                                toFragment(RunGenreFragment.newInstance(strings, null), false);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @OnClick(R.id.fragment_setting_running_unit_button)
    public void onClickUnit() {
        GAEvent.Setting("running", "/running/unit_of_measure").post();
        // The picker preselects the stored unit index. alwaysCallSingleChoiceCallback makes a tap
        // save the choice at once, and the label then refreshes through the UNIT case of
        // onSharedPreferenceChanged. The positive button is labelled cancel and closes the picker
        // without saving.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity())
                .title(R.string.setting_running_music_unit_measure)
                .items(R.array.running_unit)
                .itemsCallbackSingleChoice(RunPlayerConfig.load().getInt("UNIT", 0), (dialog, view, which, text) -> {
                    RunPlayerConfig.load().setInt("UNIT", which);
                    // Only indexes 0 to 2 post a specific event; any other index is saved without
                    // one.
                    switch (which) {
                        case 0:
                            GAEvent.Setting("running", "/running/unit_of_measure/steps-min").post();
                            break;
                        case 1:
                            GAEvent.Setting("running", "/running/unit_of_measure/min-km").post();
                            break;
                        case 2:
                            GAEvent.Setting("running", "/running/unit_of_measure/km-hr").post();
                            break;
                    }
                    dialog.dismiss();
                    return true;
                })
                .alwaysCallSingleChoiceCallback()
                .autoDismiss(true)
                .positiveText(R.string.cancel)
                .onPositive((dialog, which) -> {
                });
        showDialog(builder);
    }

    /**
     * Opens the cheer-up intro dialog. Confirming starts a Facebook profile request; when it
     * completes, both the share toggle and the cheer-up audio guide are switched on and saved.
     * Cancelling, or a login that never completes, leaves both toggles unchanged.
     */
    private void openCheerUpIntroDialog() {
        RunCheerUpDialog cheerUpDialog = RunCheerUpDialog.newInstance();
        cheerUpDialog.setCallback(new ConfirmDialog.Callback() {
            @Override
            public void onDialogClickConfirm() {
                mLoginSub = RxFacebookHelper.profile(getActivity(), getFbHelper(), true)
                        .subscribeOn(AndroidSchedulers.mainThread())
                        .doOnTerminate(() -> terminateSubs())
                        .subscribe(new SimpleSubscriber<JSONObject>() {
                            @Override
                            public void onCompleted() {
                                mAutoFacebookShareToggle.setChecked(true);
                                RunPlayerConfig.setCheerUpEnabled(true);
                                sendToggleEvent("/running/auto_share/", true);
                                mCheerUpAudioGuideToggle.setChecked(true);
                                RunPlayerConfig.setCheerUpAudioGuideEnabled(true);
                                sendToggleEvent("/running/cheer_up/", true);
                            }
                        });
            }

            @Override
            public void onDialogClickCancel() {

            }
        });
        cheerUpDialog.show(getFragmentManager(), "CHEER_UP");
    }

    /**
     * Safe to call repeatedly; after the first call mLoginSub is null and nothing happens.
     */
    private void terminateSubs() {
        if (mLoginSub != null) {
            mLoginSub.unsubscribe();
            mLoginSub = null;
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        super.onSharedPreferenceChanged(sharedPreferences, key);
        switch (key) {
            // Turning the instruction guide off also turns the cheer-up guide off, but only once
            // cheer-up is configured.
            case "INSTRUCTION_AUDIO_GUIDE_ENABLE":
                if (!RunPlayerConfig.isInstructionAudioGuideEnabled() && RunPlayerConfig.isCheerUpConfigured()) {
                    mCheerUpAudioGuideToggle.setChecked(false);
                    RunPlayerConfig.setCheerUpAudioGuideEnabled(false);
                    sendToggleEvent("/running/cheer_up/", false);
                }
                break;
            // Turning the cheer-up guide on forces both the instruction guide and auto-share on.
            // Saving auto-share then re-enters through CHEER_UP_ENABLE, which sets the cheer-up
            // guide to true again. Because that value already holds, the chain stops there.
            case "CHEER_UP_AUDIO_GUIDE_ENABLE":
                if (RunPlayerConfig.isCheerUpAudioGuideEnabled()) {
                    if (!RunPlayerConfig.isInstructionAudioGuideEnabled()) {
                        mInstructionAudioGuideToggle.setChecked(true);
                        RunPlayerConfig.setInstructionAudioGuideEnabled(true);
                        sendToggleEvent("/running/instruction/", true);
                    }
                    if (!RunPlayerConfig.isCheerUpEnabled()) {
                        mAutoFacebookShareToggle.setChecked(true);
                        RunPlayerConfig.setCheerUpEnabled(true);
                        sendToggleEvent("/running/auto_share/", true);
                    }
                }
                break;
            // The cheer-up flag is mirrored onto the cheer-up audio guide in both directions.
            case "CHEER_UP_ENABLE":
                if (!RunPlayerConfig.isCheerUpEnabled()) {
                    mCheerUpAudioGuideToggle.setChecked(false);
                    RunPlayerConfig.setCheerUpAudioGuideEnabled(false);
                    sendToggleEvent("/running/cheer_up/", false);
                } else {
                    mCheerUpAudioGuideToggle.setChecked(true);
                    RunPlayerConfig.setCheerUpAudioGuideEnabled(true);
                    sendToggleEvent("/running/cheer_up/", true);
                }
                break;
            case "UNIT":
                // Both the item and its text view are null-checked before the label refreshes from
                // the stored index.
                if (mUnitButton != null && mUnitButton.mTextView2 != null) {
                    mUnitButton.mTextView2.setText(getResources().getTextArray(R.array.running_unit)[RunPlayerConfig.load().getInt("UNIT", 0)]);
                }
                break;
        }
    }

}
