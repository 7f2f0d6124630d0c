/*
 * Gives typed access to the views of the dialog_records layout. inflate builds the view tree and
 * hands its root to bind, which looks up each required child by ID and stores it in a final field.
 * If any required view is absent, bind stops at that view and throws rather than returning a
 * partly filled binding. The RelativeLayout root is both getRoot's result and the parentLayout
 * field, so callers display getRoot() and then work through the fields, such as the two buttons
 * and the list view.
 */
package es.av.quizPlatform.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.av.quizPlatform.activity.R;

public final class DialogRecordsBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot. It is the same object as parentLayout, because bind
     * passes the one cast root to both constructor slots.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnCancel;

    @NonNull
    public final Button btnPlay;

    @NonNull
    public final LinearLayout buttonsLayout;

    @NonNull
    public final TextView errorText;

    @NonNull
    public final TextView headerText;

    @NonNull
    public final ListView listview;

    /**
     * Not looked up by ID: bind stores the root itself here, so this always equals getRoot().
     */
    @NonNull
    public final RelativeLayout parentLayout;

    @NonNull
    public final LinearLayout publicityLayout;

    @NonNull
    public final LinearLayout recordsLayout;

    private DialogRecordsBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
            @NonNull Button btnPlay, @NonNull LinearLayout buttonsLayout,
            @NonNull TextView errorText, @NonNull TextView headerText, @NonNull ListView listview,
            @NonNull RelativeLayout parentLayout, @NonNull LinearLayout publicityLayout,
            @NonNull LinearLayout recordsLayout) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPlay = btnPlay;
        this.buttonsLayout = buttonsLayout;
        this.errorText = errorText;
        this.headerText = headerText;
        this.listview = listview;
        this.parentLayout = parentLayout;
        this.publicityLayout = publicityLayout;
        this.recordsLayout = recordsLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root gets no layout params derived from a parent and is not
        // attached anywhere. The caller must add getRoot() to a container or dialog.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if given, only supplies layout params, since attachToRoot is false.
        // Attaching is done separately below, so the returned view is always the layout's own
        // root, which is what bind needs. If attachToParent is true and parent is null, the
        // addView call throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRecordsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each step stores the ID before its lookup, so after a break id names the view that was
        // missing. Lookups run in field order. For example, if btnCancel is found but btnPlay is
        // not, the exception names btnPlay even if later views are also absent.
        missingId: {
            id = R.id.btnCancel;
            Button btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnPlay;
            Button btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.buttonsLayout;
            LinearLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonsLayout == null) {
                break missingId;
            }

            id = R.id.errorText;
            TextView errorText = ViewBindings.findChildViewById(rootView, id);
            if (errorText == null) {
                break missingId;
            }

            id = R.id.headerText;
            TextView headerText = ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = R.id.listview;
            ListView listview = ViewBindings.findChildViewById(rootView, id);
            if (listview == null) {
                break missingId;
            }

            // Cast, not searched: ViewBindings.findChildViewById looks only below the root, so it
            // would not find the root's own view. A root that is not a RelativeLayout throws
            // ClassCastException here.
            RelativeLayout parentLayout = (RelativeLayout) rootView;

            id = R.id.publicityLayout;
            LinearLayout publicityLayout = ViewBindings.findChildViewById(rootView, id);
            if (publicityLayout == null) {
                break missingId;
            }

            id = R.id.recordsLayout;
            LinearLayout recordsLayout = ViewBindings.findChildViewById(rootView, id);
            if (recordsLayout == null) {
                break missingId;
            }

            return new DialogRecordsBinding((RelativeLayout) rootView, btnCancel, btnPlay,
                    buttonsLayout, errorText, headerText, listview, parentLayout, publicityLayout,
                    recordsLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, so the message ends with text such as id/btnPlay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
