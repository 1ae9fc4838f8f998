/*
 * Wraps an inflated toggle image whose selected state is the checked value, with `setEnabled`
 * forwarded to it so it can show a disabled look.
 */
package com.ralvolin.moov.core.running.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ralvolin.moov.R;

public class SettingToggleView extends FrameLayout {

    private ImageView mToggle;

    public SettingToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SettingToggleView(Context context) {
        super(context);
        init(context, null);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = inflate(context, R.layout.view_setting_toggle_view,null);
        addView(view,new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mToggle = view.findViewById(R.id.view_setting_toggle_view_image);
        mToggle.setEnabled(true);
        mToggle.setSelected(false);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mToggle.setEnabled(enabled);
    }

    public void setChecked(boolean checked){
        // The null check covers calls made before `init` has assigned the image, where the toggle
        // then reads as unchecked.
        if(mToggle != null){
            mToggle.setSelected(checked);
        }
    }

    public boolean isChecked(){
        return mToggle != null && mToggle.isSelected();
    }



}
