/*
 * Builds one SyncDataByType directly from an object, without getRoot. lastSyncDate and refType are
 * required strings, and the "delete" and "update" arrays are decoded into SyncDataItem lists
 * through the context.
 */
package com.ralvolin.moov.base.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.base.model.SyncDataByType;
import com.ralvolin.moov.base.model.SyncDataItem;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SyncDataByTypeDeserializer extends BaseDeserializer<SyncDataByType> {

    @Override
    public SyncDataByType deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject root = json.getAsJsonObject();
        // get returns null for a missing member, so a missing lastSyncDate or refType throws here,
        // before anything is built.
        String lastSyncDate = root.get("lastSyncDate").getAsString();
        String refType = root.get("refType").getAsString();

        // Both lists default to immutable empty lists, so an absent or non-array "delete" or
        // "update" gives an empty list rather than null. Callers cannot add to that default list.
        List<SyncDataItem> delete = Collections.emptyList();
        List<SyncDataItem> update = Collections.emptyList();

        JsonElement deleteElement = root.get("delete");
        JsonElement updateElement = root.get("update");

        SyncDataByType result = new SyncDataByType();
        result.lastSyncDate = lastSyncDate;
        result.refType = refType;
        // Only a real array is decoded, and an empty array decodes to an empty list.
        if (deleteElement != null && deleteElement.isJsonArray())
            delete = context.deserialize(deleteElement.getAsJsonArray(), new TypeToken<List<SyncDataItem>>() {
            }.getType());
        if (updateElement != null && updateElement.isJsonArray())
            update = context.deserialize(updateElement.getAsJsonArray(), new TypeToken<List<SyncDataItem>>() {
            }.getType());
        result.delete = delete;
        result.update = update;
        return result;
    }
}
