/*
 * Wraps the view tree of the activity_menu layout in an object whose final fields point at its
 * child views. The inflate methods build the tree from the layout resource and pass its root to
 * bind, which fills the fields. Twelve children are required, and bind throws as soon as one is
 * missing. Two children are optional and may stay null. parentLayout is the root itself rather
 * than a looked-up child.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

/**
 * Every instance comes from bind, so the NonNull fields are checked before construction, while the
 * two Nullable ones may hold null.
 */
public final class ActivityMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBuy;

  @NonNull
  public final Button btnChooseLevel;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final ImageView btnQuit;

  @NonNull
  public final Button btnScore;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final ImageView imgPromotionGame;

  @NonNull
  public final LinearLayout layoutPublicity;

  /**
   * Null when the bound tree has no view with this id, so every use needs a null check.
   */
  @Nullable
  public final LinearLayout line1Tittle;

  @NonNull
  public final ImageView linkPublicity;

  @NonNull
  public final ImageView linkPublicityGP;

  /**
   * Like line1Tittle, this may be null, and bind never fails because of it.
   */
  @Nullable
  public final LinearLayout menuButtonsLayout;

  /**
   * The same object as rootView and getRoot, because bind assigns it from the cast root instead of
   * a lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout publicityAVLayout;

  @NonNull
  public final TextView tittleGame;

  private ActivityMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBuy,
      @NonNull Button btnChooseLevel, @NonNull ImageView btnOption, @NonNull ImageView btnQuit,
      @NonNull Button btnScore, @NonNull Button btnStart, @NonNull ImageView imgPromotionGame,
      @NonNull LinearLayout layoutPublicity, @Nullable LinearLayout line1Tittle,
      @NonNull ImageView linkPublicity, @NonNull ImageView linkPublicityGP,
      @Nullable LinearLayout menuButtonsLayout, @NonNull RelativeLayout parentLayout,
      @NonNull LinearLayout publicityAVLayout, @NonNull TextView tittleGame) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnChooseLevel = btnChooseLevel;
    this.btnOption = btnOption;
    this.btnQuit = btnQuit;
    this.btnScore = btnScore;
    this.btnStart = btnStart;
    this.imgPromotionGame = imgPromotionGame;
    this.layoutPublicity = layoutPublicity;
    this.line1Tittle = line1Tittle;
    this.linkPublicity = linkPublicity;
    this.linkPublicityGP = linkPublicityGP;
    this.menuButtonsLayout = menuButtonsLayout;
    this.parentLayout = parentLayout;
    this.publicityAVLayout = publicityAVLayout;
    this.tittleGame = tittleGame;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters during inflation, but attaching is done by the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuBinding bind(@NonNull View rootView) {
    int id;
    // A failed required lookup breaks out of this block with id still set to the failing id, which
    // the code after the block turns into the error message.
    missingId: {
      // Required checks run in this order, so when btnOption and tittleGame are both missing, only
      // btnOption is reported.
      id = R.id.btnBuy;
      ImageView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnChooseLevel;
      Button btnChooseLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnChooseLevel == null) {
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

      id = R.id.btnScore;
      Button btnScore = ViewBindings.findChildViewById(rootView, id);
      if (btnScore == null) {
        break missingId;
      }

      id = R.id.btnStart;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.imgPromotionGame;
      ImageView imgPromotionGame = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionGame == null) {
        break missingId;
      }

      id = R.id.layoutPublicity;
      LinearLayout layoutPublicity = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicity == null) {
        break missingId;
      }

      // Optional view: a missing one is kept as null
      LinearLayout line1Tittle = ViewBindings.findChildViewById(rootView, R.id.line1Tittle);

      // The optional lookup above leaves id unchanged, which is harmless because this assignment
      // replaces it before the next check.
      id = R.id.linkPublicity;
      ImageView linkPublicity = ViewBindings.findChildViewById(rootView, id);
      if (linkPublicity == null) {
        break missingId;
      }

      id = R.id.linkPublicityGP;
      ImageView linkPublicityGP = ViewBindings.findChildViewById(rootView, id);
      if (linkPublicityGP == null) {
        break missingId;
      }

      // Optional view: a missing one is kept as null
      LinearLayout menuButtonsLayout = ViewBindings.findChildViewById(rootView, R.id.menuButtonsLayout);

      // The root cannot be missing, so it needs no check; a root that is not a RelativeLayout
      // throws ClassCastException at this cast before the remaining lookups run.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.publicityAVLayout;
      LinearLayout publicityAVLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicityAVLayout == null) {
        break missingId;
      }

      id = R.id.tittleGame;
      TextView tittleGame = ViewBindings.findChildViewById(rootView, id);
      if (tittleGame == null) {
        break missingId;
      }

      // Reached only when all twelve required lookups succeeded; argument order must track the
      // constructor, where several parameters share a type and a swap would still compile.
      return new ActivityMenuBinding((RelativeLayout) rootView, btnBuy, btnChooseLevel, btnOption,
          btnQuit, btnScore, btnStart, imgPromotionGame, layoutPublicity, line1Tittle,
          linkPublicity, linkPublicityGP, menuButtonsLayout, parentLayout, publicityAVLayout,
          tittleGame);
    }
    // The full resource name of the first missing id, in package:type/entry form, goes into the
    // unchecked NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
