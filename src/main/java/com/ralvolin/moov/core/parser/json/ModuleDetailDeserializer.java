/*
 * Builds a ModuleDetail from a response object: the base-class getRoot step runs on the outer
 * object first, then the "dataObject" member is parsed into the Module held in data.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.models.ModuleDetail;

import java.lang.reflect.Type;

import javax.inject.Inject;

public class ModuleDetailDeserializer extends BaseDeserializer<ModuleDetail> {

    @Inject
    public ModuleDetailDeserializer() {
        super();
    }

    @Override
    public ModuleDetail deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        ModuleDetail moduleDetail = new ModuleDetail();
        getRoot(jsonObject, moduleDetail);
        // Delegating to the context lets whatever adapter the Gson instance has for Module parse
        // the nested object, so no Module fields are read by hand here.
        moduleDetail.data = context.<com.ralvolin.moov.core.models.Module>deserialize(jsonObject.get("dataObject"),
                com.ralvolin.moov.core.models.Module.class);
        return moduleDetail;
    }
}
