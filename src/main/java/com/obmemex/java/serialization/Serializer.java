package com.obmemex.java.serialization;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.obmemex.java.serialization.annotation.JsonIgnore;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

/**
 * JSON (de)serialization of the notification service's objects and settings; fields marked
 * with JsonIgnore are neither written nor read.
 */
public final class Serializer {

    /**
     * The field is skipped only if the annotation is present. JsonIgnore needs its runtime
     * retention for this lookup to see it.
     */
    private static final ExclusionStrategy IGNORED = new ExclusionStrategy() {
        @Override
        public boolean shouldSkipField(FieldAttributes f) {
            return f.getAnnotation(JsonIgnore.class) != null;
        }

        @Override
        public boolean shouldSkipClass(Class<?> clazz) {
            return false;
        }
    };

    /**
     * One shared instance. A built Gson is thread-safe, so concurrent calls can share it.
     */
    private static final Gson GSON = builder().create();

    private Serializer() {
    }

    private static GsonBuilder builder() {
        return new GsonBuilder().setExclusionStrategies(IGNORED);
    }

    public static <T> T deserializeJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }

    public static String serializeToJson(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Reads the file's JSON into the given object (fields the file lacks keep their values).
     *
     * @return true if the file was read
     */
    public static <T> boolean loadFile(File file, final T object) throws IOException {
        // A missing file is not an error: the result is false and the object is left untouched.
        if (file == null || !file.exists()) {
            return false;
        }
        // This per-call Gson's instance creator returns the given object, so the top-level object
        // is filled in place instead of replaced.
        Gson gson = builder().registerTypeAdapter(object.getClass(), (InstanceCreator<T>) type -> object).create();
        try (Reader reader = new FileReader(file)) {
            // An empty file holds no JSON value, so Gson returns null and this returns false.
            return gson.fromJson(reader, object.getClass()) != null;
        }
    }

    public static void serializeToFile(File file, Object object) throws IOException {
        // FileWriter truncates the file and uses the platform default charset, the same one
        // FileReader reads with.
        try (Writer writer = new FileWriter(file)) {
            GSON.toJson(object, writer);
        }
    }
}
