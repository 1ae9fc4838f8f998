/*
 * Builds a list row by inflating one of several row layouts into itself, chosen by an integer
 * style, then looks up whichever text, image and toggle children that layout holds. Children
 * absent from the chosen layout stay null. Construction from attributes reads the style, texts,
 * image and checked state, inflates, binds, then fills in the values. Check, enable and query
 * calls go to every toggle that is present, so callers need not know which layout was used.
 */
package com.ralvolin.moov.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.SwitchCompat;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.running.views.SettingToggleView;

public class ListItemView extends FrameLayout {

    /**
     * Style codes accepted by inflateView; they come from the layout attribute or from the int
     * constructor.
     */
    public static final int STYLE_1_LINE_LIST = 0;
    public static final int STYLE_2_LINE_LIST = 1;
    public static final int STYLE_3_LINE_LIST_CHECK_BOX = 2;
    public static final int STYLE_1_LINE_LIST_RADIO = 3;
    public static final int STYLE_1_LINE_LIST_ICON = 4;
    public static final int STYLE_2_LINE_LIST_ICON = 5;
    public static final int STYLE_1_LINE_LIST_SWITCH = 6;
    public static final int STYLE_1_LINE_LIST_ICON_SWITCH = 7;
    public static final int STYLE_3_LINE_LIST_RADIO = 8;
    public static final int STYLE_2_LINE_LIST_RADIO = 9;
    public static final int STYLE_1_LINE_LIST_IMAGE = 10;
    public static final int STYLE_1_LINE_LIST_LEGACY_SWITCH = 11;

    /**
     * Child views found by bindViews; each is null when the inflated layout has no view with its
     * id, so callers must null-check before use.
     */
    public ImageView mImage;

    public TextView mTextView1;
    public TextView mTextView2;
    public TextView mTextView3;

    public AppCompatCheckBox mCheckBox;
    public AppCompatRadioButton mRadio;
    public SwitchCompat mSwitch;
    public SettingToggleView mLegacySwitch;


    public ListItemView(Context context) {
        // null resolves to the AttributeSet constructor because it cannot be an int; with null
        // attrs that constructor inflates nothing, leaving every child field null.
        this(context, null);
    }

    public ListItemView(Context context, int layout) {
        super(context);
        // Inflation must come before bindViews, because the lookups only search the children just
        // added.
        inflateView(context, layout);
        bindViews();
    }

    public ListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without attributes no layout is inflated at all.
        if (attrs != null) {
            final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListItemView);
            // Styleable indices: 0 checked, 1 image, 2 layout, 3-5 text1..text3
            inflateView(context, a.getInt(2, STYLE_1_LINE_LIST));
            bindViews();

            try {
                int text1 = a.getResourceId(3, -1);
                int text2 = a.getResourceId(4, -1);
                int text3 = a.getResourceId(5, -1);
                int image = a.getResourceId(1, -1);
                boolean checked = a.getBoolean(0, false);

                // -1 marks an attribute that was not set. A text is applied only when both the
                // resource and its TextView exist; for example, text3 on a two-line layout is
                // ignored.
                if (mTextView1 != null && text1 != -1) {
                    mTextView1.setText(text1);
                }

                if (mTextView2 != null && text2 != -1) {
                    mTextView2.setText(text2);
                }

                if (mTextView3 != null && text3 != -1) {
                    mTextView3.setText(text3);
                }

                if (mImage != null && image != -1) {
                    mImage.setImageResource(image);
                }

                // Applies the flag to every toggle the layout has; it is false when the attribute
                // is unset.
                setChecked(checked);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Recycling after the try still runs when applying values threw, since the exception
            // is caught above.
            a.recycle();
        }
    }

    private void bindViews() {
        mTextView1 = findViewById(R.id.view_list_item_text1);
        mTextView2 = findViewById(R.id.view_list_item_text2);
        mTextView3 = findViewById(R.id.view_list_item_text3);

        mImage = findViewById(R.id.view_list_item_image);

        mCheckBox = findViewById(R.id.view_list_item_check_box);
        mRadio = findViewById(R.id.view_list_item_radio);
        mSwitch = findViewById(R.id.view_list_item_switch);
        mLegacySwitch = findViewById(R.id.view_list_item_legacy_switch);
    }

    private void inflateView(Context context, int layout) {
        // Each case inflates one layout resource with this view as parent; a code with no case
        // adds no children.
        switch (layout) {
            case STYLE_1_LINE_LIST:
                inflate(context, R.layout.view_list_item_1, this);
                break;

            case STYLE_1_LINE_LIST_RADIO:
                inflate(context, R.layout.view_list_item_1_radio, this);
                break;

            case STYLE_2_LINE_LIST:
                inflate(context, R.layout.view_list_item_2, this);
                break;

            case STYLE_3_LINE_LIST_CHECK_BOX:
                inflate(context, R.layout.view_list_item_3_check_box, this);
                break;

            case STYLE_1_LINE_LIST_ICON:
                inflate(context, R.layout.view_list_item_1_icon, this);
                break;

            case STYLE_1_LINE_LIST_IMAGE:
                inflate(context, R.layout.view_list_item_1_image, this);
                break;

            case STYLE_2_LINE_LIST_ICON:
                inflate(context, R.layout.view_list_item_2_icon, this);
                break;

            case STYLE_1_LINE_LIST_SWITCH:
                inflate(context, R.layout.view_list_item_1_switch, this);
                break;

            case STYLE_1_LINE_LIST_ICON_SWITCH:
                inflate(context, R.layout.view_list_item_1_icon_switch, this);
                break;
            case STYLE_3_LINE_LIST_RADIO:
                inflate(context, R.layout.view_list_item_3_radio, this);
                break;
            case STYLE_2_LINE_LIST_RADIO:
                inflate(context, R.layout.view_list_item_2_radio, this);
                break;
            case STYLE_1_LINE_LIST_LEGACY_SWITCH:
                inflate(context, R.layout.view_list_item_1_legacy_switch, this);
                break;
        }
    }

    /**
     * Sets every present toggle to the same state; with no toggle in the layout it does nothing.
     */
    public void setChecked(boolean checked) {
        if (mCheckBox != null) {
            mCheckBox.setChecked(checked);
        }

        if (mRadio != null) {
            mRadio.setChecked(checked);
        }

        if (mSwitch != null) {
            mSwitch.setChecked(checked);
        }

        if (mLegacySwitch != null) {
            mLegacySwitch.setChecked(checked);
        }
    }

    /**
     * Reads the first toggle found in this order: check box, radio, switch, legacy switch. Returns
     * false when the layout has none.
     */
    public boolean isChecked() {
        if (mCheckBox != null) {
            return mCheckBox.isChecked();
        }

        if (mRadio != null) {
            return mRadio.isChecked();
        }

        if (mSwitch != null) {
            return mSwitch.isChecked();
        }
        if (mLegacySwitch != null) {
            return mLegacySwitch.isChecked();
        }

        return false;
    }

    /**
     * Forwards the enabled state only to the toggle controls that exist; the text and image
     * children are left as they are.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (mCheckBox != null) {
            mCheckBox.setEnabled(enabled);
        }

        if (mRadio != null) {
            mRadio.setEnabled(enabled);
        }

        if (mSwitch != null) {
            mSwitch.setEnabled(enabled);
        }
        if (mLegacySwitch != null) {
            mLegacySwitch.setEnabled(enabled);
        }
    }
}
