/*
 * Parses a share-check response. After the root fields, each of lastSyncDate, shareId, shared,
 * blocked, refId, name and desc present in dataObject is copied as text through its setter. An
 * absent member leaves its setter uncalled, while a JSON null member passes null.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.models.CheckShare;

import java.lang.reflect.Type;

import javax.inject.Inject;

public final class CheckShareDeserializer extends BaseDeserializer<CheckShare> {

    @Inject
    public CheckShareDeserializer() {
    }

    @Override
    public CheckShare deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();

        CheckShare checkShare = new CheckShare();
        // getRoot runs outside the try below, so failures in root parsing still propagate.
        getRoot(jsonObject, checkShare);
        try {
            if (jsonObject.has("dataObject")) {
                final JsonObject dataObject = jsonObject.getAsJsonObject("dataObject");
                if (dataObject.has("lastSyncDate")) {
                    checkShare.setLastSyncDate(getString(dataObject, "lastSyncDate"));
                }
                if (dataObject.has("shareId")) {
                    checkShare.setShareId(getString(dataObject, "shareId"));
                }
                if (dataObject.has("shared")) {
                    checkShare.setShared(getString(dataObject, "shared"));
                }
                if (dataObject.has("blocked")) {
                    checkShare.setBlocked(getString(dataObject, "blocked"));
                }
                if (dataObject.has("refId")) {
                    checkShare.setRefId(getString(dataObject, "refId"));
                }
                if (dataObject.has("name")) {
                    checkShare.setName(getString(dataObject, "name"));
                }
                if (dataObject.has("desc")) {
                    checkShare.setDesc(getString(dataObject, "desc"));
                }
            }
        } catch (final Exception ex) {
            // Any failure inside dataObject, such as dataObject not being an object, returns the
            // partly filled model, and setters already called keep their values.
            return checkShare;
        }

        return checkShare;
    }
}
