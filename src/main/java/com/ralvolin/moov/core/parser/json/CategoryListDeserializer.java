/*
 * Parses a category group response. After the root fields, a dataObject object supplies the group
 * id as refValue and the group name chosen by the injected config. Its categories array is
 * deserialized by Gson as a list of Profile.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.CategoryList;
import com.ralvolin.moov.core.models.Profile;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public final class CategoryListDeserializer extends BaseDeserializer<CategoryList> {

    @Inject
    public CategoryListDeserializer(@Named("default_config") Config config) {
        super(config);
    }

    @Override
    public CategoryList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        CategoryList categoryList = new CategoryList();
        // Parse Min Node
        getRoot(jsonObject, categoryList);
        if (jsonObject.has("dataObject")) {
            JsonElement dataObject = jsonObject.get("dataObject");
            // An array, string or JSON null dataObject is skipped, leaving refValue, name and
            // profiles unset while the root fields remain.
            if (dataObject.isJsonObject()) {
                JsonObject groupObject = dataObject.getAsJsonObject();
                categoryList.refValue = getString(groupObject, "groupId");
                if(isSupportMultiLanguage()){
                    categoryList.name = getString(groupObject, "name");
                }else{
                    categoryList.name = getString(groupObject, isEnglish() ? "engName" : "chiName");
                }
                // Null when categories is absent or any Profile fails to deserialize, since
                // getList swallows the exception.
                categoryList.profiles = getList(context, groupObject, "categories", new TypeToken<List<Profile>>(){}.getType());
            }
        }
        return categoryList;
    }
}
