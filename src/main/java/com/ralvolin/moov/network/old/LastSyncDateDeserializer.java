/*
 * Gson deserializer that turns a response object into CloudSyncLastSyncDate. It runs getRoot on
 * the top level, then sorts each member of "dataObject" into one of two maps by its key. Both maps
 * are created first, so callers get non-null maps even when dataObject is absent.
 */
package com.ralvolin.moov.network.old;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LastSyncDateDeserializer extends BaseDeserializer<CloudSyncLastSyncDate> {

    @Override
    public CloudSyncLastSyncDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonObject throws when the response is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();

        CloudSyncLastSyncDate result = new CloudSyncLastSyncDate();
        result.Data = new HashMap<>();
        result.syncVer = new HashMap<>();

        getRoot(jsonObject, result);

        // A missing "dataObject" gives null here, and the result is then returned with empty maps.
        JsonObject dataObject = jsonObject.getAsJsonObject("dataObject");
        if (dataObject == null) {
            return result;
        }

        Set<Map.Entry<String, JsonElement>> entries = dataObject.entrySet();
        for (Map.Entry<String, JsonElement> entry : entries) {
            // A key that contains the substring "syncVer" anywhere, matched case-sensitively, goes
            // to syncVer as an int; for example "syncVer_run" goes there, while "lastRun" goes to
            // Data as a string. A value that can't be converted throws and aborts the whole parse.
            if (entry.getKey().contains("syncVer")) {
                result.syncVer.put(entry.getKey(), entry.getValue().getAsInt());
            } else {
                result.Data.put(entry.getKey(), entry.getValue().getAsString());
            }
        }

        return result;
    }
}
