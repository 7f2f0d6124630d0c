/*
 * Gives typed access to the views of the activity_menu_round_fragment_team layout. Both inflate
 * overloads inflate that layout and then pass the result to bind, which can also be called
 * directly on a view that is already inflated. bind finds thirteen child views by id and uses the
 * FrameLayout root itself as layoutTeam. It either returns an object whose fields are all non-null
 * or throws a NullPointerException that names the first id it could not find.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class ActivityMenuRoundFragmentTeamBinding implements ViewBinding {
  /**
   * The same FrameLayout that layoutTeam points to; both come from casting the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBuy;

  @NonNull
  public final Button btnHangmanTeam;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final ImageView btnQuit;

  @NonNull
  public final Button btnScoreTeam;

  @NonNull
  public final Button btnStartTeam;

  @NonNull
  public final Button btnWriteTeam;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ImageView imgPromotionGame;

  @NonNull
  public final RelativeLayout layoutFinger;

  /**
   * Filled by casting the root rather than by a search, so it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout layoutTeam;

  @NonNull
  public final LinearLayout menuButtonsLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tittleGame;

  /**
   * Only bind calls this, after every view has been found, so no argument arrives null.
   */
  private ActivityMenuRoundFragmentTeamBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBuy, @NonNull Button btnHangmanTeam, @NonNull ImageView btnOption,
      @NonNull ImageView btnQuit, @NonNull Button btnScoreTeam, @NonNull Button btnStartTeam,
      @NonNull Button btnWriteTeam, @NonNull ImageView imgFinger,
      @NonNull ImageView imgPromotionGame, @NonNull RelativeLayout layoutFinger,
      @NonNull FrameLayout layoutTeam, @NonNull LinearLayout menuButtonsLayout,
      @NonNull RelativeLayout parentLayout, @NonNull TextView tittleGame) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnHangmanTeam = btnHangmanTeam;
    this.btnOption = btnOption;
    this.btnQuit = btnQuit;
    this.btnScoreTeam = btnScoreTeam;
    this.btnStartTeam = btnStartTeam;
    this.btnWriteTeam = btnWriteTeam;
    this.imgFinger = imgFinger;
    this.imgPromotionGame = imgPromotionGame;
    this.layoutFinger = layoutFinger;
    this.layoutTeam = layoutTeam;
    this.menuButtonsLayout = menuButtonsLayout;
    this.parentLayout = parentLayout;
    this.tittleGame = tittleGame;
  }

  /**
   * Returns the root FrameLayout that holds the buttons, images and title.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the returned root is detached and has no container layout params.
   */
  @NonNull
  public static ActivityMenuRoundFragmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuRoundFragmentTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is deliberately passed as false here; the root is added below instead, so it
    // is never added twice.
    View root = inflater.inflate(R.layout.activity_menu_round_fragment_team, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The result always has every field set; any absent required view ends in an exception instead.
   */
  @NonNull
  public static ActivityMenuRoundFragmentTeamBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // Example: with btnBuy through btnScoreTeam present and btnStartTeam absent, the block breaks
    // with id equal to R.id.btnStartTeam, and that id is the one named in the exception.
    missingId: {
      id = R.id.btnBuy;
      ImageView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnHangmanTeam;
      Button btnHangmanTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnHangmanTeam == null) {
        break missingId;
      }

      id = R.id.btnOption;
      ImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      id = R.id.btnQuit;
      ImageView btnQuit = ViewBindings.findChildViewById(rootView, id);
      if (btnQuit == null) {
        break missingId;
      }

      id = R.id.btnScoreTeam;
      Button btnScoreTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnScoreTeam == null) {
        break missingId;
      }

      id = R.id.btnStartTeam;
      Button btnStartTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTeam == null) {
        break missingId;
      }

      id = R.id.btnWriteTeam;
      Button btnWriteTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteTeam == null) {
        break missingId;
      }

      id = R.id.imgFinger;
      ImageView imgFinger = ViewBindings.findChildViewById(rootView, id);
      if (imgFinger == null) {
        break missingId;
      }

      id = R.id.imgPromotionGame;
      ImageView imgPromotionGame = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionGame == null) {
        break missingId;
      }

      id = R.id.layoutFinger;
      RelativeLayout layoutFinger = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinger == null) {
        break missingId;
      }

      // The root is reused instead of looked up; a root of another type throws ClassCastException
      // here, once the ten lookups above have passed.
      FrameLayout layoutTeam = (FrameLayout) rootView;

      id = R.id.menuButtonsLayout;
      LinearLayout menuButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonsLayout == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.tittleGame;
      TextView tittleGame = ViewBindings.findChildViewById(rootView, id);
      if (tittleGame == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; rootView and layoutTeam are the same
      // object.
      return new ActivityMenuRoundFragmentTeamBinding((FrameLayout) rootView, btnBuy, btnHangmanTeam,
          btnOption, btnQuit, btnScoreTeam, btnStartTeam, btnWriteTeam, imgFinger, imgPromotionGame,
          layoutFinger, layoutTeam, menuButtonsLayout, parentLayout, tittleGame);
    }
    // Converts the id into its package:type/name form so that the message shows which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
