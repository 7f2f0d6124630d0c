/*
 * Gives typed access to the views of the fragment_multipletextchoice layout, whose RelativeLayout
 * root holds a header label, a question label, a button table with one row and four option
 * buttons. Both inflate overloads build the tree from that layout and hand its root to bind. bind
 * looks up every required child by id and either builds the holder or throws. The public fields
 * are set once in the private constructor and never reassigned.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class FragmentMultipletextchoiceBinding implements ViewBinding {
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

  /**
   * Not looked up by id: bind stores the root view itself here, so this is the same object getRoot
   * returns.
   */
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

  private FragmentMultipletextchoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnOption1, @NonNull Button btnOption2, @NonNull Button btnOption3,
      @NonNull Button btnOption4, @NonNull RelativeLayout layoutParent,
      @NonNull TextView lblHeader, @NonNull TextView lblQuestion, @NonNull TableLayout tableButtons,
      @NonNull TableRow tableRow1) {
    this.rootView = rootView;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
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
  public static FragmentMultipletextchoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipletextchoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so the call returns the layout's own root, which bind needs,
    // rather than the parent; attaching is then done by hand. A true attachToParent with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_multipletextchoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipletextchoiceBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the throw below. id is assigned
    // before each lookup, so after a break it still names the first view that was missing.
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

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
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

      return new FragmentMultipletextchoiceBinding((RelativeLayout) rootView, btnOption1,
          btnOption2, btnOption3, btnOption4, layoutParent, lblHeader, lblQuestion, tableButtons,
          tableRow1);
    }
    // Example: if btnOption1 and btnOption2 are found but btnOption3 is not, id is R.id.btnOption3
    // and the message ends with its resource name in package:id/btnOption3 form. The later views
    // are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
