/*
 * Adapts a SyncDataResponse into a one-argument Kotlin function that receives a Crashlytics
 * KeyValueBuilder and fills in crash keys from the response. The mode picks the audio, user
 * playlist or video variant.
 */
package hk.norrezo.feature.sync;

import com.google.firebase.crashlytics.KeyValueBuilder;

import hk.norrezo.feature.sync.model.SyncDataResponse;

import kotlin.jvm.functions.Function1;

public final class ResponseMapper implements Function1 {
    // Selects which crash-key routine invoke() dispatches to.
    public final int mode;
    public final SyncDataResponse response;

    public ResponseMapper(SyncDataResponse response, int mode) {
        this.mode = mode;
        this.response = response;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object builder) {
        Object result;
        int mode = this.mode;
        SyncDataResponse syncDataResponse = this.response;
        // The argument is cast without a check, so passing anything other than a KeyValueBuilder
        // throws ClassCastException.
        KeyValueBuilder keyValueBuilder = (KeyValueBuilder) builder;
        switch (mode) {
            case 0:
                result = PullRequestProcessor$Audio$execute$2$1.setCrashKeys(syncDataResponse, keyValueBuilder);
                break;
            case 1:
                result = PullRequestProcessor$UserPlaylist$execute$2$1.setCrashKeys(syncDataResponse, keyValueBuilder);
                break;
            // Every mode other than 0 or 1 uses the video variant.
            default:
                result = PullRequestProcessor$Video$execute$2$1.setCrashKeys(syncDataResponse, keyValueBuilder);
                break;
        }
        return result;
    }
}
