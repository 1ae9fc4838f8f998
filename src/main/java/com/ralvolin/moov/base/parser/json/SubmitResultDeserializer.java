/*
 * Fills the common status through getRoot, then decodes "dataObject" as one SyncDataByType. The
 * decoding goes through the context, so whatever adapter the Gson instance has for that type
 * applies.
 */
package com.ralvolin.moov.base.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.base.model.CloudSyncSubmitResult;
import com.ralvolin.moov.base.model.SyncDataByType;

import java.lang.reflect.Type;

public class SubmitResultDeserializer extends BaseDeserializer<CloudSyncSubmitResult> {

    @Override
    public CloudSyncSubmitResult deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject root = json.getAsJsonObject();

        CloudSyncSubmitResult result = new CloudSyncSubmitResult();
        getRoot(root, result);

        JsonElement element = root.get("dataObject");
        // get returns null for a missing member. The isJsonObject check also skips arrays and
        // primitives, leaving Data unset.
        if (element != null && element.isJsonObject()) {
            result.Data = context.deserialize(element, SyncDataByType.class);
        }
        return result;
    }
}
