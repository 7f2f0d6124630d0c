/*
 * Binds the views of the activity_menu_v2 layout, whose root is a RelativeLayout, to typed fields.
 * Both inflate methods end in bind, which can also be called on a view that is already inflated.
 * bind looks up sixteen required views and one optional one, and takes the root itself as
 * parentLayout. It then either returns a fully built object or throws, naming the first required
 * id it could not find. line1Tittle is the only field that may be null on a built instance; every
 * other field is non-null once bind returns.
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

public final class ActivityMenuV2Binding implements ViewBinding {
  /**
   * The same RelativeLayout that parentLayout refers to, since bind takes both from the view it
   * was given.
   */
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
   * May be null: bind stores whatever the lookup returns without checking it, so callers must test
   * this before using it.
   */
  @Nullable
  public final LinearLayout line1Tittle;

  @NonNull
  public final LinearLayout line2Tittle;

  @NonNull
  public final ImageView linkPublicity;

  @NonNull
  public final ImageView linkPublicityGP;

  @NonNull
  public final LinearLayout menuButtonsLayout;

  /**
   * Not looked up by id; it is the root view itself, so it equals what getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout publicityAVLayout;

  @NonNull
  public final TextView tittleGame;

  @NonNull
  public final TextView tittleGame2;

  @NonNull
  public final TextView tittleGame3;

  /**
   * Private, so every instance passes through bind; only line1Tittle may arrive here as null.
   */
  private ActivityMenuV2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBuy,
      @NonNull Button btnChooseLevel, @NonNull ImageView btnOption, @NonNull ImageView btnQuit,
      @NonNull Button btnScore, @NonNull Button btnStart, @NonNull ImageView imgPromotionGame,
      @NonNull LinearLayout layoutPublicity, @Nullable LinearLayout line1Tittle,
      @NonNull LinearLayout line2Tittle, @NonNull ImageView linkPublicity,
      @NonNull ImageView linkPublicityGP, @NonNull LinearLayout menuButtonsLayout,
      @NonNull RelativeLayout parentLayout, @NonNull LinearLayout publicityAVLayout,
      @NonNull TextView tittleGame, @NonNull TextView tittleGame2, @NonNull TextView tittleGame3) {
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
    this.line2Tittle = line2Tittle;
    this.linkPublicity = linkPublicity;
    this.linkPublicityGP = linkPublicityGP;
    this.menuButtonsLayout = menuButtonsLayout;
    this.parentLayout = parentLayout;
    this.publicityAVLayout = publicityAVLayout;
    this.tittleGame = tittleGame;
    this.tittleGame2 = tittleGame2;
    this.tittleGame3 = tittleGame3;
  }

  /**
   * Returns the RelativeLayout root that holds the menu buttons, the publicity views and the three
   * title texts.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ActivityMenuV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here; the attach step below adds the root at most once.
    View root = inflater.inflate(R.layout.activity_menu_v2, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. The cast for parentLayout comes after thirteen lookups, so a
   * wrong root type is only detected once those lookups pass.
   */
  @NonNull
  public static ActivityMenuV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // Example: if only line1Tittle is absent, no break happens and the binding is built with that
    // field set to null; if tittleGame2 is absent instead, id holds R.id.tittleGame2 and the
    // exception names that id.
    missingId: {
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

      // line1Tittle is not required; a missing view is kept as null.
      LinearLayout line1Tittle = ViewBindings.findChildViewById(rootView, R.id.line1Tittle);

      // id is not updated for the optional lookup above, which never breaks, so it is reset before
      // the next required view.
      id = R.id.line2Tittle;
      LinearLayout line2Tittle = ViewBindings.findChildViewById(rootView, id);
      if (line2Tittle == null) {
        break missingId;
      }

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

      id = R.id.menuButtonsLayout;
      LinearLayout menuButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonsLayout == null) {
        break missingId;
      }

      // This cast makes parentLayout and the root passed to the constructor one and the same view.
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

      id = R.id.tittleGame2;
      TextView tittleGame2 = ViewBindings.findChildViewById(rootView, id);
      if (tittleGame2 == null) {
        break missingId;
      }

      id = R.id.tittleGame3;
      TextView tittleGame3 = ViewBindings.findChildViewById(rootView, id);
      if (tittleGame3 == null) {
        break missingId;
      }

      // Reached only when all sixteen required lookups succeed.
      return new ActivityMenuV2Binding((RelativeLayout) rootView, btnBuy, btnChooseLevel, btnOption,
          btnQuit, btnScore, btnStart, imgPromotionGame, layoutPublicity, line1Tittle, line2Tittle,
          linkPublicity, linkPublicityGP, menuButtonsLayout, parentLayout, publicityAVLayout,
          tittleGame, tittleGame2, tittleGame3);
    }
    // getResourceName gives the package:type/name form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
