/*
 * Applies the language chosen in settings by switching both the JVM default locale and the
 * application resources' configuration between US English and Hong Kong Chinese.
 */
package com.ralvolin.moov.utils.old;

import android.content.Context;
import android.content.res.Configuration;

import com.ralvolin.moov.fragment.setting.Setting;

import java.util.Locale;

public class Utils {
    private static final String TAG = "Utils";

    public static void initLanguage(Context context) {
        Locale targetLanguage = new Locale("zh", "HK");
        Locale cnLanguage = Locale.US;

        // Locale.US is picked when the English setting is on, otherwise zh-HK.
        Locale currentLanguage = Setting.isLanguageEnglish() ? cnLanguage : targetLanguage;
        Locale.setDefault(currentLanguage);

        //set new language for configuration
        Configuration configuration = new Configuration();
        configuration.locale = currentLanguage;

        //update configuration
        Context mContext = context.getApplicationContext();
        mContext.getResources().updateConfiguration(configuration, null);
    }

}
