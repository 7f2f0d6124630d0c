/*
 * Gives typed access to the views of the fragment_searchimage layout: a RelativeLayout root with
 * header and question labels, a tip image, tip and tip-description labels, the TableLayout
 * tableQuestions and the LinearLayout tableButtons. Either inflate overload builds the tree from
 * that layout and hands its root to bind. bind finds seven children by id, reuses the root as
 * layoutParent, and either returns a filled holder or throws naming the first missing view.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class FragmentSearchimageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTip;

  /**
   * Holds the root view itself, so it is the same object as rootView and getRoot.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final TextView lblQuestion;

  /**
   * Despite its name this field is a LinearLayout, so only LinearLayout methods apply. A view of
   * another type under this id makes bind fail with ClassCastException.
   */
  @NonNull
  public final LinearLayout tableButtons;

  @NonNull
  public final TableLayout tableQuestions;

  @NonNull
  public final TextView textTipDescription;

  @NonNull
  public final TextView txtTip;

  private FragmentSearchimageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgTip,
      @NonNull RelativeLayout layoutParent, @NonNull TextView lblHeader,
      @NonNull TextView lblQuestion, @NonNull LinearLayout tableButtons,
      @NonNull TableLayout tableQuestions, @NonNull TextView textTipDescription,
      @NonNull TextView txtTip) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.layoutParent = layoutParent;
    this.lblHeader = lblHeader;
    this.lblQuestion = lblQuestion;
    this.tableButtons = tableButtons;
    this.tableQuestions = tableQuestions;
    this.textTipDescription = textTipDescription;
    this.txtTip = txtTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params are not resolved against any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind always receives the layout root. Attaching is done by
    // hand, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_searchimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchimageBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the throw after this block. id is set before each lookup so that it
    // names the first view not found.
    missingId: {
      id = R.id.imgTip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a RelativeLayout; this happens after
      // imgTip was already found.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.lblHeader;
      TextView lblHeader = ViewBindings.findChildViewById(rootView, id);
      if (lblHeader == null) {
        break missingId;
      }

      id = R.id.lblQuestion;
      TextView lblQuestion = ViewBindings.findChildViewById(rootView, id);
      if (lblQuestion == null) {
        break missingId;
      }

      id = R.id.tableButtons;
      LinearLayout tableButtons = ViewBindings.findChildViewById(rootView, id);
      if (tableButtons == null) {
        break missingId;
      }

      id = R.id.tableQuestions;
      TableLayout tableQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tableQuestions == null) {
        break missingId;
      }

      id = R.id.textTipDescription;
      TextView textTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (textTipDescription == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = ViewBindings.findChildViewById(rootView, id);
      if (txtTip == null) {
        break missingId;
      }

      return new FragmentSearchimageBinding((RelativeLayout) rootView, imgTip, layoutParent,
          lblHeader, lblQuestion, tableButtons, tableQuestions, textTipDescription, txtTip);
    }
    // Example: with imgTip, lblHeader and lblQuestion found but tableButtons absent, the message
    // ends with tableButtons's name in package:id/tableButtons form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
