/*
 * Builds a ProfileList from the object under "dataObject": a name, a description, two images and
 * the nested profiles list. A response that yields no profiles is rejected with ContentException
 * rather than returned.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.Profile;
import com.ralvolin.moov.core.models.ProfileList;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ProfileListDeserializer extends BaseDeserializer<ProfileList> {

    @Inject
    public ProfileListDeserializer(@Named("default_config") Config config) {
        super(config);
    }

    @Override
    public ProfileList deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();

        ProfileList profileList = new ProfileList();
        getRoot(jsonObject, profileList);

        if (jsonObject.has("dataObject")) {
            JsonElement dataObject = jsonObject.get("dataObject");
            if (dataObject.isJsonObject()) {
                JsonObject object = dataObject.getAsJsonObject();
                // The name key follows isEnglish, either "engName" or "chiName". The description
                // offers "desc" and "engDesc" as candidates whatever the language.
                profileList.name = getString(object, isEnglish() ? "engName" : "chiName");
                profileList.desc = getString(object, new String[]{
                        "desc",
                        "engDesc"
                });
                profileList.image = getImage(context, object, "images");
                profileList.largeImage = getImage(context, object, "largeImages");
                // Each profile element is parsed through the context, so the Profile adapter
                // registered on the Gson instance decides how entries are read.
                profileList.profiles = this.<Profile>getList(context, object, "profiles",
                        new TypeToken<List<Profile>>(){}.getType()
                );
            }
        }

        // This check also covers a missing or non-object "dataObject", since profiles is then
        // never assigned here. For example, {"dataObject": []} throws, as does a profiles array
        // with no elements.
        if (profileList.profiles == null || profileList.profiles.size() == 0) {
            throw new ContentException();
        }

        return profileList;
    }
}
