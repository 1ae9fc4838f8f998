/*
 * Builds a CheckoutContent from a reply whose payload is nested two levels deep, under "result"
 * and then "dataObject". getRoot is handed the inner "result" object, and the checkout fields are
 * copied from "dataObject". If either level is missing or is not a JSON object, the walk stops
 * there. The content is then returned holding only what was filled so far, so the caller still
 * gets a non-null object.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.core.models.CheckoutContent;

import java.lang.reflect.Type;

import javax.inject.Inject;
import javax.inject.Named;

public class CheckoutContentDeserializer extends BaseDeserializer<CheckoutContent> {

    /**
     * The injected "default_config" Config is passed straight to the base class.
     */
    @Inject
    public CheckoutContentDeserializer(@Named("default_config") Config config) {
        super(config);
    }

    @Override
    public CheckoutContent deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();

        CheckoutContent content = new CheckoutContent();


        // Without a "result" key, the freshly created, empty CheckoutContent is returned.
        if(jsonObject.has("result")) {
            JsonElement el = jsonObject.get("result");

            if (el.isJsonObject()) {
                // jsonObject is reassigned so that getRoot below sees the inner "result" object
                // and not the outer wrapper.
                jsonObject = el.getAsJsonObject();

                getRoot(jsonObject, content);

                if(jsonObject.has("dataObject")) {
                    JsonElement dataEl = jsonObject.get("dataObject");

                    if(dataEl.isJsonObject()) {
                        JsonObject objData = dataEl.getAsJsonObject();

                        // The third argument is the fallback, so membership is 0 when the field
                        // cannot be read.
                        content.setMembership(getIntFromString(objData, "membership", 0));
                        content.setPid(getString(objData, "pid"));
                        content.setToken(getString(objData, "token"));
                        content.setContentKey(getString(objData, "contentKey"));
                        content.setPlayUrl(getString(objData, "playUrl"));
                        content.setPlayUrlValidate(getString(objData, "playUrlValidate"));
                        String allowDownload = getString(objData, "allowDownload");
                        // Only the exact string "T" enables download. "t", "true" or a null from
                        // getString all give false, because equals is called on the literal.
                        content.setAllowDownload("T".equals(allowDownload));
                        content.setQuality(getString(objData, "quality"));
                        content.setAspectRatio(getString(objData, "aspectRatio"));
                    }
                }
            }
        }

        return content;
    }
}
