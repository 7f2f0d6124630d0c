/*
 * Holds typed references to the views of the activity_realtimegp layout. The inflate overloads
 * hand the layout root to bind, which looks up thirteen child views by id in a fixed order and
 * stops at the first one missing. Otherwise bind builds the object from the root, the found views
 * and the root again as parentLayout. Every field is final and non-null once built, so the binding
 * can be kept for the life of its view tree.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;

import es.av.quizPlatform.activity.R;

public final class ActivityRealtimegpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAcceptPopupInvitation;

  @NonNull
  public final Button buttonInvitePlayers;

  @NonNull
  public final Button buttonQuickGame;

  @NonNull
  public final Button buttonSeeInvitations;

  @NonNull
  public final SignInButton buttonSignIn;

  @NonNull
  public final Button buttonSignOut;

  @NonNull
  public final TextView incomingInvitationText;

  @NonNull
  public final LinearLayout invitationPopup;

  @NonNull
  public final LinearLayout menuButtonsLayout;

  /**
   * Not a separate view: bind sets it to the root itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout parentLayout;

  /**
   * Unlike the activity_realtimegp2 binding, this layout has screen_initgame and menuButtonsLayout
   * and no game, score or countdown views. Code written against one binding cannot use the other
   * without changing which fields it reads.
   */
  @NonNull
  public final LinearLayout screenInitgame;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final LinearLayout screenSignIn;

  @NonNull
  public final LinearLayout screenWait;

  /**
   * Takes rootView and parentLayout as separate arguments, even though bind passes the same view
   * for both.
   */
  private ActivityRealtimegpBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonAcceptPopupInvitation, @NonNull Button buttonInvitePlayers,
      @NonNull Button buttonQuickGame, @NonNull Button buttonSeeInvitations,
      @NonNull SignInButton buttonSignIn, @NonNull Button buttonSignOut,
      @NonNull TextView incomingInvitationText, @NonNull LinearLayout invitationPopup,
      @NonNull LinearLayout menuButtonsLayout, @NonNull FrameLayout parentLayout,
      @NonNull LinearLayout screenInitgame, @NonNull LinearLayout screenMain,
      @NonNull LinearLayout screenSignIn, @NonNull LinearLayout screenWait) {
    this.rootView = rootView;
    this.buttonAcceptPopupInvitation = buttonAcceptPopupInvitation;
    this.buttonInvitePlayers = buttonInvitePlayers;
    this.buttonQuickGame = buttonQuickGame;
    this.buttonSeeInvitations = buttonSeeInvitations;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignOut = buttonSignOut;
    this.incomingInvitationText = incomingInvitationText;
    this.invitationPopup = invitationPopup;
    this.menuButtonsLayout = menuButtonsLayout;
    this.parentLayout = parentLayout;
    this.screenInitgame = screenInitgame;
    this.screenMain = screenMain;
    this.screenSignIn = screenSignIn;
    this.screenWait = screenWait;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealtimegpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealtimegpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself. Attaching is
    // done by hand just below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_realtimegp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealtimegpBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the error lines after it. Reaching the return
    // means all thirteen lookups succeeded.
    missingId: {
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

      id = R.id.menuButtonsLayout;
      LinearLayout menuButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuButtonsLayout == null) {
        break missingId;
      }

      // parentLayout is not looked up, because findChildViewById only searches below the root.
      // This cast throws a ClassCastException if the root is not a FrameLayout, before the
      // remaining screen lookups run.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.screen_initgame;
      LinearLayout screenInitgame = ViewBindings.findChildViewById(rootView, id);
      if (screenInitgame == null) {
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

      // The root is cast a second time for the rootView argument; both casts yield the same
      // object.
      return new ActivityRealtimegpBinding((FrameLayout) rootView, buttonAcceptPopupInvitation,
          buttonInvitePlayers, buttonQuickGame, buttonSeeInvitations, buttonSignIn, buttonSignOut,
          incomingInvitationText, invitationPopup, menuButtonsLayout, parentLayout, screenInitgame,
          screenMain, screenSignIn, screenWait);
    }
    // id names the lookup that failed. For example, a layout lacking menuButtonsLayout passes the
    // first eight lookups and reports the menuButtonsLayout resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
