/*
 * Binds the views of the fragment_imagewithmultipletextchoice layout to typed fields. inflate
 * creates the tree, optionally adds it to a parent and calls bind. bind looks up each view by ID
 * and builds the binding only when every one is present; otherwise it throws, naming the first
 * missing ID. No view in this layout is optional.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

/**
 * All fields are final and non-null, and they are set once from the views that bind found.
 */
public final class FragmentImagewithmultipletextchoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOption1;

  @NonNull
  public final Button btnOption2;

  @NonNull
  public final Button btnOption3;

  @NonNull
  public final Button btnOption4;

  @NonNull
  public final ImageView imgQuestion;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final TextView lblQuestion;

  @NonNull
  public final TableLayout tableButtons;

  @NonNull
  public final TableRow tableRow1;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private FragmentImagewithmultipletextchoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOption1, @NonNull Button btnOption2, @NonNull Button btnOption3,
      @NonNull Button btnOption4, @NonNull ImageView imgQuestion,
      @NonNull RelativeLayout layoutParent, @NonNull TextView lblHeader,
      @NonNull TextView lblQuestion, @NonNull TableLayout tableButtons,
      @NonNull TableRow tableRow1) {
    this.rootView = rootView;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
    this.imgQuestion = imgQuestion;
    this.layoutParent = layoutParent;
    this.lblHeader = lblHeader;
    this.lblQuestion = lblQuestion;
    this.tableButtons = tableButtons;
    this.tableRow1 = tableRow1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagewithmultipletextchoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagewithmultipletextchoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so inflate returns the layout root itself. The add to parent is
    // done separately, and it needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_imagewithmultipletextchoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws with the tree already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentImagewithmultipletextchoiceBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first one missing is reported by its ID.
    int id;
    // Any failed check breaks to the throw after this block. id is set before each lookup, so it
    // names the missing view; for example, if the first two buttons are found but not the third,
    // the message names btnOption3.
    missingId: {
      id = R.id.btnOption1;
      Button btnOption1 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption1 == null) {
        break missingId;
      }

      id = R.id.btnOption2;
      Button btnOption2 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption2 == null) {
        break missingId;
      }

      id = R.id.btnOption3;
      Button btnOption3 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption3 == null) {
        break missingId;
      }

      id = R.id.btnOption4;
      Button btnOption4 = ViewBindings.findChildViewById(rootView, id);
      if (btnOption4 == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      // The root doubles as layoutParent and must be a RelativeLayout, or this cast throws
      // ClassCastException.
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
      TableLayout tableButtons = ViewBindings.findChildViewById(rootView, id);
      if (tableButtons == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      // Reached only after every lookup above returned a view. The root is cast once more for the
      // rootView field, so rootView and layoutParent are the same object.
      return new FragmentImagewithmultipletextchoiceBinding((RelativeLayout) rootView, btnOption1,
          btnOption2, btnOption3, btnOption4, imgQuestion, layoutParent, lblHeader, lblQuestion,
          tableButtons, tableRow1);
    }
    // Converts the failed ID into its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
