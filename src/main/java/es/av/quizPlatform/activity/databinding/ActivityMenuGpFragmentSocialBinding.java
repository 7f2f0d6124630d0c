/*
 * Gives typed references to the views of the activity_menu_gp_fragment_social layout, whose root
 * must be a FrameLayout. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up nineteen views by ID in a fixed order and throws a NullPointerException naming the
 * first one missing. Otherwise it passes them, together with the root as parentLayout, to the
 * private constructor. One view is a SignInButton from Google Play services, so that library has
 * to be on the classpath for this class to load; the binding only holds references and sets no
 * view state.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.common.SignInButton;

import es.av.quizPlatform.activity.R;

public final class ActivityMenuGpFragmentSocialBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; the same object is also stored in
   * parentLayout.
   */
  @NonNull
  private final FrameLayout rootView;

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
   * Typed as Google Play services' SignInButton rather than a platform widget, so the view with ID
   * button_sign_in in the layout must be of that class or a subclass.
   */
  @NonNull
  public final SignInButton buttonSignIn;

  @NonNull
  public final Button buttonSignOut;

  @NonNull
  public final ImageView imgArenaNumber;

  @NonNull
  public final TextView incomingInvitationText;

  @NonNull
  public final LinearLayout invitationPopup;

  /**
   * Not a child view: bind fills it by casting the root, so parentLayout and getRoot() are always
   * the same object.
   */
  @NonNull
  public final FrameLayout parentLayout;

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

  @NonNull
  public final TextView txtCurrentlevelline1;

  @NonNull
  public final TextView txtCurrentlevelline2;

  @NonNull
  public final TextView txtCurrentlevelline3;

  /**
   * Private, so instances come only from bind, which has already null-checked every child
   * argument; the constructor stores them without further checks.
   */
  private ActivityMenuGpFragmentSocialBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonAcceptPopupInvitation, @NonNull Button buttonInvitePlayers,
      @NonNull Button buttonQuickGame, @NonNull Button buttonRecordsRealtime,
      @NonNull Button buttonSeeInvitations, @NonNull SignInButton buttonSignIn,
      @NonNull Button buttonSignOut, @NonNull ImageView imgArenaNumber,
      @NonNull TextView incomingInvitationText, @NonNull LinearLayout invitationPopup,
      @NonNull FrameLayout parentLayout, @NonNull LinearLayout screenActivateUseGp,
      @NonNull LinearLayout screenInitgame, @NonNull LinearLayout screenInternetrequired,
      @NonNull LinearLayout screenMain, @NonNull LinearLayout screenSignIn,
      @NonNull LinearLayout screenWait, @NonNull TextView txtCurrentlevelline1,
      @NonNull TextView txtCurrentlevelline2, @NonNull TextView txtCurrentlevelline3) {
    this.rootView = rootView;
    this.buttonAcceptPopupInvitation = buttonAcceptPopupInvitation;
    this.buttonInvitePlayers = buttonInvitePlayers;
    this.buttonQuickGame = buttonQuickGame;
    this.buttonRecordsRealtime = buttonRecordsRealtime;
    this.buttonSeeInvitations = buttonSeeInvitations;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignOut = buttonSignOut;
    this.imgArenaNumber = imgArenaNumber;
    this.incomingInvitationText = incomingInvitationText;
    this.invitationPopup = invitationPopup;
    this.parentLayout = parentLayout;
    this.screenActivateUseGp = screenActivateUseGp;
    this.screenInitgame = screenInitgame;
    this.screenInternetrequired = screenInternetrequired;
    this.screenMain = screenMain;
    this.screenSignIn = screenSignIn;
    this.screenWait = screenWait;
    this.txtCurrentlevelline1 = txtCurrentlevelline1;
    this.txtCurrentlevelline2 = txtCurrentlevelline2;
    this.txtCurrentlevelline3 = txtCurrentlevelline3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuGpFragmentSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a container
    // later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuGpFragmentSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. Attach is forced false so the call returns the
    // layout's own root, which bind needs, and attaching is done below. attachToParent true
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_menu_gp_fragment_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuGpFragmentSocialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code below with id still set
    // to the ID it searched for; the return inside runs only when every lookup succeeded.
    missingId: {
      // id is assigned before each lookup so the error names exactly the missing view; lookups
      // stop at the first null, so with both button_quick_game and screen_wait absent only
      // button_quick_game is reported.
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

      // parentLayout is not looked up: the root itself is cast and used, so it needs no null
      // check, leaves id unchanged and can never be the view reported as missing. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout parentLayout = (FrameLayout) rootView;

      // id is set again here because the root cast above did not touch it; a failure from this
      // point on reports this lookup's own ID.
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

      // Every reference is non-null here; the root is passed twice, once as rootView and once as
      // parentLayout.
      return new ActivityMenuGpFragmentSocialBinding((FrameLayout) rootView,
          buttonAcceptPopupInvitation, buttonInvitePlayers, buttonQuickGame, buttonRecordsRealtime,
          buttonSeeInvitations, buttonSignIn, buttonSignOut, imgArenaNumber, incomingInvitationText,
          invitationPopup, parentLayout, screenActivateUseGp, screenInitgame,
          screenInternetrequired, screenMain, screenSignIn, screenWait, txtCurrentlevelline1,
          txtCurrentlevelline2, txtCurrentlevelline3);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
