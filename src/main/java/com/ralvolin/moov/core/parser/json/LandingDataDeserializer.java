/*
 * Builds one Landing.Data entry from JSON in one of two layouts, chosen by isSupportMultiLanguage
 * on the injected config. The multi-language layout reads the title, reference type and reference
 * value through base-class helpers. The other layout picks "eng" or "chi" keyed fields according
 * to isEnglish and reads "refType" and "refValue" directly. Both layouts read groupId, displayType
 * and the background image the same way, and they pass the module list to Gson as List<Module>.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.Landing;
import com.ralvolin.moov.core.models.Module;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class LandingDataDeserializer extends BaseDeserializer<Landing.Data> {

    @Inject
    public LandingDataDeserializer(@Named("default_config") Config config) {
        super(config);
    }

    @Override
    public Landing.Data deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        if(isSupportMultiLanguage()) {
            JsonObject jsonObject = json.getAsJsonObject();

            Landing.Data data = new Landing.Data();

            data.groupId = getString(jsonObject, "groupId");
            data.title = getName(jsonObject);
            // In this layout the subtitle comes from the single key "desc", with no language
            // prefix.
            data.subtitle = getString(jsonObject, "desc");
            data.refType = getRefType(jsonObject);
            data.refValue = getRefValue(jsonObject);
            data.displayType = getString(jsonObject, "displayType");
            data.background = getImage(context, jsonObject, "background");
            // Modules are read through the context, so each element goes through Gson's adapter
            // for Module.
            data.modules = getList(context, jsonObject, "modules", new TypeToken<List<Module>>(){}.getType());

            return data;
        } else {
            JsonObject jsonObject = json.getAsJsonObject();

            Landing.Data data = new Landing.Data();

            data.groupId = getString(jsonObject, "groupId");
            // The key depends on the language. With isEnglish true, the title comes from
            // "engName", otherwise from "chiName". The subtitle follows the same rule with
            // "engDesc" and "chiDesc".
            data.title = getString(jsonObject, isEnglish() ? "engName":"chiName");
            data.subtitle = getString(jsonObject, isEnglish() ? "engDesc":"chiDesc");
            data.displayType = getString(jsonObject, "displayType");
            data.refType = getString(jsonObject, "refType");
            data.refValue = getString(jsonObject, "refValue");
            data.background = getImage(context, jsonObject, "background");
            data.modules = getList(context, jsonObject, "modules", new TypeToken<List<Module>>(){}.getType());

            return data;
        }
    }
}
