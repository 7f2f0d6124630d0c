/*
 * Wraps the root of the activity_turnbasedgp layout, which is the only view this binding exposes.
 * The inflate overloads build that layout and pass its root to bind, which rejects null and casts
 * the root to RelativeLayout.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import es.av.quizPlatform.activity.R;

public final class ActivityTurnbasedgpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds only the root. No child views are looked up, so changing views inside the layout never
   * makes bind fail.
   */
  private ActivityTurnbasedgpBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurnbasedgpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurnbasedgpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_turnbasedgp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurnbasedgpBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Without this check a null root would pass the cast below, since casting null succeeds, and
      // yield a binding whose getRoot returns null.
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws a ClassCastException here.
    return new ActivityTurnbasedgpBinding((RelativeLayout) rootView);
  }
}
