/*
 * Binds the twelve id-carrying views of the dialog_realtime_finishmatch layout to final fields
 * under a ScrollView root. The two inflate overloads create the tree and pass it to bind. bind
 * resolves each child by id in a fixed order and, at the first absent one, throws a
 * NullPointerException that names it. Every field of a returned binding therefore holds a view.
 * The object only carries references: it changes no view state, and callers fill the score, alias
 * and result texts through the fields.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class DialogRealtimeFinishmatchBinding implements ViewBinding {
  /**
   * bind casts the root to ScrollView unchecked, so the layout must use ScrollView as its
   * outermost element.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button dialogButtonOK;

  @NonNull
  public final TextView finalBoardTxt;

  @NonNull
  public final ImageView iconCongrats;

  @NonNull
  public final TableLayout layoutBoard;

  @NonNull
  public final TextView myAlias;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final TextView pointsToAddTV;

  @NonNull
  public final TextView remoteAlias;

  @NonNull
  public final TextView remoteScore;

  @NonNull
  public final TextView resultMatchTxt;

  /**
   * Typed as plain View, so any widget class carrying this id satisfies the lookup, and callers
   * get only View methods on it without a cast.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  /**
   * Private, so instances arise only from bind once all twelve lookups have succeeded.
   */
  private DialogRealtimeFinishmatchBinding(@NonNull ScrollView rootView,
      @NonNull Button dialogButtonOK, @NonNull TextView finalBoardTxt,
      @NonNull ImageView iconCongrats, @NonNull TableLayout layoutBoard, @NonNull TextView myAlias,
      @NonNull TextView myScore, @NonNull TextView pointsToAddTV, @NonNull TextView remoteAlias,
      @NonNull TextView remoteScore, @NonNull TextView resultMatchTxt, @NonNull View separator1,
      @NonNull View separator2) {
    this.rootView = rootView;
    this.dialogButtonOK = dialogButtonOK;
    this.finalBoardTxt = finalBoardTxt;
    this.iconCongrats = iconCongrats;
    this.layoutBoard = layoutBoard;
    this.myAlias = myAlias;
    this.myScore = myScore;
    this.pointsToAddTV = pointsToAddTV;
    this.remoteAlias = remoteAlias;
    this.remoteScore = remoteScore;
    this.resultMatchTxt = resultMatchTxt;
    this.separator1 = separator1;
    this.separator2 = separator2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRealtimeFinishmatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is involved, so the root's XML layout parameters are not resolved against any
    // parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static DialogRealtimeFinishmatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false, so the returned view is the layout root and not the
    // parent; a wanted attachment happens through the explicit addView.
    View root = inflater.inflate(R.layout.dialog_realtime_finishmatch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind comes after any attach, so a missing view is reported when the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogRealtimeFinishmatchBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The block exits early at the first null lookup, with id holding that view's identifier for
    // the message. For example, if remoteAlias is missing, the seven earlier views are found,
    // remoteAlias is reported, and remoteScore, resultMatchTxt and both separators are never
    // searched.
    missingId: {
      id = R.id.dialogButtonOK;
      Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
      if (dialogButtonOK == null) {
        break missingId;
      }

      id = R.id.finalBoardTxt;
      TextView finalBoardTxt = ViewBindings.findChildViewById(rootView, id);
      if (finalBoardTxt == null) {
        break missingId;
      }

      id = R.id.iconCongrats;
      ImageView iconCongrats = ViewBindings.findChildViewById(rootView, id);
      if (iconCongrats == null) {
        break missingId;
      }

      id = R.id.layoutBoard;
      TableLayout layoutBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoard == null) {
        break missingId;
      }

      id = R.id.myAlias;
      TextView myAlias = ViewBindings.findChildViewById(rootView, id);
      if (myAlias == null) {
        break missingId;
      }

      id = R.id.myScore;
      TextView myScore = ViewBindings.findChildViewById(rootView, id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.pointsToAddTV;
      TextView pointsToAddTV = ViewBindings.findChildViewById(rootView, id);
      if (pointsToAddTV == null) {
        break missingId;
      }

      id = R.id.remoteAlias;
      TextView remoteAlias = ViewBindings.findChildViewById(rootView, id);
      if (remoteAlias == null) {
        break missingId;
      }

      id = R.id.remoteScore;
      TextView remoteScore = ViewBindings.findChildViewById(rootView, id);
      if (remoteScore == null) {
        break missingId;
      }

      id = R.id.resultMatchTxt;
      TextView resultMatchTxt = ViewBindings.findChildViewById(rootView, id);
      if (resultMatchTxt == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      // Reached only after all twelve views were found; a root that is not a ScrollView fails here
      // with ClassCastException rather than with the NullPointerException below.
      return new DialogRealtimeFinishmatchBinding((ScrollView) rootView, dialogButtonOK,
          finalBoardTxt, iconCongrats, layoutBoard, myAlias, myScore, pointsToAddTV, remoteAlias,
          remoteScore, resultMatchTxt, separator1, separator2);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // exact layout id. The call throws Resources.NotFoundException if these resources do not
    // contain the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
