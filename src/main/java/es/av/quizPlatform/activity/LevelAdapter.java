/*
 * Builds one row per level in LevelsCtrl's list for the level screen, in two modes. In play mode,
 * levels with an id up to the player's current one show an open lock, and the current level is
 * highlighted with dark text. In browse mode, each row shows how many of the level's questions are
 * passed, as a bar, a percentage, a count and a star. Both modes add an optional level_<position>
 * drawable and a description taken from a string array by level id.
 */
package es.av.quizPlatform.activity;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import es.av.quizPlatform.base.Level;
import es.av.quizPlatform.ctrl.LevelsCtrl;
import es.av.quizPlatform.ctrl.QuestionsCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Game;
import es.av.quizPlatform.util.GameOnePlayer;

public class LevelAdapter extends ArrayAdapter<Level> {

    //Atributos
    private Context ctx = null;
    private boolean chooseAnyLevel = false;
    //Constructores
    public LevelAdapter(Context ctx, boolean chooseAnyLevel) {
        // The LevelsCtrl list gives ArrayAdapter its row count, while getView reads each level
        // again from LevelsCtrl by position.
        super(ctx, R.layout.row_level, LevelsCtrl.getInstance().getLevels());
        Log.i(Configuration.TAG, "HAY " + LevelsCtrl.getInstance().getLevels().size());
        this.chooseAnyLevel = chooseAnyLevel;
        this.ctx = ctx;
    }

    @Override
    public View getView(int posicion, View convertView, ViewGroup parent) {
        try {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // convertView is ignored, so each call inflates a fresh row.
            View item = inflater.inflate(R.layout.row_level, parent, false);
            //Cargamos controles
            ImageView imgLock = item.findViewById(R.id.iconLock);
            TextView lblPoints = item.findViewById(R.id.lblPoints);
            TextView lblLevel = item.findViewById(R.id.lblLevel);
            View layoutPB = item.findViewById(R.id.layoutPB);

            //Asignamos
            Level tmp = LevelsCtrl.getInstance().getLevels().get(posicion);
            // Rows are compared by level id with the player's current level; ids at or below it
            // count as reached.
            if (!chooseAnyLevel && tmp.getId() <= GameOnePlayer.getInstance().getCurrentLevel().getId()) {
                imgLock.setImageResource(R.drawable.lock_open);
                //Si es el actual lo resaltamos
                if (tmp.getId() == GameOnePlayer.getInstance().getCurrentLevel().getId()) {
                    item.setBackgroundColor(Color.argb(175, 236, 117, 26));
                    item.bringToFront();
                    item.requestFocus();
                    item.setSelected(true);
                }
            } else if (chooseAnyLevel) {
                //Relleno puntuacion
                lblPoints.setVisibility(View.VISIBLE);
                lblLevel.setVisibility(View.GONE);
                try {
                    // The passed count and the total are fetched by row position. As floats, the
                    // division keeps its fraction: 7 of 20 gives 7 / 20 * 100 = 35 percent. A
                    // total of 0 with 0 passed gives NaN, which the int cast turns into 0.
                    float imagenesPasadas = Configuration.getInstance().getTraditionalQuizImagesInLevel(posicion);
                    float totales = QuestionsCtrl.getInstance().getNumberQuestionsInLevel((long) posicion);


                    ProgressBar progressLevelP = item.findViewById(R.id.pbImagesPassed);
                    TextView txt = item.findViewById(R.id.txtImagesPassed);
                    int actualLevelP = (int)(imagenesPasadas / totales * 100f);
                    progressLevelP.setProgress(actualLevelP);
                    txt.setText(actualLevelP + "%");
                    lblPoints.setText(((int)imagenesPasadas) + " /  " + ((int)totales));
                    // The star is on only when the passed count equals the total exactly.
                    if (imagenesPasadas == totales) {
                        imgLock.setImageResource(R.drawable.ic_star_on);
                    } else {
                        imgLock.setImageResource(R.drawable.ic_star_off);
                    }
                } catch (Exception e) {
                    Log.i(Configuration.TAG, " Error " + e);
                }

            }

            // Play mode hides the progress area and the point count.
            if (!chooseAnyLevel) {
                layoutPB.setVisibility(View.GONE);
                lblPoints.setVisibility(View.GONE);
            }
            //Ponemos imagen descriptiva si la hay
            try {
                ImageView imgLevel = item.findViewById(R.id.iconLevelDescription);
                // Optional drawable named after the row position, such as level_3 for the fourth
                // row. getIdentifier returns 0 when it is missing, so the image from the layout
                // stays.
                int imageResource = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_" + posicion, "drawable", Configuration.getInstance().getActivityReferenceGame().getPackageName());
                //Ponemos la imagen
                if (imageResource > 0) {
                    imgLevel.setImageResource(imageResource);
                }
            } catch (Exception e) {
            }

            lblLevel.setText(String.format(Configuration.getInstance().getActivityReference().getString(R.string.level_current), "" + tmp.getId()));
            int resId;
            // Same choice as in LevelActivity: null or DEFAULT selects level_descriptions, and any
            // other value X selects level_descriptions_X.
            if ("DEFAULT".equalsIgnoreCase(Game.getInstance().getLevelDescriptions()) || Game.getInstance().getLevelDescriptions() == null) {
                resId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_descriptions", "array", Configuration.getInstance().getActivityReferenceGame().getPackageName());
            } else {
                resId = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_descriptions_" + Game.getInstance().getLevelDescriptions(), "array", Configuration.getInstance().getActivityReferenceGame().getPackageName());

            }
            String[] descriptions = Configuration.getInstance().getActivityReferenceGame().getResources().getStringArray(resId);

            TextView lblDescription = item.findViewById(R.id.lblDescription);
            // Indexed by level id rather than by row position.
            lblDescription.setText(descriptions[tmp.getId()]);
            //Actualizamos colores de los labels
            if (!chooseAnyLevel && tmp.getId() == GameOnePlayer.getInstance().getCurrentLevel().getId()) {
                lblLevel.setTextColor(Color.BLACK);
                lblDescription.setTextColor(Color.BLACK);

            } else if (chooseAnyLevel) {
                lblLevel.setTextColor(Color.WHITE);
                lblDescription.setTextColor(Color.WHITE);

            }

            return item;
        } catch (Exception e) {
            // Any exception while building the row makes getView return null instead of a view.
            Log.i(Configuration.TAG, " Error " + e);
            return null;
        }
    }
}
