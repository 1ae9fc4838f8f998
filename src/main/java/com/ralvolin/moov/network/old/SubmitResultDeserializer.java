/*
 * Gson deserializer for CloudSyncSubmitResult. It fills the top level through getRoot, then passes
 * "dataObject" to the Gson context to parse as a single SyncDataByType.
 */
package com.ralvolin.moov.network.old;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class SubmitResultDeserializer extends BaseDeserializer<CloudSyncSubmitResult> {

    @Override
    public CloudSyncSubmitResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        CloudSyncSubmitResult result = new CloudSyncSubmitResult();
        getRoot(jsonObject, result);

        // A missing "dataObject" makes get return null, which leaves Data at its default.
        JsonElement dataObject = jsonObject.get("dataObject");
        // An array, a primitive or JSON null is skipped the same way as a missing member, so Data
        // is set only from an object.
        if (dataObject != null && dataObject.isJsonObject()) {
            result.Data = context.deserialize(dataObject, SyncDataByType.class);
        }

        return result;
    }
}
