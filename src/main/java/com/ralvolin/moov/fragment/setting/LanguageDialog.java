/*
 * Lets the user pick the app language from two rows, Chinese at position 0 and English at position
 * 1. Once the activity exists, the stored choice selects the matching row. A click saves the
 * choice, passes the position to the target fragment's onActivityResult as the result code, and
 * moves the selection.
 */
package com.ralvolin.moov.fragment.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ralvolin.moov.R;

import java.util.ArrayList;

public class LanguageDialog extends BaseSettingDialog {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setSelectedPosition(Setting.isLanguageEnglish() ? 1 : 0);
    }

    @Override
    protected String getTitle() {
        return getString(R.string.setting_language);
    }

    @Override
    protected ArrayList<String> getList() {
        ArrayList<String> list = new ArrayList<>();
        list.add(getString(R.string.setting_language_chinese));
        list.add(getString(R.string.setting_language_english));
        return list;
    }

    @Override
    protected void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 1 stores English as true, position 0 stores false. getTargetFragment() is used
        // without a null check, so a target fragment must be set.
        Setting.setLanguage(position == 1);
        getTargetFragment().onActivityResult(getTargetRequestCode(), position, null);
        setSelectedPosition(position);
    }
}
