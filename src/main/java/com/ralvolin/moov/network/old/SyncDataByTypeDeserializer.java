/*
 * Gson deserializer for one SyncDataByType. It copies lastSyncDate and refType as strings and
 * turns the optional "delete" and "update" arrays into SyncDataItem lists through the Gson
 * context.
 */
package com.ralvolin.moov.network.old;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SyncDataByTypeDeserializer extends BaseDeserializer<SyncDataByType> {

    @Override
    public SyncDataByType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        // Both lastSyncDate and refType are required: get returns null for a missing member, and
        // getAsString then throws a NullPointerException.
        String lastSyncDate = jsonObject.get("lastSyncDate").getAsString();
        String refType = jsonObject.get("refType").getAsString();

        JsonElement deleteField = jsonObject.get("delete");
        // Defaults to an immutable empty list, so a missing or non-array field gives an empty list
        // rather than null; the same holds for update below.
        List<SyncDataItem> delete = Collections.emptyList();

        JsonElement updateField = jsonObject.get("update");
        List<SyncDataItem> update = Collections.emptyList();

        SyncDataByType result = new SyncDataByType();
        result.lastSyncDate = lastSyncDate;
        result.refType = refType;

        // Delete
        if (deleteField != null && deleteField.isJsonArray()) {
            // The anonymous TypeToken keeps the generic element type, so the context knows the
            // elements are SyncDataItem.
            delete = context.deserialize(
                    deleteField.getAsJsonArray(),
                    new TypeToken<List<SyncDataItem>>() {
                    }.getType());
        }

        // Update
        if (updateField != null && updateField.isJsonArray()) {
            update = context.deserialize(
                    updateField.getAsJsonArray(),
                    new TypeToken<List<SyncDataItem>>() {
                    }.getType());
        }

        result.delete = delete;
        result.update = update;

        return result;
    }
}
