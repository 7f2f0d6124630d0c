/*
 * Shows one multiple-choice text question of the current one-player game and reports the player's
 * pick to the hosting QuestionActivity. onViewCreated reads the current question from
 * GameOnePlayer, builds the header from the level description, and fills buttons btnOption1,
 * btnOption2 and so on in the order of getAleatoryOptionList. Each button is tagged with its
 * option id. checkAnswer looks that id back up: a correct pick turns green and is reported after
 * one second, and a wrong pick turns red and is reported at once.
 */
package es.av.quizPlatform.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import es.av.quizPlatform.base.MultipleTextChoiceQuestion;
import es.av.quizPlatform.base.Option;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.GameOnePlayer;

/**
 * Fragment to show a question with several text options
 */
public class MultipleTextChoiceFragment extends QuestionFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanseState) {
        return inflater.inflate(R.layout.fragment_multipletextchoice, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        setBackground(R.id.layoutParent);

        MultipleTextChoiceQuestion question = (MultipleTextChoiceQuestion)GameOnePlayer.getInstance().getCurrentQuestion();

        //Title with level description and question header
        TextView lblHeader = getView().findViewById(R.id.lblHeader);
        int resIdLevelDescriptions = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier("level_descriptions", "array",Configuration.getInstance().getActivityReferenceGame().getPackageName());
        // The level's id indexes the game's "level_descriptions" array directly, so the array
        // needs an entry for every level id used. A question with no header shows the description
        // followed by a dot and nothing else.
        String levelDescription = Configuration.getInstance().getActivityReferenceGame().getResources().getStringArray(resIdLevelDescriptions)[GameOnePlayer.getInstance().getCurrentLevel().getId()];
        lblHeader.setText(levelDescription  + "." + (question.getHeader() != null ? question.getHeader() : ""));


        //Write question
        TextView lblQuestion = getView().findViewById(R.id.lblQuestion);
        lblQuestion.setText(question.getQuestion());

        //Option buttons
        int optionNum = 1;
        Button optionButton;
        for(Option option: question.getAleatoryOptionList()){
            // Button ids are resolved by name in option order: the first option goes to
            // btnOption1, the second to btnOption2. The layout must have at least as many numbered
            // buttons as the question has options, or findViewById returns null.
            int resId = getResources().getIdentifier("btnOption"+optionNum, "id", getActivity().getPackageName());
            optionButton = getView().findViewById(resId);
            optionButton.setText(option.getText());
            // The option id is stored as the tag so checkAnswer can find the option by id,
            // whatever order the options were shown in.
            optionButton.setTag(option.getId());
            optionButton.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    checkAnswer(v);
                }
            });
            optionNum++;
        }
    }

    @Override
    public void paintAdditionalInfo(){}

    @SuppressWarnings("deprecation")
    protected void checkAnswer(View v){

        Log.d(Configuration.TAG, "Pressed id "+v.getTag());

        MultipleTextChoiceQuestion question = (MultipleTextChoiceQuestion)GameOnePlayer.getInstance().getCurrentQuestion();
        // The tag is cast back to Integer, matching the id set in onViewCreated.
        Option option = question.getOptionById((Integer)v.getTag());
        if (option.isCorrect()) {
            v.setBackgroundColor(Color.GREEN);
            // Disabling the button stops a second tap from reporting the same success twice during
            // the one-second delay.
            v.setEnabled(false);
            // The correct answer is reported one second later, so the green option is drawn
            // meanwhile.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The screen may be gone by the time this runs.
                    if (getView() == null) return;
                    // The host activity is cast to QuestionActivity, so this fragment works only
                    // inside it. The success is reported with the option text, a decoded question
                    // icon and that icon's name.
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_question);
                    //Obtiene la actividad que llama al fragmento
                    ((QuestionActivity)getActivity()).successOption(true, option.getText(), bitmap, "ic_question");
                }
            }, 1000);

        } else {
            // A wrong button stays enabled, and the failure goes to the activity right away with
            // no delay.
            v.setBackgroundColor(Color.RED);
            //Obtiene la actividad que llama al fragmento
            ((QuestionActivity)getActivity()).failOption();
        }
    }

}
