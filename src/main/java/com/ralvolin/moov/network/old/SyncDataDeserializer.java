/*
 * Gson deserializer for CloudSyncSyncData. It fills the top level through getRoot and parses
 * "dataObject" as a list of SyncDataByType.
 */
package com.ralvolin.moov.network.old;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SyncDataDeserializer extends BaseDeserializer<CloudSyncSyncData> {

    @Override
    public CloudSyncSyncData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        CloudSyncSyncData result = new CloudSyncSyncData();
        getRoot(jsonObject, result);

        JsonElement dataObject = jsonObject.get("dataObject");
        // dataObject goes to the context without a presence or type check; each element is parsed
        // by the adapter Gson has for SyncDataByType.
        result.Data = context.deserialize(dataObject, new TypeToken<List<SyncDataByType>>() {
        }.getType());

        return result;

    }
}
