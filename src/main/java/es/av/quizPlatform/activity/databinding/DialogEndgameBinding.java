/*
 * Holds direct references to the views of the dialog_endgame layout that have ids, so callers can
 * read and change those widgets without repeated lookups. A binding comes either from inflate,
 * which builds the layout and then hands the tree to bind, or from bind on a view tree that
 * already exists. bind looks up eighteen child views in a fixed order and stops at the first one
 * that is absent, reporting its resource name in a NullPointerException. Once built, a binding
 * does not change: every field is final, and the root is reached through getRoot.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class DialogEndgameBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot. bind casts the
   * root it is given to RelativeLayout, so the layout's outer element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView bestWorldRankingLiteralText;

  @NonNull
  public final TextView bestWorldRankingText;

  @NonNull
  public final Button btnEnableGP;

  @NonNull
  public final Button btnNoEnableGP;

  @NonNull
  public final Button btnPlay;

  @NonNull
  public final LinearLayout enableGpLayout;

  @NonNull
  public final TextView headerStats;

  @NonNull
  public final TextView oneErrorText;

  @NonNull
  public final TextView registerNickNameTextLine2;

  /**
   * Not the same view as rootView: stats is a nested RelativeLayout that bind finds by id beneath
   * the root.
   */
  @NonNull
  public final RelativeLayout stats;

  @NonNull
  public final ImageView statsImg;

  @NonNull
  public final TextView successTeamText;

  @NonNull
  public final TableLayout tableLayout1;

  @NonNull
  public final TextView threeErrorText;

  @NonNull
  public final TextView twoErrorText;

  @NonNull
  public final TextView worldRankingLiteralTxt;

  @NonNull
  public final TextView worldRankingTxt;

  @NonNull
  public final TextView zeroErrorText;

  /**
   * Private, so every instance comes from bind, which has already checked that no view is null;
   * the constructor itself only stores the references.
   */
  private DialogEndgameBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView bestWorldRankingLiteralText, @NonNull TextView bestWorldRankingText,
      @NonNull Button btnEnableGP, @NonNull Button btnNoEnableGP, @NonNull Button btnPlay,
      @NonNull LinearLayout enableGpLayout, @NonNull TextView headerStats,
      @NonNull TextView oneErrorText, @NonNull TextView registerNickNameTextLine2,
      @NonNull RelativeLayout stats, @NonNull ImageView statsImg,
      @NonNull TextView successTeamText, @NonNull TableLayout tableLayout1,
      @NonNull TextView threeErrorText, @NonNull TextView twoErrorText,
      @NonNull TextView worldRankingLiteralTxt, @NonNull TextView worldRankingTxt,
      @NonNull TextView zeroErrorText) {
    this.rootView = rootView;
    this.bestWorldRankingLiteralText = bestWorldRankingLiteralText;
    this.bestWorldRankingText = bestWorldRankingText;
    this.btnEnableGP = btnEnableGP;
    this.btnNoEnableGP = btnNoEnableGP;
    this.btnPlay = btnPlay;
    this.enableGpLayout = enableGpLayout;
    this.headerStats = headerStats;
    this.oneErrorText = oneErrorText;
    this.registerNickNameTextLine2 = registerNickNameTextLine2;
    this.stats = stats;
    this.statsImg = statsImg;
    this.successTeamText = successTeamText;
    this.tableLayout1 = tableLayout1;
    this.threeErrorText = threeErrorText;
    this.twoErrorText = twoErrorText;
    this.worldRankingLiteralTxt = worldRankingLiteralTxt;
    this.worldRankingTxt = worldRankingTxt;
    this.zeroErrorText = zeroErrorText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEndgameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the root's layout parameters from the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogEndgameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the returned view is the layout's
    // own root rather than the parent. Passing parent here still lets the root's layout parameters
    // be built for that container; attaching, when it is wanted, happens separately just below.
    View root = inflater.inflate(R.layout.dialog_endgame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id fails with the view already added to parent.
    return bind(root);
  }

  /**
   * Accepts a root from anywhere, such as an already inflated view. Each id must exist beneath
   * rootView, and rootView itself must be a RelativeLayout, or the cast at the return throws
   * ClassCastException.
   */
  @NonNull
  public static DialogEndgameBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block gives every failure one exit. Any null lookup breaks out to the throw
    // below, with id still holding the identifier that failed, and the block can finish normally
    // only through the return. For example, if btnEnableGP and statsImg are both absent, the
    // lookups stop at btnEnableGP, the fourth one, and statsImg is never searched.
    missingId: {
      id = R.id.bestWorldRankingLiteralText;
      TextView bestWorldRankingLiteralText = ViewBindings.findChildViewById(rootView, id);
      if (bestWorldRankingLiteralText == null) {
        break missingId;
      }

      id = R.id.bestWorldRankingText;
      TextView bestWorldRankingText = ViewBindings.findChildViewById(rootView, id);
      if (bestWorldRankingText == null) {
        break missingId;
      }

      id = R.id.btnEnableGP;
      Button btnEnableGP = ViewBindings.findChildViewById(rootView, id);
      if (btnEnableGP == null) {
        break missingId;
      }

      id = R.id.btnNoEnableGP;
      Button btnNoEnableGP = ViewBindings.findChildViewById(rootView, id);
      if (btnNoEnableGP == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      Button btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.enableGpLayout;
      LinearLayout enableGpLayout = ViewBindings.findChildViewById(rootView, id);
      if (enableGpLayout == null) {
        break missingId;
      }

      id = R.id.headerStats;
      TextView headerStats = ViewBindings.findChildViewById(rootView, id);
      if (headerStats == null) {
        break missingId;
      }

      id = R.id.oneErrorText;
      TextView oneErrorText = ViewBindings.findChildViewById(rootView, id);
      if (oneErrorText == null) {
        break missingId;
      }

      id = R.id.registerNickNameTextLine2;
      TextView registerNickNameTextLine2 = ViewBindings.findChildViewById(rootView, id);
      if (registerNickNameTextLine2 == null) {
        break missingId;
      }

      id = R.id.stats;
      RelativeLayout stats = ViewBindings.findChildViewById(rootView, id);
      if (stats == null) {
        break missingId;
      }

      id = R.id.statsImg;
      ImageView statsImg = ViewBindings.findChildViewById(rootView, id);
      if (statsImg == null) {
        break missingId;
      }

      id = R.id.successTeamText;
      TextView successTeamText = ViewBindings.findChildViewById(rootView, id);
      if (successTeamText == null) {
        break missingId;
      }

      id = R.id.tableLayout1;
      TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      id = R.id.threeErrorText;
      TextView threeErrorText = ViewBindings.findChildViewById(rootView, id);
      if (threeErrorText == null) {
        break missingId;
      }

      id = R.id.twoErrorText;
      TextView twoErrorText = ViewBindings.findChildViewById(rootView, id);
      if (twoErrorText == null) {
        break missingId;
      }

      id = R.id.worldRankingLiteralTxt;
      TextView worldRankingLiteralTxt = ViewBindings.findChildViewById(rootView, id);
      if (worldRankingLiteralTxt == null) {
        break missingId;
      }

      id = R.id.worldRankingTxt;
      TextView worldRankingTxt = ViewBindings.findChildViewById(rootView, id);
      if (worldRankingTxt == null) {
        break missingId;
      }

      id = R.id.zeroErrorText;
      TextView zeroErrorText = ViewBindings.findChildViewById(rootView, id);
      if (zeroErrorText == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded, so every field receives a non-null
      // view.
      return new DialogEndgameBinding((RelativeLayout) rootView, bestWorldRankingLiteralText,
          bestWorldRankingText, btnEnableGP, btnNoEnableGP, btnPlay, enableGpLayout, headerStats,
          oneErrorText, registerNickNameTextLine2, stats, statsImg, successTeamText, tableLayout1,
          threeErrorText, twoErrorText, worldRankingLiteralTxt, worldRankingTxt, zeroErrorText);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the layout id. It throws Resources.NotFoundException instead if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
