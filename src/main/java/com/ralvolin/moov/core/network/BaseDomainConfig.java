/*
 * Holds the integer env selector, 0 by default, that subclasses switch on to pick hosts.
 */
package com.ralvolin.moov.core.network;

public abstract class BaseDomainConfig {

    protected int env = 0;

    public void setEnv(int env) {
        this.env = env;
    }

    public int getEnv() {
        return env;
    }
}
