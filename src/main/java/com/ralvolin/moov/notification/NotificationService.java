/*
 * Sets up the shared notification library for this app: registerServiceSetting gathers a title
 * from the app name, a starting activity, an app id, an icon chosen by Android version, notice and
 * interval limits read from PushNotificationConfig with fallbacks, and a sound mapper. It hands
 * each value to the static NotificationServiceSetting calls, starting with init(this), and keeps
 * no state of its own.
 */
package com.ralvolin.moov.notification;

import android.os.Build;

import com.ralvolin.moov.R;
import com.ralvolin.moov.core.network.ApiURL;
import com.ralvolin.moov.core.utils.PushNotificationConfig;
import com.ralvolin.moov.fragment.web.LoginActivity;
import com.ralvolin.moov.utils.L;
import com.ralvolin.moov.utils.old.PackageUtil;
import com.obmemex.common.notification.IMapper;
import com.obmemex.common.notification.Mapper;
import com.obmemex.common.notification.NotificationServiceSetting;
import com.obmemex.common.notification.configuration.AppSettings;

public class NotificationService extends com.obmemex.common.notification.NotificationService {
    private static final String TAG = NotificationService.class.getName();

    @Override
    protected void registerServiceSetting() {
        final String appID = "5";

        final String contentTitle = PackageUtil.getSelfAppName(this);
        final Class<LoginActivity> startingClass = LoginActivity.class;

        final int icon;
        // API 21 and above use a dedicated notification drawable; older versions reuse the
        // launcher icon.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            icon = R.drawable.notification_appicon;
        } else {
            icon = R.drawable.ic_launcher;
        }

        int numberOfNotice;
        // Any exception while reading or parsing the configured value, such as a non-numeric
        // string, falls back to 3.
        try {
            numberOfNotice = Integer.valueOf(PushNotificationConfig.NUMBER_OF_NOTICE.getUrl());
        } catch (Exception e) {
            numberOfNotice = 3;
        }

        final int showDialogNumber = 1;
        final boolean hasBadgeInNotifyBar = false;

        int timeInterval;
        try {
            // Same parse-with-fallback as above; any failure gives 3600000.
            timeInterval = Integer.valueOf(PushNotificationConfig.TIME_INTERVAL.getUrl());
        } catch (Exception e) {
            timeInterval = 3600000;
        }

        final boolean hasFlagAutoClear = true;

        L.d(TAG, "registerServiceSetting()");

        NotificationServiceSetting.init(this);
        NotificationServiceSetting.setContentTitle(contentTitle);
        NotificationServiceSetting.registerStartingClass(startingClass);
        NotificationServiceSetting.registerAppId(appID);
        NotificationServiceSetting.setIcon(icon);
        // Compared by reference: Production is chosen only when getServer returns the PROD object
        // itself, and every other server maps to UAT.
        NotificationServiceSetting.setEnvironment(ApiURL.getServer() == ApiURL.PROD ? AppSettings.Env.Production : AppSettings.Env.UAT);
        NotificationServiceSetting.setNumOfNotice(numberOfNotice);
        NotificationServiceSetting.setShowDialogNum(showDialogNumber);
        NotificationServiceSetting.setDisplayNum(hasBadgeInNotifyBar);
        NotificationServiceSetting.setTimeInterval(timeInterval);
        NotificationServiceSetting.setFlagAutoClear(hasFlagAutoClear);

        // Cuts a sound name at its first dot: "chime.ogg" gives "chime", "a.b.wav" gives "a", and
        // a name without a dot comes back unchanged; a null name throws.
        IMapper<String, String> dropExt = new IMapper<String, String>() {
            @Override
            public String lookup(String name) throws Exception {
                final String ext = ".";

                int dotIx = name.indexOf(ext);
                return (dotIx != -1 ? name.substring(0, dotIx) : name);
            }
        };

        // Combines dropExt with Mapper.resNameToUri over the R.raw resources of this package;
        // Android raw resource names carry no file extension, which is what dropExt removes.
        NotificationServiceSetting.setSoundMapper(Mapper.compose(Mapper.resNameToUri(PackageUtil.getSelfPackageName(this), R.raw.class), dropExt));
    }
}
