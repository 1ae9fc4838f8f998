/*
 * Adapts three static AbstractBaseGraph$2 helpers to Guava's Function, picking one by the selector
 * and passing the stored graph together with each input.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class d implements Function {

    public final int a;
    public final AbstractBaseGraph$2 b;

    public d(AbstractBaseGraph$2 graph, int selector) {
        this.a = selector;
        this.b = graph;
    }

    @Override
    public final Object apply(Object object) {
        // Selector 0 calls c and 1 calls a; every other value, not only 2, calls b.
        switch (this.a) {
            case 0:
                return AbstractBaseGraph$2.c(b, object);
            case 1:
                return AbstractBaseGraph$2.a(b, object);
            default:
                return AbstractBaseGraph$2.b(b, object);
        }
    }
}
