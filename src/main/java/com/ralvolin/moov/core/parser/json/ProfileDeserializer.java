/*
 * Turns a response into a Profile in one of two layouts. When "dataObject" is present and is an
 * object, its fields describe the profile: titles, images, flags, modules, artists, colors, tags,
 * share data and author. The result is then checked for emptiness before being returned. Without
 * "dataObject", the outer object itself carries a shorter set of fields and an "items" list of
 * contents. The base-class checks isSupportMultiLanguage and isEnglish pick which title and badge
 * keys are read, and the constructor passes the "default_config" Config to the base class.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.Content;
import com.ralvolin.moov.core.models.Person;
import com.ralvolin.moov.core.models.Profile;

import java.lang.reflect.Type;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

public final class ProfileDeserializer extends BaseDeserializer<Profile> {

    @Inject
    public ProfileDeserializer(@Named("default_config") Config config) {
        super(config);
    }

    @Override
    public Profile deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        Profile profile = new Profile();
        getRoot(jsonObject, profile);
        // If "dataObject" exists but is not a JSON object, neither branch runs and the Profile
        // carries only what getRoot set.
        if (jsonObject.has("dataObject")) {
            JsonElement dataObject = jsonObject.get("dataObject");
            if (dataObject.isJsonObject()) {
                JsonObject object = dataObject.getAsJsonObject();
                // Several key names are offered as candidates, so payloads that name the type or
                // the id differently still fill refType and refValue.
                profile.setRefType(getString(object, new String[]{
                        "refType",
                        "productType"
                }));
                profile.setRefValue(getString(object, new String[]{
                        "refValue",
                        "refId",
                        "groupId",
                        "profileId",
                        "categoryId",
                        "productId",
                        "albumId",
                        "artistId"
                }));
                // With multi-language support the plain "title" and "subTitle" keys are used.
                // Otherwise a language-specific key is chosen, for example "engTitle" when
                // isEnglish is true, holding an array of title then subtitle.
                if (isSupportMultiLanguage()) {
                    profile.setTitle(getString(object, "title"));
                    profile.setSubtitle(getString(object, "subTitle"));
                } else {
                    try {
                        String name = isEnglish() ? "engTitle" : "chiTitle";
                        // The title is filled from the array only if none is set yet. An array
                        // with one element sets the title; the index error is then caught and
                        // printed, leaving the subtitle unset.
                        if (profile.getTitle() == null && object.has(name)) {
                            String[] titles = new Gson().fromJson(object.get(name), String[].class);
                            profile.setTitle(titles[0]);
                            profile.setSubtitle(titles[1]);
                        }
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                    profile.setBadgeName(getString(object, isEnglish() ? "engBadgeName" : "chiBadgeName"));
                }
                profile.setThumbnail(getImage(context, object, "thumbnail"));
                profile.setImage(getImage(context, object, "images"));
                profile.setLargeImage(getImage(context, object, "largeImages"));
                // Both flags are strict string matches: showShare is true only for "Y" and
                // showLike only for "C". A missing key or any other value, including lowercase
                // "y", gives false.
                String showShare = getString(object, "showShare");
                profile.setShowShare(showShare != null && showShare.equals("Y"));
                String showLike = getString(object, "showLike");
                profile.setShowLike(showLike != null && showLike.equals("C"));
                profile.setQualities(getString(object, "qualities"));
                profile.setModules(this.<com.ralvolin.moov.core.models.Module>getList(context, object, "modules",
                        new TypeToken<List<com.ralvolin.moov.core.models.Module>>(){}.getType())
                );
                profile.setArtists(this.<Person>getList(context, object, "artists",
                        new TypeToken<List<Person>>(){}.getType())
                );
                // 0xFF000000 is the fallback passed to getColor; as an ARGB int it is opaque
                // black.
                profile.getColorMaps().put("nameColor", getColor(object, "nameColor", 0xFF000000));
                profile.getColorMaps().put("descColor", getColor(object, "descColor", 0xFF000000));
                profile.setBadgeImage(getImage(context, object, "badge"));
                if (object.has("exclusive")) {
                    profile.setExclusive(object.get("exclusive").getAsBoolean());
                }
                // A malformed tags value becomes an empty array, whereas a malformed shareHashTags
                // value below becomes null, so callers see different fallbacks for the two.
                if (object.has("tags")) {
                    try {
                        profile.setTags(new Gson().fromJson(object.get("tags"), String[].class));
                    } catch (Exception e) {
                        profile.setTags(new String[0]);
                    }
                }
                if (object.has("shareHashTags")) {
                    try {
                        profile.setShareHashTags(new Gson().fromJson(object.get("shareHashTags"), String[].class));
                    } catch (Exception e) {
                        profile.setShareHashTags(null);
                    }
                }
                if (object.has("shareUrl")) {
                    profile.setShareUrl(getString(object, "shareUrl"));
                }
                if (object.has("type")) {
                    profile.setType(getString(object, "type"));
                }
                // Author fields are read only when "author" is a JSON object; any other form
                // leaves the author id, name and image unset.
                if (object.has("author")) {
                    JsonElement tmpObj = object.get("author");
                    if (tmpObj.isJsonObject()) {
                        JsonObject authorObj = tmpObj.getAsJsonObject();
                        profile.setAuthorId(getString(authorObj, "refId"));
                        profile.setAuthorName(getString(authorObj, "name"));
                        profile.setAuthorImage(getImage(context, authorObj, "img"));
                    }
                }
                // Validation comes last, so it sees refType, modules and every field set above.
                // For refType "PRU" or "PRUP", an empty module list throws ContentException; for
                // other types, profile.isEmpty() decides. Types "UPL" and "OUPL" pass this check
                // even when empty.
                String refType = profile.getRefType();
                boolean isRunProfile = refType.equals("PRU") || refType.equals("PRUP");
                boolean isUGC = refType.equals("UPL") || refType.equals("OUPL");
                if ((isRunProfile && profile.getModules().isEmpty()) || (!isRunProfile && profile.isEmpty())) {
                    if (!isUGC) {
                        throw new ContentException();
                    }
                }
            }
        } else {
            // In the flat layout, fields are read from the outer object itself, with a separate
            // set of candidate keys for the id and the titles.
            profile.setRefType(getString(jsonObject, "refType"));
            profile.setRefValue(getString(jsonObject, new String[]{
                    "profileId",
                    "refValue",
                    "albumId",
                    "categoryId",
                    "artistId"
            }));
            if (isSupportMultiLanguage()) {
                profile.setTitle(getString(jsonObject, new String[]{
                        "name",
                        "albumTitle",
                        "artist"
                }));
                profile.setSubtitle(getString(jsonObject, new String[]{
                        "desc",
                        "artist"
                }));
            } else {
                // Without multi-language support the language key is listed first among the
                // candidates. For example, when isEnglish is false, title candidates are
                // "chiName", then "albumTitle", then "artist".
                profile.setTitle(getString(jsonObject, new String[]{
                        isEnglish() ? "engName" : "chiName",
                        "albumTitle",
                        "artist"
                }));
                profile.setSubtitle(getString(jsonObject, new String[]{
                        isEnglish() ? "engDesc" : "chiDesc",
                        "artist"
                }));
                profile.setBadgeName(getString(jsonObject, isEnglish() ? "engBadgeName" : "chiBadgeName"));
            }
            // Unlike the nested layout, the thumbnail uses the getImage overload that takes no
            // key. Contents come from "items" instead of modules and artists.
            profile.setThumbnail(getImage(context, jsonObject));
            profile.setQualities(getString(jsonObject, "qualities"));
            profile.setContents(this.<Content>getList(context, jsonObject, "items",
                    new TypeToken<List<Content>>(){}.getType())
            );
            profile.getColorMaps().put("nameColor", getColor(jsonObject, "nameColor", 0xFF000000));
            profile.getColorMaps().put("descColor", getColor(jsonObject, "descColor", 0xFF000000));
            profile.setBadgeImage(getImage(context, jsonObject, "badge"));
            // exclusive is read with getAsBoolean only when the key is present; otherwise the
            // Profile keeps its own default.
            if (jsonObject.has("exclusive")) {
                profile.setExclusive(jsonObject.get("exclusive").getAsBoolean());
            }
            if (jsonObject.has("tags")) {
                try {
                    profile.setTags(new Gson().fromJson(jsonObject.get("tags"), String[].class));
                } catch (Exception e) {
                    profile.setTags(new String[0]);
                }
            }
        }
        return profile;
    }
}
