/*
 * Plain holder for five string lists, one general list and four per-category lists, filled in by
 * PredictiveDeserializer.
 */
package com.ralvolin.moov.network.old;

import com.ralvolin.moov.network.model.Root;

import java.util.List;

public class Predictive extends Root {

    public List<String> general;
    public List<String> artists;
    public List<String> albums;
    public List<String> products;
    public List<String> playlist;
}
