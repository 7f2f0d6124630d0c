/*
 * Binds the activity_menu_gp_fragment_configuration layout's option image and button container to
 * final fields, and exposes the RelativeLayout root both through getRoot and as parentLayout. bind
 * throws a NullPointerException naming the first missing id, so a returned binding holds no null
 * view.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class ActivityMenuGpFragmentConfigurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final LinearLayout menuButtonsLayout;

  /**
   * Same object as the root, set by casting rather than by lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private ActivityMenuGpFragmentConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnOption, @NonNull LinearLayout menuButtonsLayout,
      @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.btnOption = btnOption;
    this.menuButtonsLayout = menuButtonsLayout;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuGpFragmentConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuGpFragmentConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here; when attachToParent is true, it must be non-null for
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_menu_gp_fragment_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuGpFragmentConfigurationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btnOption is checked before menuButtonsLayout, so if both are missing only btnOption is
      // reported.
      id = R.id.btnOption;
      ImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.menuButtonsLayout;
      LinearLayout menuButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonsLayout == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws a ClassCastException here, after both lookups
      // have passed.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new ActivityMenuGpFragmentConfigurationBinding((RelativeLayout) rootView, btnOption,
          menuButtonsLayout, parentLayout);
    }
    // For a missing menuButtonsLayout, id holds R.id.menuButtonsLayout and the message ends with
    // id/menuButtonsLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
