/*
 * Holds the Android context that the local, encrypted and HTTP data sources extend from and read
 * through getContext.
 */
package com.ralvolin.moov.core.audio.source;

import android.content.Context;
import android.support.annotation.NonNull;

abstract class BaseDataSource {

    static final String EXT_M3U8 = ".m3u8";

    @NonNull
    private final Context mContext;

    BaseDataSource(@NonNull Context context) {
        mContext = context;
    }

    @NonNull
    protected Context getContext() {
        return mContext;
    }
}
