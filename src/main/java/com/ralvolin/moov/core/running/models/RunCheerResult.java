/*
 * Result root holding a list of RunCheer that starts empty; the getter returns that same list
 * instance.
 */
package com.ralvolin.moov.core.running.models;

import com.ralvolin.moov.base.model.Root;

import java.util.ArrayList;
import java.util.List;

public class RunCheerResult extends Root{

    private List<RunCheer> mCheers = new ArrayList<>();

    public List<RunCheer> getCheers() {
        return mCheers;
    }
}
