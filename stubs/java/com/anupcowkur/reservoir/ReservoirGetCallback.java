package com.anupcowkur.reservoir;

/** Stand-in (see Reservoir): the answer of Reservoir.getAsync, on the main thread. */
public interface ReservoirGetCallback<T> {
    void onSuccess(T object);

    void onFailure(Exception e);
}
