/*
 * Wraps the menu screen's layout so code can reach its widgets through typed final fields instead
 * of repeated id lookups. A caller gets an instance from one of the inflate overloads or from bind
 * on an already built view. inflate builds the layout from R.layout.activity_menu_designed and
 * hands the result to bind. bind looks up each required widget in a fixed order and fails fast
 * with the id of the first one it cannot find. Once built, the instance only reads its fields and
 * shares no other state.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Exposes 30 public widgets and the root, all filled once in the constructor and never reassigned.
 * If a widget id is added to or removed from the layout, the field, the constructor parameter, the
 * lookup in bind and the constructor call must all change together, or bind will not match the
 * layout.
 */
public final class ActivityMenuDesignedBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. The root is the RelativeLayout that the whole layout
   * hangs from.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBuy;

  @NonNull
  public final ImageView btnOption;

  @NonNull
  public final ImageView btnQuit;

  @NonNull
  public final TextView descriptionSelectedTextView;

  @NonNull
  public final ImageView icMainMenu;

  @NonNull
  public final ImageView imgLogoPlayWorldChampionship;

  @NonNull
  public final ImageView imgOption1;

  @NonNull
  public final ImageView imgOption2;

  @NonNull
  public final ImageView imgOption3;

  @NonNull
  public final ImageView imgPlayWorldChampionship;

  @NonNull
  public final ImageView imgPlayer5TipsPlayWorldChampionship;

  @NonNull
  public final LinearLayout layoutOption1;

  @NonNull
  public final LinearLayout layoutOption2;

  @NonNull
  public final LinearLayout layoutOption3;

  @NonNull
  public final LinearLayout layoutPublicity;

  @NonNull
  public final TextView lineWelcomeToGame;

  @NonNull
  public final TextView logoDescriptionSelectedTextView;

  @NonNull
  public final LinearLayout logoOptionsLayout;

  @NonNull
  public final LinearLayout mainOptionsLayout;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final TextView player5TipsDescriptionSelectedTextView;

  @NonNull
  public final LinearLayout player5TipsOptionsLayout;

  @NonNull
  public final LinearLayout teamOptionsLayout;

  @NonNull
  public final TextView tittleGame;

  @NonNull
  public final TextView txtLogoPlayWorldChampionship;

  @NonNull
  public final TextView txtOption1;

  @NonNull
  public final TextView txtOption2;

  @NonNull
  public final TextView txtOption3;

  @NonNull
  public final TextView txtPlayWorldChampionship;

  @NonNull
  public final TextView txtPlayer5TipsPlayWorldChampionship;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * parameter. This keeps the NonNull markers on the fields true. Parameter order must match the
   * argument order in the call at the end of bind.
   */
  private ActivityMenuDesignedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBuy,
      @NonNull ImageView btnOption, @NonNull ImageView btnQuit,
      @NonNull TextView descriptionSelectedTextView, @NonNull ImageView icMainMenu,
      @NonNull ImageView imgLogoPlayWorldChampionship, @NonNull ImageView imgOption1,
      @NonNull ImageView imgOption2, @NonNull ImageView imgOption3,
      @NonNull ImageView imgPlayWorldChampionship,
      @NonNull ImageView imgPlayer5TipsPlayWorldChampionship, @NonNull LinearLayout layoutOption1,
      @NonNull LinearLayout layoutOption2, @NonNull LinearLayout layoutOption3,
      @NonNull LinearLayout layoutPublicity, @NonNull TextView lineWelcomeToGame,
      @NonNull TextView logoDescriptionSelectedTextView, @NonNull LinearLayout logoOptionsLayout,
      @NonNull LinearLayout mainOptionsLayout, @NonNull RelativeLayout parentLayout,
      @NonNull TextView player5TipsDescriptionSelectedTextView,
      @NonNull LinearLayout player5TipsOptionsLayout, @NonNull LinearLayout teamOptionsLayout,
      @NonNull TextView tittleGame, @NonNull TextView txtLogoPlayWorldChampionship,
      @NonNull TextView txtOption1, @NonNull TextView txtOption2, @NonNull TextView txtOption3,
      @NonNull TextView txtPlayWorldChampionship,
      @NonNull TextView txtPlayer5TipsPlayWorldChampionship) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnOption = btnOption;
    this.btnQuit = btnQuit;
    this.descriptionSelectedTextView = descriptionSelectedTextView;
    this.icMainMenu = icMainMenu;
    this.imgLogoPlayWorldChampionship = imgLogoPlayWorldChampionship;
    this.imgOption1 = imgOption1;
    this.imgOption2 = imgOption2;
    this.imgOption3 = imgOption3;
    this.imgPlayWorldChampionship = imgPlayWorldChampionship;
    this.imgPlayer5TipsPlayWorldChampionship = imgPlayer5TipsPlayWorldChampionship;
    this.layoutOption1 = layoutOption1;
    this.layoutOption2 = layoutOption2;
    this.layoutOption3 = layoutOption3;
    this.layoutPublicity = layoutPublicity;
    this.lineWelcomeToGame = lineWelcomeToGame;
    this.logoDescriptionSelectedTextView = logoDescriptionSelectedTextView;
    this.logoOptionsLayout = logoOptionsLayout;
    this.mainOptionsLayout = mainOptionsLayout;
    this.parentLayout = parentLayout;
    this.player5TipsDescriptionSelectedTextView = player5TipsDescriptionSelectedTextView;
    this.player5TipsOptionsLayout = player5TipsOptionsLayout;
    this.teamOptionsLayout = teamOptionsLayout;
    this.tittleGame = tittleGame;
    this.txtLogoPlayWorldChampionship = txtLogoPlayWorldChampionship;
    this.txtOption1 = txtOption1;
    this.txtOption2 = txtOption2;
    this.txtOption3 = txtOption3;
    this.txtPlayWorldChampionship = txtPlayWorldChampionship;
    this.txtPlayer5TipsPlayWorldChampionship = txtPlayer5TipsPlayWorldChampionship;
  }

  /**
   * Returns the narrower RelativeLayout type rather than View. Callers can use it as a
   * RelativeLayout without a cast, typically passing it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view tree with no parent, so layout params in the root element get no parent
   * to size against. This overload suits setting the content of an activity.
   */
  @NonNull
  public static ActivityMenuDesignedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityMenuDesignedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false, so the inflater can use parent to build layout params for
    // the root without attaching it yet. Attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_menu_designed, parent, false);
    // Attaching before bind means the returned binding's root is already in parent when the caller
    // gets it. bind itself only searches under root, so the order does not change which widgets
    // are found.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required id fails in the same way
    // as a direct bind call.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of this layout, a RelativeLayout, because the cast at the end
   * is unchecked. Any other view type throws ClassCastException after all lookups succeed. Each
   * child is searched for by id and must exist. There is no optional widget, so one absent id
   * makes the whole bind fail.
   */
  @NonNull
  public static ActivityMenuDesignedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block turns every missing view into one jump to the error code after it. The
    // variable id always holds the last id tried, so the error names the view that stopped the
    // lookup.
    missingId: {
      // Lookups run in field order. The first missing id is the one reported, even when later ones
      // are missing too. For example, if btnBuy is found but btnOption is not, the block exits
      // with id set to R.id.btnOption and none of the later ids are tried.
      id = R.id.btnBuy;
      ImageView btnBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnBuy == null) {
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

      id = R.id.descriptionSelectedTextView;
      TextView descriptionSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionSelectedTextView == null) {
        break missingId;
      }

      // The id in the layout uses underscores while the field is camel case. Renaming the id in
      // the layout means changing this constant, not the field name.
      id = R.id.ic_main_menu;
      ImageView icMainMenu = ViewBindings.findChildViewById(rootView, id);
      if (icMainMenu == null) {
        break missingId;
      }

      id = R.id.imgLogoPlayWorldChampionship;
      ImageView imgLogoPlayWorldChampionship = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoPlayWorldChampionship == null) {
        break missingId;
      }

      id = R.id.imgOption1;
      ImageView imgOption1 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption1 == null) {
        break missingId;
      }

      id = R.id.imgOption2;
      ImageView imgOption2 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption2 == null) {
        break missingId;
      }

      id = R.id.imgOption3;
      ImageView imgOption3 = ViewBindings.findChildViewById(rootView, id);
      if (imgOption3 == null) {
        break missingId;
      }

      id = R.id.imgPlayWorldChampionship;
      ImageView imgPlayWorldChampionship = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayWorldChampionship == null) {
        break missingId;
      }

      id = R.id.imgPlayer5TipsPlayWorldChampionship;
      ImageView imgPlayer5TipsPlayWorldChampionship = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayer5TipsPlayWorldChampionship == null) {
        break missingId;
      }

      id = R.id.layoutOption1;
      LinearLayout layoutOption1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption1 == null) {
        break missingId;
      }

      id = R.id.layoutOption2;
      LinearLayout layoutOption2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption2 == null) {
        break missingId;
      }

      id = R.id.layoutOption3;
      LinearLayout layoutOption3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutOption3 == null) {
        break missingId;
      }

      id = R.id.layoutPublicity;
      LinearLayout layoutPublicity = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicity == null) {
        break missingId;
      }

      id = R.id.lineWelcomeToGame;
      TextView lineWelcomeToGame = ViewBindings.findChildViewById(rootView, id);
      if (lineWelcomeToGame == null) {
        break missingId;
      }

      id = R.id.logoDescriptionSelectedTextView;
      TextView logoDescriptionSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (logoDescriptionSelectedTextView == null) {
        break missingId;
      }

      id = R.id.logoOptionsLayout;
      LinearLayout logoOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoOptionsLayout == null) {
        break missingId;
      }

      id = R.id.mainOptionsLayout;
      LinearLayout mainOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainOptionsLayout == null) {
        break missingId;
      }

      // This is a RelativeLayout found by id under the root and stored separately from rootView.
      // Code that needs the outer container should use getRoot, and code that needs this inner one
      // should use this field.
      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.player5TipsDescriptionSelectedTextView;
      TextView player5TipsDescriptionSelectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (player5TipsDescriptionSelectedTextView == null) {
        break missingId;
      }

      id = R.id.player5TipsOptionsLayout;
      LinearLayout player5TipsOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (player5TipsOptionsLayout == null) {
        break missingId;
      }

      id = R.id.teamOptionsLayout;
      LinearLayout teamOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (teamOptionsLayout == null) {
        break missingId;
      }

      id = R.id.tittleGame;
      TextView tittleGame = ViewBindings.findChildViewById(rootView, id);
      if (tittleGame == null) {
        break missingId;
      }

      id = R.id.txtLogoPlayWorldChampionship;
      TextView txtLogoPlayWorldChampionship = ViewBindings.findChildViewById(rootView, id);
      if (txtLogoPlayWorldChampionship == null) {
        break missingId;
      }

      id = R.id.txtOption1;
      TextView txtOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption1 == null) {
        break missingId;
      }

      id = R.id.txtOption2;
      TextView txtOption2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption2 == null) {
        break missingId;
      }

      id = R.id.txtOption3;
      TextView txtOption3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption3 == null) {
        break missingId;
      }

      id = R.id.txtPlayWorldChampionship;
      TextView txtPlayWorldChampionship = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayWorldChampionship == null) {
        break missingId;
      }

      id = R.id.txtPlayer5TipsPlayWorldChampionship;
      TextView txtPlayer5TipsPlayWorldChampionship = ViewBindings.findChildViewById(rootView, id);
      if (txtPlayer5TipsPlayWorldChampionship == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView is checked by
      // the runtime here and not earlier.
      return new ActivityMenuDesignedBinding((RelativeLayout) rootView, btnBuy, btnOption, btnQuit,
          descriptionSelectedTextView, icMainMenu, imgLogoPlayWorldChampionship, imgOption1,
          imgOption2, imgOption3, imgPlayWorldChampionship, imgPlayer5TipsPlayWorldChampionship,
          layoutOption1, layoutOption2, layoutOption3, layoutPublicity, lineWelcomeToGame,
          logoDescriptionSelectedTextView, logoOptionsLayout, mainOptionsLayout, parentLayout,
          player5TipsDescriptionSelectedTextView, player5TipsOptionsLayout, teamOptionsLayout,
          tittleGame, txtLogoPlayWorldChampionship, txtOption1, txtOption2, txtOption3,
          txtPlayWorldChampionship, txtPlayer5TipsPlayWorldChampionship);
    }
    // Turns the numeric id into its full resource name, which ends in a form like id/btnOption. If
    // id is not a known resource, getResourceName throws its own NotFoundException instead of
    // reaching the throw below.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException so a missing widget fails at bind time with a readable name,
    // rather than later when a null field is first used. Callers that can tolerate a different
    // layout would have to catch this.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
