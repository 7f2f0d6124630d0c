/*
 * Gives typed access to the views of the fragment_scratchimage layout: a RelativeLayout root plus
 * four option buttons in a table, header and question labels, three images, the FrameLayout
 * layoutCortinilla, the RelativeLayout layoutFinger and the txtCortinilla label. Either inflate
 * overload builds the tree from that layout and passes its root to bind. bind fills all fifteen
 * public fields, fourteen by id lookup and layoutParent from the root itself, then constructs the
 * holder. If any lookup fails it throws instead, so a holder only exists with every view present.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class FragmentScratchimageBinding implements ViewBinding {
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
  public final ImageView imgCortinilla;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ImageView imgQuestion;

  /**
   * Typed as FrameLayout, unlike the other containers here. If the view with this id has another
   * type, bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FrameLayout layoutCortinilla;

  @NonNull
  public final RelativeLayout layoutFinger;

  /**
   * The root view itself, not a child: bind assigns the cast root here, so it and getRoot refer to
   * one object.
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

  @NonNull
  public final TextView txtCortinilla;

  private FragmentScratchimageBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOption1,
      @NonNull Button btnOption2, @NonNull Button btnOption3, @NonNull Button btnOption4,
      @NonNull ImageView imgCortinilla, @NonNull ImageView imgFinger, @NonNull ImageView imgQuestion,
      @NonNull FrameLayout layoutCortinilla, @NonNull RelativeLayout layoutFinger,
      @NonNull RelativeLayout layoutParent, @NonNull TextView lblHeader,
      @NonNull TextView lblQuestion, @NonNull TableLayout tableButtons,
      @NonNull TableRow tableRow1, @NonNull TextView txtCortinilla) {
    this.rootView = rootView;
    this.btnOption1 = btnOption1;
    this.btnOption2 = btnOption2;
    this.btnOption3 = btnOption3;
    this.btnOption4 = btnOption4;
    this.imgCortinilla = imgCortinilla;
    this.imgFinger = imgFinger;
    this.imgQuestion = imgQuestion;
    this.layoutCortinilla = layoutCortinilla;
    this.layoutFinger = layoutFinger;
    this.layoutParent = layoutParent;
    this.lblHeader = lblHeader;
    this.lblQuestion = lblQuestion;
    this.tableButtons = tableButtons;
    this.tableRow1 = tableRow1;
    this.txtCortinilla = txtCortinilla;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScratchimageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching. The root's XML layout params then have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScratchimageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root rather than the
    // parent, which bind requires. Attachment happens afterwards by hand, and a null parent with
    // attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_scratchimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScratchimageBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check lands on the throw after this block. Because id is updated just
    // before each lookup, it then identifies the first missing view in this fixed order.
    missingId: {
      id = R.id.btnOption1;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id.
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

      id = R.id.imgCortinilla;
      ImageView imgCortinilla = ViewBindings.findChildViewById(rootView, id);
      if (imgCortinilla == null) {
        break missingId;
      }

      id = R.id.imgFinger;
      ImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgFinger == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      ImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.layoutCortinilla;
      FrameLayout layoutCortinilla = ViewBindings.findChildViewById(rootView, id);
      if (layoutCortinilla == null) {
        break missingId;
      }

      id = R.id.layoutFinger;
      RelativeLayout layoutFinger = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinger == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout fails with ClassCastException once
      // the first nine lookups have succeeded. The remaining lookups are then never reached.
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

      id = R.id.txtCortinilla;
      TextView txtCortinilla = ViewBindings.findChildViewById(rootView, id);
      if (txtCortinilla == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field, so rootView and
      // layoutParent end up identical.
      return new FragmentScratchimageBinding((RelativeLayout) rootView, btnOption1, btnOption2,
          btnOption3, btnOption4, imgCortinilla, imgFinger, imgQuestion, layoutCortinilla,
          layoutFinger, layoutParent, lblHeader, lblQuestion, tableButtons, tableRow1,
          txtCortinilla);
    }
    // Example: if all views up to layoutFinger are found but lblHeader is not, id is
    // R.id.lblHeader. The NullPointerException message then ends with its name in
    // package:id/lblHeader form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
