/*
 * Picks which ad to show and remembers across launches which ads were already shown. Callers hand
 * it the fetched Ads with updateAds and a Callback with setCallback. tryShowAds then selects an ad
 * of the given type and passes it to the callback, and no other ad is shown until unlock clears
 * mCurrentAd. Read ad ids live in the setting SharedPreferences, through ConfigRepository, as one
 * comma-terminated string that markAsRead appends to and findValidAd checks against.
 */
package com.ralvolin.moov.activity.ads.ad;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.ralvolin.moov.activities.running.running.ConfigRepository;
import com.ralvolin.moov.network.api.ads.Ads;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

@Singleton
public final class AdsManager {

    private static final String TAG = "AdsManager";

    /**
     * 只能設定到String的空間，使用 "," 分隔升成的 string
     */
    private static final String ADS_IDS = "ADS_IDS";

    private ConfigRepository mConfigRepository;
    private Callback mCallback;

    /**
     * Non-null while an ad is being shown; it acts as a lock that only unlock releases.
     */
    private Ads.Ad mCurrentAd;

    private Ads mAds;

    @Inject
    public AdsManager(@Named("setting") SharedPreferences sp) {
        mConfigRepository = new ConfigRepository(sp);
    }

    public interface Callback {
        void showAds(Ads.Ad ad);
    }

    public void setCallback(Callback cbk) {
        mCallback = cbk;
    }

    public void updateAds(Ads ads) {
        mAds = ads;
    }

    public void unlock() {
        mCurrentAd = null;
    }

    /**
     * A null ad is ignored. With nothing stored yet, the value becomes, for id 7, "7,". Once 100
     * or more ids are stored, the oldest is dropped before appending, so "1,2,…,100," becomes
     * "2,…,100,101," for id 101.
     */
    public void markAsRead(Ads.Ad ad) {
        if (ad != null) {
            String ids = mConfigRepository.getString(ADS_IDS, null);
            if (ids == null) {
                ids = ad.getAdId() + ",";
            } else {
                if(!TextUtils.isEmpty(ids) && ids.split(",").length >= 100) {
                    try {
                        ids = ids.substring(ids.indexOf(",") + 1);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ids += ad.getAdId() + ",";
            }
            mConfigRepository.setString(ADS_IDS, ids);
        }
    }

    public boolean tryShowAds(String adsType) {
        // Returns false without showing anything while an ad is current, or before both a callback
        // and ads are set.
        if(mCurrentAd != null || mCallback == null || mAds == null) {
            return false;
        }

        // adsType must be non-null, since equals is called on it. For "account", the first ad in
        // the list is shown whether or not it was read, and a missing or empty list falls through
        // to return false.
        if(adsType.equals("account")) {
            // 帳號廣告不比對已讀ID
            List<Ads.Ad> adList = mAds.getAdList("account");
            if (adList != null && adList.size() > 0) {
                mCurrentAd = adList.get(0);
                mCallback.showAds(mCurrentAd);
                return true;
            }
        } else {
            Ads.Ad ad = findValidAd(mAds.getAdList(adsType));
            if (ad == null) {
                Log.e(TAG, "no target ad -> skip");
                return false;
            }

            mCurrentAd = ad;
            mCallback.showAds(mCurrentAd);
            return true;
        }

        return false;
    }

    /**
     * The trailing comma adds no empty entry, because split drops trailing empty strings. An empty
     * value or any exception gives an empty set.
     */
    private HashSet<String> extractIds() {
        try {
            String ids = mConfigRepository.getString(ADS_IDS, null);
            if (!TextUtils.isEmpty(ids)) {
                HashSet<String> set = new HashSet<>();
                Collections.addAll(set, ids.split(","));
                return set;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new HashSet<>();
    }

    /**
     * Returns the first ad whose id is not in the read set. The result is null when every ad was
     * read, when the list is empty, or when the list is null.
     */
    private Ads.Ad findValidAd(List<Ads.Ad> adList) {
        if (adList != null) {
            HashSet<String> set = extractIds();
            if (set.size() == 0) {
                return adList.size() > 0 ? adList.get(0) : null;
            } else {
                for(Ads.Ad ad : adList) {
                    if(!set.contains(ad.getAdId())) {
                        return ad;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True exactly when tryShowAds("account") would find an ad, though that call still needs a
     * callback and no current ad.
     */
    public boolean isSpecialAccountAdExist() {
        return mAds != null && mAds.getAdList("account") != null && mAds.getAdList("account").size() > 0;
    }
}
