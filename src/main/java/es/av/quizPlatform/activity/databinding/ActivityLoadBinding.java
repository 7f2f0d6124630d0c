/*
 * Binds the activity_load layout: an ImageView and a TextView found by id under a RelativeLayout
 * root, which is also exposed as parentLayout. inflate builds the tree, and bind collects the
 * views, throwing with the missing view's resource name if either child is absent.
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

public final class ActivityLoadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avLogo;

  /**
   * The root itself, cast in bind, not a separately found child.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView statusText;

  private ActivityLoadBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avLogo,
      @NonNull RelativeLayout parentLayout, @NonNull TextView statusText) {
    this.rootView = rootView;
    this.avLogo = avLogo;
    this.parentLayout = parentLayout;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root to parent only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.avLogo;
      ImageView avLogo = ViewBindings.findChildViewById(rootView, id);
      if (avLogo == null) {
        break missingId;
      }

      // Cast between the two lookups: a non-RelativeLayout root with avLogo present throws
      // ClassCastException here, before statusText is checked.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new ActivityLoadBinding((RelativeLayout) rootView, avLogo, parentLayout, statusText);
    }
    // Here id names whichever of avLogo or statusText was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
