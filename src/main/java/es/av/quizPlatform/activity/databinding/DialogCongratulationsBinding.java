/*
 * Holds typed references to the views of the dialog_congratulations layout: an OK button, a
 * TextView, an icon, and the root again as parentLayout. inflate builds the layout and passes its
 * root to bind. bind looks up three child views by id, stops at the first one missing, and
 * otherwise builds the binding.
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

public final class DialogCongratulationsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final TextView finishGame;

  @NonNull
  public final ImageView iconCongrats;

  /**
   * Set by bind to the root itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private DialogCongratulationsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogButtonOK, @NonNull TextView finishGame, @NonNull ImageView iconCongrats,
      @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.dialogButtonOK = dialogButtonOK;
    this.finishGame = finishGame;
    this.iconCongrats = iconCongrats;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCongratulationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root rather than parent.
    // Attaching then happens by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_congratulations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCongratulationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw after this block. The return runs only when all three
    // views exist.
    missingId: {
      id = R.id.dialogButtonOK;
      Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.finishGame;
      TextView finishGame = ViewBindings.findChildViewById(rootView, id);
      if (finishGame == null) {
        break missingId;
      }

      id = R.id.iconCongrats;
      ImageView iconCongrats = ViewBindings.findChildViewById(rootView, id);
      if (iconCongrats == null) {
        break missingId;
      }

      // Taken from the root by a cast, since findChildViewById never matches the root itself. A
      // root that is not a RelativeLayout throws a ClassCastException here, after the three
      // lookups have passed.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new DialogCongratulationsBinding((RelativeLayout) rootView, dialogButtonOK, finishGame,
          iconCongrats, parentLayout);
    }
    // id is the id of the lookup that failed, so the message names the exact missing view, for
    // example iconCongrats when only that one is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
