/*
 * Gson deserializer that turns a JSON object into a CheckShare. It first passes the root to the
 * inherited getRoot, then copies string fields from a nested "dataObject" whenever each key is
 * present.
 */
package com.ralvolin.moov.network.old;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;

public final class CheckShareDeserializer extends BaseDeserializer<CheckShare> {
    public CheckShareDeserializer() {
    }

    public CheckShare deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        JsonObject root = json.getAsJsonObject();
        CheckShare record = new CheckShare();
        this.getRoot(root, record);
        JsonObject dataObject;
        try {
            // Without dataObject, the record carries only what getRoot set.
            if (!root.has("dataObject")) {
                return record;
            }

            dataObject = root.getAsJsonObject("dataObject");
            // Keys are checked one by one, so an absent key leaves that field's setter uncalled
            // instead of writing a value.
            if (dataObject.has("lastSyncDate")) {
                record.setLastSyncDate(this.getString(dataObject, "lastSyncDate"));
            }

            if (dataObject.has("shareId")) {
                record.setShareId(this.getString(dataObject, "shareId"));
            }

            if (dataObject.has("shared")) {
                record.setShared(this.getString(dataObject, "shared"));
            }

            if (dataObject.has("blocked")) {
                record.setBlocked(this.getString(dataObject, "blocked"));
            }

            if (dataObject.has("refId")) {
                record.setRefId(this.getString(dataObject, "refId"));
            }

            if (dataObject.has("name")) {
                record.setName(this.getString(dataObject, "name"));
            }

            if (dataObject.has("desc")) {
                record.setDesc(this.getString(dataObject, "desc"));
            }
        } catch (Exception ignored) {
            // Any exception in this block, such as dataObject not being a JSON object, is dropped,
            // and the fields copied so far are returned.
            ;
        }

        return record;
    }
}
