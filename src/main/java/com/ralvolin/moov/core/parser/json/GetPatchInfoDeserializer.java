/*
 * Parses patch info from the "result" object of a reply. getRoot reads that object, and
 * "dataObject" supplies the server date plus two id lists, offair contents and re-encode contents.
 * Each list is parsed by Gson as List<String> and copied into a HashSet, so duplicate ids collapse
 * and their order is dropped. Each list has its own try block, so a failure in one does not stop
 * the other.
 */
package com.ralvolin.moov.core.parser.json;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.core.models.GetPatchInfo;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;

import javax.inject.Inject;

public class GetPatchInfoDeserializer extends BaseDeserializer<GetPatchInfo> {

    @Inject
    public GetPatchInfoDeserializer() {
    }

    @Override
    public GetPatchInfo deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        // The reply must contain a "result" object. A missing key makes get return null and throws
        // here, and a non-object value also throws.
        JsonObject jsonObject = json.getAsJsonObject().get("result").getAsJsonObject();

        GetPatchInfo getPatchInfo = new GetPatchInfo();

        getRoot(jsonObject, getPatchInfo);

        if(jsonObject.has("dataObject")) {
            JsonElement dataEl = jsonObject.get("dataObject");

            if(dataEl.isJsonObject()) {
                JsonObject objData = dataEl.getAsJsonObject();


                getPatchInfo.mServerDate = getString(objData, "serverDate");

                try {
                    List<String> offairContent = getList(context, objData,
                            "offairContents", new TypeToken<List<String>>() { }.getType());

                    // Only a non-empty list creates the set. For example, ["a","b","a"] gives {a,
                    // b]. An empty or absent list leaves mOffairContents as the new GetPatchInfo
                    // had it.
                    if(offairContent != null && offairContent.size() > 0) {
                        getPatchInfo.mOffairContents = new HashSet<>();

                        for(String contentId : offairContent) {
                            getPatchInfo.mOffairContents.add(contentId);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any failure while reading the offair ids is printed and leaves the field
                    // null. The re-encode list is still attempted afterwards.
                    getPatchInfo.mOffairContents = null;
                }

                try {
                    List<String> reEncodeContent = getList(context, objData,
                            "reencodeContents", new TypeToken<List<String>>() { }.getType());



                    // Same rule as the offair ids: the set is created only for a non-empty list,
                    // and duplicates collapse.
                    if(reEncodeContent != null && reEncodeContent.size() > 0) {
                        getPatchInfo.mReEncodeContents = new HashSet<>();

                        for(String contentId : reEncodeContent) {
                            getPatchInfo.mReEncodeContents.add(contentId);
                        }
                    }

                } catch (Exception e) {
                    // Unlike the offair branch, a failure here is only printed, and
                    // mReEncodeContents is not reset.
                    e.printStackTrace();
                }

            }
        }

        return getPatchInfo;
    }
}
