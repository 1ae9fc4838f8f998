/*
 * Result root holding RunContentGroup values under boxed Integer keys; the getter returns the live
 * map, created empty, for callers to fill and read.
 */
package com.ralvolin.moov.core.running.models;

import android.support.annotation.NonNull;
import android.support.v4.util.SimpleArrayMap;

import com.ralvolin.moov.base.model.Root;

public class RunContentGroupResult extends Root {

    private SimpleArrayMap<Integer, RunContentGroup> bpmMap = new SimpleArrayMap<>();

    @NonNull
    public SimpleArrayMap<Integer, RunContentGroup> getBpmMap() {
        return bpmMap;
    }
}
