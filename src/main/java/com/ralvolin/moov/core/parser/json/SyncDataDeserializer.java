/*
 * Parses a cloud sync data response: the base class reads the root fields, then dataObject is read
 * as a list of SyncDataByType through the Gson context.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.SyncDataByType;
import com.ralvolin.moov.sync.CloudSyncSyncData;

import java.lang.reflect.Type;
import java.util.List;

public class SyncDataDeserializer extends BaseDeserializer<CloudSyncSyncData> {

    @Override
    public CloudSyncSyncData deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();

        CloudSyncSyncData date = new CloudSyncSyncData();

        getRoot(jsonObject, date);

        JsonElement data = jsonObject.get("dataObject");

        // dataObject is not checked first. When it is absent, Gson returns null and Data is null;
        // a value that is not an array makes Gson's list parsing throw.
        date.Data = context.deserialize(data, new TypeToken<List<SyncDataByType>>() {

        }.getType());

        return date;
    }

}
