package es.av.quizPlatform.util;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import es.av.quizPlatform.activity.R;

/**
 * Helpers that put the game icon into views. Every failure is swallowed without logging.
 */
public class UtilView {
    public static int ICON_SMALL = 1;
    /**
     * Not initialized, so it is 0. Any value other than 0 selects the small icon.
     */
    public static int ICON_BIG;

    // CUIDADO DE COGER EL DRAWABLE DEL JAR O DEL PROYECTO PRINCIPAL
    private static Drawable getDrawable(int whichDrawable) {
        // The name is resolved in the game activity's package, so that app's resource is used.
        String name = whichDrawable==ICON_BIG ? "ic_game_big":"ic_game_small";
        // getIdentifier returns 0 when the name is missing. The lookup on the next line then
        // throws, and callers catch that.
        int resId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(name, "drawable", Configuration.getInstance().getActivityReferenceGame().getPackageName());
        return Configuration.getInstance().getActivityReferenceGame().getResources().getDrawable(resId);
    }

    /**
     * Insert gp icon in string. By default icon is ICON_SMALL.
     *
     * @param theResourceId
     */
    public static void insertDrawableInButton(int theResourceId, int theIcon, Dialog dialog) {
        try {
            Drawable img = null;
            img = getDrawable(theIcon);
            Button button = null;
            // With no dialog, the view is searched in the activity reference.
            if (dialog==null) {
                button = Configuration.getInstance().getActivityReference().findViewById(theResourceId);
            } else {
                button = dialog.findViewById(theResourceId);
            }

            button.setCompoundDrawablesWithIntrinsicBounds(img, null, null, null); // Left, up, right, down
            button.invalidate();
        } catch (Exception e) {
            // La excepcion del dialog se captura para que no pete por el "Unfortunately xxx has stopped"
        }
    }

    public static void insertDrawableInImage(int theResourceId, int theIcon, Dialog dialog) {
        try {
            Drawable img = null;
            img = getDrawable(theIcon);
            ImageView imageView = null;
            if (dialog==null) {
                imageView = Configuration.getInstance().getActivityReference().findViewById(theResourceId);
            } else {
                imageView = dialog.findViewById(theResourceId);
            }
            imageView.setImageDrawable(img);
            imageView.invalidate();
        } catch (Exception e) {
            // La excepcion del dialog se captura para que no pete por el "Unfortunately xxx has stopped"
        }
    }

    /**
     * Insert gp icon in string. By default icon is ICON_SMALL.
     *
     * @param theResourceId
     */
    public static void insertDrawableInTextView(int theResourceId, int theIcon, FragmentActivity activity) {
        try {
            String name = theIcon==ICON_BIG ? "ic_game_big":"ic_game_small";
            int resId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(name, "drawable", Configuration.getInstance().getActivityReferenceGame().getPackageName());

            TextView text = null;
            // With no activity given, the view is searched in the configured activity reference.
            if (activity == null) {
                text =
                        Configuration.getInstance().getActivityReference().findViewById(theResourceId);
            } else {
                text =
                        activity.findViewById(theResourceId);
            }

            Drawable remoteImg = Configuration.getInstance().getActivityReferenceGame().getResources().getDrawable(resId);
            text.setCompoundDrawablesWithIntrinsicBounds(remoteImg, null, null, null); // Left, up, right, down

            text.invalidate();
        } catch (Exception e) {
            // La excepcion del dialog se captura para que no pete por el "Unfortunately xxx has stopped"
        }
    }
}
