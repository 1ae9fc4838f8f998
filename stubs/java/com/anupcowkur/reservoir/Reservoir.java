package com.anupcowkur.reservoir;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Reservoir object cache (com.anupcowkur:reservoir, which no registry serves), with
 * only the members the app calls. Objects are kept as their Gson JSON under their key, in memory for
 * the life of the process (the app never sets up a cache folder). Reading a key that holds nothing
 * throws a NullPointerException, which the app's callers take as "no cache"; JSON that does not read
 * as the class asked for is an IOException. The async forms do the work off the main thread and
 * answer on it.
 */
public class Reservoir {
    private static final Gson GSON = new Gson();
    /**
     * Entries live only in memory and are lost when the process ends. The real Reservoir caches
     * objects to disk.
     */
    private static final Map<String, String> ENTRIES = new ConcurrentHashMap<>();
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    public static void put(String key, Object object) throws IOException {
        if (key == null) throw new IOException("Key is null");
        ENTRIES.put(key, GSON.toJson(object));
    }

    public static <T> T get(String key, Class<T> classOfT) throws IOException {
        String json = key == null ? null : ENTRIES.get(key);
        if (json == null) throw new NullPointerException("Object with key " + key + " not found");
        try {
            return GSON.fromJson(json, classOfT);
        } catch (RuntimeException e) {
            throw new IOException(e);
        }
    }

    public static <T> void getAsync(String key, Class<T> classOfT, ReservoirGetCallback<T> callback) {
        WORKER.execute(() -> {
            try {
                T object = get(key, classOfT);
                answer(() -> callback.onSuccess(object));
            } catch (Exception e) {
                answer(() -> callback.onFailure(e));
            }
        });
    }

    public static void putAsync(String key, Object object, ReservoirPutCallback callback) {
        WORKER.execute(() -> {
            try {
                put(key, object);
                answer(callback::onSuccess);
            } catch (Exception e) {
                answer(() -> callback.onFailure(e));
            }
        });
    }

    private static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
