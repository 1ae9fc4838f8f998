package com.ralvolin.moov.di;

import com.ralvolin.moov.audio.provider.LocalSearchProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.annotation.processing.Generated;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MusicModule_ProvideLocalSearchFactory implements Factory<LocalSearchProvider> {
  @Override
  public LocalSearchProvider get() {
    return provideLocalSearch();
  }

  public static MusicModule_ProvideLocalSearchFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalSearchProvider provideLocalSearch() {
    return Preconditions.checkNotNullFromProvides(MusicModule.INSTANCE.provideLocalSearch());
  }

  public static final class InstanceHolder {
    private static final MusicModule_ProvideLocalSearchFactory INSTANCE = new MusicModule_ProvideLocalSearchFactory();

    private InstanceHolder() {}
  }
}
