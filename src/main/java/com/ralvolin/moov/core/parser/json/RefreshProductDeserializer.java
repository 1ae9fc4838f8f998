/*
 * Builds a RefreshProduct from "dataObject": "lastModifyDate" as a string and "products" as a
 * string array stored in refreshContents.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.models.RefreshProduct;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class RefreshProductDeserializer extends BaseDeserializer<RefreshProduct> {

    @Inject
    public RefreshProductDeserializer() {
        super();
    }

    @Override
    public RefreshProduct deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        RefreshProduct refreshProduct = new RefreshProduct();
        JsonObject jsonObject = json.getAsJsonObject();
        getRoot(jsonObject, refreshProduct);
        JsonElement dataObject = jsonObject.get("dataObject");
        // A missing or non-object "dataObject" skips both fields, leaving them at the model's
        // defaults after the getRoot step.
        if (dataObject != null && dataObject.isJsonObject()) {
            JsonObject data = dataObject.getAsJsonObject();
            refreshProduct.lastModifyDate = getString(data, "lastModifyDate");
            // Gson returns null for a missing "products" key. A value that does not parse as a
            // string array is caught instead of failing the response, so refreshContents ends null
            // in both cases.
            try {
                refreshProduct.refreshContents = new Gson().<String[]>fromJson(data.get("products"), String[].class);
            } catch (Exception ignore) {
                refreshProduct.refreshContents = null;
            }
        }
        return refreshProduct;
    }
}
