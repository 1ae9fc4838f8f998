/*
 * Reads the last-sync data of a cloud sync reply into two maps. Keys in "dataObject" that contain
 * "syncVer" hold integer versions and go to syncVer. Every other key is read as a string into
 * Data. Both maps are created before getRoot runs, so neither is null on return.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.sync.CloudSyncLastSyncDate;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public class LastSyncDateDeserializer extends BaseDeserializer<CloudSyncLastSyncDate> {
    @Override
    public CloudSyncLastSyncDate deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        CloudSyncLastSyncDate syncDate = new CloudSyncLastSyncDate();

        syncDate.Data = new HashMap<>();
        syncDate.syncVer = new HashMap<>();
        getRoot(jsonObject, syncDate);

        // A missing "dataObject", as in an error reply, leaves both maps empty.
        JsonObject data = jsonObject.getAsJsonObject("dataObject");
        if (data == null) {
            return syncDate;
        }

        for(Map.Entry<String, JsonElement> entry : data.entrySet()) {
            // This is a case-sensitive substring match. Key "fav_syncVer" with value 3 goes to
            // syncVer as 3, key "fav" goes to Data as its string, and a key spelled "SyncVer" goes
            // to Data.
            if (entry.getKey().contains("syncVer")) {
                // A value that cannot be read as a number makes getAsInt throw, which ends the
                // whole parse.
                syncDate.syncVer.put(entry.getKey(), entry.getValue().getAsInt());
            } else {
                syncDate.Data.put(entry.getKey(), entry.getValue().getAsString());
            }
        }

        return syncDate;
    }
}
