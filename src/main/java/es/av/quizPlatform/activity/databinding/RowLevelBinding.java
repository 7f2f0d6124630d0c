/*
 * Gives typed access to the views of the row_level layout, whose LinearLayout root holds two
 * icons, level, description and points labels, a ProgressBar, a label beside it and the
 * RelativeLayout layoutPB. Both inflate overloads build one such tree and pass its root to bind.
 * bind finds all eight children by id, in field order, and returns a filled holder or throws
 * naming the first missing one. The root is reachable only through getRoot, since unlike the
 * fragment bindings no field holds it.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

/**
 * Each inflate call builds a fresh, independent tree, so each row needs its own instance.
 */
public final class RowLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLevelDescription;

  @NonNull
  public final ImageView iconLock;

  @NonNull
  public final RelativeLayout layoutPB;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblLevel;

  @NonNull
  public final TextView lblPoints;

  /**
   * A ProgressBar under this id; the fields only reference the views and do not set a range or
   * progress on it.
   */
  @NonNull
  public final ProgressBar pbImagesPassed;

  @NonNull
  public final TextView txtImagesPassed;

  private RowLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconLevelDescription, @NonNull ImageView iconLock,
      @NonNull RelativeLayout layoutPB, @NonNull TextView lblDescription,
      @NonNull TextView lblLevel, @NonNull TextView lblPoints,
      @NonNull ProgressBar pbImagesPassed, @NonNull TextView txtImagesPassed) {
    this.rootView = rootView;
    this.iconLevelDescription = iconLevelDescription;
    this.iconLock = iconLock;
    this.layoutPB = layoutPB;
    this.lblDescription = lblDescription;
    this.lblLevel = lblLevel;
    this.lblPoints = lblPoints;
    this.pbImagesPassed = pbImagesPassed;
    this.txtImagesPassed = txtImagesPassed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no container. For a row placed in a list, the three-argument form with
    // the list as parent and false resolves the row's layout params against that parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the row's own root. The optional attach below
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLevelBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup so that a break to the throw below reports the view
    // actually missing. The search covers only views below rootView, not rootView itself.
    missingId: {
      id = R.id.iconLevelDescription;
      ImageView iconLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (iconLevelDescription == null) {
        break missingId;
      }

      id = R.id.iconLock;
      ImageView iconLock = ViewBindings.findChildViewById(rootView, id);
      if (iconLock == null) {
        break missingId;
      }

      id = R.id.layoutPB;
      RelativeLayout layoutPB = ViewBindings.findChildViewById(rootView, id);
      if (layoutPB == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblLevel;
      TextView lblLevel = ViewBindings.findChildViewById(rootView, id);
      if (lblLevel == null) {
        break missingId;
      }

      id = R.id.lblPoints;
      TextView lblPoints = ViewBindings.findChildViewById(rootView, id);
      if (lblPoints == null) {
        break missingId;
      }

      id = R.id.pbImagesPassed;
      ProgressBar pbImagesPassed = ViewBindings.findChildViewById(rootView, id);
      if (pbImagesPassed == null) {
        break missingId;
      }

      id = R.id.txtImagesPassed;
      TextView txtImagesPassed = ViewBindings.findChildViewById(rootView, id);
      if (txtImagesPassed == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, though all eight children
      // were found.
      return new RowLevelBinding((LinearLayout) rootView, iconLevelDescription, iconLock,
          layoutPB, lblDescription, lblLevel, lblPoints, pbImagesPassed, txtImagesPassed);
    }
    // Example: if iconLevelDescription and iconLock are found but layoutPB is not, the message
    // ends with package:id/layoutPB and the five later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
