/*
 * Custom javax.inject scope annotation, kept at runtime so it stays visible through reflection.
 */
package com.ralvolin.moov.dagger.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceScope {}
