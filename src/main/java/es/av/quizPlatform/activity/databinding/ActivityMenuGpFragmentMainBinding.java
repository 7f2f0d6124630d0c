/*
 * Gives typed references to the views of the activity_menu_gp_fragment_main layout. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up twelve child views by
 * ID in a fixed order and throws a NullPointerException naming the first one that is missing.
 * Otherwise it hands all of them to the private constructor. The layout's root must be a
 * FrameLayout, and the binding only keeps references, so it reflects whatever state the views take
 * on later.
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

public final class ActivityMenuGpFragmentMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; it is the view bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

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
  public final ImageView imgFinger;

  @NonNull
  public final ImageView imgPromotionGame;

  @NonNull
  public final RelativeLayout layoutFinger;

  @NonNull
  public final LinearLayout menuButtonsLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView tittleGame;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityMenuGpFragmentMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnBuy,
      @NonNull Button btnChooseLevel, @NonNull ImageView btnOption, @NonNull ImageView btnQuit,
      @NonNull Button btnScore, @NonNull Button btnStart, @NonNull ImageView imgFinger,
      @NonNull ImageView imgPromotionGame, @NonNull RelativeLayout layoutFinger,
      @NonNull LinearLayout menuButtonsLayout, @NonNull RelativeLayout parentLayout,
      @NonNull TextView tittleGame) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnChooseLevel = btnChooseLevel;
    this.btnOption = btnOption;
    this.btnQuit = btnQuit;
    this.btnScore = btnScore;
    this.btnStart = btnStart;
    this.imgFinger = imgFinger;
    this.imgPromotionGame = imgPromotionGame;
    this.layoutFinger = layoutFinger;
    this.menuButtonsLayout = menuButtonsLayout;
    this.parentLayout = parentLayout;
    this.tittleGame = tittleGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuGpFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // container and the caller adds getRoot() wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuGpFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed so LayoutInflater can build the root's layout params from it. Attach is
    // forced false so the call returns the layout's own root rather than parent, and attaching is
    // done separately below. With attachToParent true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_menu_gp_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuGpFragmentMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this labeled block straight to the error code below, with id
    // still holding the ID it searched for; the return inside runs only when all twelve views are
    // found.
    missingId: {
      // Setting id before each lookup makes the error name exactly the view that was missing; if
      // btnBuy and btnScore were both absent, only btnBuy would be reported, since lookups stop at
      // the first null.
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

      // The cast throws ClassCastException if the layout's root is not a FrameLayout; parentLayout
      // here is a separate RelativeLayout found below the root, not the root itself.
      return new ActivityMenuGpFragmentMainBinding((FrameLayout) rootView, btnBuy, btnChooseLevel,
          btnOption, btnQuit, btnScore, btnStart, imgFinger, imgPromotionGame, layoutFinger,
          menuButtonsLayout, parentLayout, tittleGame);
    }
    // getResourceName turns the numeric ID into its full name in package:type/entry form, so the
    // message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
