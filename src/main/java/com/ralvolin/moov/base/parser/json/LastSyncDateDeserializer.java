/*
 * Splits the entries of "dataObject" into two maps: keys containing "syncVer" go to syncVer as
 * ints, and all others go to Data as strings. Both maps are created before anything is parsed.
 */
package com.ralvolin.moov.base.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.base.model.CloudSyncLastSyncDate;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class LastSyncDateDeserializer extends BaseDeserializer<CloudSyncLastSyncDate> {

    @Override
    public CloudSyncLastSyncDate deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject root = json.getAsJsonObject();

        CloudSyncLastSyncDate result = new CloudSyncLastSyncDate();
        // Creating the maps first means callers get empty maps rather than null when "dataObject"
        // is missing.
        result.Data = new HashMap<>();
        result.syncVer = new HashMap<>();

        getRoot(root, result);

        // Returns null for a missing member, which leads to the early return. A value that is not
        // an object makes the cast throw.
        JsonObject dataObject = root.getAsJsonObject("dataObject");
        if (dataObject == null)
            return result;
        Set<Map.Entry<String, JsonElement>> entrySet = dataObject.entrySet();
        for (Map.Entry<String, JsonElement> entry : entrySet) {
            // The match is a case-sensitive substring test, so "syncVerPlaylist" goes to syncVer.
            // A non-numeric value there, or an object value in Data, makes the getter throw.
            if (entry.getKey().contains("syncVer"))
                result.syncVer.put(entry.getKey(), entry.getValue().getAsInt());
            else
                result.Data.put(entry.getKey(), entry.getValue().getAsString());
        }
        return result;
    }
}
