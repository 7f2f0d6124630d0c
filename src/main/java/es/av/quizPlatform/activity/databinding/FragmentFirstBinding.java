/*
 * Gives typed access to fragment_first. inflate creates the layout, and bind finds its button and
 * text view by ID, throwing NullPointerException that names whichever one is missing. The
 * ConstraintLayout root is exposed through getRoot.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

/**
 * Holds the two views of fragment_first. Its root is a ConstraintLayout.
 */
public final class FragmentFirstBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found through the layout ID button_first; the field name is that ID in camel case, and
     * textviewFirst likewise comes from textview_first.
     */
    @NonNull
    public final Button buttonFirst;

    @NonNull
    public final TextView textviewFirst;

    private FragmentFirstBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonFirst,
            @NonNull TextView textviewFirst) {
        this.rootView = rootView;
        this.buttonFirst = buttonFirst;
        this.textviewFirst = textviewFirst;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching. The caller adds getRoot() to a container or returns it as
        // the fragment's view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so the layout root comes back and can be given to bind. It
        // is added to parent only when attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFirstBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If the button is found but the text view is not, id is left at R.id.textview_first and
        // that name goes into the exception.
        missingId: {
            id = R.id.button_first;
            Button buttonFirst = ViewBindings.findChildViewById(rootView, id);
            if (buttonFirst == null) {
                break missingId;
            }

            id = R.id.textview_first;
            TextView textviewFirst = ViewBindings.findChildViewById(rootView, id);
            if (textviewFirst == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only after both lookups succeed. A root of
            // another type throws ClassCastException here.
            return new FragmentFirstBinding((ConstraintLayout) rootView, buttonFirst, textviewFirst);
        }
        // Reached only through a break. It resolves the missing id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
