/*
 * A setting dialog listing video quality levels, where the third level is offered only when the
 * dialog is created with the full-HD flag. The list index is the stored level. The current level
 * is selected when the dialog opens, and a tap logs an analytics action, saves the index through
 * Setting and moves the selection.
 */
package com.ralvolin.moov.fragment.setting;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.event.GAEvent;

import java.util.ArrayList;

public class VideoQualityDialog extends BaseSettingDialog {
    private static final String ARG_SHOW_FULL_HD = "isShowFullHD";

    /**
     * Use this factory so the flag is kept in the fragment arguments; without it, getList offers
     * only two entries.
     */
    public static VideoQualityDialog newInstance(boolean isShowFullHD) {
        VideoQualityDialog fragment = new VideoQualityDialog();
        Bundle bundle = new Bundle();
        bundle.putBoolean(ARG_SHOW_FULL_HD, isShowFullHD);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_setting_listitem_gray, null);
        ((TextView) v.findViewById(R.id.txtTitle)).setText(R.string.setting_video_quality_hint);
        // The hint footer is attached before the superclass setup runs, and the saved level is
        // selected only after that setup.
        addFooter(v);

        super.onActivityCreated(savedInstanceState);
        setSelectedPosition(Setting.getVideoQualityLevel());
    }

    @Override
    protected String getTitle() {
        return getString(R.string.setting_video_quality);
    }

    @Override
    protected ArrayList<String> getList() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.setting_video_quality_low));
        list.add(getString(R.string.setting_video_quality_middle));
        if (getArguments() != null && getArguments().getBoolean(ARG_SHOW_FULL_HD, false)) {
            list.add(getString(R.string.setting_video_quality_high));

        }
        return list;
    }

    @Override
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String action = "";
        // Index 0, 1 and 2 log switch_high, switch_HD_720 and switch_HD_1080; any other index logs
        // an empty action but is still saved as the level.
        switch (position) {
            case 0:
                action = "switch_high";
                break;
            case 1:
                action = "switch_HD_720";
                break;
            case 2:
                action = "switch_HD_1080";
                break;
        }
        GAEvent.Setting(action, "").post();
        Setting.setVideoQualityLevel(position);
        setSelectedPosition(position);
    }
}
