/*
 * Parses a cloud sync submit response: the base class reads the root fields, then a dataObject
 * that is a JSON object is handed to the Gson context as a SyncDataByType and stored in Data.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.models.SyncDataByType;
import com.ralvolin.moov.sync.CloudSyncSubmitResult;

import java.lang.reflect.Type;

public class SubmitResultDeserializer extends BaseDeserializer<CloudSyncSubmitResult> {

    @Override
    public CloudSyncSubmitResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();

        CloudSyncSubmitResult result = new CloudSyncSubmitResult();

        getRoot(jsonObject, result);

        // A missing or non-object dataObject leaves Data unset.
        JsonElement data = jsonObject.get("dataObject");
        if (data != null && data.isJsonObject()) {
            // The context uses whatever adapter the calling Gson has registered for
            // SyncDataByType.
            result.Data = context.deserialize(data, SyncDataByType.class);
        }

        return result;
    }

}
