/*
 * Binds the activity_nickname_gp layout to typed fields in the same way: inflate builds the tree,
 * and bind looks up each required child and then constructs the immutable holder. A missing child
 * stops the lookups at that point and raises a NullPointerException naming it. layoutParent is not
 * looked up, because it is the root view cast to RelativeLayout.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class ActivityNicknameGpBinding implements ViewBinding {
  /**
   * The same RelativeLayout object that bind also stores in layoutParent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnLater;

  @NonNull
  public final Button btnNow;

  @NonNull
  public final CheckBox checkboxGpAllowUse;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final TextView registerNickNameText;

  @NonNull
  public final TextView registerNickNameTextLine2;

  @NonNull
  public final TextView welcomeText;

  /**
   * Only bind calls this, and only once all ten views are known to be present.
   */
  private ActivityNicknameGpBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLater,
      @NonNull Button btnNow, @NonNull CheckBox checkboxGpAllowUse,
      @NonNull LinearLayout layoutButtons, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutText, @NonNull EditText nickname,
      @NonNull TextView registerNickNameText, @NonNull TextView registerNickNameTextLine2,
      @NonNull TextView welcomeText) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnNow = btnNow;
    this.checkboxGpAllowUse = checkboxGpAllowUse;
    this.layoutButtons = layoutButtons;
    this.layoutParent = layoutParent;
    this.layoutText = layoutText;
    this.nickname = nickname;
    this.registerNickNameText = registerNickNameText;
    this.registerNickNameTextLine2 = registerNickNameTextLine2;
    this.welcomeText = welcomeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNicknameGpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false and then adds the root to parent only if attachToParent is
   * set; parent must be non-null in that case.
   */
  @NonNull
  public static ActivityNicknameGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nickname_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is btnLater, btnNow, checkbox_gp_allow_use, layoutButtons, layoutText,
   * nickname, then the three text views. When several views are missing, the error names whichever
   * comes first in that order.
   */
  @NonNull
  public static ActivityNicknameGpBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      id = R.id.btnLater;
      Button btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btnNow;
      Button btnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnNow == null) {
        break missingId;
      }

      id = R.id.checkbox_gp_allow_use;
      CheckBox checkboxGpAllowUse = ViewBindings.findChildViewById(rootView, id);
      if (checkboxGpAllowUse == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      // A cast, not a search, so a root of another type throws ClassCastException before the
      // remaining lookups run.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.registerNickNameText;
      TextView registerNickNameText = ViewBindings.findChildViewById(rootView, id);
      if (registerNickNameText == null) {
        break missingId;
      }

      id = R.id.registerNickNameTextLine2;
      TextView registerNickNameTextLine2 = ViewBindings.findChildViewById(rootView, id);
      if (registerNickNameTextLine2 == null) {
        break missingId;
      }

      id = R.id.welcomeText;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      // The root is cast again here, and it is the same object as layoutParent.
      return new ActivityNicknameGpBinding((RelativeLayout) rootView, btnLater, btnNow,
          checkboxGpAllowUse, layoutButtons, layoutParent, layoutText, nickname,
          registerNickNameText, registerNickNameTextLine2, welcomeText);
    }
    // Builds the error from the id of the lookup that failed, so the message shows a resource name
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
