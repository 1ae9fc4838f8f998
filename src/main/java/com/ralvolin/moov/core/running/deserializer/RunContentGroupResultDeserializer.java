/*
 * Parses music content groups into a RunContentGroupResult indexed by beats per minute. The outer
 * deserializer runs getRoot, has the Gson context read "dataObject" as RunContentGroup items, and
 * puts each one into the bpm map. The nested RunContentGroupDeserializer reads one group: its
 * required "bpm", a comma-separated genre string split into trimmed names, and the "product" array
 * read through the context as Content items. It also stamps every group with the page number the
 * deserializer was built with.
 */
package com.ralvolin.moov.core.running.deserializer;

import android.text.TextUtils;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.ralvolin.moov.base.model.Content;
import com.ralvolin.moov.base.parser.json.BaseDeserializer;
import com.ralvolin.moov.core.running.models.RunContentGroup;
import com.ralvolin.moov.core.running.models.RunContentGroupResult;

import java.lang.reflect.Type;
import java.util.List;

public class RunContentGroupResultDeserializer extends BaseDeserializer<RunContentGroupResult> {

    @Override
    public RunContentGroupResult deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {

        JsonObject jsonObject = json.getAsJsonObject();
        RunContentGroupResult result = new RunContentGroupResult();
        getRoot(jsonObject, result);
        Type contentGroupType = new TypeToken<List<RunContentGroup>>() {
        }.getType();
        List<RunContentGroup> contentGroups = getList(context, jsonObject, "dataObject", contentGroupType);
        if (null != contentGroups) {
            for (RunContentGroup runContentGroup : contentGroups) {
                // Groups are put in list order keyed by getBpm, so two groups with the same bpm go
                // to the same key and the later one is put last.
                result.getBpmMap().put(runContentGroup.getBpm(), runContentGroup);
            }
        }
        return result;
    }

    public static class RunContentGroupDeserializer extends BaseDeserializer<RunContentGroup> {

        /**
         * This value is fixed for the life of this instance, so every group it parses gets the
         * same page.
         */
        private int page;

        public RunContentGroupDeserializer(int page) {
            this.page = page;
        }

        @Override
        public RunContentGroup deserialize(JsonElement json, Type typeOfT,
                                           JsonDeserializationContext context) throws JsonParseException {
            JsonObject jsonObject = json.getAsJsonObject();
            RunContentGroup runContentGroup = new RunContentGroup();
            // "bpm" must be present and numeric. A missing key makes get return null, and getAsInt
            // then throws a NullPointerException that escapes deserialize.
            runContentGroup.setBpm(jsonObject.get("bpm").getAsInt());
            runContentGroup.setPage(page);
            String genreString = getString(jsonObject, "genre");
            if (!TextUtils.isEmpty(genreString)) {
                // The string is split on commas, each piece is trimmed, and blanks are dropped;
                // for example, "rock, pop,,jazz " gives rock, pop and jazz.
                String[] genres = TextUtils.split(genreString, ",");
                for (String genre : genres) {
                    genre = genre.trim();
                    if (!TextUtils.isEmpty(genre)) {
                        runContentGroup.getGenres().add(genre);
                    }
                }
            }
            List<Content> contentList;
            Type contentGroupType = new TypeToken<List<Content>>() {
            }.getType();
            // When getList yields null, contents stays as the new group made it.
            contentList = getList(context, jsonObject, "product", contentGroupType);
            if (null != contentList) {
                runContentGroup.getContents().addAll(contentList);
            }

            return runContentGroup;
        }
    }
}
