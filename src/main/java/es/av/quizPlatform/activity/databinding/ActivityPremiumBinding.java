/*
 * Binds the activity_premium layout to typed fields, so callers reach its header, continue button,
 * table and four numbered sets of views without their own lookups. inflate creates the tree and
 * passes its root to bind. bind checks thirty children in a fixed order and builds the holder only
 * when all are present; the first missing one ends the search with a NullPointerException naming
 * it. parentLayout is not searched for, because it is the root cast to RelativeLayout. Nothing in
 * this class reads or changes view state; it only stores references.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class ActivityPremiumBinding implements ViewBinding {
  /**
   * Returned by getRoot; parentLayout refers to this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnContinue;

  /**
   * btnpremium1 to btnpremium4 are four separate lookups; nothing here links a button to the other
   * views with the same digit, so any pairing comes from the layout or from callers.
   */
  @NonNull
  public final Button btnpremium1;

  @NonNull
  public final Button btnpremium2;

  @NonNull
  public final Button btnpremium3;

  @NonNull
  public final Button btnpremium4;

  /**
   * The checkedpremium, imgpremium, rowpremium, txtbigpremium and txtsmallpremium fields each come
   * in four numbered variants, and each variant is found and checked on its own.
   */
  @NonNull
  public final ImageView checkedpremium1;

  @NonNull
  public final ImageView checkedpremium2;

  @NonNull
  public final ImageView checkedpremium3;

  @NonNull
  public final ImageView checkedpremium4;

  @NonNull
  public final ImageView imgpremium1;

  @NonNull
  public final ImageView imgpremium2;

  @NonNull
  public final ImageView imgpremium3;

  @NonNull
  public final ImageView imgpremium4;

  @NonNull
  public final LinearLayout layoutHeader;

  /**
   * Not a separate child: bind casts the root itself into this field, so parentLayout == rootView.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView premiumTxt;

  @NonNull
  public final TableRow rowpremium1;

  @NonNull
  public final TableRow rowpremium2;

  @NonNull
  public final TableRow rowpremium3;

  @NonNull
  public final TableRow rowpremium4;

  /**
   * The table's rows are also exposed as rowpremium1 to rowpremium4. Those rows are searched for
   * from the root, not from this table, so they are found wherever they sit under the root.
   */
  @NonNull
  public final TableLayout tablePremiumItems;

  @NonNull
  public final TextView txtbigpremium1;

  @NonNull
  public final TextView txtbigpremium2;

  @NonNull
  public final TextView txtbigpremium3;

  @NonNull
  public final TextView txtbigpremium4;

  @NonNull
  public final TextView txtsmallpremium1;

  @NonNull
  public final TextView txtsmallpremium2;

  @NonNull
  public final TextView txtsmallpremium3;

  @NonNull
  public final TextView txtsmallpremium4;

  /**
   * Private and only reached from bind once all thirty views are found; each argument is stored
   * unchanged in its matching final field.
   */
  private ActivityPremiumBinding(@NonNull RelativeLayout rootView, @NonNull Button btnContinue,
      @NonNull Button btnpremium1, @NonNull Button btnpremium2, @NonNull Button btnpremium3,
      @NonNull Button btnpremium4, @NonNull ImageView checkedpremium1,
      @NonNull ImageView checkedpremium2, @NonNull ImageView checkedpremium3,
      @NonNull ImageView checkedpremium4, @NonNull ImageView imgpremium1,
      @NonNull ImageView imgpremium2, @NonNull ImageView imgpremium3,
      @NonNull ImageView imgpremium4, @NonNull LinearLayout layoutHeader,
      @NonNull RelativeLayout parentLayout, @NonNull TextView premiumTxt,
      @NonNull TableRow rowpremium1, @NonNull TableRow rowpremium2, @NonNull TableRow rowpremium3,
      @NonNull TableRow rowpremium4, @NonNull TableLayout tablePremiumItems,
      @NonNull TextView txtbigpremium1, @NonNull TextView txtbigpremium2,
      @NonNull TextView txtbigpremium3, @NonNull TextView txtbigpremium4,
      @NonNull TextView txtsmallpremium1, @NonNull TextView txtsmallpremium2,
      @NonNull TextView txtsmallpremium3, @NonNull TextView txtsmallpremium4) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.btnpremium1 = btnpremium1;
    this.btnpremium2 = btnpremium2;
    this.btnpremium3 = btnpremium3;
    this.btnpremium4 = btnpremium4;
    this.checkedpremium1 = checkedpremium1;
    this.checkedpremium2 = checkedpremium2;
    this.checkedpremium3 = checkedpremium3;
    this.checkedpremium4 = checkedpremium4;
    this.imgpremium1 = imgpremium1;
    this.imgpremium2 = imgpremium2;
    this.imgpremium3 = imgpremium3;
    this.imgpremium4 = imgpremium4;
    this.layoutHeader = layoutHeader;
    this.parentLayout = parentLayout;
    this.premiumTxt = premiumTxt;
    this.rowpremium1 = rowpremium1;
    this.rowpremium2 = rowpremium2;
    this.rowpremium3 = rowpremium3;
    this.rowpremium4 = rowpremium4;
    this.tablePremiumItems = tablePremiumItems;
    this.txtbigpremium1 = txtbigpremium1;
    this.txtbigpremium2 = txtbigpremium2;
    this.txtbigpremium3 = txtbigpremium3;
    this.txtbigpremium4 = txtbigpremium4;
    this.txtsmallpremium1 = txtsmallpremium1;
    this.txtsmallpremium2 = txtsmallpremium2;
    this.txtsmallpremium3 = txtsmallpremium3;
    this.txtsmallpremium4 = txtsmallpremium4;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate with a null parent and attachToParent false, which leaves the root
   * detached.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets parent only to build layout parameters and never attaches to it. When
   * attachToParent is true, addView is called here instead, so parent cannot be null then.
   */
  @NonNull
  public static ActivityPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a layout that lacks a required view has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Labelled-block pattern: every failed lookup breaks out with id set to the view it wanted, and
   * the code after the block reports that id. A successful run returns from inside the block and
   * never reaches the throw.
   */
  @NonNull
  public static ActivityPremiumBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error below.
    int id;
    missingId: {
      // btnContinue is checked first. If it is missing, the error names it even when later views
      // are missing too.
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.btnpremium1;
      Button btnpremium1 = ViewBindings.findChildViewById(rootView, id);
      if (btnpremium1 == null) {
        break missingId;
      }

      id = R.id.btnpremium2;
      Button btnpremium2 = ViewBindings.findChildViewById(rootView, id);
      if (btnpremium2 == null) {
        break missingId;
      }

      id = R.id.btnpremium3;
      Button btnpremium3 = ViewBindings.findChildViewById(rootView, id);
      if (btnpremium3 == null) {
        break missingId;
      }

      id = R.id.btnpremium4;
      Button btnpremium4 = ViewBindings.findChildViewById(rootView, id);
      if (btnpremium4 == null) {
        break missingId;
      }

      id = R.id.checkedpremium1;
      ImageView checkedpremium1 = ViewBindings.findChildViewById(rootView, id);
      if (checkedpremium1 == null) {
        break missingId;
      }

      id = R.id.checkedpremium2;
      ImageView checkedpremium2 = ViewBindings.findChildViewById(rootView, id);
      if (checkedpremium2 == null) {
        break missingId;
      }

      id = R.id.checkedpremium3;
      ImageView checkedpremium3 = ViewBindings.findChildViewById(rootView, id);
      if (checkedpremium3 == null) {
        break missingId;
      }

      id = R.id.checkedpremium4;
      ImageView checkedpremium4 = ViewBindings.findChildViewById(rootView, id);
      if (checkedpremium4 == null) {
        break missingId;
      }

      id = R.id.imgpremium1;
      ImageView imgpremium1 = ViewBindings.findChildViewById(rootView, id);
      if (imgpremium1 == null) {
        break missingId;
      }

      id = R.id.imgpremium2;
      ImageView imgpremium2 = ViewBindings.findChildViewById(rootView, id);
      if (imgpremium2 == null) {
        break missingId;
      }

      id = R.id.imgpremium3;
      ImageView imgpremium3 = ViewBindings.findChildViewById(rootView, id);
      if (imgpremium3 == null) {
        break missingId;
      }

      id = R.id.imgpremium4;
      ImageView imgpremium4 = ViewBindings.findChildViewById(rootView, id);
      if (imgpremium4 == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      // A cast, not a search, so id still holds R.id.layoutHeader here; a root that is not a
      // RelativeLayout throws ClassCastException instead.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.premiumTxt;
      TextView premiumTxt = ViewBindings.findChildViewById(rootView, id);
      if (premiumTxt == null) {
        break missingId;
      }

      // The four rows are checked before tablePremiumItems. If the table and its rows are all
      // absent, the error names rowpremium1.
      id = R.id.rowpremium1;
      TableRow rowpremium1 = ViewBindings.findChildViewById(rootView, id);
      if (rowpremium1 == null) {
        break missingId;
      }

      id = R.id.rowpremium2;
      TableRow rowpremium2 = ViewBindings.findChildViewById(rootView, id);
      if (rowpremium2 == null) {
        break missingId;
      }

      id = R.id.rowpremium3;
      TableRow rowpremium3 = ViewBindings.findChildViewById(rootView, id);
      if (rowpremium3 == null) {
        break missingId;
      }

      id = R.id.rowpremium4;
      TableRow rowpremium4 = ViewBindings.findChildViewById(rootView, id);
      if (rowpremium4 == null) {
        break missingId;
      }

      id = R.id.tablePremiumItems;
      TableLayout tablePremiumItems = ViewBindings.findChildViewById(rootView, id);
      if (tablePremiumItems == null) {
        break missingId;
      }

      id = R.id.txtbigpremium1;
      TextView txtbigpremium1 = ViewBindings.findChildViewById(rootView, id);
      if (txtbigpremium1 == null) {
        break missingId;
      }

      id = R.id.txtbigpremium2;
      TextView txtbigpremium2 = ViewBindings.findChildViewById(rootView, id);
      if (txtbigpremium2 == null) {
        break missingId;
      }

      id = R.id.txtbigpremium3;
      TextView txtbigpremium3 = ViewBindings.findChildViewById(rootView, id);
      if (txtbigpremium3 == null) {
        break missingId;
      }

      id = R.id.txtbigpremium4;
      TextView txtbigpremium4 = ViewBindings.findChildViewById(rootView, id);
      if (txtbigpremium4 == null) {
        break missingId;
      }

      id = R.id.txtsmallpremium1;
      TextView txtsmallpremium1 = ViewBindings.findChildViewById(rootView, id);
      if (txtsmallpremium1 == null) {
        break missingId;
      }

      id = R.id.txtsmallpremium2;
      TextView txtsmallpremium2 = ViewBindings.findChildViewById(rootView, id);
      if (txtsmallpremium2 == null) {
        break missingId;
      }

      id = R.id.txtsmallpremium3;
      TextView txtsmallpremium3 = ViewBindings.findChildViewById(rootView, id);
      if (txtsmallpremium3 == null) {
        break missingId;
      }

      id = R.id.txtsmallpremium4;
      TextView txtsmallpremium4 = ViewBindings.findChildViewById(rootView, id);
      if (txtsmallpremium4 == null) {
        break missingId;
      }

      // Reached only after all thirty lookups succeed, so every argument meets the constructor's
      // non-null requirement.
      return new ActivityPremiumBinding((RelativeLayout) rootView, btnContinue, btnpremium1,
          btnpremium2, btnpremium3, btnpremium4, checkedpremium1, checkedpremium2, checkedpremium3,
          checkedpremium4, imgpremium1, imgpremium2, imgpremium3, imgpremium4, layoutHeader,
          parentLayout, premiumTxt, rowpremium1, rowpremium2, rowpremium3, rowpremium4,
          tablePremiumItems, txtbigpremium1, txtbigpremium2, txtbigpremium3, txtbigpremium4,
          txtsmallpremium1, txtsmallpremium2, txtsmallpremium3, txtsmallpremium4);
    }
    // id is the one set just before the break, so with btnpremium3 missing, for example, the
    // message ends in a name of the form package:id/btnpremium3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
