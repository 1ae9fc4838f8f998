/*
 * Builds HTTPS request URLs for subclasses that supply the host. URLBuilder sets the scheme, then
 * updateBuilder passes one string to both getDomain (the authority) and getPath (the path), then
 * appends any query pairs. URL is URLBuilder turned into a string.
 */
package com.ralvolin.moov.network;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.collection.SimpleArrayMap;

import org.jetbrains.annotations.Nullable;

public abstract class BaseAPI {

    @NonNull
    public String URL(String domain, @Nullable SimpleArrayMap<String, String> arrayMap) {
        return URLBuilder(domain, arrayMap).toString();
    }

    @NonNull
    public Uri.Builder URLBuilder(String domain, @Nullable SimpleArrayMap<String, String> arrayMap) {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("https");
        // Reassigned because a subclass override of updateBuilder may return a different builder
        // than the one passed in.
        builder = updateBuilder(builder, domain);

        // A null map adds no query string; pairs follow the map's index order.
        if (arrayMap != null) {
            final int size = arrayMap.size();
            for (int i = 0; i < size; i++) {
                String key = arrayMap.keyAt(i);
                builder.appendQueryParameter(key, arrayMap.get(key));
            }
        }

        return builder;
    }

    @NonNull
    public abstract String getDomain(String domain);

    @NonNull
    public String getPath(String type) {
        return type;
    }

    @NonNull
    public Uri.Builder updateBuilder(@NonNull Uri.Builder builder, String type) {
        builder.authority(getDomain(type));
        // Appended as already encoded, so any escaping of the path segment is the caller's job.
        builder.appendEncodedPath(getPath(type));
        return builder;
    }

}
