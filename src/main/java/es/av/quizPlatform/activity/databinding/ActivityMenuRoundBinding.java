/*
 * Gives typed references to the views of the activity_menu_round layout, whose root must be a
 * RelativeLayout. Both inflate overloads build the tree and hand its root to bind. bind looks up
 * the ImageButtons, a TextView, a LinearLayout, a ViewPager and its PagerTabStrip, stopping with a
 * NullPointerException at the first one missing. imgHeader is the exception: it is looked up
 * without a check and may end up null, and parentLayout is simply the root.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import es.av.quizPlatform.activity.R;

public final class ActivityMenuRoundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton arrowLeftNav;

  @NonNull
  public final ImageButton arrowLeftSelected;

  @NonNull
  public final ImageButton arrowRightNav;

  @NonNull
  public final TextView arrowRightNavTxt;

  @NonNull
  public final ImageButton arrowRightSelected;

  /**
   * May be null, as bind stores whatever the lookup returns without checking; callers must test it
   * before use.
   */
  @Nullable
  public final ImageView imgHeader;

  @NonNull
  public final LinearLayout layoutPublicity;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final PagerTabStrip pagerTitleStrip;

  /**
   * Filled by casting the root, so it is always the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout parentLayout;

  private ActivityMenuRoundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton arrowLeftNav, @NonNull ImageButton arrowLeftSelected,
      @NonNull ImageButton arrowRightNav, @NonNull TextView arrowRightNavTxt,
      @NonNull ImageButton arrowRightSelected, @Nullable ImageView imgHeader,
      @NonNull LinearLayout layoutPublicity, @NonNull ViewPager pager,
      @NonNull PagerTabStrip pagerTitleStrip, @NonNull RelativeLayout parentLayout) {
    this.rootView = rootView;
    this.arrowLeftNav = arrowLeftNav;
    this.arrowLeftSelected = arrowLeftSelected;
    this.arrowRightNav = arrowRightNav;
    this.arrowRightNavTxt = arrowRightNavTxt;
    this.arrowRightSelected = arrowRightSelected;
    this.imgHeader = imgHeader;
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
  public static ActivityMenuRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. Attach is forced false so bind gets the layout's own
    // root, and attaching is done below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_menu_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuRoundBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A failed required lookup breaks to the error code below with id naming the view that was
    // searched for.
    missingId: {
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

      id = R.id.arrow_right_nav_txt;
      TextView arrowRightNavTxt = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightNavTxt == null) {
        break missingId;
      }

      id = R.id.arrow_right_selected;
      ImageButton arrowRightSelected = ViewBindings.findChildViewById(rootView, id);
      if (arrowRightSelected == null) {
        break missingId;
      }

      // The header image is optional in this layout.
      ImageView imgHeader = ViewBindings.findChildViewById(rootView, R.id.imgHeader);

      // The imgHeader lookup above neither sets id nor breaks on null, so id still names
      // arrow_right_selected until it is reassigned here; that keeps later errors pointing at the
      // right view.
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

      // parentLayout is the root itself, so it is cast rather than looked up and cannot be the
      // view reported as missing.
      RelativeLayout parentLayout = (RelativeLayout) rootView;

      // The cast throws ClassCastException if the root is not a RelativeLayout; imgHeader is the
      // only argument that may be null.
      return new ActivityMenuRoundBinding((RelativeLayout) rootView, arrowLeftNav,
          arrowLeftSelected, arrowRightNav, arrowRightNavTxt, arrowRightSelected, imgHeader,
          layoutPublicity, pager, pagerTitleStrip, parentLayout);
    }
    // getResourceName gives the package:type/entry name of the first required view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
