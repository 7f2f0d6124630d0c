/*
 * Binds the four id-carrying views of the dialog_levelgranted layout, under a RelativeLayout root,
 * to final fields. inflate builds the layout and delegates to bind, which checks each id in order
 * and throws a NullPointerException naming the first one it cannot find. Callers then use the
 * fields, or getRoot for the whole tree.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class DialogLevelgrantedBinding implements ViewBinding {
  /**
   * bind casts whatever root it receives to RelativeLayout, so the layout's outer element has to
   * be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final TextView informationName;

  @NonNull
  public final TextView lblExtraPointsLevel;

  @NonNull
  public final TextView lblExtraPointsTime;

  private DialogLevelgrantedBinding(@NonNull RelativeLayout rootView,
      @NonNull Button dialogButtonOK, @NonNull TextView informationName,
      @NonNull TextView lblExtraPointsLevel, @NonNull TextView lblExtraPointsTime) {
    this.rootView = rootView;
    this.dialogButtonOK = dialogButtonOK;
    this.informationName = informationName;
    this.lblExtraPointsLevel = lblExtraPointsLevel;
    this.lblExtraPointsTime = lblExtraPointsTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLevelgrantedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogLevelgrantedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the result is the layout root itself; attaching is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.dialog_levelgranted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLevelgrantedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A failed lookup leaves the block with id naming that view. For example, a missing
    // lblExtraPointsLevel is reported after dialogButtonOK and informationName were found, and
    // lblExtraPointsTime is then never searched.
    missingId: {
      id = R.id.dialogButtonOK;
      Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.informationName;
      TextView informationName = ViewBindings.findChildViewById(rootView, id);
      if (informationName == null) {
        break missingId;
      }

      id = R.id.lblExtraPointsLevel;
      TextView lblExtraPointsLevel = ViewBindings.findChildViewById(rootView, id);
      if (lblExtraPointsLevel == null) {
        break missingId;
      }

      id = R.id.lblExtraPointsTime;
      TextView lblExtraPointsTime = ViewBindings.findChildViewById(rootView, id);
      if (lblExtraPointsTime == null) {
        break missingId;
      }

      // Reached only if none of the four lookups returned null.
      return new DialogLevelgrantedBinding((RelativeLayout) rootView, dialogButtonOK,
          informationName, lblExtraPointsLevel, lblExtraPointsTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
