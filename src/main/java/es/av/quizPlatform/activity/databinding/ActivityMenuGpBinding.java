/*
 * Binds the activity_menu_gp layout's arrow buttons, publicity container, ViewPager and its
 * PagerTabStrip to final fields. inflate builds the tree and calls bind, which checks each
 * required id in turn and throws a NullPointerException naming the first one missing, so a
 * returned binding holds no null view.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import es.av.quizPlatform.activity.R;

/**
 * Instances exist only through bind; getRoot and parentLayout share one RelativeLayout.
 */
public final class ActivityMenuGpBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton arrowLeftNav;

  @NonNull
  public final ImageButton arrowLeftSelected;

  @NonNull
  public final ImageButton arrowRightNav;

  @NonNull
  public final ImageButton arrowRightSelected;

  @NonNull
  public final LinearLayout layoutPublicity;

  /**
   * An androidx ViewPager; bind requires the view with this id to be of that class or a subclass,
   * or the assignment throws a ClassCastException.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerTabStrip pagerTitleStrip;

  /**
   * Filled from the root view itself, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private ActivityMenuGpBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton arrowLeftNav,
      @NonNull ImageButton arrowLeftSelected, @NonNull ImageButton arrowRightNav,
      @NonNull ImageButton arrowRightSelected, @NonNull LinearLayout layoutPublicity,
      @NonNull ViewPager pager, @NonNull PagerTabStrip pagerTitleStrip,
      @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.arrowLeftNav = arrowLeftNav;
    this.arrowLeftSelected = arrowLeftSelected;
    this.arrowRightNav = arrowRightNav;
    this.arrowRightSelected = arrowRightSelected;
    this.layoutPublicity = layoutPublicity;
    this.pager = pager;
    this.pagerTitleStrip = pagerTitleStrip;
    this.parentLayout = parentLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuGpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuGpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here; attaching happens below, and
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu_gp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuGpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each id is assigned before its lookup so that the failure message can name it; the arrows
      // are checked first and the pager strip last.
      id = R.id.arrow_left_nav;
      ImageButton arrowLeftNav = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftNav == null) {
        break missingId;
      }

      id = R.id.arrow_left_selected;
      ImageButton arrowLeftSelected = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeftSelected == null) {
        break missingId;
      }

      id = R.id.arrow_right_nav;
      ImageButton arrowRightNav = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightNav == null) {
        break missingId;
      }

      id = R.id.arrow_right_selected;
      ImageButton arrowRightSelected = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightSelected == null) {
        break missingId;
      }

      id = R.id.layoutPublicity;
      LinearLayout layoutPublicity = ViewBindings.findChildViewById(rootView, id);
      if (layoutPublicity == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.pager_title_strip;
      PagerTabStrip pagerTitleStrip = ViewBindings.findChildViewById(rootView, id);
      if (pagerTitleStrip == null) {
        break missingId;
      }

      // Casting rootView throws a ClassCastException if the layout root is not a RelativeLayout;
      // this runs only after all seven lookups have succeeded.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      return new ActivityMenuGpBinding((RelativeLayout) rootView, arrowLeftNav, arrowLeftSelected,
          arrowRightNav, arrowRightSelected, layoutPublicity, pager, pagerTitleStrip, parentLayout);
    }
    // For example, if pager_title_strip is absent, the six earlier lookups have passed, id holds
    // R.id.pager_title_strip, and the message ends with id/pager_title_strip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
