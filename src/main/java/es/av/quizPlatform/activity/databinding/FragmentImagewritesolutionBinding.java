/*
 * Binds the views of the fragment_imagewritesolution layout to typed fields. inflate builds the
 * tree from that layout, adds it to a parent on request and hands the root to bind. bind resolves
 * each view by ID and passes them all to the private constructor. Every view here, the cortinilla
 * ones included, is required, so a binding exists only when the whole layout matched. The first
 * missing view ends binding with a NullPointerException carrying its resource name.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

import com.makeramen.roundedimageview.RoundedImageView;

import es.av.quizPlatform.activity.R;

public final class FragmentImagewritesolutionBinding implements ViewBinding {
  /**
   * This is the same object as layoutParent; both come from casting the root given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null here because bind checks it like every other view, so code may use it without a null
   * test.
   */
  @NonNull
  public final ImageView imgCortinilla;

  @NonNull
  public final RoundedImageView imgQuestion;

  @NonNull
  public final LinearLayout layoutButtonsVowelsConsonants;

  @NonNull
  public final FrameLayout layoutCortinilla;

  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final TextView lblQuestion;

  @NonNull
  public final LinearLayout lineaLayoutSolution;

  @NonNull
  public final TableLayout tableLetters;

  @NonNull
  public final TableRow tableRowLetters1;

  @NonNull
  public final TableRow tableRowLetters2;

  @NonNull
  public final TableRow tableRowSolution1;

  @NonNull
  public final TableRow tableRowSolution2;

  @NonNull
  public final TableRow tableRowSolution3;

  @NonNull
  public final TableLayout tableSolution1;

  @NonNull
  public final TableLayout tableSolution2;

  @NonNull
  public final TableLayout tableSolution3;

  @NonNull
  public final TextView txtCortinilla;

  @NonNull
  public final ImageView viewConsonant;

  @NonNull
  public final ImageView viewVowel;

  /**
   * Private, so every instance comes from bind, and every argument was verified non-null before it
   * reaches this constructor.
   */
  private FragmentImagewritesolutionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgCortinilla, @NonNull RoundedImageView imgQuestion,
      @NonNull LinearLayout layoutButtonsVowelsConsonants, @NonNull FrameLayout layoutCortinilla,
      @NonNull RelativeLayout layoutParent, @NonNull TextView lblHeader,
      @NonNull TextView lblQuestion, @NonNull LinearLayout lineaLayoutSolution,
      @NonNull TableLayout tableLetters, @NonNull TableRow tableRowLetters1,
      @NonNull TableRow tableRowLetters2, @NonNull TableRow tableRowSolution1,
      @NonNull TableRow tableRowSolution2, @NonNull TableRow tableRowSolution3,
      @NonNull TableLayout tableSolution1, @NonNull TableLayout tableSolution2,
      @NonNull TableLayout tableSolution3, @NonNull TextView txtCortinilla,
      @NonNull ImageView viewConsonant, @NonNull ImageView viewVowel) {
    this.rootView = rootView;
    this.imgCortinilla = imgCortinilla;
    this.imgQuestion = imgQuestion;
    this.layoutButtonsVowelsConsonants = layoutButtonsVowelsConsonants;
    this.layoutCortinilla = layoutCortinilla;
    this.layoutParent = layoutParent;
    this.lblHeader = lblHeader;
    this.lblQuestion = lblQuestion;
    this.lineaLayoutSolution = lineaLayoutSolution;
    this.tableLetters = tableLetters;
    this.tableRowLetters1 = tableRowLetters1;
    this.tableRowLetters2 = tableRowLetters2;
    this.tableRowSolution1 = tableRowSolution1;
    this.tableRowSolution2 = tableRowSolution2;
    this.tableRowSolution3 = tableRowSolution3;
    this.tableSolution1 = tableSolution1;
    this.tableSolution2 = tableSolution2;
    this.tableSolution3 = tableSolution3;
    this.txtCortinilla = txtCortinilla;
    this.viewConsonant = viewConsonant;
    this.viewVowel = viewVowel;
  }

  /**
   * Returns the root given to bind. With attachToParent true, this is the view that was added to
   * the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagewritesolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // tree is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagewritesolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root and not the parent. The add
    // below needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_imagewritesolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the tree is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentImagewritesolutionBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first one missing is reported by its ID.
    int id;
    // A failed check breaks to the throw after this block, skipping the return. id was set just
    // before that lookup, so it identifies the view that was missing.
    missingId: {
      // Checked first, so if several views are missing, only imgCortinilla is reported. Each
      // failure names one ID, not all of the missing ones.
      id = R.id.imgCortinilla;
      ImageView imgCortinilla = ViewBindings.findChildViewById(rootView, id);
      if (imgCortinilla == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      // The found view is cast to RoundedImageView on assignment. A different view class under
      // this ID throws ClassCastException rather than taking the missing-view path.
      RoundedImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.layoutButtonsVowelsConsonants;
      LinearLayout layoutButtonsVowelsConsonants = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsVowelsConsonants == null) {
        break missingId;
      }

      // Unlike an optional lookup, a missing layoutCortinilla stops binding here.
      id = R.id.layoutCortinilla;
      FrameLayout layoutCortinilla = ViewBindings.findChildViewById(rootView, id);
      if (layoutCortinilla == null) {
        break missingId;
      }

      // The root is cast, not looked up. It must be a RelativeLayout, or ClassCastException is
      // thrown after the earlier lookups have succeeded.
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

      id = R.id.lineaLayoutSolution;
      LinearLayout lineaLayoutSolution = ViewBindings.findChildViewById(rootView, id);
      if (lineaLayoutSolution == null) {
        break missingId;
      }

      id = R.id.tableLetters;
      TableLayout tableLetters = ViewBindings.findChildViewById(rootView, id);
      if (tableLetters == null) {
        break missingId;
      }

      id = R.id.tableRowLetters1;
      TableRow tableRowLetters1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLetters1 == null) {
        break missingId;
      }

      id = R.id.tableRowLetters2;
      TableRow tableRowLetters2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLetters2 == null) {
        break missingId;
      }

      id = R.id.tableRowSolution1;
      TableRow tableRowSolution1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowSolution1 == null) {
        break missingId;
      }

      id = R.id.tableRowSolution2;
      TableRow tableRowSolution2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowSolution2 == null) {
        break missingId;
      }

      id = R.id.tableRowSolution3;
      TableRow tableRowSolution3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowSolution3 == null) {
        break missingId;
      }

      id = R.id.tableSolution1;
      TableLayout tableSolution1 = ViewBindings.findChildViewById(rootView, id);
      if (tableSolution1 == null) {
        break missingId;
      }

      id = R.id.tableSolution2;
      TableLayout tableSolution2 = ViewBindings.findChildViewById(rootView, id);
      if (tableSolution2 == null) {
        break missingId;
      }

      id = R.id.tableSolution3;
      TableLayout tableSolution3 = ViewBindings.findChildViewById(rootView, id);
      if (tableSolution3 == null) {
        break missingId;
      }

      // A missing txtCortinilla fails binding even if every earlier view was found. For example,
      // if only this view is absent, id is R.id.txtCortinilla when the block is left.
      id = R.id.txtCortinilla;
      TextView txtCortinilla = ViewBindings.findChildViewById(rootView, id);
      if (txtCortinilla == null) {
        break missingId;
      }

      id = R.id.viewConsonant;
      ImageView viewConsonant = ViewBindings.findChildViewById(rootView, id);
      if (viewConsonant == null) {
        break missingId;
      }

      id = R.id.viewVowel;
      ImageView viewVowel = ViewBindings.findChildViewById(rootView, id);
      if (viewVowel == null) {
        break missingId;
      }

      // Reached only after every check passed. The root is cast again for rootView, so it and
      // layoutParent refer to the same view.
      return new FragmentImagewritesolutionBinding((RelativeLayout) rootView, imgCortinilla,
          imgQuestion, layoutButtonsVowelsConsonants, layoutCortinilla, layoutParent, lblHeader,
          lblQuestion, lineaLayoutSolution, tableLetters, tableRowLetters1, tableRowLetters2,
          tableRowSolution1, tableRowSolution2, tableRowSolution3, tableSolution1, tableSolution2,
          tableSolution3, txtCortinilla, viewConsonant, viewVowel);
    }
    // getResourceName turns the stored ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
