/*
 * Turns a JSON reply into a RunAudioGuideResult whose map holds audio guides keyed by each guide's
 * "key". The outer deserializer runs getRoot on the whole object. It then asks the Gson context to
 * read "dataObject" as a list of RunAudioGuide. Each element goes through whatever adapter is
 * registered for RunAudioGuide, such as the nested RunAudioGuideDeserializer, which builds a
 * group-to-file map from that guide's "guides" array.
 */
package com.ralvolin.moov.core.running.deserializer;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.base.parser.json.BaseDeserializer;
import com.ralvolin.moov.core.running.models.RunAudioGuide;
import com.ralvolin.moov.core.running.models.RunAudioGuideResult;

import java.lang.reflect.Type;
import java.util.List;

public class RunAudioGuideResultDeserializer extends BaseDeserializer<RunAudioGuideResult> {

    public RunAudioGuideResult deserialize(JsonElement json, Type typeOfT,
                                           JsonDeserializationContext context) throws JsonParseException {
        JsonObject jsonObject = json.getAsJsonObject();
        RunAudioGuideResult result = new RunAudioGuideResult();
        getRoot(jsonObject, result);
        // The anonymous TypeToken subclass keeps the generic List<RunAudioGuide> type, so Gson
        // knows the element type to read.
        Type guideType = new TypeToken<List<RunAudioGuide>>() {
        }.getType();
        // Like the sibling deserializers, a missing "dataObject" leaves the map empty.
        List<RunAudioGuide> guideList = getList(context, jsonObject, "dataObject", guideType);
        if (guideList != null) {
            for (RunAudioGuide guide : guideList) {
                // Guides are put in list order, so when two share a key, the later guide is the
                // one put last.
                result.getAudioGuideMap().put(guide.getKey(), guide);
            }
        }
        return result;
    }

    /**
     * Reads one guide: its "key" string plus the group-to-file pairs found in its "guides" array.
     */
    public static class RunAudioGuideDeserializer extends BaseDeserializer<RunAudioGuide> {

        @Override
        public RunAudioGuide deserialize(JsonElement json, Type typeOfT,
                                         JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            RunAudioGuide runAudioGuide = new RunAudioGuide();
            runAudioGuide.setKey(getString(jsonObject, "key"));
            // "guides" is optional, but when present it must be an array, since getAsJsonArray
            // casts it.
            if (jsonObject.has("guides")) {
                JsonArray jsonArray = jsonObject.getAsJsonArray("guides");
                for (JsonElement jsonElement : jsonArray) {
                    // Non-object elements are skipped, and so are entries missing "file" or
                    // "group". For example, [{"group":"a","file":"x"},{"group":"b"}] adds only a
                    // to x.
                    if (jsonElement.isJsonObject()) {
                        JsonObject object = jsonElement.getAsJsonObject();
                        if (object.has("file") && object.has("group")) {
                            // Pairs are put in array order, so a repeated group name is put again
                            // with its later file.
                            runAudioGuide.getSourceGroupMap().put(getString(object, "group"), getString(object, "file"));
                        }
                    }
                }
            }
            return runAudioGuide;
        }
    }
}
