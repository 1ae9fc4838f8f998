/*
 * Dagger factory in which each get() builds a new Offair from the Context supplied by
 * contextProvider, which starts its database load. create() wraps a provider in this factory.
 */
package com.ralvolin.moov.core.models;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Offair_Factory implements Factory<Offair> {
	private final Provider<Context> contextProvider;

	public Offair_Factory(Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	@Override public Offair get() {
		return new Offair(contextProvider.get());
	}

	public static Factory<Offair> create(Provider<Context> contextProvider) {
		return new Offair_Factory(contextProvider);
	}
}
