/*
 * Gives typed access to the fragment_aleatoryimageinfolder layout: four option buttons in a table,
 * a question image, header and question labels, and a frame layout with an image and a text view.
 * inflate creates the tree and hands its root to bind. bind looks up every child by ID, stops at
 * the first one missing and throws with its resource name, and otherwise returns a binding whose
 * fields are all non-null. The RelativeLayout root is both getRoot's result and the layoutParent
 * field.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import es.av.quizPlatform.activity.R;

public final class FragmentAleatoryimageinfolderBinding implements ViewBinding {
    /**
     * Returned by getRoot and identical to layoutParent, since bind passes the same cast root to
     * both.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnOption1;

    @NonNull
    public final Button btnOption2;

    @NonNull
    public final Button btnOption3;

    @NonNull
    public final Button btnOption4;

    @NonNull
    public final ImageView imgCortinilla;

    /**
     * Typed as RoundedImageView from the makeramen roundedimageview library. The view with this ID
     * must be that class, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final RoundedImageView imgQuestion;

    @NonNull
    public final FrameLayout layoutCortinilla;

    /**
     * Assigned by casting the root, not by an ID lookup, so it is always the same object as
     * getRoot().
     */
    @NonNull
    public final RelativeLayout layoutParent;

    @NonNull
    public final TextView lblHeader;

    @NonNull
    public final TextView lblQuestion;

    @NonNull
    public final TableLayout tableButtons;

    @NonNull
    public final TableRow tableRow1;

    @NonNull
    public final TextView txtCortinilla;

    private FragmentAleatoryimageinfolderBinding(@NonNull RelativeLayout rootView,
            @NonNull Button btnOption1, @NonNull Button btnOption2, @NonNull Button btnOption3,
            @NonNull Button btnOption4, @NonNull ImageView imgCortinilla,
            @NonNull RoundedImageView imgQuestion, @NonNull FrameLayout layoutCortinilla,
            @NonNull RelativeLayout layoutParent, @NonNull TextView lblHeader,
            @NonNull TextView lblQuestion, @NonNull TableLayout tableButtons,
            @NonNull TableRow tableRow1, @NonNull TextView txtCortinilla) {
        this.rootView = rootView;
        this.btnOption1 = btnOption1;
        this.btnOption2 = btnOption2;
        this.btnOption3 = btnOption3;
        this.btnOption4 = btnOption4;
        this.imgCortinilla = imgCortinilla;
        this.imgQuestion = imgQuestion;
        this.layoutCortinilla = layoutCortinilla;
        this.layoutParent = layoutParent;
        this.lblHeader = lblHeader;
        this.lblQuestion = lblQuestion;
        this.tableButtons = tableButtons;
        this.tableRow1 = tableRow1;
        this.txtCortinilla = txtCortinilla;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAleatoryimageinfolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attachment: the returned binding's root is free-standing until the
        // caller adds it somewhere, such as returning it from a fragment's view creation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAleatoryimageinfolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true, so the layout root, not the
        // parent, comes back and can be given to bind. The parent still supplies layout params
        // when present. With attachToParent true and a null parent, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.fragment_aleatoryimageinfolder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAleatoryimageinfolderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Twelve ID lookups run in field order, with layoutParent taken from the root between
        // them. id is set before each lookup, so a break leaves it on the first missing view. For
        // example, if all four option buttons exist but imgCortinilla does not, the exception
        // names imgCortinilla.
        missingId: {
            id = R.id.btnOption1;
            // findChildViewById returns the match cast to the declared type. A view with this ID
            // that is not a Button fails with ClassCastException rather than giving null, so the
            // null check only catches an absent ID.
            Button btnOption1 = ViewBindings.findChildViewById(rootView, id);
            if (btnOption1 == null) {
                break missingId;
            }

            id = R.id.btnOption2;
            Button btnOption2 = ViewBindings.findChildViewById(rootView, id);
            if (btnOption2 == null) {
                break missingId;
            }

            id = R.id.btnOption3;
            Button btnOption3 = ViewBindings.findChildViewById(rootView, id);
            if (btnOption3 == null) {
                break missingId;
            }

            id = R.id.btnOption4;
            Button btnOption4 = ViewBindings.findChildViewById(rootView, id);
            if (btnOption4 == null) {
                break missingId;
            }

            id = R.id.imgCortinilla;
            ImageView imgCortinilla = ViewBindings.findChildViewById(rootView, id);
            if (imgCortinilla == null) {
                break missingId;
            }

            id = R.id.imgQuestion;
            RoundedImageView imgQuestion = ViewBindings.findChildViewById(rootView, id);
            if (imgQuestion == null) {
                break missingId;
            }

            id = R.id.layoutCortinilla;
            FrameLayout layoutCortinilla = ViewBindings.findChildViewById(rootView, id);
            if (layoutCortinilla == null) {
                break missingId;
            }

            // Cast rather than searched, because the lookup helper only searches below the root. A
            // root that is not a RelativeLayout throws ClassCastException here, after the first
            // seven lookups have already run.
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

            id = R.id.tableRow1;
            TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow1 == null) {
                break missingId;
            }

            id = R.id.txtCortinilla;
            TextView txtCortinilla = ViewBindings.findChildViewById(rootView, id);
            if (txtCortinilla == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The root is cast again for the
            // private rootView field.
            return new FragmentAleatoryimageinfolderBinding((RelativeLayout) rootView, btnOption1,
                    btnOption2, btnOption3, btnOption4, imgCortinilla, imgQuestion,
                    layoutCortinilla, layoutParent, lblHeader, lblQuestion, tableButtons, tableRow1,
                    txtCortinilla);
        }
        // Reached only through a break. getResourceName maps the last assigned id to its
        // package:type/entry form, so the message ends with, for example, id/imgCortinilla.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
