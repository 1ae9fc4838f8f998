/*
 * Builds a CheckShare by filling the common status through getRoot and then copying up to seven
 * string fields out of "dataObject". Each field is set only when its key exists. A failure while
 * reading the data part is swallowed, so the result keeps whatever was set before it.
 */
package com.ralvolin.moov.base.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.base.model.CheckShare;

import java.lang.reflect.Type;

public final class CheckShareDeserializer extends BaseDeserializer<CheckShare> {

    public CheckShareDeserializer() {
    }

    @Override
    public CheckShare deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        JsonObject root = json.getAsJsonObject();

        CheckShare result = new CheckShare();
        // getRoot runs outside the try, so a missing numeric resultCode in the nested shape still
        // throws out of deserialize.
        getRoot(root, result);

        // Any exception here is swallowed, such as getAsJsonObject failing when "dataObject" is
        // not an object. The partly filled result is returned.
        try {
            if (root.has("dataObject")) {
                JsonObject dataObject = root.getAsJsonObject("dataObject");
                // An absent key leaves its setter uncalled, but a key present with a JSON null
                // calls the setter with null.
                if (dataObject.has("lastSyncDate"))
                    result.setLastSyncDate(getString(dataObject, "lastSyncDate"));
                if (dataObject.has("shareId"))
                    result.setShareId(getString(dataObject, "shareId"));
                if (dataObject.has("shared"))
                    result.setShared(getString(dataObject, "shared"));
                if (dataObject.has("blocked"))
                    result.setBlocked(getString(dataObject, "blocked"));
                if (dataObject.has("refId"))
                    result.setRefId(getString(dataObject, "refId"));
                if (dataObject.has("name"))
                    result.setName(getString(dataObject, "name"));
                if (dataObject.has("desc"))
                    result.setDesc(getString(dataObject, "desc"));
            }
        } catch (Exception e) {
        }
        return result;
    }
}
