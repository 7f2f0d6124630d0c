/*
 * Shows a multiple-choice question with a picture and reacts to the tapped option. onViewCreated
 * takes the current question from the GameOnePlayer singleton, finds its image as a drawable by
 * name and decodes it into imgQuestion. Progressive questions skip that step. checkAnswer maps the
 * tapped view's Integer tag to an Option. A correct option turns green and, after a 1000 ms delay,
 * its text and image go to QuestionActivity.successOption. A wrong option turns red and failOption
 * is called at once, so the hosting activity must be a QuestionActivity.
 */
package es.av.quizPlatform.activity;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import es.av.quizPlatform.base.ImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.MultipleTextChoiceQuestion;
import es.av.quizPlatform.base.Option;
import es.av.quizPlatform.base.ProgressiveImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.GameOnePlayer;

import java.io.InputStream;

public class ImageWithMultipleTextChoiceFragment extends MultipleTextChoiceFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_imagewithmultipletextchoice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle args) {
        super.onViewCreated(view, args);

        setBackground(R.id.layoutParent);
        // The cast needs the current question to be an ImageWithMultipleTextChoiceQuestion or a
        // subclass; any other type throws ClassCastException here, outside the try below.
        ImageWithMultipleTextChoiceQuestion mPregunta = (ImageWithMultipleTextChoiceQuestion) GameOnePlayer.getInstance().getCurrentQuestion();
        Log.i(Configuration.TAG, "ANSWER " + mPregunta.getImage());

        if (!(GameOnePlayer.getInstance().getCurrentQuestion() instanceof ProgressiveImageWithMultipleTextChoiceQuestion)) {
            //Ponemos imagen
            try {
                // getIdentifier returns 0 when no drawable has that name, and openRawResource then
                // throws, so the catch below shows a toast naming the missing image instead of
                // setting one.
                int imageResource = this.getResources().getIdentifier(mPregunta.getImage(), "drawable", this.getActivity().getPackageName());
                InputStream is = this.getResources().openRawResource(imageResource);
                ImageView img = this.getView().findViewById(R.id.imgQuestion);
                // Width and height are logged before and after the bitmap is set; they can read 0
                // when the view has not been laid out yet.
                Log.i(Configuration.TAG, img.getWidth() + " - " + img.getHeight());
                Bitmap bmp = BitmapFactory.decodeStream(is);
                is.close();
                img.setImageBitmap(bmp);
                img.invalidate();
                Log.i(Configuration.TAG, img.getWidth() + " - " + img.getHeight());
            } catch (Exception e) {
                Toast.makeText(this.getActivity(), "Error buscando imagen " + mPregunta.getImage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    protected void checkAnswer(View v) {
        Log.d(Configuration.TAG, "Pressed id " + v.getTag());

        MultipleTextChoiceQuestion mPregunta = (MultipleTextChoiceQuestion)GameOnePlayer.getInstance().getCurrentQuestion();
        // Each option button must carry its option id as an Integer tag, which getOptionById
        // resolves to the tapped Option.
        Option pulsada = mPregunta.getOptionById((Integer)v.getTag());
        if (pulsada.isCorrect()) {
            //Mostramos la opción como correcta
            v.setBackgroundColor(Color.GREEN);
            // Disabling the green button stops further taps on it from scheduling another delayed
            // success call.
            v.setEnabled(false);
            //Esperamos
            // The success path goes on 1000 ms later, so the green option is drawn meanwhile.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The screen may be gone by the time this runs.
                    if (getView() == null) return;
                    Resources res = getResources();
                    // The drawable is decoded again here and passed to successOption with the
                    // option text and image name. With no drawable by that name the success
                    // dialog shows no picture.
                    ImageWithMultipleTextChoiceQuestion pregunta = (ImageWithMultipleTextChoiceQuestion)mPregunta;
                    int imageResource = res.getIdentifier(pregunta.getImage(), "drawable", getActivity().getPackageName());
                    Bitmap bmp = null;
                    try {
                        InputStream is = res.openRawResource(imageResource);
                        bmp = BitmapFactory.decodeStream(is);
                        is.close();
                    } catch (Exception e) {}
                    ((QuestionActivity)getActivity()).successOption(true, pulsada.getText(), bmp, pregunta.getImage());
                }
            }, 1000);
        } else {
            // A wrong option is marked red but stays enabled; what follows is up to the activity's
            // failOption.
            v.setBackgroundColor(Color.RED);
            ((QuestionActivity)this.getActivity()).failOption();
        }
    }
}
