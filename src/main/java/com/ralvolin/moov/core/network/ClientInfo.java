/*
 * Collects device and app identity values once at construction, URL-encodes each as UTF-8, and
 * exposes them through getters; the class is marked @Singleton for injection. The device name is
 * the exception: it is built lazily on the first getDeviceName call and cached after that.
 */
package com.ralvolin.moov.core.network;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;

import com.ralvolin.moov.utils.old.DeviceUtils;
import com.ralvolin.moov.utils.old.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class ClientInfo {

    // Fields
    private String mDeviceId;
    private String mDeviceType;
    private String mAppVersion;
    private String mDeviceBrand;
    private String mModelNo;
    private String mOs;
    private String mOsVersion;
    private String mDeviceName;

    // Constructor
    @Inject
    public ClientInfo(@NonNull Context context) {

        final String deviceId = Utils.getDeviceId(context);
        final String deviceType = "Android";
        final String appVersion = DeviceUtils.getAppVersion(context);
        final String deviceBrand = Build.BRAND;
        final String modelNo = Build.MODEL;
        final String os = "Android";
        final String osVersion = Build.VERSION.RELEASE;

        // UTF-8 is always supported by the platform, but if this exception ever fired, every field
        // would fall back to its raw, unencoded value.
        try {
            mDeviceId = URLEncoder.encode(deviceId, "UTF-8");
            mDeviceType = URLEncoder.encode(deviceType, "UTF-8");
            mAppVersion = URLEncoder.encode(appVersion, "UTF-8");
            mDeviceBrand = URLEncoder.encode(deviceBrand, "UTF-8");
            mModelNo = URLEncoder.encode(modelNo, "UTF-8");
            mOs = URLEncoder.encode(os, "UTF-8");
            mOsVersion = URLEncoder.encode(osVersion, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            mDeviceId = deviceId;
            mDeviceType = deviceType;
            mAppVersion = appVersion;
            mDeviceBrand = deviceBrand;
            mModelNo = modelNo;
            mOs = os;
            mOsVersion = osVersion;

            e.printStackTrace();
        }
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getDeviceBrand() {
        return mDeviceBrand;
    }

    public String getModelNo() {
        return mModelNo;
    }

    public String getOs() {
        return mOs;
    }

    public String getOsVersion() {
        return mOsVersion;
    }

    public String getDeviceName() {
        try {
            // Computed only once: after the first call, whether it succeeds or fails, mDeviceName
            // is non-null and is returned unchanged.
            if (mDeviceName == null) {
                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;
                // Avoids repeating the brand: manufacturer Acme with model Acme X1 yields Acme+X1,
                // and model X1 also yields Acme+X1, since URLEncoder turns the space into a plus.
                if (model.startsWith(manufacturer)) {
                    mDeviceName = URLEncoder.encode(model, "UTF-8");
                } else {
                    mDeviceName = URLEncoder.encode(manufacturer + " " + model, "UTF-8");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception leaves the fixed value NA, which is then cached just like a real name.
            mDeviceName = "NA";
        }

        return mDeviceName;
    }

    /**
     * Lists the encoded fields in constructor order; the device name is not included.
     */
    @Override
    public String toString() {
        return mDeviceId + ", " + mDeviceType + ", " + mAppVersion + ", " + mDeviceBrand + ", " + mModelNo + ", " + mOs + ", " + mOsVersion;
    }
}
