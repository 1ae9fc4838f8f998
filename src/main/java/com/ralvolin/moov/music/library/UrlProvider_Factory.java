/*
 * Dagger factory that builds a new UrlProvider on each get() or newInstance() call, while create()
 * returns one shared factory.
 */
package com.ralvolin.moov.music.library;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UrlProvider_Factory implements Factory<UrlProvider> {
@Override
public UrlProvider get() {
return newInstance();
}

public static UrlProvider_Factory create() {
return InstanceHolder.INSTANCE;
}

public static UrlProvider newInstance() {
return new UrlProvider();
}

/**
 * The nested holder lets the JVM create that shared factory lazily, on its first use.
 */
public static final class InstanceHolder {
private static final UrlProvider_Factory INSTANCE = new UrlProvider_Factory();

private InstanceHolder() {}
}

}
