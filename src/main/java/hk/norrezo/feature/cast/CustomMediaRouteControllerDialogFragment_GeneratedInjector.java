package hk.norrezo.feature.cast;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * A class extending {@link CustomMediaRouteControllerDialogFragment} should implement this interface. This interface
 * should be installed in {@code dagger.hilt.android.components.FragmentComponent}.
 */
@OriginatingElement(
    topLevelClass = CustomMediaRouteControllerDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CustomMediaRouteControllerDialogFragment_GeneratedInjector {
  /**
   * Called on every fragment instance to inject its fields from the fragment component.
   */
  void injectCustomMediaRouteControllerDialogFragment(
      CustomMediaRouteControllerDialogFragment customMediaRouteControllerDialogFragment);
}
