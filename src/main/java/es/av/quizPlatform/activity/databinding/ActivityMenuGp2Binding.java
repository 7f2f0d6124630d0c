/*
 * Binds the views of the activity_menu_gp2 layout to typed, final fields so callers reach each
 * widget without their own findViewById calls. inflate builds the view tree from the layout
 * resource, optionally adds it to a parent, and then hands the root to bind. bind looks up every
 * required child by id in a fixed order, and calls the private constructor only when all of them
 * are found. A lookup that returns null stops bind at once and throws a NullPointerException
 * naming the missing id, so a binding object never holds a null view. The root must be a
 * RelativeLayout, and it is also exposed as parentLayout.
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

import com.google.android.gms.common.SignInButton;

import es.av.quizPlatform.activity.R;

/**
 * Instances are made only by bind, since the constructor is private, and every field is final, so
 * a binding keeps the same view references for its whole life; getRoot and parentLayout return the
 * same RelativeLayout object.
 */
public final class ActivityMenuGp2Binding implements ViewBinding {
  /**
   * Backing value for getRoot; bind passes the same cast root here and into parentLayout, so the
   * two are one object.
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
  public final Button buttonAcceptPopupInvitation;

  @NonNull
  public final Button buttonInvitePlayers;

  @NonNull
  public final Button buttonQuickGame;

  @NonNull
  public final Button buttonRecordsRealtime;

  @NonNull
  public final Button buttonSeeInvitations;

  /**
   * Typed as the Google Play services SignInButton rather than a plain Button, so the view with id
   * button_sign_in must be of that class, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final SignInButton buttonSignIn;

  @NonNull
  public final Button buttonSignOut;

  @NonNull
  public final ImageView imgArenaNumber;

  @NonNull
  public final ImageView imgPromotionGame;

  @NonNull
  public final TextView incomingInvitationText;

  @NonNull
  public final LinearLayout invitationPopup;

  @NonNull
  public final LinearLayout layoutArena;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutPublicity;

  @NonNull
  public final ImageView linkPublicity;

  @NonNull
  public final ImageView linkPublicityGP;

  @NonNull
  public final LinearLayout menuButtonsLayout;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final LinearLayout publicityAVLayout;

  /**
   * The screen_ layouts are all bound at once, and bind demands that each one exists in the tree,
   * whatever its visibility.
   */
  @NonNull
  public final LinearLayout screenActivateUseGp;

  @NonNull
  public final LinearLayout screenInitgame;

  @NonNull
  public final LinearLayout screenInternetrequired;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final LinearLayout screenSignIn;

  @NonNull
  public final LinearLayout screenWait;

  /**
   * The field name follows the layout id tittleGame, and R.id.tittleGame is referenced in bind, so
   * changing that id means changing the lookup there too.
   */
  @NonNull
  public final TextView tittleGame;

  /**
   * The three level-line text views are bound separately and are checked last, in the order 1, 2,
   * 3.
   */
  @NonNull
  public final TextView txtCurrentlevelline1;

  @NonNull
  public final TextView txtCurrentlevelline2;

  @NonNull
  public final TextView txtCurrentlevelline3;

  /**
   * Called only from bind after every lookup has succeeded, so none of the arguments is null; the
   * argument order must match the call in bind exactly, because many parameters share a type and a
   * swap would still compile.
   */
  private ActivityMenuGp2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBuy,
      @NonNull Button btnChooseLevel, @NonNull ImageView btnOption, @NonNull ImageView btnQuit,
      @NonNull Button btnScore, @NonNull Button btnStart, @NonNull Button buttonAcceptPopupInvitation,
      @NonNull Button buttonInvitePlayers, @NonNull Button buttonQuickGame,
      @NonNull Button buttonRecordsRealtime, @NonNull Button buttonSeeInvitations,
      @NonNull SignInButton buttonSignIn, @NonNull Button buttonSignOut,
      @NonNull ImageView imgArenaNumber, @NonNull ImageView imgPromotionGame,
      @NonNull TextView incomingInvitationText, @NonNull LinearLayout invitationPopup,
      @NonNull LinearLayout layoutArena, @NonNull LinearLayout layoutHeader,
      @NonNull LinearLayout layoutPublicity, @NonNull ImageView linkPublicity,
      @NonNull ImageView linkPublicityGP, @NonNull LinearLayout menuButtonsLayout,
      @NonNull RelativeLayout parentLayout, @NonNull LinearLayout publicityAVLayout,
      @NonNull LinearLayout screenActivateUseGp, @NonNull LinearLayout screenInitgame,
      @NonNull LinearLayout screenInternetrequired, @NonNull LinearLayout screenMain,
      @NonNull LinearLayout screenSignIn, @NonNull LinearLayout screenWait,
      @NonNull TextView tittleGame, @NonNull TextView txtCurrentlevelline1,
      @NonNull TextView txtCurrentlevelline2, @NonNull TextView txtCurrentlevelline3) {
    // Stores the references passed in; no view is copied or inspected here.
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnChooseLevel = btnChooseLevel;
    this.btnOption = btnOption;
    this.btnQuit = btnQuit;
    this.btnScore = btnScore;
    this.btnStart = btnStart;
    this.buttonAcceptPopupInvitation = buttonAcceptPopupInvitation;
    this.buttonInvitePlayers = buttonInvitePlayers;
    this.buttonQuickGame = buttonQuickGame;
    this.buttonRecordsRealtime = buttonRecordsRealtime;
    this.buttonSeeInvitations = buttonSeeInvitations;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignOut = buttonSignOut;
    this.imgArenaNumber = imgArenaNumber;
    this.imgPromotionGame = imgPromotionGame;
    this.incomingInvitationText = incomingInvitationText;
    this.invitationPopup = invitationPopup;
    this.layoutArena = layoutArena;
    this.layoutHeader = layoutHeader;
    this.layoutPublicity = layoutPublicity;
    this.linkPublicity = linkPublicity;
    this.linkPublicityGP = linkPublicityGP;
    this.menuButtonsLayout = menuButtonsLayout;
    this.parentLayout = parentLayout;
    this.publicityAVLayout = publicityAVLayout;
    this.screenActivateUseGp = screenActivateUseGp;
    this.screenInitgame = screenInitgame;
    this.screenInternetrequired = screenInternetrequired;
    this.screenMain = screenMain;
    this.screenSignIn = screenSignIn;
    this.screenWait = screenWait;
    this.tittleGame = tittleGame;
    this.txtCurrentlevelline1 = txtCurrentlevelline1;
    this.txtCurrentlevelline2 = txtCurrentlevelline2;
    this.txtCurrentlevelline3 = txtCurrentlevelline3;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent,
   * and the caller is then responsible for placing the root view.
   */
  @NonNull
  public static ActivityMenuGp2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent only when asked, and binds its children; the
   * returned binding wraps the new root.
   */
  @NonNull
  public static ActivityMenuGp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent without
    // adding the view yet; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_menu_gp2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, and it throws if a required view is missing, in which
    // case the root stays added to parent.
    return bind(root);
  }

  /**
   * Resolves every required child of rootView by id and returns a binding only when all are
   * present; rootView must be a RelativeLayout, as it is cast below.
   */
  @NonNull
  public static ActivityMenuGp2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a check breaks out, id still names the view that
      // failed; keep this assignment ahead of any new lookup added to the chain.
      id = R.id.btnBuy;
      // findChildViewById returns a generic type, so if a view with this id exists but is not an
      // ImageView, the implicit cast here throws a ClassCastException rather than taking the
      // missing-id path.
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

      id = R.id.button_accept_popup_invitation;
      Button buttonAcceptPopupInvitation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptPopupInvitation == null) {
        break missingId;
      }

      id = R.id.button_invite_players;
      Button buttonInvitePlayers = ViewBindings.findChildViewById(rootView, id);
      if (buttonInvitePlayers == null) {
        break missingId;
      }

      id = R.id.button_quick_game;
      Button buttonQuickGame = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuickGame == null) {
        break missingId;
      }

      id = R.id.button_records_realtime;
      Button buttonRecordsRealtime = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecordsRealtime == null) {
        break missingId;
      }

      id = R.id.button_see_invitations;
      Button buttonSeeInvitations = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeInvitations == null) {
        break missingId;
      }

      id = R.id.button_sign_in;
      SignInButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignIn == null) {
        break missingId;
      }

      id = R.id.button_sign_out;
      Button buttonSignOut = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignOut == null) {
        break missingId;
      }

      id = R.id.imgArenaNumber;
      ImageView imgArenaNumber = ViewBindings.findChildViewById(rootView, id);
      if (imgArenaNumber == null) {
        break missingId;
      }

      id = R.id.imgPromotionGame;
      ImageView imgPromotionGame = ViewBindings.findChildViewById(rootView, id);
      if (imgPromotionGame == null) {
        break missingId;
      }

      id = R.id.incoming_invitation_text;
      TextView incomingInvitationText = ViewBindings.findChildViewById(rootView, id);
      if (incomingInvitationText == null) {
        break missingId;
      }

      id = R.id.invitation_popup;
      LinearLayout invitationPopup = ViewBindings.findChildViewById(rootView, id);
      if (invitationPopup == null) {
        break missingId;
      }

      id = R.id.layoutArena;
      LinearLayout layoutArena = ViewBindings.findChildViewById(rootView, id);
      if (layoutArena == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutPublicity;
      LinearLayout layoutPublicity = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicity == null) {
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

      // The root itself is cast instead of looked up, with no null check; a root that is not a
      // RelativeLayout throws a ClassCastException here, before the remaining lookups run.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      id = R.id.publicityAVLayout;
      LinearLayout publicityAVLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicityAVLayout == null) {
        break missingId;
      }

      id = R.id.screen_activate_use_gp;
      LinearLayout screenActivateUseGp = ViewBindings.findChildViewById(rootView, id);
      if (screenActivateUseGp == null) {
        break missingId;
      }

      id = R.id.screen_initgame;
      LinearLayout screenInitgame = ViewBindings.findChildViewById(rootView, id);
      if (screenInitgame == null) {
        break missingId;
      }

      id = R.id.screen_internetrequired;
      LinearLayout screenInternetrequired = ViewBindings.findChildViewById(rootView, id);
      if (screenInternetrequired == null) {
        break missingId;
      }

      id = R.id.screen_main;
      LinearLayout screenMain = ViewBindings.findChildViewById(rootView, id);
      if (screenMain == null) {
        break missingId;
      }

      id = R.id.screen_sign_in;
      LinearLayout screenSignIn = ViewBindings.findChildViewById(rootView, id);
      if (screenSignIn == null) {
        break missingId;
      }

      id = R.id.screen_wait;
      LinearLayout screenWait = ViewBindings.findChildViewById(rootView, id);
      if (screenWait == null) {
        break missingId;
      }

      id = R.id.tittleGame;
      TextView tittleGame = ViewBindings.findChildViewById(rootView, id);
      if (tittleGame == null) {
        break missingId;
      }

      id = R.id.txt_currentlevelline1;
      TextView txtCurrentlevelline1 = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentlevelline1 == null) {
        break missingId;
      }

      id = R.id.txt_currentlevelline2;
      TextView txtCurrentlevelline2 = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentlevelline2 == null) {
        break missingId;
      }

      id = R.id.txt_currentlevelline3;
      TextView txtCurrentlevelline3 = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentlevelline3 == null) {
        break missingId;
      }

      // Reached only when every lookup above has found its view; the root is cast again for
      // rootView, which gives the same object as parentLayout.
      return new ActivityMenuGp2Binding((RelativeLayout) rootView, btnBuy, btnChooseLevel,
          btnOption, btnQuit, btnScore, btnStart, buttonAcceptPopupInvitation, buttonInvitePlayers,
          buttonQuickGame, buttonRecordsRealtime, buttonSeeInvitations, buttonSignIn, buttonSignOut,
          imgArenaNumber, imgPromotionGame, incomingInvitationText, invitationPopup, layoutArena,
          layoutHeader, layoutPublicity, linkPublicity, linkPublicityGP, menuButtonsLayout,
          parentLayout, publicityAVLayout, screenActivateUseGp, screenInitgame, screenInternetrequired,
          screenMain, screenSignIn, screenWait, tittleGame, txtCurrentlevelline1,
          txtCurrentlevelline2, txtCurrentlevelline3);
    }
    // getResourceName turns the failing id into its package:type/entry form. For example, if
    // screen_wait is absent, all earlier lookups have succeeded, id holds R.id.screen_wait, and
    // the message ends with id/screen_wait.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a layout that lacks a required view; callers of bind and
    // inflate receive it unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
