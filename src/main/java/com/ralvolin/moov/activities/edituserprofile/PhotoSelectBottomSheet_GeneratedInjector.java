/*
 * Hilt entry point installed in the fragment component; its single method injects dependencies
 * into a PhotoSelectBottomSheet instance.
 */
package com.ralvolin.moov.activities.edituserprofile;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PhotoSelectBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PhotoSelectBottomSheet_GeneratedInjector {
  void injectPhotoSelectBottomSheet(PhotoSelectBottomSheet photoSelectBottomSheet);
}
