/*
 * Builds a Module from one module JSON object: first its header fields, then its items, whose Java
 * type depends on displayType and refType. For "list" and "chartList" modules, the items are all
 * Profiles when refType is PP, PAB, PAT or PCO, and all Contents otherwise. Any other display type
 * gathers Contents, Profiles and RunIntervals from their own arrays. Item arrays are parsed
 * through Gson and appended in array-name order. Empty contents or profiles are set to null before
 * the module is returned.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.Content;
import com.ralvolin.moov.core.models.Module;
import com.ralvolin.moov.core.models.Profile;
import com.ralvolin.moov.core.running.models.RunInterval;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public class ModuleDeserializer extends BaseDeserializer<Module> {

    @Inject
    public ModuleDeserializer(@Named("default_config") Config config) {
        super(config);
    }

    @Override
    public Module deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();

        Module module = new Module();

        module.moduleType = getString(jsonObject, "moduleType");
        module.moduleId = getString(jsonObject, "moduleId");

        // Candidate keys are passed in this order: "name", "productTitle", "albumTitle", "artist",
        // then "engName" or "chiName" depending on isEnglish.
        module.name = getString(jsonObject,
                new String[]{"name", "productTitle", "albumTitle", "artist", isEnglish() ? "engName" : "chiName"});

        module.content = getString(jsonObject, new String[]{"content", isEnglish() ? "engContent" : "chiContent"});

        module.displayType = getString(jsonObject, "displayType");

        // refType has "refType" and "productType" as candidate keys.
        module.refType = getString(jsonObject, new String[]{"refType", "productType"});

        if (jsonObject.has("more")) {
            // Only "Y" makes showMore true, and any other string gives false. A missing key leaves
            // the field as the new Module had it.
            module.showMore = jsonObject.get("more").getAsString().equals("Y");
        }
        module.toRefType = getString(jsonObject, "toRefType");
        module.toRefValue = getString(jsonObject, "toRefValue");

        if (jsonObject.has("hideTitle")) {
            // Same rule as showMore: only "Y" hides the title, and an absent key leaves the field
            // untouched.
            module.hideTitle = jsonObject.get("hideTitle").getAsString().equals("Y");
        }

        // All three lists are created before the switch so that every branch can call addAll
        // without checking for null.
        module.contents = new ArrayList<>();
        module.profiles = new ArrayList<>();
        module.runIntervals = new ArrayList<>();
        // Java's switch on a String throws NullPointerException for null, so displayType must be
        // present here. refType must also be present for the list cases below.
        switch (module.displayType) {
            case "list":
            case "chartList":
                // Example: displayType "list" with refType "PAB" parses every listed array,
                // including "products", as Profile.
                switch (module.refType) {
                    case "PP":
                    case "PAB":
                    case "PAT":
                    case "PCO":
                    {
                        // Arrays are appended in this order. A module with both "products" and
                        // "albums" therefore has the products first in profiles.
                        String[] contentMemberNames = new String[]{"products", "chartItems", "banners", "profiles", "albums", "artists"};
                        for (String memberName : contentMemberNames) {
                            List<Profile> memberList = getList(context, jsonObject, memberName,
                                    new TypeToken<List<Profile>>(){}.getType());
                            if (memberList != null) {
                                module.profiles.addAll(memberList);
                            }
                        }
                        break;
                    }
                    // For any other refType, a list module reads only "products" and "chartItems",
                    // as Content. Banners, profiles, albums, artists and intervals are not read.
                    default:
                    {
                        String[] contentMemberNames = new String[]{"products", "chartItems"};
                        for (String memberName : contentMemberNames) {
                            List<Content> memberList = getList(context, jsonObject, memberName,
                                    new TypeToken<List<Content>>(){}.getType());
                            if (memberList != null) {
                                module.contents.addAll(memberList);
                            }
                        }
                        break;
                    }
                }
                break;
            default:
            {
                // Display types other than "list" and "chartList" read all three kinds of items,
                // each from its own array names.
                String[] contentMemberNames = new String[]{"products", "chartItems"};
                for (String memberName : contentMemberNames) {
                    List<Content> memberList = getList(context, jsonObject, memberName,
                            new TypeToken<List<Content>>(){}.getType());
                    if (memberList != null) {
                        module.contents.addAll(memberList);
                    }
                }
                String[] profileMemberNames = new String[]{"banners", "profiles", "albums", "artists"};
                for (String memberName : profileMemberNames) {
                    List<Profile> memberList = getList(context, jsonObject, memberName,
                            new TypeToken<List<Profile>>(){}.getType());
                    if (memberList != null) {
                        module.getProfiles().addAll(memberList);
                    }
                }
                String[] runMemberNames = new String[]{"intervals"};
                for (String memberName : runMemberNames) {
                    List<RunInterval> memberList = getList(context, jsonObject, memberName,
                            new TypeToken<List<RunInterval>>(){}.getType());
                    if (memberList != null) {
                        module.getRunIntervals().addAll(memberList);
                    }
                }
                break;
            }
        }

        // Empty results become null. A "PP" list module leaves contents empty, so contents becomes
        // null. runIntervals is not checked and may stay an empty list.
        if (module.contents.size() == 0) {
            module.contents = null;
        }
        if (module.getProfiles().size() == 0) {
            module.profiles = null;
        }

        return module;
    }
}
