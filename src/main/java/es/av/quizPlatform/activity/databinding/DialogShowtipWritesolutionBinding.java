/*
 * Wraps the dialog_showtip_writesolution layout: a RelativeLayout holding an OK button, an image
 * view, a linear layout and a text view. inflate builds the tree, adds it to a parent if asked,
 * and passes the root to bind. bind resolves each child by ID and either returns a fully populated
 * binding or throws, naming the first view it could not find.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class DialogShowtipWritesolutionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button dialogButtonOK;

    @NonNull
    public final ImageView iconLifeBig;

    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Same object as the root. bind casts the root instead of searching for it, because a lookup
     * below the root cannot return the root itself.
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final TextView txtTrick;

    private DialogShowtipWritesolutionBinding(@NonNull RelativeLayout rootView,
            @NonNull Button dialogButtonOK, @NonNull ImageView iconLifeBig,
            @NonNull LinearLayout mainLayout, @NonNull RelativeLayout parentLayout,
            @NonNull TextView txtTrick) {
        this.rootView = rootView;
        this.dialogButtonOK = dialogButtonOK;
        this.iconLifeBig = iconLifeBig;
        this.mainLayout = mainLayout;
        this.parentLayout = parentLayout;
        this.txtTrick = txtTrick;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShowtipWritesolutionBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching: the caller places getRoot() in a window or container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShowtipWritesolutionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attachToParent is true, so inflate returns the layout
        // root rather than the parent. Only the root can be given to bind. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_showtip_writesolution, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShowtipWritesolutionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is updated before every lookup, so a break leaves it on the missing view. For
        // example, if dialogButtonOK and iconLifeBig are found but mainLayout is not, id is
        // R.id.mainLayout and txtTrick is never searched.
        missingId: {
            id = R.id.dialogButtonOK;
            Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
            if (dialogButtonOK == null) {
                break missingId;
            }

            id = R.id.iconLifeBig;
            ImageView iconLifeBig = ViewBindings.findChildViewById(rootView, id);
            if (iconLifeBig == null) {
                break missingId;
            }

            id = R.id.mainLayout;
            LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException before
            // txtTrick is looked up.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.txtTrick;
            TextView txtTrick = ViewBindings.findChildViewById(rootView, id);
            if (txtTrick == null) {
                break missingId;
            }

            return new DialogShowtipWritesolutionBinding((RelativeLayout) rootView, dialogButtonOK,
                    iconLifeBig, mainLayout, parentLayout, txtTrick);
        }
        // Turns the numeric id left by the break into its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
