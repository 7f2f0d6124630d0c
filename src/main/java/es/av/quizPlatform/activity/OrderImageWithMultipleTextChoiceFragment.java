/*
 * Question fragment in which the answer buttons must be pressed in a set order. Each press is
 * compared with the question's expected option id. A correct press turns green and advances the
 * counter, and once the counter reaches the option count the success is reported. A wrong press
 * turns red; one second later the failure is reported, every button is restored and the sequence
 * starts over.
 */
package es.av.quizPlatform.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import es.av.quizPlatform.base.Option;
import es.av.quizPlatform.base.OrderImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.GameOnePlayer;

public class OrderImageWithMultipleTextChoiceFragment extends ImageWithMultipleTextChoiceFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	protected void checkAnswer(View view){
		Log.d(Configuration.TAG, "Pressed id " + view.getTag());
		OrderImageWithMultipleTextChoiceQuestion realQuestion = (OrderImageWithMultipleTextChoiceQuestion)GameOnePlayer.getInstance().getCurrentQuestion();
		Option pressedOption = realQuestion.getOptionById((Integer)view.getTag());
		// Option ids are compared with the question's expected counter, so the counter doubles as
		// the next id to press.
		if(pressedOption.getId() == realQuestion.getExpected()){
			view.setBackgroundColor(Color.GREEN);
			view.invalidate();
			realQuestion.stepExpected();
			// The sequence is complete once the counter equals the number of options; it is reset
			// first so the question can be played again.
			if(realQuestion.getExpected() == realQuestion.getOptionList().size()){
				realQuestion.resetExpected();

				ImageView question = getView().findViewById(R.id.imgQuestion);
				// The image shown in the view is passed on as a bitmap together with the
				// question's own image.
				Bitmap bitmapQuestion = ((BitmapDrawable)question.getDrawable()).getBitmap();
				((QuestionActivity)getActivity()).successOption(true, pressedOption.getText(), bitmapQuestion, realQuestion.getImage());
			}
		} else {
			view.setBackgroundColor(Color.RED);
			view.invalidate();
			// The failure is reported one second later, so the red option is drawn meanwhile.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					// The screen may be gone by the time this runs.
					if (getView() == null) return;
					((QuestionActivity)getActivity()).failOption();
					int i = 1;
					for(Option currentOption : realQuestion.getOptionList()){
						// Button ids are 1-based ("btnOption1", "btnOption2"…), one per option, so
						// a question with four options restores btnOption1 to btnOption4.
						int btnResId = getResources().getIdentifier("btnOption" + i, "id", getActivity().getPackageName());
						((Button)getView().findViewById(btnResId)).setBackgroundDrawable(getView().getResources().getDrawable(R.drawable.custom_btn_flag));
						i++;
						realQuestion.resetExpected();
					}
				}
			}, 1000);
		}
	}
}
