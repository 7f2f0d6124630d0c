/*
 * Wraps the view tree of the activity_maingame layout in an object whose final fields point at its
 * child views. The two inflate methods build the tree from the layout resource and pass its root
 * to bind. bind can also be used on a tree inflated elsewhere. It looks up each child by id in a
 * fixed order and stops at the first one it cannot find. It calls the private constructor only
 * after every lookup succeeds, so a returned binding never holds a null view.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

/**
 * Holds direct references to the views of the activity_maingame layout, so callers avoid repeated
 * findViewById lookups. All sixteen child views are required, and bind rejects a tree that lacks
 * any of them.
 */
public final class ActivityMaingameBinding implements ViewBinding {
  /**
   * The root is the view given to bind, cast to RelativeLayout, and is reachable only through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TableLayout headerRealTimePlayer;

  @NonNull
  public final LinearLayout headerSinglePlayer;

  @NonNull
  public final LinearLayout layoutPublicity;

  @NonNull
  public final TextView lifes;

  @NonNull
  public final TextView myAlias;

  @NonNull
  public final TextView myScore;

  @NonNull
  public final TextView remoteAlias;

  @NonNull
  public final TextView remoteScore;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView seconds;

  @NonNull
  public final TextView secondsRealTime;

  @NonNull
  public final TextView txtLifes;

  @NonNull
  public final TextView txtScore;

  @NonNull
  public final TextView txtSeconds;

  @NonNull
  public final TextView txtSecondsRealTime;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private ActivityMaingameBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout header,
      @NonNull TableLayout headerRealTimePlayer, @NonNull LinearLayout headerSinglePlayer,
      @NonNull LinearLayout layoutPublicity, @NonNull TextView lifes, @NonNull TextView myAlias,
      @NonNull TextView myScore, @NonNull TextView remoteAlias, @NonNull TextView remoteScore,
      @NonNull TextView score, @NonNull TextView seconds, @NonNull TextView secondsRealTime,
      @NonNull TextView txtLifes, @NonNull TextView txtScore, @NonNull TextView txtSeconds,
      @NonNull TextView txtSecondsRealTime) {
    this.rootView = rootView;
    this.header = header;
    this.headerRealTimePlayer = headerRealTimePlayer;
    this.headerSinglePlayer = headerSinglePlayer;
    this.layoutPublicity = layoutPublicity;
    this.lifes = lifes;
    this.myAlias = myAlias;
    this.myScore = myScore;
    this.remoteAlias = remoteAlias;
    this.remoteScore = remoteScore;
    this.score = score;
    this.seconds = seconds;
    this.secondsRealTime = secondsRealTime;
    this.txtLifes = txtLifes;
    this.txtScore = txtScore;
    this.txtSeconds = txtSeconds;
    this.txtSecondsRealTime = txtSecondsRealTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for no parent and no attaching, so the returned root is left detached and gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityMaingameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaingameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets a non-null parent supply layout parameters for the root,
    // while the addView below does the attaching; when attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_maingame, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returns null when a child is absent; a root that is not a RelativeLayout
   * fails the cast at the end with a ClassCastException even when every child is found.
   */
  @NonNull
  public static ActivityMaingameBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing.
    int id;
    // A failed lookup breaks out of this labelled block to the error path after it; success leaves
    // the block only through its return.
    missingId: {
      // The first failure ends the search: if header is found but headerRealTimePlayer and lifes
      // are both absent, only headerRealTimePlayer is reported.
      id = R.id.header;
      // findChildViewById searches the views below rootView and yields null when none has this id,
      // which the check turns into a break.
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerRealTimePlayer;
      TableLayout headerRealTimePlayer = ViewBindings.findChildViewById(rootView, id);
      if (headerRealTimePlayer == null) {
        break missingId;
      }

      id = R.id.headerSinglePlayer;
      LinearLayout headerSinglePlayer = ViewBindings.findChildViewById(rootView, id);
      if (headerSinglePlayer == null) {
        break missingId;
      }

      id = R.id.layoutPublicity;
      LinearLayout layoutPublicity = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicity == null) {
        break missingId;
      }

      id = R.id.lifes;
      TextView lifes = ViewBindings.findChildViewById(rootView, id);
      if (lifes == null) {
        break missingId;
      }

      id = R.id.myAlias;
      TextView myAlias = ViewBindings.findChildViewById(rootView, id);
      if (myAlias == null) {
        break missingId;
      }

      id = R.id.myScore;
      TextView myScore = ViewBindings.findChildViewById(rootView, id);
      if (myScore == null) {
        break missingId;
      }

      id = R.id.remoteAlias;
      TextView remoteAlias = ViewBindings.findChildViewById(rootView, id);
      if (remoteAlias == null) {
        break missingId;
      }

      id = R.id.remoteScore;
      TextView remoteScore = ViewBindings.findChildViewById(rootView, id);
      if (remoteScore == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.seconds;
      TextView seconds = ViewBindings.findChildViewById(rootView, id);
      if (seconds == null) {
        break missingId;
      }

      id = R.id.secondsRealTime;
      TextView secondsRealTime = ViewBindings.findChildViewById(rootView, id);
      if (secondsRealTime == null) {
        break missingId;
      }

      id = R.id.txtLifes;
      TextView txtLifes = ViewBindings.findChildViewById(rootView, id);
      if (txtLifes == null) {
        break missingId;
      }

      id = R.id.txtScore;
      TextView txtScore = ViewBindings.findChildViewById(rootView, id);
      if (txtScore == null) {
        break missingId;
      }

      id = R.id.txtSeconds;
      TextView txtSeconds = ViewBindings.findChildViewById(rootView, id);
      if (txtSeconds == null) {
        break missingId;
      }

      id = R.id.txtSecondsRealTime;
      TextView txtSecondsRealTime = ViewBindings.findChildViewById(rootView, id);
      if (txtSecondsRealTime == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; arguments must follow the constructor's
      // parameter order, since many share the type TextView and a swap would still compile.
      return new ActivityMaingameBinding((RelativeLayout) rootView, header, headerRealTimePlayer,
          headerSinglePlayer, layoutPublicity, lifes, myAlias, myScore, remoteAlias, remoteScore,
          score, seconds, secondsRealTime, txtLifes, txtScore, txtSeconds, txtSecondsRealTime);
    }
    // getResourceName gives the full name of the missing id, in package:type/entry form, so the
    // message tells which view the tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so inflate and other callers need no throws clause and
    // the failure surfaces at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
