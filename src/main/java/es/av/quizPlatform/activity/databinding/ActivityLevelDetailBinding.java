/*
 * Collects typed references to the activity_level_detail layout: an ImageView, a RelativeLayout,
 * three TextViews, a ProgressBar and a TableLayout under a LinearLayout root. inflate builds the
 * tree and passes the root to bind. bind finds each required child by id and throws naming the
 * first one missing, so a returned binding has every field set. The LinearLayout root serves as
 * both getRoot() and parentLayout.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class ActivityLevelDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconLevelDescription;

  @NonNull
  public final RelativeLayout layoutPB;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblPoints;

  /**
   * Not searched by id. bind stores the cast root here, so it is the same view as getRoot().
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ProgressBar pbImagesPassed;

  @NonNull
  public final TableLayout tableQuestions;

  @NonNull
  public final TextView txtImagesPassed;

  /**
   * Private: only bind creates instances, after confirming every view exists.
   */
  private ActivityLevelDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconLevelDescription, @NonNull RelativeLayout layoutPB,
      @NonNull TextView lblDescription, @NonNull TextView lblPoints,
      @NonNull LinearLayout parentLayout, @NonNull ProgressBar pbImagesPassed,
      @NonNull TableLayout tableQuestions, @NonNull TextView txtImagesPassed) {
    this.rootView = rootView;
    this.iconLevelDescription = iconLevelDescription;
    this.layoutPB = layoutPB;
    this.lblDescription = lblDescription;
    this.lblPoints = lblPoints;
    this.parentLayout = parentLayout;
    this.pbImagesPassed = pbImagesPassed;
    this.tableQuestions = tableQuestions;
    this.txtImagesPassed = txtImagesPassed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so parent only supplies layout parameters, then adds the
   * root itself when asked. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityLevelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_level_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelDetailBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order, and the first null leaves the block with id set to that view.
    // For example, if only txtImagesPassed is missing, the six earlier lookups and the root cast
    // succeed, and id is R.id.txtImagesPassed.
    missingId: {
      id = R.id.iconLevelDescription;
      ImageView iconLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (iconLevelDescription == null) {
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

      id = R.id.lblPoints;
      TextView lblPoints = ViewBindings.findChildViewById(rootView, id);
      if (lblPoints == null) {
        break missingId;
      }

      // Cast before the last three lookups. A root that is not a LinearLayout throws
      // ClassCastException here rather than reporting any of those views as missing.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.pbImagesPassed;
      ProgressBar pbImagesPassed = ViewBindings.findChildViewById(rootView, id);
      if (pbImagesPassed == null) {
        break missingId;
      }

      id = R.id.tableQuestions;
      TableLayout tableQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tableQuestions == null) {
        break missingId;
      }

      id = R.id.txtImagesPassed;
      TextView txtImagesPassed = ViewBindings.findChildViewById(rootView, id);
      if (txtImagesPassed == null) {
        break missingId;
      }

      return new ActivityLevelDetailBinding((LinearLayout) rootView, iconLevelDescription, layoutPB,
          lblDescription, lblPoints, parentLayout, pbImagesPassed, tableQuestions, txtImagesPassed);
    }
    // Converts the stored id into its full resource name, which the NullPointerException message
    // carries to identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
