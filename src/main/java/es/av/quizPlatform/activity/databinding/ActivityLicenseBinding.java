/*
 * Binds the activity_license layout to typed fields: a LinearLayout, an ImageView, two Buttons,
 * five TextViews and a WebView beneath a ScrollView root. Either inflate overload builds the tree
 * and calls bind, which can also wrap a tree inflated elsewhere. bind finds each child by id in a
 * fixed order and throws on the first one absent, so a returned binding never holds a null field.
 * No public field refers to the root, and the root is cast to ScrollView only when the binding is
 * built.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class ActivityLicenseBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind and cast to ScrollView. A root of another type throws
   * ClassCastException, but only after all ten child lookups succeed.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonsLayout;

  @NonNull
  public final ImageView currentImageComplete;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final Button dialogLicenseInformation;

  @NonNull
  public final TextView informationName;

  @NonNull
  public final TextView licenseAttributionDesc;

  @NonNull
  public final TextView licenseAttributionText;

  @NonNull
  public final TextView licenseTypeDesc;

  @NonNull
  public final TextView licenseTypeText;

  @NonNull
  public final WebView moreInfoWebView;

  /**
   * Private, so the only path to an instance is bind, which has already rejected any null view.
   */
  private ActivityLicenseBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonsLayout, @NonNull ImageView currentImageComplete,
      @NonNull Button dialogButtonOK, @NonNull Button dialogLicenseInformation,
      @NonNull TextView informationName, @NonNull TextView licenseAttributionDesc,
      @NonNull TextView licenseAttributionText, @NonNull TextView licenseTypeDesc,
      @NonNull TextView licenseTypeText, @NonNull WebView moreInfoWebView) {
    this.rootView = rootView;
    this.buttonsLayout = buttonsLayout;
    this.currentImageComplete = currentImageComplete;
    this.dialogButtonOK = dialogButtonOK;
    this.dialogLicenseInformation = dialogLicenseInformation;
    this.informationName = informationName;
    this.licenseAttributionDesc = licenseAttributionDesc;
    this.licenseAttributionText = licenseAttributionText;
    this.licenseTypeDesc = licenseTypeDesc;
    this.licenseTypeText = licenseTypeText;
    this.moreInfoWebView = moreInfoWebView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, leaving the returned root detached for the caller to place.
   */
  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so parent only lends layout parameters, then calls addView itself when
   * attachToParent is true. A null parent with true fails at that call.
   */
  @NonNull
  public static ActivityLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLicenseBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // Ten lookups in field order; the first null leaves the block with id naming that view. For
    // example, a layout without moreInfoWebView passes the nine earlier checks and reports
    // R.id.moreInfoWebView.
    missingId: {
      id = R.id.buttonsLayout;
      LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.currentImageComplete;
      ImageView currentImageComplete = ViewBindings.findChildViewById(rootView, id);
      if (currentImageComplete == null) {
        break missingId;
      }

      id = R.id.dialogButtonOK;
      Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.dialogLicenseInformation;
      Button dialogLicenseInformation = ViewBindings.findChildViewById(rootView, id);
      if (dialogLicenseInformation == null) {
        break missingId;
      }

      id = R.id.informationName;
      TextView informationName = ViewBindings.findChildViewById(rootView, id);
      if (informationName == null) {
        break missingId;
      }

      id = R.id.licenseAttributionDesc;
      TextView licenseAttributionDesc = ViewBindings.findChildViewById(rootView, id);
      if (licenseAttributionDesc == null) {
        break missingId;
      }

      id = R.id.licenseAttributionText;
      TextView licenseAttributionText = ViewBindings.findChildViewById(rootView, id);
      if (licenseAttributionText == null) {
        break missingId;
      }

      id = R.id.licenseTypeDesc;
      TextView licenseTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (licenseTypeDesc == null) {
        break missingId;
      }

      id = R.id.licenseTypeText;
      TextView licenseTypeText = ViewBindings.findChildViewById(rootView, id);
      if (licenseTypeText == null) {
        break missingId;
      }

      id = R.id.moreInfoWebView;
      // findChildViewById is generic, so a view with this id but another type fails with
      // ClassCastException at this assignment rather than being reported as missing.
      WebView moreInfoWebView = ViewBindings.findChildViewById(rootView, id);
      if (moreInfoWebView == null) {
        break missingId;
      }

      return new ActivityLicenseBinding((ScrollView) rootView, buttonsLayout, currentImageComplete,
          dialogButtonOK, dialogLicenseInformation, informationName, licenseAttributionDesc,
          licenseAttributionText, licenseTypeDesc, licenseTypeText, moreInfoWebView);
    }
    // getResourceName gives the full package, type and entry name of the stored id, which the
    // NullPointerException message then carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
