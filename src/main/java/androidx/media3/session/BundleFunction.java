/*
 * Adapts a Bundle-reading step into a Guava Function by binding a fixed int value that is passed
 * along with each input Bundle. functionType selects one of five static targets in ConnectionState
 * or MediaControllerStub.
 */
package androidx.media3.session;

import android.os.Bundle;

import com.google.common.base.Function;

public final class BundleFunction implements Function {
    public final int value;
    public final int functionType;

    public BundleFunction(int value, int functionType) {
        this.functionType = functionType;
        this.value = value;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        // Values 0 to 3 each have their own target; 4 and any value outside 0 to 3 fall through to
        // MediaControllerStub.o.
        switch (this.functionType) {
            case 0:
                return ConnectionState.a(this.value, (Bundle) input);
            case 1:
                return ConnectionState.b(this.value, (Bundle) input);
            case 2:
                return ConnectionState.c(this.value, (Bundle) input);
            case 3:
                return MediaControllerStub.r(this.value, (Bundle) input);
            default:
                return MediaControllerStub.o(this.value, (Bundle) input);
        }
    }
}
