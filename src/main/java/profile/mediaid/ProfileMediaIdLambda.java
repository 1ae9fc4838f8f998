/*
 * Acts as a one-argument function over a MediaId.Builder. invoke casts its argument to the builder
 * and hands it, after the captured key and product, to profileMediaId for variant 0 or to
 * profileMediaIdBuilder for any other variant, then returns that call's result.
 */
package profile.mediaid;

import hk.norrezo.core.constant.MediaId;
import hk.norrezo.core.model.Key;
import hk.norrezo.core.model.Product;
import hk.norrezo.ui.screen.profile.ext.ProfileExtKt;

import kotlin.jvm.functions.Function1;

public final class ProfileMediaIdLambda implements Function1 {
    public final int variant;
    public final Key key;
    public final Product product;

    public ProfileMediaIdLambda(Key key, Product product, int variant) {
        this.variant = variant;
        this.key = key;
        this.product = product;
    }

    @Override
    public final Object invoke(Object value) {
        switch (variant) {
            case 0: {
                Product product = this.product;
                // A non-builder argument fails here with ClassCastException before any
                // ProfileExtKt call is made.
                MediaId.Builder builder = (MediaId.Builder) value;
                return ProfileExtKt.profileMediaId(key, product, builder);
            }
            default: {
                Product product = this.product;
                MediaId.Builder builder = (MediaId.Builder) value;
                return ProfileExtKt.profileMediaIdBuilder(key, product, builder);
            }
        }
    }
}
