/*
 * Wraps one target object and a kind number as a Callable. Its call() casts the target to the type
 * that kind expects and returns the matching helper's result, or for unlisted kinds a config
 * storage read.
 */
package androidx.work.impl.utils;

import android.content.res.AssetFileDescriptor;

import coil3.decode.StaticImageDecoderKt;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.io.IOException;
import java.util.concurrent.Callable;

public final class c implements Callable {
    public final int a;
    public final Object b;

    public c(Object target, int kind) {
        this.a = kind;
        this.b = target;
    }

    @Override
    public final Object call() throws FirebaseInstallationsException, IOException {
        // Kinds 0 to 3 each have their own cast. 4 and any other number, negative included, fall
        // to the ConfigStorageClient read. A target of the wrong type throws ClassCastException.
        switch (this.a) {
            case 0:
                return IdGenerator.b((IdGenerator)this.b);
            case 1:
                return StaticImageDecoderKt.a((AssetFileDescriptor)this.b);
            case 2:
                return CrashlyticsCore.b((CrashlyticsCore)this.b);
            case 3:
                return FirebaseInstallations.a((FirebaseInstallations)this.b);
            default:
                return ((ConfigStorageClient)this.b).read();
        }
    }
}
