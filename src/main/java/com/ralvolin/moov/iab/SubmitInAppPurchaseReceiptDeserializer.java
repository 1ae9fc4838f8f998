/*
 * Turns the server's receipt-submission JSON into a SubmitInAppPurchaseReceipt, copying only
 * "result" into the result code and "message" into the result message and ignoring any other
 * field.
 */
package com.ralvolin.moov.iab;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.ralvolin.moov.network.old.BaseDeserializer;

import java.lang.reflect.Type;

public final class SubmitInAppPurchaseReceiptDeserializer extends BaseDeserializer<SubmitInAppPurchaseReceipt> {

    @Override
    public SubmitInAppPurchaseReceipt deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        // The reply must be a JSON object; Gson throws otherwise, before any field is read.
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        SubmitInAppPurchaseReceipt submitInAppPurchaseReceipt = new SubmitInAppPurchaseReceipt();
        submitInAppPurchaseReceipt.setResultCode(getString(jsonObject, "result"));
        submitInAppPurchaseReceipt.setResultMessage(getString(jsonObject, "message"));
        return submitInAppPurchaseReceipt;
    }
}
