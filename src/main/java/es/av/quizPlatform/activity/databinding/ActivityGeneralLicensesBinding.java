/*
 * Gives typed access to the views of the general licenses layout: three TextViews, two ListViews,
 * two LinearLayouts and a RelativeLayout. Both inflate overloads build the tree from the layout
 * and pass its root to bind. bind looks up each child by id, and only a full set reaches the
 * private constructor. Here parentLayout is a child found by id rather than the root, and the
 * ScrollView root is cast only when the binding is built.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class ActivityGeneralLicensesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView headerLbl;

  @NonNull
  public final TextView linea1Lbl;

  @NonNull
  public final TextView linea2Lbl;

  @NonNull
  public final LinearLayout listLbl1;

  @NonNull
  public final ListView lvLicenses;

  @NonNull
  public final ListView lvSoundLicenses;

  @NonNull
  public final LinearLayout lvSoundLicensesLayout;

  /**
   * A RelativeLayout located below the root by id, not the root itself.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private ActivityGeneralLicensesBinding(@NonNull ScrollView rootView, @NonNull TextView headerLbl,
      @NonNull TextView linea1Lbl, @NonNull TextView linea2Lbl, @NonNull LinearLayout listLbl1,
      @NonNull ListView lvLicenses, @NonNull ListView lvSoundLicenses,
      @NonNull LinearLayout lvSoundLicensesLayout, @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.headerLbl = headerLbl;
    this.linea1Lbl = linea1Lbl;
    this.linea2Lbl = linea2Lbl;
    this.listLbl1 = listLbl1;
    this.lvLicenses = lvLicenses;
    this.lvSoundLicenses = lvSoundLicenses;
    this.lvSoundLicensesLayout = lvSoundLicensesLayout;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneralLicensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so parent only lends layout parameters, then calls addView itself
   * when attachToParent is true. A null parent with true throws at that call.
   */
  @NonNull
  public static ActivityGeneralLicensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_general_licenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneralLicensesBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing child view.
    int id;
    // Lookups follow field order, and the block is left at the first null with id naming that
    // view. For example, if lvLicenses is absent, headerLbl through listLbl1 were found and id is
    // R.id.lvLicenses.
    missingId: {
      id = R.id.headerLbl;
      TextView headerLbl = ViewBindings.findChildViewById(rootView, id);
      if (headerLbl == null) {
        break missingId;
      }

      id = R.id.linea1Lbl;
      TextView linea1Lbl = ViewBindings.findChildViewById(rootView, id);
      if (linea1Lbl == null) {
        break missingId;
      }

      id = R.id.linea2Lbl;
      TextView linea2Lbl = ViewBindings.findChildViewById(rootView, id);
      if (linea2Lbl == null) {
        break missingId;
      }

      id = R.id.listLbl1;
      LinearLayout listLbl1 = ViewBindings.findChildViewById(rootView, id);
      if (listLbl1 == null) {
        break missingId;
      }

      id = R.id.lvLicenses;
      ListView lvLicenses = ViewBindings.findChildViewById(rootView, id);
      if (lvLicenses == null) {
        break missingId;
      }

      id = R.id.lvSoundLicenses;
      ListView lvSoundLicenses = ViewBindings.findChildViewById(rootView, id);
      if (lvSoundLicenses == null) {
        break missingId;
      }

      id = R.id.lvSoundLicensesLayout;
      LinearLayout lvSoundLicensesLayout = ViewBindings.findChildViewById(rootView, id);
      if (lvSoundLicensesLayout == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      return new ActivityGeneralLicensesBinding((ScrollView) rootView, headerLbl, linea1Lbl,
          linea2Lbl, listLbl1, lvLicenses, lvSoundLicenses, lvSoundLicensesLayout, parentLayout);
    }
    // Resolves the stored id to its full resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
