/*
 * Holds typed references to the views of the activity_realtimegp2 layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the view tree from that layout and
 * hands its root to bind. bind looks up twenty-two child views by id in a fixed order, stopping at
 * the first one missing. When all are found, it passes them to the private constructor together
 * with the root cast to FrameLayout. bind can also be called directly on a root that was inflated
 * elsewhere. Every field is final and, once the object exists, refers to a view that was found
 * non-null.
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

public final class ActivityRealtimegp2Binding implements ViewBinding {
  /**
   * The inflated layout's root, kept private and exposed only through getRoot, which is what the
   * ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAcceptPopupInvitation;

  @NonNull
  public final Button buttonClickMe;

  @NonNull
  public final Button buttonInvitePlayers;

  @NonNull
  public final Button buttonQuickGame;

  @NonNull
  public final Button buttonSeeInvitations;

  /**
   * Typed as the Google Play services SignInButton rather than a plain Button. If the view under
   * button_sign_in is of another class, the assignment in bind fails with a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final SignInButton buttonSignIn;

  @NonNull
  public final Button buttonSignOut;

  @NonNull
  public final Button buttonSinglePlayer;

  @NonNull
  public final Button buttonSinglePlayer2;

  @NonNull
  public final TextView countdown;

  @NonNull
  public final TextView incomingInvitationText;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final LinearLayout invitationPopup;

  @NonNull
  public final TextView myScore;

  /**
   * score0 to score3 are four separate TextViews looked up one by one. bind treats each as
   * required, so the layout must contain all four.
   */
  @NonNull
  public final TextView score0;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final TextView score3;

  /**
   * The four screen layouts are all bound at once. This class never shows or hides any of them, so
   * which one is visible is left to the caller.
   */
  @NonNull
  public final LinearLayout screenGame;

  @NonNull
  public final LinearLayout screenMain;

  @NonNull
  public final LinearLayout screenSignIn;

  @NonNull
  public final LinearLayout screenWait;

  /**
   * Private so instances come only from bind, which has already checked every argument for null;
   * the constructor just stores them.
   */
  private ActivityRealtimegp2Binding(@NonNull FrameLayout rootView,
      @NonNull Button buttonAcceptPopupInvitation, @NonNull Button buttonClickMe,
      @NonNull Button buttonInvitePlayers, @NonNull Button buttonQuickGame,
      @NonNull Button buttonSeeInvitations, @NonNull SignInButton buttonSignIn,
      @NonNull Button buttonSignOut, @NonNull Button buttonSinglePlayer,
      @NonNull Button buttonSinglePlayer2, @NonNull TextView countdown,
      @NonNull TextView incomingInvitationText, @NonNull TextView instructions,
      @NonNull LinearLayout invitationPopup, @NonNull TextView myScore, @NonNull TextView score0,
      @NonNull TextView score1, @NonNull TextView score2, @NonNull TextView score3,
      @NonNull LinearLayout screenGame, @NonNull LinearLayout screenMain,
      @NonNull LinearLayout screenSignIn, @NonNull LinearLayout screenWait) {
    this.rootView = rootView;
    this.buttonAcceptPopupInvitation = buttonAcceptPopupInvitation;
    this.buttonClickMe = buttonClickMe;
    this.buttonInvitePlayers = buttonInvitePlayers;
    this.buttonQuickGame = buttonQuickGame;
    this.buttonSeeInvitations = buttonSeeInvitations;
    this.buttonSignIn = buttonSignIn;
    this.buttonSignOut = buttonSignOut;
    this.buttonSinglePlayer = buttonSinglePlayer;
    this.buttonSinglePlayer2 = buttonSinglePlayer2;
    this.countdown = countdown;
    this.incomingInvitationText = incomingInvitationText;
    this.instructions = instructions;
    this.invitationPopup = invitationPopup;
    this.myScore = myScore;
    this.score0 = score0;
    this.score1 = score1;
    this.score2 = score2;
    this.score3 = score3;
    this.screenGame = screenGame;
    this.screenMain = screenMain;
    this.screenSignIn = screenSignIn;
    this.screenWait = screenWait;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so adding it to a window or parent places
    // every bound view with it.
    return rootView;
  }

  @NonNull
  public static ActivityRealtimegp2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container. The caller
    // must set it as content or add it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealtimegp2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because with true the inflater would
    // return the parent instead of the layout root, and bind needs the root. Passing parent still
    // lets the root get layout params suited to that parent.
    View root = inflater.inflate(R.layout.activity_realtimegp2, parent, false);
    // Attaching goes through parent, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view still throws even though the root is
    // already inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRealtimegp2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup break straight to the error code below, skipping
    // the remaining lookups and the return. Only a run with all twenty-two views found reaches the
    // constructor.
    missingId: {
      id = R.id.button_accept_popup_invitation;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing has the id. The result is cast to the declared type.
      Button buttonAcceptPopupInvitation = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptPopupInvitation == null) {
        break missingId;
      }

      id = R.id.button_click_me;
      Button buttonClickMe = ViewBindings.findChildViewById(rootView, id);
      if (buttonClickMe == null) {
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

      id = R.id.button_single_player;
      Button buttonSinglePlayer = ViewBindings.findChildViewById(rootView, id);
      if (buttonSinglePlayer == null) {
        break missingId;
      }

      id = R.id.button_single_player_2;
      Button buttonSinglePlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonSinglePlayer2 == null) {
        break missingId;
      }

      id = R.id.countdown;
      TextView countdown = ViewBindings.findChildViewById(rootView, id);
      if (countdown == null) {
        break missingId;
      }

      id = R.id.incoming_invitation_text;
      TextView incomingInvitationText = ViewBindings.findChildViewById(rootView, id);
      if (incomingInvitationText == null) {
        break missingId;
      }

      id = R.id.instructions;
      TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.invitation_popup;
      LinearLayout invitationPopup = ViewBindings.findChildViewById(rootView, id);
      if (invitationPopup == null) {
        break missingId;
      }

      id = R.id.my_score;
      TextView myScore = ViewBindings.findChildViewById(rootView, id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.score0;
      TextView score0 = ViewBindings.findChildViewById(rootView, id);
      if (score0 == null) {
        break missingId;
      }

      id = R.id.score1;
      TextView score1 = ViewBindings.findChildViewById(rootView, id);
      if (score1 == null) {
        break missingId;
      }

      id = R.id.score2;
      TextView score2 = ViewBindings.findChildViewById(rootView, id);
      if (score2 == null) {
        break missingId;
      }

      id = R.id.score3;
      TextView score3 = ViewBindings.findChildViewById(rootView, id);
      if (score3 == null) {
        break missingId;
      }

      id = R.id.screen_game;
      LinearLayout screenGame = ViewBindings.findChildViewById(rootView, id);
      if (screenGame == null) {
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

      // The root is cast to FrameLayout only here, after all lookups. A root of another class
      // fails with a ClassCastException, not the missing-view message.
      return new ActivityRealtimegp2Binding((FrameLayout) rootView, buttonAcceptPopupInvitation,
          buttonClickMe, buttonInvitePlayers, buttonQuickGame, buttonSeeInvitations, buttonSignIn,
          buttonSignOut, buttonSinglePlayer, buttonSinglePlayer2, countdown, incomingInvitationText,
          instructions, invitationPopup, myScore, score0, score1, score2, score3, screenGame,
          screenMain, screenSignIn, screenWait);
    }
    // id still holds the id of the first lookup that failed, since each assignment precedes its
    // lookup. For example, if button_click_me is absent, lookups stop at the second step and the
    // message ends with a name in the package:id/button_click_me form.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers catching that type also catch a layout that
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
