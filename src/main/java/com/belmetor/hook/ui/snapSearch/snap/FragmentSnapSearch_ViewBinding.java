/*
 * Looks up the snap search views in the source hierarchy and stores them in the
 * FragmentSnapSearch's fields. It also wires the gallery and camera containers to openGallery and
 * openCamera through debouncing click listeners. The constructor does all of the binding at once.
 * unbind reverses it by nulling the fields and removing both listeners, and it may run only once
 * per binding.
 */
package com.belmetor.hook.ui.snapSearch.snap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belmetor.hook.R;

public class FragmentSnapSearch_ViewBinding implements Unbinder {
  private FragmentSnapSearch target;

  private View galleryLayoutClickTarget;

  private View cameraLayoutClickTarget;

  public FragmentSnapSearch_ViewBinding(final FragmentSnapSearch target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field text, if the id is missing or the view has
    // another type. A layout change therefore fails at bind time rather than leaving a null field
    // to fail later.
    target.mSnapView = Utils.findRequiredViewAsType(source, R.id.snap_uploaded, "field 'mSnapView'", ImageView.class);
    target.mPlaceholderContainer = Utils.findRequiredViewAsType(source, R.id.placeholderContainer, "field 'mPlaceholderContainer'", LinearLayout.class);
    // This view serves both the mGalleryLayout field and the click handler, so it is looked up
    // once and then cast for the field.
    view = Utils.findRequiredView(source, R.id.gallery_layout, "field 'mGalleryLayout' and method 'openGallery'");
    target.mGalleryLayout = Utils.castView(view, R.id.gallery_layout, "field 'mGalleryLayout'", RelativeLayout.class);
    // The view is kept here so unbind can still clear its listener after the target reference is
    // gone.
    galleryLayoutClickTarget = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap calls openGallery only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openGallery(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.camera_layout, "field 'mCameraLayout' and method 'openCamera'");
    target.mCameraLayout = Utils.castView(view, R.id.camera_layout, "field 'mCameraLayout'", RelativeLayout.class);
    cameraLayoutClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.openCamera(clickedView);
      }
    });
    target.mRelativeLayoutProgress = Utils.findRequiredViewAsType(source, R.id.gif_progress, "field 'mRelativeLayoutProgress'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FragmentSnapSearch target = this.target;
    // A second unbind call reaches this line and throws, instead of nulling fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSnapView = null;
    target.mPlaceholderContainer = null;
    target.mGalleryLayout = null;
    target.mCameraLayout = null;
    target.mRelativeLayoutProgress = null;

    // Removing the listeners drops the anonymous classes' references to the fragment, so these
    // views no longer keep it reachable.
    galleryLayoutClickTarget.setOnClickListener(null);
    galleryLayoutClickTarget = null;
    cameraLayoutClickTarget.setOnClickListener(null);
    cameraLayoutClickTarget = null;
  }
}
