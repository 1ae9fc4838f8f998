/*
 * Defers a call to one of two static AbstractNetwork helpers until get() runs, using the network
 * and value captured at construction.
 */
package com.google.common.graph;

import com.google.common.base.Supplier;

public final class e implements Supplier {

    public final int a;
    public final AbstractNetwork b;
    public final Object c;

    public e(AbstractNetwork network, Object value, int selector) {
        this.a = selector;
        this.b = network;
        this.c = value;
    }

    @Override
    public final Object get() {
        // Only selector 0 reaches a; every other selector goes to b.
        switch (this.a) {
            case 0:
                return AbstractNetwork.a(b, c);
            default:
                return AbstractNetwork.b(b, c);
        }
    }
}
