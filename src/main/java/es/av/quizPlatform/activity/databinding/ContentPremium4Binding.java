/*
 * Wraps the root of the content_premium4 layout and exposes nothing else. inflate builds the
 * layout and passes its root to bind, which rejects null and casts the root to the androidx
 * ConstraintLayout.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import es.av.quizPlatform.activity.R;

public final class ContentPremium4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentPremium4Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPremium4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPremium4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns this layout's root, not parent.
    // When attachToParent is true, the root is then added by hand, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.content_premium4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPremium4Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      // Casting null would succeed, so this check is what keeps getRoot from ever returning null.
      throw new NullPointerException("rootView");
    }

    // Throws a ClassCastException for a root of any class other than ConstraintLayout.
    return new ContentPremium4Binding((ConstraintLayout) rootView);
  }
}
