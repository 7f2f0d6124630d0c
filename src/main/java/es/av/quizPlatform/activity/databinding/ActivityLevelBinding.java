/*
 * Binds the activity_level layout to typed fields: an ImageView, two LinearLayout children, a
 * ListView and a TextView. inflate builds the tree and hands it to bind, which finds each child by
 * id and fails fast on the first one absent. bind also works on a tree inflated elsewhere. The
 * LinearLayout root is both getRoot() and parentLayout.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class ActivityLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPromotionGame;

  @NonNull
  public final LinearLayout layoutReward;

  @NonNull
  public final LinearLayout lblLevelActual;

  @NonNull
  public final ListView lvLevels;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView tvReward1;

  private ActivityLevelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPromotionGame, @NonNull LinearLayout layoutReward,
      @NonNull LinearLayout lblLevelActual, @NonNull ListView lvLevels,
      @NonNull LinearLayout parentLayout, @NonNull TextView tvReward1) {
    this.rootView = rootView;
    this.imgPromotionGame = imgPromotionGame;
    this.layoutReward = layoutReward;
    this.lblLevelActual = lblLevelActual;
    this.lvLevels = lvLevels;
    this.parentLayout = parentLayout;
    this.tvReward1 = tvReward1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only provides layout parameters, then adds the root itself when
   * attachToParent is true. That case needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // If lvLevels is the first lookup to return null, id still holds R.id.lvLevels when the block
    // is left, and the message names it.
    missingId: {
      id = R.id.imgPromotionGame;
      ImageView imgPromotionGame = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionGame == null) {
        break missingId;
      }

      id = R.id.layoutReward;
      LinearLayout layoutReward = ViewBindings.findChildViewById(rootView, id);
      if (layoutReward == null) {
        break missingId;
      }

      id = R.id.lblLevelActual;
      LinearLayout lblLevelActual = ViewBindings.findChildViewById(rootView, id);
      if (lblLevelActual == null) {
        break missingId;
      }

      id = R.id.lvLevels;
      ListView lvLevels = ViewBindings.findChildViewById(rootView, id);
      if (lvLevels == null) {
        break missingId;
      }

      // This cast sits before the tvReward1 lookup. A root that is not a LinearLayout therefore
      // throws ClassCastException here before a missing tvReward1 can be reported.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.tvReward1;
      TextView tvReward1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReward1 == null) {
        break missingId;
      }

      return new ActivityLevelBinding((LinearLayout) rootView, imgPromotionGame, layoutReward,
          lblLevelActual, lvLevels, parentLayout, tvReward1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
