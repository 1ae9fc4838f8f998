/*
 * Supplies a ProfileExtractor by handing the ObjectCache from its provider to
 * ProfileModule.provideProfileExtractor on every get call. A null result throws
 * NullPointerException through checkNotNull. The static proxy does the same with a cache the
 * caller passes in.
 */
package com.ralvolin.moov.dagger.module;

import com.ralvolin.moov.fragment.profile.ProfileExtractor;
import com.ralvolin.moov.utils.cache.ObjectCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvideProfileExtractorFactory implements Factory<ProfileExtractor> {
	private final ProfileModule module;

	private final Provider<ObjectCache> objectCacheProvider;

	public ProfileModule_ProvideProfileExtractorFactory(ProfileModule module,
			Provider<ObjectCache> objectCacheProvider) {
		this.module = module;
		this.objectCacheProvider = objectCacheProvider;
	}

	/**
	 * Keeps nothing between calls. Each get reads the cache provider and asks the module again.
	 */
	@Override
	public ProfileExtractor get() {
		return Preconditions.checkNotNull(
				module.provideProfileExtractor(objectCacheProvider.get()),
				"Cannot return null from a non-@Nullable @Provides method");
	}

	public static ProfileModule_ProvideProfileExtractorFactory create(
			ProfileModule module, Provider<ObjectCache> objectCacheProvider) {
		return new ProfileModule_ProvideProfileExtractorFactory(module, objectCacheProvider);
	}

	/**
	 * Skips the cache provider, and the caller supplies the ObjectCache itself.
	 */
	public static ProfileExtractor proxyProvideProfileExtractor(
			ProfileModule instance, ObjectCache objectCache) {
		return Preconditions.checkNotNull(
				instance.provideProfileExtractor(objectCache),
				"Cannot return null from a non-@Nullable @Provides method");
	}
}
