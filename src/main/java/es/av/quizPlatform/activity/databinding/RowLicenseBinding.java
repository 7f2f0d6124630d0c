/*
 * Gives typed access to the two views of the row_license layout, an icon and a description label
 * under a RelativeLayout root. Either inflate overload builds the tree from that layout, and bind
 * finds both children by id and returns the holder. If either child is missing, bind throws
 * instead.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class RowLicenseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconLicense;

  @NonNull
  public final TextView lblDescription;

  private RowLicenseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconLicense,
      @NonNull TextView lblDescription) {
    this.rootView = rootView;
    this.iconLicense = iconLicense;
    this.lblDescription = lblDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout params are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, reaches bind. Attaching with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.row_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLicenseBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the throw below with id naming the view not found; iconLicense is
    // searched first.
    missingId: {
      id = R.id.iconLicense;
      ImageView iconLicense = ViewBindings.findChildViewById(rootView, id);
      if (iconLicense == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RowLicenseBinding((RelativeLayout) rootView, iconLicense, lblDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
