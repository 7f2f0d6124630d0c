/*
 * Binds the dialog_successoption layout. inflate creates the view tree from the layout resource,
 * and bind fills seven final fields by searching by ID in declaration order. A missing view ends
 * the search and raises NullPointerException carrying that view's resource name, so no binding is
 * returned with a null field. The RelativeLayout root is kept privately and exposed through
 * getRoot, which callers use to display the dialog.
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

/**
 * Holds the views of dialog_successoption. No field is the root view
 * itself, so every listed view is looked up among the root's descendants.
 */
public final class DialogSuccessoptionBinding implements ViewBinding {
    /**
     * bind casts the given view to RelativeLayout only when building the result, so a root of
     * another type passes every lookup and then fails with ClassCastException at construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView currentImageComplete;

    @NonNull
    public final Button dialogButtonOK;

    @NonNull
    public final ImageView iconLicense;

    @NonNull
    public final TextView informationName;

    @NonNull
    public final LinearLayout layoutButtonOK;

    @NonNull
    public final TextView licenseContentInfo;

    /**
     * Typed as plain View, so only View methods are available on it without a cast. The lookup
     * accepts any view type with this ID.
     */
    @NonNull
    public final View separator;

    private DialogSuccessoptionBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView currentImageComplete, @NonNull Button dialogButtonOK,
            @NonNull ImageView iconLicense, @NonNull TextView informationName,
            @NonNull LinearLayout layoutButtonOK, @NonNull TextView licenseContentInfo,
            @NonNull View separator) {
        this.rootView = rootView;
        this.currentImageComplete = currentImageComplete;
        this.dialogButtonOK = dialogButtonOK;
        this.iconLicense = iconLicense;
        this.informationName = informationName;
        this.layoutButtonOK = layoutButtonOK;
        this.licenseContentInfo = licenseContentInfo;
        this.separator = separator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSuccessoptionBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attachment. The caller must then place
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSuccessoptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root. It is attached afterwards
        // only when attachToParent is true, and in that case parent must be non-null or addView
        // throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_successoption, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSuccessoptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookup order matters for diagnostics. id always holds the ID of the current lookup, so
        // if both iconLicense and separator were missing, the exception names iconLicense, the
        // earlier one, and separator is never checked.
        missingId: {
            id = R.id.currentImageComplete;
            ImageView currentImageComplete = ViewBindings.findChildViewById(rootView, id);
            if (currentImageComplete == null) {
                break missingId;
            }

            id = R.id.dialogButtonOK;
            Button dialogButtonOK = ViewBindings.findChildViewById(rootView, id);
            if (dialogButtonOK == null) {
                break missingId;
            }

            id = R.id.iconLicense;
            ImageView iconLicense = ViewBindings.findChildViewById(rootView, id);
            if (iconLicense == null) {
                break missingId;
            }

            id = R.id.informationName;
            TextView informationName = ViewBindings.findChildViewById(rootView, id);
            if (informationName == null) {
                break missingId;
            }

            id = R.id.layoutButtonOK;
            LinearLayout layoutButtonOK = ViewBindings.findChildViewById(rootView, id);
            if (layoutButtonOK == null) {
                break missingId;
            }

            id = R.id.licenseContentInfo;
            TextView licenseContentInfo = ViewBindings.findChildViewById(rootView, id);
            if (licenseContentInfo == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded, so every constructor argument is
            // non-null.
            return new DialogSuccessoptionBinding((RelativeLayout) rootView, currentImageComplete,
                    dialogButtonOK, iconLicense, informationName, layoutButtonOK, licenseContentInfo,
                    separator);
        }
        // Resolves the id from the failed step to its full resource name, giving a readable
        // message instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
