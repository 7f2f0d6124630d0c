/*
 * Holds direct references to the views of the activity_nickname layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, stops at the first one that is absent and throws,
 * and otherwise hands all of them to the private constructor. Every field is final and set once,
 * and getRoot and layoutParent return the same RelativeLayout.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class ActivityNicknameBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind stores this same object in layoutParent as well.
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
  public final ImageView icPodium;

  @NonNull
  public final ImageView imgCountry;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutTextAWS;

  @NonNull
  public final LinearLayout layoutTextGP;

  @NonNull
  public final ListView listViewRecords;

  @NonNull
  public final EditText nickname;

  @NonNull
  public final EditText nicknameGP;

  @NonNull
  public final TextView registerNickNameText;

  @NonNull
  public final TextView registerNickNameTextLine2;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView welcomeTextGP;

  /**
   * Private, so instances come only from bind after every view has been found; it only copies each
   * argument into the field of the same name.
   */
  private ActivityNicknameBinding(@NonNull RelativeLayout rootView, @NonNull Button btnLater,
      @NonNull Button btnNow, @NonNull CheckBox checkboxGpAllowUse, @NonNull ImageView icPodium,
      @NonNull ImageView imgCountry, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutTextAWS, @NonNull LinearLayout layoutTextGP,
      @NonNull ListView listViewRecords, @NonNull EditText nickname, @NonNull EditText nicknameGP,
      @NonNull TextView registerNickNameText, @NonNull TextView registerNickNameTextLine2,
      @NonNull TextView welcomeText, @NonNull TextView welcomeTextGP) {
    this.rootView = rootView;
    this.btnLater = btnLater;
    this.btnNow = btnNow;
    this.checkboxGpAllowUse = checkboxGpAllowUse;
    this.icPodium = icPodium;
    this.imgCountry = imgCountry;
    this.layoutParent = layoutParent;
    this.layoutTextAWS = layoutTextAWS;
    this.layoutTextGP = layoutTextGP;
    this.listViewRecords = listViewRecords;
    this.nickname = nickname;
    this.nicknameGP = nicknameGP;
    this.registerNickNameText = registerNickNameText;
    this.registerNickNameTextLine2 = registerNickNameTextLine2;
    this.welcomeText = welcomeText;
    this.welcomeTextGP = welcomeTextGP;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so layout parameters can be built from it, and attach is
   * always false there; the root is added by hand when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in a fixed order and only the first absent one is reported. If btnLater
   * is found but btnNow is not, the block exits with id equal to R.id.btnNow, and the message ends
   * with a name of the form package:id/btnNow.
   */
  @NonNull
  public static ActivityNicknameBinding bind(@NonNull View rootView) {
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

      id = R.id.ic_podium;
      ImageView icPodium = ViewBindings.findChildViewById(rootView, id);
      if (icPodium == null) {
        break missingId;
      }

      id = R.id.imgCountry;
      ImageView imgCountry = ViewBindings.findChildViewById(rootView, id);
      if (imgCountry == null) {
        break missingId;
      }

      // layoutParent is the root itself, not a child lookup, so id is not changed here; a root
      // that is not a RelativeLayout fails with ClassCastException, not the missing-view error.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutTextAWS;
      LinearLayout layoutTextAWS = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextAWS == null) {
        break missingId;
      }

      id = R.id.layoutTextGP;
      LinearLayout layoutTextGP = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextGP == null) {
        break missingId;
      }

      id = R.id.listViewRecords;
      ListView listViewRecords = ViewBindings.findChildViewById(rootView, id);
      if (listViewRecords == null) {
        break missingId;
      }

      id = R.id.nickname;
      EditText nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.nicknameGP;
      EditText nicknameGP = ViewBindings.findChildViewById(rootView, id);
      if (nicknameGP == null) {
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

      id = R.id.welcomeTextGP;
      TextView welcomeTextGP = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextGP == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, so no constructor argument is null.
      return new ActivityNicknameBinding((RelativeLayout) rootView, btnLater, btnNow,
          checkboxGpAllowUse, icPodium, imgCountry, layoutParent, layoutTextAWS, layoutTextGP,
          listViewRecords, nickname, nicknameGP, registerNickNameText, registerNickNameTextLine2,
          welcomeText, welcomeTextGP);
    }
    // id still holds the value from the failed lookup, and getResourceName turns that integer into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
