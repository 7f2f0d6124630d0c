/*
 * Gives typed access to the views of the row_record layout: a LinearLayout root holding a country
 * icon and position, nickname, score and scoreDate labels. Either inflate overload builds one such
 * tree and passes its root to bind. bind finds all five children by id and returns the holder, or
 * throws a NullPointerException naming the first missing child. Only getRoot exposes the root.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class RowRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconCountry;

  @NonNull
  public final TextView nickname;

  /**
   * A TextView, not a number. It is found by the id position, the same name as the field.
   */
  @NonNull
  public final TextView position;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreDate;

  private RowRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconCountry,
      @NonNull TextView nickname, @NonNull TextView position, @NonNull TextView score,
      @NonNull TextView scoreDate) {
    this.rootView = rootView;
    this.iconCountry = iconCountry;
    this.nickname = nickname;
    this.position = position;
    this.score = score;
    this.scoreDate = scoreDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no container and without attaching, leaving the root's layout params
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this row's root. A true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.row_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. id is set before each so that a break reaches the throw naming
    // the first absent view.
    missingId: {
      id = R.id.iconCountry;
      ImageView iconCountry = ViewBindings.findChildViewById(rootView, id);
      if (iconCountry == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.scoreDate;
      TextView scoreDate = ViewBindings.findChildViewById(rootView, id);
      if (scoreDate == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new RowRecordBinding((LinearLayout) rootView, iconCountry, nickname, position, score,
          scoreDate);
    }
    // Example: if iconCountry, nickname and position are found but score is not, the message ends
    // with package:id/score and scoreDate is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
