/*
 * Turns an ads response from JSON into an Ads object with Gson. The root fields are read through
 * the base class's getRoot. Each element of the "dataObject" array then contributes one ad list,
 * keyed by that element's "type" string and built by getAdList from its "ad" array.
 */
package com.ralvolin.moov.network.api.ads;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.network.old.BaseDeserializer;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdsDeserializer extends BaseDeserializer<Ads> {
    @Override
    public Ads deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException {
        final JsonObject jsonObject = json.getAsJsonObject();
        final Ads ads = new Ads();

        // Shared response fields are filled in by the base deserializer before any ad lists are
        // added.
        getRoot(jsonObject, ads);

        if (jsonObject.has("dataObject")) {
            // Gson's getAsJsonArray throws IllegalStateException if "dataObject" is present but
            // not an array. Likewise, each element must be a JSON object, or getAsJsonObject
            // throws.
            final JsonArray dataObjects = jsonObject.get("dataObject").getAsJsonArray();

            for (JsonElement dataObjectElement : dataObjects) {
                JsonObject dataObject = dataObjectElement.getAsJsonObject();
                if (dataObject.has("type")) {
                    // type1 holds the JSON "type" field and is separate from the reflective Type
                    // parameter. An element without that field, or whose getString result is null,
                    // adds no list.
                    String type1 = getString(dataObject, "type");

                    if (type1 != null) {
                        ads.setAdList(type1, getAdList(dataObject, context));
                    }
                }
            }
        }

        return ads;
    }

    private List<Ads.Ad> getAdList(JsonObject dataObject, JsonDeserializationContext context) {
        // Stays null when "ad" is missing or is an empty array, so setAdList may receive null
        // rather than an empty list. For example, "ad": [] yields null, while an "ad" array of two
        // objects yields a list of two.
        List<Ads.Ad> adList = null;

        if (dataObject.has("ad")) {
            final JsonArray jsonAds = dataObject.get("ad").getAsJsonArray();
            if (jsonAds.size() > 0) {
                adList = new ArrayList<>();
                for (JsonElement adJsonElement : jsonAds) {
                    JsonObject adObject = adJsonElement.getAsJsonObject();
                    // Several JSON keys are shortened forms of the builder names, such as
                    // "btnRefType" for buttonRefType and "confirmBtn" for confirmButtonText. Only
                    // background is read through getImage with the Gson context; every other field
                    // comes from getString.
                    final Ads.Ad ad = new Ads.Ad.Builder()
                            .adId(getString(adObject, "adId"))
                            .adType(getString(adObject, "adType"))
                            .refType(getString(adObject, "refType"))
                            .refValue(getString(adObject, "refValue"))
                            .buttonRefType(getString(adObject, "btnRefType"))
                            .buttonRefValue(getString(adObject, "btnRefValue"))
                            .confirmButtonText(getString(adObject, "confirmBtn"))
                            .cancelButtonText(getString(adObject, "cancelBtn"))
                            .background(getImage(context, adObject,"background"))
                            .name(getString(adObject, "name"))
                            .desc(getString(adObject, "desc"))
                            .build();

                    adList.add(ad);
                }
            }
        }

        return adList;
    }
}
