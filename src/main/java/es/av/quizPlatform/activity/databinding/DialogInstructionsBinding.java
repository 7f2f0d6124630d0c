/*
 * Binds the five id-carrying views of the dialog_instructions layout to final fields under a
 * ScrollView root. inflate builds the layout and passes it to bind. bind finds each child in turn
 * and throws a NullPointerException naming the first id it cannot find, so a returned binding
 * always has every view present.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class DialogInstructionsBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView, so the layout's outer element must be a ScrollView, or
   * ClassCastException follows.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox chkShowInstructions;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView imgTutorial;

  @NonNull
  public final TextView instructionMsg;

  private DialogInstructionsBinding(@NonNull ScrollView rootView,
      @NonNull CheckBox chkShowInstructions, @NonNull Button dialogButtonOK,
      @NonNull ImageView image, @NonNull ImageView imgTutorial, @NonNull TextView instructionMsg) {
    this.rootView = rootView;
    this.chkShowInstructions = chkShowInstructions;
    this.dialogButtonOK = dialogButtonOK;
    this.image = image;
    this.imgTutorial = imgTutorial;
    this.instructionMsg = instructionMsg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since addView is called on it without a check.
   */
  @NonNull
  public static DialogInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the result; parent only supplies
    // layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.dialog_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstructionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The first null lookup breaks to the throw with id set to that view's identifier. For
    // example, if image is missing, chkShowInstructions and dialogButtonOK are found first, and
    // imgTutorial and instructionMsg are never looked up.
    missingId: {
      id = R.id.chkShowInstructions;
      CheckBox chkShowInstructions = ViewBindings.findChildViewById(rootView, id);
      if (chkShowInstructions == null) {
        break missingId;
      }

      id = R.id.dialogButtonOK;
      Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imgTutorial;
      ImageView imgTutorial = ViewBindings.findChildViewById(rootView, id);
      if (imgTutorial == null) {
        break missingId;
      }

      id = R.id.instructionMsg;
      TextView instructionMsg = ViewBindings.findChildViewById(rootView, id);
      if (instructionMsg == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views.
      return new DialogInstructionsBinding((ScrollView) rootView, chkShowInstructions, dialogButtonOK, image, imgTutorial, instructionMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
