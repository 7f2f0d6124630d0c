/*
 * Binds the views of the activity_menu_round_fragment_logo layout to typed final fields, so
 * callers reach them without doing their own lookups. A caller either inflates the layout through
 * one of the inflate methods, which both end in bind, or passes an already inflated view straight
 * to bind. bind resolves thirteen views by id and takes the root FrameLayout itself as layoutLogo.
 * It builds the object only when every one of them is present, and otherwise throws naming the
 * missing id. Once built, the instance holds fixed references, and getRoot hands back the top of
 * the tree.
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

public final class ActivityMenuRoundFragmentLogoBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind fills both this and layoutLogo from one cast of the same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnBuy;

  @NonNull
  public final Button btnHangmanLogo;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final ImageView btnQuit;

  @NonNull
  public final Button btnScoreLogo;

  @NonNull
  public final Button btnStartLogo;

  @NonNull
  public final Button btnWriteLogo;

  @NonNull
  public final ImageView imgFinger;

  @NonNull
  public final ImageView imgPromotionGame;

  @NonNull
  public final RelativeLayout layoutFinger;

  /**
   * Not found by id: bind casts the root to FrameLayout, so this field and getRoot return the same
   * object.
   */
  @NonNull
  public final FrameLayout layoutLogo;

  @NonNull
  public final LinearLayout menuButtonsLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tittleGame;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityMenuRoundFragmentLogoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnBuy, @NonNull Button btnHangmanLogo, @NonNull ImageView btnOption,
      @NonNull ImageView btnQuit, @NonNull Button btnScoreLogo, @NonNull Button btnStartLogo,
      @NonNull Button btnWriteLogo, @NonNull ImageView imgFinger,
      @NonNull ImageView imgPromotionGame, @NonNull RelativeLayout layoutFinger,
      @NonNull FrameLayout layoutLogo, @NonNull LinearLayout menuButtonsLayout,
      @NonNull RelativeLayout parentLayout, @NonNull TextView tittleGame) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnHangmanLogo = btnHangmanLogo;
    this.btnOption = btnOption;
    this.btnQuit = btnQuit;
    this.btnScoreLogo = btnScoreLogo;
    this.btnStartLogo = btnStartLogo;
    this.btnWriteLogo = btnWriteLogo;
    this.imgFinger = imgFinger;
    this.imgPromotionGame = imgPromotionGame;
    this.layoutFinger = layoutFinger;
    this.layoutLogo = layoutLogo;
    this.menuButtonsLayout = menuButtonsLayout;
    this.parentLayout = parentLayout;
    this.tittleGame = tittleGame;
  }

  /**
   * Returns the FrameLayout given to bind, the view that contains every other field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static ActivityMenuRoundFragmentLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuRoundFragmentLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by hand
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_menu_round_fragment_logo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws instead of returning null, so a binding that is returned has all of its fields filled.
   */
  @NonNull
  public static ActivityMenuRoundFragmentLogoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // Example: if btnBuy and btnHangmanLogo are found but btnOption is not, id still holds
    // R.id.btnOption when the block is left, and the message ends with that id's resource name.
    missingId: {
      id = R.id.btnBuy;
      ImageView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnHangmanLogo;
      Button btnHangmanLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnHangmanLogo == null) {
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

      id = R.id.btnScoreLogo;
      Button btnScoreLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnScoreLogo == null) {
        break missingId;
      }

      id = R.id.btnStartLogo;
      Button btnStartLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLogo == null) {
        break missingId;
      }

      id = R.id.btnWriteLogo;
      Button btnWriteLogo = ViewBindings.findChildViewById(rootView, id);
      if (btnWriteLogo == null) {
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

      // A root that is not a FrameLayout fails here with ClassCastException, and only after the
      // ten lookups above have passed.
      FrameLayout layoutLogo = (FrameLayout) rootView;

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

      // Reached only when all thirteen lookups succeeded; rootView is cast again, giving the same
      // object as layoutLogo.
      return new ActivityMenuRoundFragmentLogoBinding((FrameLayout) rootView, btnBuy,
          btnHangmanLogo, btnOption, btnQuit, btnScoreLogo, btnStartLogo, btnWriteLogo, imgFinger,
          imgPromotionGame, layoutFinger, layoutLogo, menuButtonsLayout, parentLayout, tittleGame);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
