/*
 * Binds a graph and a fixed node, so each applied object becomes the third argument to a static
 * helper of ImmutableNetwork or ImmutableValueGraph.
 */
package com.google.common.graph;

import com.google.common.base.Function;

public final class i implements Function {

    public final int a;
    public final Object c;
    public final Object b;

    public i(Object graph, Object node, int selector) {
        this.a = selector;
        this.c = graph;
        this.b = node;
    }

    @Override
    public final Object apply(Object object) {
        // Selector 0 casts c to Network, and any other value casts it to ValueGraph, so c must
        // match or ClassCastException is thrown.
        switch (this.a) {
            case 0:
                return ImmutableNetwork.i((Network) this.c, this.b, object);
            default:
                return ImmutableValueGraph.f((ValueGraph) this.c, this.b, object);
        }
    }
}
