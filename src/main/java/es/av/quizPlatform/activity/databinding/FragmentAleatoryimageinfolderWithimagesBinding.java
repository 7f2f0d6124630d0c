/*
 * Binds the fragment_aleatoryimageinfolder_withimages layout, in which the four answer options are
 * images in a table, shown under a question image and two labels. inflate builds the tree and
 * passes its root to bind. bind searches for each of eight child IDs in turn and either returns a
 * binding with every field set or throws NullPointerException naming the first ID not found. The
 * RelativeLayout root is returned by getRoot and is also stored as layoutParent.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import es.av.quizPlatform.activity.R;

/**
 * Holds the views of fragment_aleatoryimageinfolder_withimages. Its field names all appear in
 * FragmentAleatoryimageinfolderBinding, but the four btnOption fields are ImageView, not Button,
 * so Button methods such as setText are not available on them.
 */
public final class FragmentAleatoryimageinfolderWithimagesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up with the same R.id.btnOption1 constant as the Button-typed field of the other
     * fragment binding. The ID is shared, so the type expected here is fixed only by this class,
     * and the view in this layout must be an ImageView or subclass.
     */
    @NonNull
    public final ImageView btnOption1;

    @NonNull
    public final ImageView btnOption2;

    @NonNull
    public final ImageView btnOption3;

    @NonNull
    public final ImageView btnOption4;

    @NonNull
    public final RoundedImageView imgQuestion;

    /**
     * Not a lookup result: it is the root itself, cast in bind, so it always equals getRoot().
     */
    @NonNull
    public final RelativeLayout layoutParent;

    @NonNull
    public final TextView lblHeader;

    @NonNull
    public final TextView lblQuestion;

    @NonNull
    public final TableLayout tableButtons;

    private FragmentAleatoryimageinfolderWithimagesBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnOption1, @NonNull ImageView btnOption2,
            @NonNull ImageView btnOption3, @NonNull ImageView btnOption4,
            @NonNull RoundedImageView imgQuestion, @NonNull RelativeLayout layoutParent,
            @NonNull TextView lblHeader, @NonNull TextView lblQuestion,
            @NonNull TableLayout tableButtons) {
        this.rootView = rootView;
        this.btnOption1 = btnOption1;
        this.btnOption2 = btnOption2;
        this.btnOption3 = btnOption3;
        this.btnOption4 = btnOption4;
        this.imgQuestion = imgQuestion;
        this.layoutParent = layoutParent;
        this.lblHeader = lblHeader;
        this.lblQuestion = lblQuestion;
        this.tableButtons = tableButtons;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAleatoryimageinfolderWithimagesBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. The caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAleatoryimageinfolderWithimagesBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so bind receives the layout root. Attaching happens only when
        // attachToParent is true, which then requires a non-null parent, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_aleatoryimageinfolder_withimages, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAleatoryimageinfolderWithimagesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Eight lookups run in field order, and id is set before each. For example, if lblHeader
        // and tableButtons are both absent, the break happens at lblHeader, id stays
        // R.id.lblHeader, and only that name is reported.
        missingId: {
            id = R.id.btnOption1;
            // The result is cast to ImageView. A Button under this ID would throw
            // ClassCastException, while an ImageView subclass would be accepted.
            ImageView btnOption1 = ViewBindings.findChildViewById(rootView, id);
            if (btnOption1 == null) {
                break missingId;
            }

            id = R.id.btnOption2;
            ImageView btnOption2 = ViewBindings.findChildViewById(rootView, id);
            if (btnOption2 == null) {
                break missingId;
            }

            id = R.id.btnOption3;
            ImageView btnOption3 = ViewBindings.findChildViewById(rootView, id);
            if (btnOption3 == null) {
                break missingId;
            }

            id = R.id.btnOption4;
            ImageView btnOption4 = ViewBindings.findChildViewById(rootView, id);
            if (btnOption4 == null) {
                break missingId;
            }

            id = R.id.imgQuestion;
            RoundedImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgQuestion == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException before the
            // labels and table are searched.
            RelativeLayout layoutParent = (RelativeLayout) rootView;

            id = R.id.lblHeader;
            TextView lblHeader = ViewBindings.findChildViewById(rootView, id);
            if (lblHeader == null) {
                break missingId;
            }

            id = R.id.lblQuestion;
            TextView lblQuestion = ViewBindings.findChildViewById(rootView, id);
            if (lblQuestion == null) {
                break missingId;
            }

            id = R.id.tableButtons;
            TableLayout tableButtons = ViewBindings.findChildViewById(rootView, id);
            if (tableButtons == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded, so every field of the new binding is
            // non-null.
            return new FragmentAleatoryimageinfolderWithimagesBinding((RelativeLayout) rootView,
                    btnOption1, btnOption2, btnOption3, btnOption4, imgQuestion, layoutParent,
                    lblHeader, lblQuestion, tableButtons);
        }
        // Reached only after a break. The stored id is converted to its resource name so the
        // exception identifies the missing view by name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
