/*
 * Builds a SyncDataByType from an object with lastSyncDate, refType and optional delete and update
 * arrays. Each array element is parsed as a SyncDataItem through the Gson context.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.SyncDataByType;
import com.ralvolin.moov.core.models.SyncDataItem;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

public class SyncDataByTypeDeserializer extends BaseDeserializer<SyncDataByType> {

    @Override
    public SyncDataByType deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();

        // lastSyncDate and refType are required: a missing key makes get return null and the call
        // throws NullPointerException, and a JSON null throws from getAsString.
        String lastSyncDate = jsonObject.get("lastSyncDate").getAsString();
        String refType = jsonObject.get("refType").getAsString();
        JsonElement jdElement = jsonObject.get("delete");
        // The lists default to immutable empty lists, so a missing or non-array "delete" or
        // "update" value, such as JSON null, yields an empty list rather than null.
        List<SyncDataItem> delete = Collections.emptyList();
        JsonElement juElement = jsonObject.get("update");
        List<SyncDataItem> update = Collections.emptyList();

        SyncDataByType data = new SyncDataByType();
        data.lastSyncDate = lastSyncDate;
        data.refType = refType;

        if (jdElement != null && jdElement.isJsonArray()) {
            // An array replaces the default with the context's result, so an empty array gives an
            // empty list from Gson rather than the immutable default.
            delete = context.deserialize(jdElement.getAsJsonArray(), new TypeToken<List<SyncDataItem>>() {
            }.getType());
        }
        if (juElement != null && juElement.isJsonArray()) {
            update = context.deserialize(juElement.getAsJsonArray(), new TypeToken<List<SyncDataItem>>() {
            }.getType());
        }
        // Both lists are assigned only after parsing, and each holds either the default or a
        // parsed array, so neither field is left null.
        data.delete = delete;
        data.update = update;

        return data;
    }

}
