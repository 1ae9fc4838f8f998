/*
 * Result root carrying string-keyed RunAudioGuide objects; the getter returns the live map for
 * callers to fill and read.
 */
package com.ralvolin.moov.core.running.models;

import android.support.v4.util.SimpleArrayMap;

import com.ralvolin.moov.base.model.Root;

public class RunAudioGuideResult extends Root {

    private SimpleArrayMap<String, RunAudioGuide> audioGuideMap = new SimpleArrayMap<>();

    public SimpleArrayMap<String, RunAudioGuide> getAudioGuideMap() {
        return audioGuideMap;
    }
}
