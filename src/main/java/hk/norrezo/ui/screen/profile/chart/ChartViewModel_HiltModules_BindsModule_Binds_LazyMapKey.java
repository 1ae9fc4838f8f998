package hk.norrezo.ui.screen.profile.chart;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import javax.annotation.processing.Generated;

@IdentifierNameString
@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor",
    comments = "https://dagger.dev"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class ChartViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static ChartViewModel keepFieldType;

  public static String lazyClassKeyName = "hk.norrezo.ui.screen.profile.chart.ChartViewModel";
}
