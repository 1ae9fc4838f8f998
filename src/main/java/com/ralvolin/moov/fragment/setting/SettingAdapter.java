/*
 * Builds the settings list from a fixed array of item ids, choosing the array once in the
 * constructor by whether the current user logged in by CSL; that variant adds
 * MY_COLLECTION_MIGRATION. getViewType maps each position's id to one of six ViewType values, and
 * onCreateViewHolder builds the matching holder with the shared SettingCallback. onBindViewHolder
 * passes the header the Facebook thumbnail and every other row its item id. setFacebookThumbnail
 * refreshes the whole list.
 */
package com.ralvolin.moov.fragment.setting;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.ralvolin.moov.App;
import com.ralvolin.moov.R;
import com.ralvolin.moov.core.holder.BaseVH;
import com.ralvolin.moov.core.models.User;
import com.ralvolin.moov.fragment.BaseRecyclerAdapter;

public class SettingAdapter extends BaseRecyclerAdapter {

    /**
     * Item ids, not positions or view types; the arrays below set the row order.
     */
    public static final int EDIT_PROFILE = 33;
    static final int LANGUAGE = 31;
    static final int NOTIFICATION = 32;
    static final int RUNNING = 40;
    static final int WIFI_DOWNLOAD_ONLY = 50;
    static final int DISK_SPACE_MANAGEMENT = 51;
    static final int MY_COLLECTION_MIGRATION = 70;
    static final int AUDIO_QUALITY_STREAM = 20;
    static final int AUDIO_QUALITY_DOWNLOAD = 21;
    static final int VIDEO_QUALITY = 22;
    static final int FAQ = 61;
    static final int TUTORIAL = 60;
    static final int CONTACT_US = 62;
    static final int ABOUT_MOOV = 63;
    static final int MOOV_FANS_PAGE = 64;
    static final int HEADER = 10;
    static final int LOGOUT = 11;
    static final int SEPARATOR = 12;


    /**
     * Row order for users who are not CSL logins, 18 entries. SEPARATOR appears several times, so
     * an id does not identify a single row.
     */
    private static final int[] settings = {
            HEADER, // header
            AUDIO_QUALITY_STREAM,
            AUDIO_QUALITY_DOWNLOAD,
            VIDEO_QUALITY,
            SEPARATOR, // separator

            LANGUAGE,

            SEPARATOR, // separator

            RUNNING,
            SEPARATOR,
            WIFI_DOWNLOAD_ONLY,
            DISK_SPACE_MANAGEMENT,
            SEPARATOR,
            TUTORIAL,
            FAQ, // faq
            CONTACT_US, // Support & Contact
            MOOV_FANS_PAGE,
            ABOUT_MOOV, // about moov
            LOGOUT // logout
    };
    /**
     * Same as settings with MY_COLLECTION_MIGRATION after DISK_SPACE_MANAGEMENT, 19 entries.
     */
    private static final int[] settingsCSL = {
            HEADER, // header
            AUDIO_QUALITY_STREAM,
            AUDIO_QUALITY_DOWNLOAD,
            VIDEO_QUALITY,
            SEPARATOR, // separator

            LANGUAGE,

            SEPARATOR, // separator

            RUNNING,
            SEPARATOR,
            WIFI_DOWNLOAD_ONLY,
            DISK_SPACE_MANAGEMENT,
            MY_COLLECTION_MIGRATION,
            SEPARATOR,
            TUTORIAL,
            FAQ, // faq
            CONTACT_US, // Support & Contact
            MOOV_FANS_PAGE,
            ABOUT_MOOV, // about moov
            LOGOUT // logout
    };
    private final int[] mData;
    private SettingCallback mCallback;
    private String mFacebookThumbnail;

    SettingAdapter(SettingCallback callback) {
        super(true, true);
        mCallback = callback;

        // Any exception from App.User() or the CSL check is logged and leaves isCSL false, so the
        // standard list is used.
        boolean isCSL = false;
        try {
            User user = App.User();
            isCSL = user.UserisLoginByCSL();
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        if (isCSL) {
            mData = settingsCSL;
        } else {
            mData = settings;
        }
    }

    void setFacebookThumbnail(String thumbnail) {
        // Only the header shows the thumbnail, but notifyDataSetChanged rebinds every row.
        mFacebookThumbnail = thumbnail;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {

        BaseVH vh = null;

        // An unknown viewType, including the -1 that getViewType can return, leaves vh null.
        switch (viewType) {
            case ViewType.HEADER:
                vh = new SettingHeaderVH(parent, mCallback);
                break;
            case ViewType.SEPARATOR:
                // Separator rows are a bare TextView with the settings background colour and no
                // text, built from the context rather than inflated.
                TextView v = new TextView(context);
                v.setBackgroundResource(R.color.setting_bg);
                vh = new SeparatorVH(v);
                break;
            case ViewType.STATUS:
                vh = new StatusVH(parent, mCallback);
                break;
            case ViewType.TOGGLE:
                vh = new ToggleVH(parent, mCallback);
                break;
            case ViewType.BUTTON:
                vh = new ButtonVH(parent, mCallback);
                break;
            case ViewType.LOGOUT:
                vh = new LogoutVH(parent, mCallback);
                break;
        }

        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseVH holder, int position, int viewType) {

        // Every type except the header, separators included, gets its item id; for example,
        // position 1 binds 20, AUDIO_QUALITY_STREAM.
        switch (viewType) {
            case ViewType.HEADER:
                holder.bind(position, mFacebookThumbnail);
                break;
            case ViewType.SEPARATOR:
            default:
                holder.bind(position, mData[position]);
                break;
        }
    }

    @Override
    public int getCount() {
        int count = 0;
        try {
            // Yields 18 for settings and 19 for settingsCSL.
            count = mData.length;
        } catch (Exception e) {
        }
        return count;
    }

    @Override
    public int getViewType(int position) {

        // If position is outside mData, the exception is logged and -1 is returned.
        int type = -1;
        try {
            switch (mData[position]) {
                case HEADER:
                    type = ViewType.HEADER;
                    break;
                case SEPARATOR:
                    type = ViewType.SEPARATOR;
                    break;
                case LOGOUT:
                    type = ViewType.LOGOUT;
                    break;
                case LANGUAGE:
                case AUDIO_QUALITY_STREAM:
                case AUDIO_QUALITY_DOWNLOAD:
                case VIDEO_QUALITY:
                case MY_COLLECTION_MIGRATION:
                    type = ViewType.STATUS;
                    break;
                case NOTIFICATION:
                case WIFI_DOWNLOAD_ONLY:
                    type = ViewType.TOGGLE;
                    break;
                // Any id not listed above, such as RUNNING, DISK_SPACE_MANAGEMENT, TUTORIAL, FAQ,
                // CONTACT_US, MOOV_FANS_PAGE, ABOUT_MOOV or EDIT_PROFILE, becomes a BUTTON row.
                default:
                    type = ViewType.BUTTON;
                    break;
            }
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return type;
    }

    /**
     * Holder kinds, numbered apart from the item ids: ViewType.HEADER is 0 while the item id
     * HEADER is 10.
     */
    interface ViewType {

        int HEADER = 0;
        int SEPARATOR = 1;
        int STATUS = 2;
        int TOGGLE = 3;
        int BUTTON = 4;
        int LOGOUT = 5;
    }
}
