/*
 * Binds the seven id-carrying views of the dialog_quit layout, five of them buttons, to final
 * fields under a RelativeLayout root. inflate creates the view tree and hands it to bind. bind
 * resolves each id in a set order, stops at the first missing one, and throws a
 * NullPointerException carrying its resource name. A returned binding therefore has every field
 * non-null, and getRoot gives back the same root that was bound.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class DialogQuitBinding implements ViewBinding {
  /**
   * The root must really be a RelativeLayout, because bind casts the view it receives without
   * checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButtonFB;

  @NonNull
  public final Button dialogButtonGP;

  @NonNull
  public final Button dialogButtonNOK;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final Button dialogButtonTwitter;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView quitMsg;

  /**
   * Private, so instances exist only through bind after all seven views were found.
   */
  private DialogQuitBinding(@NonNull RelativeLayout rootView, @NonNull Button dialogButtonFB,
      @NonNull Button dialogButtonGP, @NonNull Button dialogButtonNOK,
      @NonNull Button dialogButtonOK, @NonNull Button dialogButtonTwitter,
      @NonNull ImageView image, @NonNull TextView quitMsg) {
    this.rootView = rootView;
    this.dialogButtonFB = dialogButtonFB;
    this.dialogButtonGP = dialogButtonGP;
    this.dialogButtonNOK = dialogButtonNOK;
    this.dialogButtonOK = dialogButtonOK;
    this.dialogButtonTwitter = dialogButtonTwitter;
    this.image = image;
    this.quitMsg = quitMsg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true with a null parent fails at addView, so the two arguments have
   * to agree.
   */
  @NonNull
  public static DialogQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root. parent, when given,
    // still shapes the root's layout parameters before the optional addView.
    View root = inflater.inflate(R.layout.dialog_quit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogQuitBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Lookups run in declaration order, and the first null one breaks out with id set to its
    // identifier. For example, if both dialogButtonOK and quitMsg are absent, only dialogButtonOK
    // is reported, because the search ends there.
    missingId: {
      id = R.id.dialogButtonFB;
      Button dialogButtonFB = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonFB == null) {
        break missingId;
      }

      id = R.id.dialogButtonGP;
      Button dialogButtonGP = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonGP == null) {
        break missingId;
      }

      id = R.id.dialogButtonNOK;
      Button dialogButtonNOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonNOK == null) {
        break missingId;
      }

      id = R.id.dialogButtonOK;
      Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.dialogButtonTwitter;
      Button dialogButtonTwitter = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonTwitter == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.quitMsg;
      TextView quitMsg = ViewBindings.findChildViewById(rootView, id);
      if (quitMsg == null) {
        break missingId;
      }

      // Reached only after all seven views were found; the cast of rootView is the last point at
      // which bind can fail.
      return new DialogQuitBinding((RelativeLayout) rootView, dialogButtonFB, dialogButtonGP,
          dialogButtonNOK, dialogButtonOK, dialogButtonTwitter, image, quitMsg);
    }
    // Builds the message from the id's full resource name rather than its number; an id unknown to
    // the resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
