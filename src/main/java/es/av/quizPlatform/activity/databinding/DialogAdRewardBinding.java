/*
 * Holds typed references to the four views of the dialog_ad_reward layout: two buttons, an image
 * and a text. inflate builds the layout and passes its root to bind. bind looks up each view by id
 * in order and either returns a complete binding or throws, naming the first missing id. Callers
 * therefore get all four views or none.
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

public final class DialogAdRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * dialogButtonNOK and dialogButtonOK are separate required buttons; bind fails if either is
   * absent.
   */
  @NonNull
  public final Button dialogButtonNOK;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView rewardedExplanation;

  private DialogAdRewardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogButtonNOK, @NonNull Button dialogButtonOK, @NonNull ImageView image,
      @NonNull TextView rewardedExplanation) {
    this.rootView = rootView;
    this.dialogButtonNOK = dialogButtonNOK;
    this.dialogButtonOK = dialogButtonOK;
    this.image = image;
    this.rewardedExplanation = rewardedExplanation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the dialog's root, which bind needs. When
    // attachToParent is true, parent must not be null, because it is used for addView.
    View root = inflater.inflate(R.layout.dialog_ad_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdRewardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return and goes to the throw below. For example, if
    // rewardedExplanation is missing, the first three lookups succeed and the message names
    // rewardedExplanation.
    missingId: {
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

      id = R.id.image;
      // The lookup searches the root's descendants and casts the result to ImageView. A view with
      // this id but of another class throws a ClassCastException instead of the missing-view
      // error.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rewardedExplanation;
      TextView rewardedExplanation = ViewBindings.findChildViewById(rootView, id);
      if (rewardedExplanation == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a missing child is reported before
      // a root of the wrong class.
      return new DialogAdRewardBinding((RelativeLayout) rootView, dialogButtonNOK, dialogButtonOK,
          image, rewardedExplanation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
