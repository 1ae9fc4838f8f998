/*
 * Builds an Ads model from a response. The base class fills the root status fields first. Then
 * each element of the dataObject array is filed under its type string, together with a list of ads
 * read from its ad array. Every dataObject element must be a JSON object, or getAsJsonObject
 * throws out of deserialize.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.models.Ads;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AdsDeserializer extends BaseDeserializer<Ads> {

    @Override
    public Ads deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();

        Ads ads = new Ads();
        getRoot(jsonObject, ads);

        if (jsonObject.has("dataObject")) {
            final JsonArray dataObjectList = jsonObject.get("dataObject").getAsJsonArray();
            for (final JsonElement element : dataObjectList) {
                final JsonObject dataObject = element.getAsJsonObject();
                if (dataObject.has("type")) {
                    final String type = getString(dataObject, "type");
                    // getString yields null for a JSON null or a non-text value such as an object,
                    // so such elements are skipped rather than stored under a null key.
                    if(type!=null)
                        ads.setAdList(type, getAdList(dataObject, context));
                }
            }
        }

        return ads;
    }

    /**
     * Maps each ad entry field by field. The JSON keys btnRefType, btnRefValue, confirmBtn and
     * cancelBtn differ from the builder method names. The background may be a plain string or an
     * object whose path member is read.
     */
    private List<Ads.Ad> getAdList(final JsonObject parentObject, final JsonDeserializationContext context){
        if(parentObject.has("ad")){
            final JsonArray jsonArray = parentObject.get("ad").getAsJsonArray();
            // A missing ad key and an empty array both give null rather than an empty list, so
            // setAdList can receive null for a type.
            if (jsonArray.size()>0) {
                final List<Ads.Ad> list = new ArrayList<>();
                for (final JsonElement jsonElement : jsonArray){
                    final JsonObject jsonObject = jsonElement.getAsJsonObject();
                    list.add(new Ads.Ad.Builder()
                            .adId(getString(jsonObject, "adId"))
                            .adType(getString(jsonObject, "adType"))
                            .refType(getString(jsonObject, "refType"))
                            .refValue(getString(jsonObject, "refValue"))
                            .buttonRefType(getString(jsonObject, "btnRefType"))
                            .buttonRefValue(getString(jsonObject, "btnRefValue"))
                            .confirmButtonText(getString(jsonObject, "confirmBtn"))
                            .cancelButtonText(getString(jsonObject, "cancelBtn"))
                            .background(getImage(context, jsonObject, "background"))
                            .name(getString(jsonObject, "name"))
                            .desc(getString(jsonObject, "desc"))
                            .build());
                }
                return list;
            }

        }
        return null;
    }
}
