/*
 * Gives typed access to the views of the configuration layout: five Buttons, two CheckBoxes and a
 * Spinner under a ScrollView root. Either inflate overload builds the tree and passes its root to
 * bind, which can also wrap a tree inflated elsewhere. bind finds each required child by id and
 * throws on the first one absent, so a returned binding has every field set. The root returned by
 * getRoot() is the same object as scrollParent.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class ActivityConfigurationBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFacebook;

  @NonNull
  public final Button btnLicenses;

  @NonNull
  public final Button btnMoreApp;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CheckBox enableSoundCheckBox;

  @NonNull
  public final CheckBox resetNicknameCheckBox;

  /**
   * Not looked up by id. bind casts the root itself into this field, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final ScrollView scrollParent;

  @NonNull
  public final Spinner spinnerLanguages;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityConfigurationBinding(@NonNull ScrollView rootView, @NonNull Button btnCancel,
      @NonNull Button btnFacebook, @NonNull Button btnLicenses, @NonNull Button btnMoreApp,
      @NonNull Button btnOk, @NonNull CheckBox enableSoundCheckBox,
      @NonNull CheckBox resetNicknameCheckBox, @NonNull ScrollView scrollParent,
      @NonNull Spinner spinnerLanguages) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFacebook = btnFacebook;
    this.btnLicenses = btnLicenses;
    this.btnMoreApp = btnMoreApp;
    this.btnOk = btnOk;
    this.enableSoundCheckBox = enableSoundCheckBox;
    this.resetNicknameCheckBox = resetNicknameCheckBox;
    this.scrollParent = scrollParent;
    this.spinnerLanguages = spinnerLanguages;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the root itself when asked. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityConfigurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigurationBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // Lookups run in field order and stop at the first null, so the message names only that view.
    // For example, if btnCancel and btnFacebook are found but btnLicenses is not, id still holds
    // R.id.btnLicenses when the block is left.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnFacebook;
      Button btnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btnLicenses;
      Button btnLicenses = ViewBindings.findChildViewById(rootView, id);
      if (btnLicenses == null) {
        break missingId;
      }

      id = R.id.btnMoreApp;
      Button btnMoreApp = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreApp == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.enableSoundCheckBox;
      CheckBox enableSoundCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (enableSoundCheckBox == null) {
        break missingId;
      }

      id = R.id.resetNicknameCheckBox;
      CheckBox resetNicknameCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (resetNicknameCheckBox == null) {
        break missingId;
      }

      // This cast comes before the spinner lookup. A root that is not a ScrollView therefore fails
      // here with ClassCastException, even if spinnerLanguages is also missing.
      ScrollView scrollParent = (ScrollView) rootView;

      id = R.id.spinnerLanguages;
      Spinner spinnerLanguages = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguages == null) {
        break missingId;
      }

      return new ActivityConfigurationBinding((ScrollView) rootView, btnCancel, btnFacebook,
          btnLicenses, btnMoreApp, btnOk, enableSoundCheckBox, resetNicknameCheckBox, scrollParent,
          spinnerLanguages);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
