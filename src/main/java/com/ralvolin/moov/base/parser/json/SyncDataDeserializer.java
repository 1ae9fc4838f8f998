/*
 * Fills the common status through getRoot, then decodes "dataObject" as a list of SyncDataByType
 * through the context. Each element goes through the adapter the Gson instance has for that type.
 */
package com.ralvolin.moov.base.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.base.model.CloudSyncSyncData;
import com.ralvolin.moov.base.model.SyncDataByType;

import java.lang.reflect.Type;
import java.util.List;

public class SyncDataDeserializer extends BaseDeserializer<CloudSyncSyncData> {

    @Override
    public CloudSyncSyncData deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject root = json.getAsJsonObject();

        CloudSyncSyncData result = new CloudSyncSyncData();
        getRoot(root, result);

        JsonElement syncDataMap = root.get("dataObject");
        // There is no presence check. A missing "dataObject" is passed as null and leaves Data
        // null, while a non-array value makes the decode throw.
        result.Data = context.deserialize(syncDataMap, new TypeToken<List<SyncDataByType>>() {
        }.getType());
        return result;
    }
}
