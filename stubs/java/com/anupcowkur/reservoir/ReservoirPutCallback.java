package com.anupcowkur.reservoir;

/** Stand-in (see Reservoir): the answer of Reservoir.putAsync, on the main thread. */
public interface ReservoirPutCallback {
    void onSuccess();

    void onFailure(Exception e);
}
