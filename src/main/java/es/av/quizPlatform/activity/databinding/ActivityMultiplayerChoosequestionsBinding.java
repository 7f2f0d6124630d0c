/*
 * Gives typed access to the activity_multiplayer_choosequestions layout: a RelativeLayout root
 * holding five EditText inputs and a LinearLayout. Both inflate methods end in bind, which finds
 * the five inputs and layoutText by id and reuses the root as layoutParent. bind throws naming the
 * first id it cannot find, so a returned object has every field set.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class ActivityMultiplayerChoosequestionsBinding implements ViewBinding {
  /**
   * The same view as layoutParent; both come from the root given to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText choosenQuestion1;

  @NonNull
  public final EditText choosenQuestion2;

  @NonNull
  public final EditText choosenQuestion3;

  @NonNull
  public final EditText choosenQuestion4;

  @NonNull
  public final EditText choosenQuestion5;

  /**
   * Not found by id: bind casts the root to RelativeLayout, so this equals getRoot.
   */
  @NonNull
  public final RelativeLayout layoutParent;

  @NonNull
  public final LinearLayout layoutText;

  /**
   * Private; bind has already checked each view for null before calling it.
   */
  private ActivityMultiplayerChoosequestionsBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText choosenQuestion1, @NonNull EditText choosenQuestion2,
      @NonNull EditText choosenQuestion3, @NonNull EditText choosenQuestion4,
      @NonNull EditText choosenQuestion5, @NonNull RelativeLayout layoutParent,
      @NonNull LinearLayout layoutText) {
    this.rootView = rootView;
    this.choosenQuestion1 = choosenQuestion1;
    this.choosenQuestion2 = choosenQuestion2;
    this.choosenQuestion3 = choosenQuestion3;
    this.choosenQuestion4 = choosenQuestion4;
    this.choosenQuestion5 = choosenQuestion5;
    this.layoutParent = layoutParent;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiplayerChoosequestionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiplayerChoosequestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here; the attach step below adds the root at most once.
    View root = inflater.inflate(R.layout.activity_multiplayer_choosequestions, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiplayerChoosequestionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block
    // and its id is reported in the exception below.
    int id;
    // Example: with choosenQuestion1 and choosenQuestion2 present but choosenQuestion3 absent, the
    // block breaks with id set to R.id.choosenQuestion3, and the message names that id.
    missingId: {
      id = R.id.choosenQuestion1;
      EditText choosenQuestion1 = ViewBindings.findChildViewById(rootView, id);
      if (choosenQuestion1 == null) {
        break missingId;
      }

      id = R.id.choosenQuestion2;
      EditText choosenQuestion2 = ViewBindings.findChildViewById(rootView, id);
      if (choosenQuestion2 == null) {
        break missingId;
      }

      id = R.id.choosenQuestion3;
      EditText choosenQuestion3 = ViewBindings.findChildViewById(rootView, id);
      if (choosenQuestion3 == null) {
        break missingId;
      }

      id = R.id.choosenQuestion4;
      EditText choosenQuestion4 = ViewBindings.findChildViewById(rootView, id);
      if (choosenQuestion4 == null) {
        break missingId;
      }

      id = R.id.choosenQuestion5;
      EditText choosenQuestion5 = ViewBindings.findChildViewById(rootView, id);
      if (choosenQuestion5 == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after the five input
      // lookups have passed.
      RelativeLayout layoutParent = (RelativeLayout) rootView;

      id = R.id.layoutText;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; rootView and layoutParent are the same object.
      return new ActivityMultiplayerChoosequestionsBinding((RelativeLayout) rootView,
          choosenQuestion1, choosenQuestion2, choosenQuestion3, choosenQuestion4, choosenQuestion5,
          layoutParent, layoutText);
    }
    // Turns the failing id into its package:type/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
