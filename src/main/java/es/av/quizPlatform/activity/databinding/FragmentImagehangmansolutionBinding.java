/*
 * Binds the views of the fragment_imagehangmansolution layout to typed fields, so callers reach
 * them without doing their own lookups. inflate builds the view tree from that layout, adds it to
 * a parent on request, and hands the root to bind. bind looks up each child by ID and passes them
 * to the private constructor, so a binding object exists only after every required lookup has
 * succeeded. Three cortinilla views may be absent and are then stored as null; any other missing
 * view ends binding with a NullPointerException that names its ID. The root itself serves both as
 * getRoot's result and as layoutParent.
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

/**
 * Holds one final reference per view of the layout, all set once in the constructor. The fields
 * keep pointing at the views found during bind, even if the tree is changed afterwards.
 */
public final class FragmentImagehangmansolutionBinding implements ViewBinding {
  /**
   * This is the same object as layoutParent, because bind casts the passed root to RelativeLayout
   * for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hangmanSmallImage;

  /**
   * Nullable because bind looks this view up without a check. Code using it, or the other two
   * cortinilla fields, must test for null first.
   */
  @Nullable
  public final ImageView imgCortinilla;

  @NonNull
  public final ImageView imgHangmanBig;

  @NonNull
  public final RoundedImageView imgQuestion;

  @NonNull
  public final LinearLayout layoutButtonsVowelsConsonants;

  @Nullable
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
  public final TableRow tableRowLetters3;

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

  @Nullable
  public final TextView txtCortinilla;

  @NonNull
  public final ImageView viewConsonant;

  @NonNull
  public final ImageView viewVowel;

  private FragmentImagehangmansolutionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView hangmanSmallImage, @Nullable ImageView imgCortinilla,
      @NonNull ImageView imgHangmanBig, @NonNull RoundedImageView imgQuestion,
      @NonNull LinearLayout layoutButtonsVowelsConsonants, @Nullable FrameLayout layoutCortinilla,
      @NonNull RelativeLayout layoutParent, @NonNull TextView lblHeader,
      @NonNull TextView lblQuestion, @NonNull LinearLayout lineaLayoutSolution,
      @NonNull TableLayout tableLetters, @NonNull TableRow tableRowLetters1,
      @NonNull TableRow tableRowLetters2, @NonNull TableRow tableRowLetters3,
      @NonNull TableRow tableRowSolution1, @NonNull TableRow tableRowSolution2,
      @NonNull TableRow tableRowSolution3, @NonNull TableLayout tableSolution1,
      @NonNull TableLayout tableSolution2, @NonNull TableLayout tableSolution3,
      @Nullable TextView txtCortinilla, @NonNull ImageView viewConsonant,
      @NonNull ImageView viewVowel) {
    this.rootView = rootView;
    this.hangmanSmallImage = hangmanSmallImage;
    this.imgCortinilla = imgCortinilla;
    this.imgHangmanBig = imgHangmanBig;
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
    this.tableRowLetters3 = tableRowLetters3;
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
   * Returns the root that was given to bind. When inflate is asked to attach, this is also the
   * view that was added to the parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagehangmansolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container and
    // the tree comes back unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentImagehangmansolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching. That way inflate returns the layout's own root
    // rather than the parent, and parent only supplies layout parameters; the add happens below.
    View root = inflater.inflate(R.layout.fragment_imagehangmansolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional attach. If a view is missing, the tree has already been
    // added to parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentImagehangmansolutionBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first one missing is reported by its ID.
    // The cortinilla views are optional and may be null.
    int id;
    // Every failed check breaks out of this labeled block to the throw below, skipping the return.
    // id still holds the ID of the lookup that failed, which is why it is assigned before each
    // required lookup.
    missingId: {
      id = R.id.hangmanSmallImage;
      ImageView hangmanSmallImage = ViewBindings.findChildViewById(rootView, id);
      if (hangmanSmallImage == null) {
        break missingId;
      }

      // There is no id assignment and no null check here. A missing view leaves this null, and id
      // keeps the previous required ID.
      ImageView imgCortinilla = ViewBindings.findChildViewById(rootView, R.id.imgCortinilla);

      id = R.id.imgHangmanBig;
      ImageView imgHangmanBig = ViewBindings.findChildViewById(rootView, id);
      if (imgHangmanBig == null) {
        break missingId;
      }

      id = R.id.imgQuestion;
      // The result is cast to the declared type. If the layout holds a different view class under
      // this ID, the assignment fails with ClassCastException instead of taking the missing-view
      // path.
      RoundedImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
      if (imgQuestion == null) {
        break missingId;
      }

      id = R.id.layoutButtonsVowelsConsonants;
      LinearLayout layoutButtonsVowelsConsonants = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonsVowelsConsonants == null) {
        break missingId;
      }

      // Like imgCortinilla, this optional container is stored as found, possibly null, and does
      // not stop binding.
      FrameLayout layoutCortinilla = ViewBindings.findChildViewById(rootView, R.id.layoutCortinilla);

      // The root is cast rather than looked up. A root that is not a RelativeLayout fails here
      // with ClassCastException, after the earlier lookups have run.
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

      id = R.id.tableRowLetters3;
      TableRow tableRowLetters3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLetters3 == null) {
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

      // This is the third optional lookup. As with the other cortinilla views, a null result is
      // kept and id is left untouched.
      TextView txtCortinilla = ViewBindings.findChildViewById(rootView, R.id.txtCortinilla);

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

      // Reached only when every required lookup returned a view. The three optional views are
      // passed on as found, possibly null.
      return new FragmentImagehangmansolutionBinding((RelativeLayout) rootView, hangmanSmallImage,
          imgCortinilla, imgHangmanBig, imgQuestion, layoutButtonsVowelsConsonants, layoutCortinilla,
          layoutParent, lblHeader, lblQuestion, lineaLayoutSolution, tableLetters,
          tableRowLetters1, tableRowLetters2, tableRowLetters3, tableRowSolution1, tableRowSolution2,
          tableRowSolution3, tableSolution1, tableSolution2, tableSolution3, txtCortinilla,
          viewConsonant, viewVowel);
    }
    // getResourceName turns the failed ID into its full resource name for the message. For
    // example, if tableRowLetters2 is absent, id was last set to R.id.tableRowLetters2 and that
    // name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
