/*
 * Binds the running settings screen's toolbar and seven list items into fields of the target
 * fragment. Each list item also gets a click listener that calls the matching fragment method. The
 * constructor does every lookup and keeps each clicked view in a field. unbind uses those fields
 * to detach the listeners after clearing the fragment's fields, and it works once per binding.
 */
package com.ralvolin.moov.running.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.view.ListItemView;
import com.ralvolin.moov.core.view.ToolbarView;

public class SettingRunFragment_ViewBinding implements Unbinder {
    private SettingRunFragment target;

    /**
     * Held only so unbind can remove this view's click listener; the six view fields below serve
     * the same purpose.
     */
    private View view2131296669;

    private View view2131296670;

    private View view2131296668;

    private View view2131296667;

    private View view2131296671;

    private View view2131296672;

    private View view2131296673;

    /**
     * Each list item is looked up once and that one view serves both the field and the click
     * handler. The lookup fails with an exception if any id is missing from the layout.
     */
    @UiThread
    public SettingRunFragment_ViewBinding(final SettingRunFragment target, View source) {
        this.target = target;

        View view;
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.fragment_toolbar, "field 'mToolbar'", ToolbarView.class);
        view = Utils.findRequiredView(source, R.id.fragment_setting_running_cool_down_player_toggle, "field 'mCoolDownPlayerToggle' and method 'toggleCoolDownPlayer'");
        // castView fails with an exception if the found view is not a ListItemView, naming the
        // field in its message.
        target.mCoolDownPlayerToggle = Utils.castView(view, R.id.fragment_setting_running_cool_down_player_toggle, "field 'mCoolDownPlayerToggle'", ListItemView.class);
        view2131296669 = view;
        // The debouncing listener drops rapid repeat taps, so a double tap flips the toggle once
        // rather than flipping it back.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleCoolDownPlayer();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_setting_running_instruction_toggle, "field 'mInstructionAudioGuideToggle' and method 'toggleInstructionAudioGuide'");
        target.mInstructionAudioGuideToggle = Utils.castView(view, R.id.fragment_setting_running_instruction_toggle, "field 'mInstructionAudioGuideToggle'", ListItemView.class);
        view2131296670 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleInstructionAudioGuide();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_setting_running_cheer_up_toggle, "field 'mCheerUpAudioGuideToggle' and method 'toggleCheerUpAudioGuide'");
        target.mCheerUpAudioGuideToggle = Utils.castView(view, R.id.fragment_setting_running_cheer_up_toggle, "field 'mCheerUpAudioGuideToggle'", ListItemView.class);
        view2131296668 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleCheerUpAudioGuide();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_setting_running_auto_facebook_toggle, "field 'mAutoFacebookShareToggle' and method 'toggleAutoFacebookShare'");
        target.mAutoFacebookShareToggle = Utils.castView(view, R.id.fragment_setting_running_auto_facebook_toggle, "field 'mAutoFacebookShareToggle'", ListItemView.class);
        view2131296667 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toggleAutoFacebookShare();
            }
        });
        // The learn button uses the same lookup, cast and debounced click wiring as the toggles
        // above.
        view = Utils.findRequiredView(source, R.id.fragment_setting_running_learn_cheer_up, "field 'mLearnCheerUpButton' and method 'gotoLearnCheerUp'");
        target.mLearnCheerUpButton = Utils.castView(view, R.id.fragment_setting_running_learn_cheer_up, "field 'mLearnCheerUpButton'", ListItemView.class);
        view2131296671 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoLearnCheerUp();
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_setting_running_music_genre_button, "field 'mMusicGenreButton' and method 'gotoGenreSettings'");
        target.mMusicGenreButton = Utils.castView(view, R.id.fragment_setting_running_music_genre_button, "field 'mMusicGenreButton'", ListItemView.class);
        view2131296672 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoGenreSettings();
            }
        });
        // The unit item is bound like the others; its click opens the unit picker through
        // onClickUnit.
        view = Utils.findRequiredView(source, R.id.fragment_setting_running_unit_button, "field 'mUnitButton' and method 'onClickUnit'");
        target.mUnitButton = Utils.castView(view, R.id.fragment_setting_running_unit_button, "field 'mUnitButton'", ListItemView.class);
        view2131296673 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickUnit();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingRunFragment target = this.target;
        // target is nulled just below, so a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's fields are cleared first; the listeners are detached next through the
        // view fields kept here.
        target.mToolbar = null;
        target.mCoolDownPlayerToggle = null;
        target.mInstructionAudioGuideToggle = null;
        target.mCheerUpAudioGuideToggle = null;
        target.mAutoFacebookShareToggle = null;
        target.mLearnCheerUpButton = null;
        target.mMusicGenreButton = null;
        target.mUnitButton = null;

        // The listeners are removed from the kept views, so after unbinding a click no longer
        // reaches the fragment.
        view2131296669.setOnClickListener(null);
        view2131296669 = null;
        view2131296670.setOnClickListener(null);
        view2131296670 = null;
        view2131296668.setOnClickListener(null);
        view2131296668 = null;
        view2131296667.setOnClickListener(null);
        view2131296667 = null;
        view2131296671.setOnClickListener(null);
        view2131296671 = null;
        view2131296672.setOnClickListener(null);
        view2131296672 = null;
        view2131296673.setOnClickListener(null);
        view2131296673 = null;
    }
}
