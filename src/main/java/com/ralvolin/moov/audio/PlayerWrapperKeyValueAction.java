/*
 * Kotlin Function1 that adds Crashlytics keys to the KeyValueBuilder it receives, taking the
 * values from the stored target.
 */
package com.ralvolin.moov.audio;

import androidx.media3.datasource.DataSpec;

import com.google.firebase.crashlytics.KeyValueBuilder;

import hk.norrezo.core.model.PlayerParams;

import kotlin.jvm.functions.Function1;

/** Dispatches to one of several key-value builder lambdas selected by index. */
public final class PlayerWrapperKeyValueAction implements Function1 {
    public final int index;
    public final Object target;

    public PlayerWrapperKeyValueAction(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        // Index 0 expects a DataSpec target and any other index a PlayerParams; the argument must
        // be a KeyValueBuilder or the cast fails.
        switch (this.index) {
            case 0:
                return PlayerWrapper$exoPlayer$1.addDataSpecKeys((DataSpec) this.target, (KeyValueBuilder) builder);
            default:
                return PlayerWrapper$exoPlayer$1.addPlayerParamKeys((PlayerParams) this.target, (KeyValueBuilder) builder);
        }
    }
}
