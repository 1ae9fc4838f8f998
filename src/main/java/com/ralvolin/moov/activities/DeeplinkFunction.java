/*
 * Implements Kotlin's Function1 for three CommonViewModel deep-link and share callbacks. Each
 * callback combines a payload captured at construction with the argument passed to invoke.
 */
package com.ralvolin.moov.activities;

import android.content.Intent;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.deeplink.AppShare;
import hk.norrezo.core.model.deeplink.DeeplinkResult;

import kotlin.jvm.functions.Function1;

public final class DeeplinkFunction implements Function1 {

    public final int selector;
    /**
     * Its type must fit the selector: a DeeplinkResult for 0, an AppShare for 1, and a
     * CommonViewModel otherwise, or invoke throws ClassCastException.
     */
    public final Object payload;

    public DeeplinkFunction(Object payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object object) {
        // Selectors 0 and 1 expect a MediaId.Builder argument; any other value expects an Intent.
        switch (this.selector) {
            case 0:
                return CommonViewModel$deepLink$1$5.applyDynamicLinkId((DeeplinkResult) this.payload, (MediaId.Builder) object);
            case 1:
                return CommonViewModel$deeplink$2.applySharePid((AppShare) this.payload, (MediaId.Builder) object);
            default:
                return CommonViewModel$onShareInstagram$1.completeShare((CommonViewModel) this.payload, (Intent) object);
        }
    }
}
