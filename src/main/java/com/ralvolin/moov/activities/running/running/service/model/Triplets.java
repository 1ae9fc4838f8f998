package com.ralvolin.moov.activities.running.running.service.model;

/**
 * Three values handed on together, such as the content, BPM report and speed change players that
 * the track controller prepares at once.
 */
public class Triplets<A, B, C> {
    /**
     * Fields are final and set only by the constructor, so a triplet never changes once built; any
     * of the three may be null.
     */
    private final A first;
    private final B second;
    private final C third;

    public Triplets(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public C getThird() {
        return third;
    }
}
