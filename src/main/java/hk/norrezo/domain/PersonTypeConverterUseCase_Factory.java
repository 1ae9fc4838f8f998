/*
 * Dagger factory for PersonTypeConverterUseCase, which has no dependencies. create always returns
 * the one factory held in InstanceHolder, while get calls the no-argument constructor each time,
 * so the factory is shared but each use case is new.
 */
package hk.norrezo.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PersonTypeConverterUseCase_Factory implements Factory<PersonTypeConverterUseCase> {
  @Override
  public PersonTypeConverterUseCase get() {
    return newInstance();
  }

  public static PersonTypeConverterUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PersonTypeConverterUseCase newInstance() {
    return new PersonTypeConverterUseCase();
  }

  public static final class InstanceHolder {
    /**
     * Set when InstanceHolder is first used, which the JVM does once.
     */
    static final PersonTypeConverterUseCase_Factory INSTANCE = new PersonTypeConverterUseCase_Factory();

    private InstanceHolder() {
    }
  }
}
