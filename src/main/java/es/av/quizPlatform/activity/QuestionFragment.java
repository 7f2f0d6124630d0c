/*
 * Base for question screens: it supplies the themed background, the entry animation of the answer
 * area, a toast with an image, and helpers that copy a bitmap as mutable or render text into one.
 * Subclasses must implement paintAdditionalInfo and may call setBackground only once their view
 * exists, since it reads getView(). onResume plays the animation only under the new look and feel,
 * on the first of two answer-area ids found in the layout.
 */
package es.av.quizPlatform.activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import es.av.quizPlatform.util.Configuration;

public abstract class QuestionFragment extends Fragment {

	/**
	 * Grows the size from 1 until the text's height above the baseline exceeds maxHeight, both in
	 * scaled-density units. It returns that first size, or 15 if size 61 still fits.
	 */
	private int determineMaxTextSize(String str, float maxHeight) {
		int size = 0;

		Paint paint = new Paint();
		paint.setColor(Color.RED);
		paint.setStyle(Paint.Style.STROKE);

		Rect rect = new Rect();
		DisplayMetrics metrics = new DisplayMetrics();
		Configuration.getInstance().getActivityReference().getWindowManager()
				.getDefaultDisplay().getMetrics(metrics);
		// rect.top is negative for the part above the baseline, so it is negated and, like
		// maxHeight here, divided by scaledDensity before the two are compared.
		maxHeight /= metrics.scaledDensity;

		do {
			Log.i(Configuration.TAG, "Compruebo fuente " + size);
			paint.setTextSize(++size);
			paint.getTextBounds(str, 0, str.length(), rect);
			Log.i(Configuration.TAG, "Altura " + rect.top);

			if (rect.top / metrics.scaledDensity * -1 > maxHeight) {
				return size;
			}
		} while (size <= 60);

		return 15;
	}

	/* UTILS */
	public Bitmap getMutable(Bitmap bitmap) {
		// copy(..., true) yields the mutable ARGB_8888 bitmap that is returned; the canvas draws
		// only on that copy, so the input bitmap is not changed here.
		Bitmap b = bitmap.copy(Bitmap.Config.ARGB_8888, true);
		Paint paint = new Paint();
		Canvas c = new Canvas(b);
		c.drawBitmap(b, 0, 0, paint);

		return b;
	}

	/**
	 * Resolves a drawable named img_background in the game activity's package and sets it behind
	 * layoutId. If the name is missing, getIdentifier gives 0 and getDrawable throws
	 * Resources.NotFoundException, which is not caught here.
	 */
	protected void setBackground(int layoutId) {
		View parentLayout = getView().findViewById(
				layoutId);
		int imgAppId = Configuration.getInstance().getActivityReferenceGame()
				.getResources().getIdentifier("img_background",
						"drawable",
						Configuration.getInstance().getActivityReferenceGame()
								.getPackageName());
		parentLayout
				.setBackgroundDrawable(Configuration
						.getInstance()
						.getActivityReferenceGame()
						.getResources()
						.getDrawable(imgAppId));
		parentLayout.invalidate();

	}

	@Override
	public void onResume() {
		super.onResume();
		Log.i(Configuration.TAG, "QUESTIONFRAGMENT VIEW ON RESUME");

		// Tries tableButtons first and falls back to lineaLayoutSolution, the answer line of the
		// write-solution layout; with neither present, only a toast is shown and nothing animates.
		if (Configuration.getInstance().isNewLookAndFeel()) {
			View layout = getView().findViewById(
					R.id.tableButtons);

			if (layout == null) {
				layout = getView().findViewById(
						R.id.lineaLayoutSolution);
			}

			if (layout == null) {
				showGraphicalToast("NUUULO", R.drawable.aa);
				return;
			}

			rotateTableButtons(layout);

		}


	}

	/**
	 * Three full turns (1080°) about the view's centre while growing from zero size and fading in;
	 * AnimationSet(true) gives the three one shared interpolator, and the set's duration applies
	 * to all. Three named games get 750 ms, every other game 1500 ms.
	 */
	protected void rotateTableButtons(View layout){
		RotateAnimation rotate = new RotateAnimation(0, 1080,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);

		ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);

		AlphaAnimation alpha = new AlphaAnimation(0, 1);

		AnimationSet anim = new AnimationSet(true);
		anim.addAnimation(rotate);
		anim.addAnimation(scale);
		anim.addAnimation(alpha);

		if (Configuration.GAME_NAME_GUESSPLAYER_15
				.equalsIgnoreCase(Configuration.getInstance().getGameName())
				|| Configuration.GAME_NAME_GUESSPLAYER_19
				.equalsIgnoreCase(Configuration.getInstance()
						.getGameName())
				|| Configuration.GAME_NAME_GUESS_LOGO_19
				.equalsIgnoreCase(Configuration.getInstance()
						.getGameName())
				) {
			anim.setDuration(750);
		} else {
			anim.setDuration(1500);
		}

		layout.startAnimation(anim);
	}

	@Override
	public void onPause() {
		super.onPause();
		Log.i(Configuration.TAG, "QUESTIONFRAGMENT VIEW ON PAUSE");
	}

	@Override
	public void onStart() {
		super.onStart();
		Log.i(Configuration.TAG, "QUESTIONFRAGMENT VIEW ON START");
	}

	public abstract void paintAdditionalInfo();

	/**
	 * Inflates toast_layout with the message and image and shows it centred vertically for a short
	 * time; any exception during inflation or lookup is swallowed and no toast appears.
	 */
	public void showGraphicalToast(String message, int imgResourceId) {

		try {
			// Get the layout inflater
			LayoutInflater inflater = Configuration.getInstance()
					.getActivityReference().getLayoutInflater();

			// Inflate the Layout
			View layout = inflater.inflate(R.layout.toast_layout,
					Configuration.getInstance()
							.getActivityReference().findViewById(R.id.toast_layout_root));

			TextView toastText = layout.findViewById(R.id.toastText);
			toastText.setText(message);

			ImageView imageCenter = layout
					.findViewById(R.id.toastImg);
			imageCenter.setImageResource(imgResourceId);

			final Toast toast = new Toast(Configuration.getInstance()
					.getActivityReference());
			toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
			toast.setDuration(Toast.LENGTH_SHORT);
			toast.setView(layout);
			toast.show();
		} catch (Exception e) {

		}
	}


	/**
	 * Draws s in white bold-italic sans-serif. A zero width or height makes the bitmap fit the
	 * text: width is the text width rounded to the nearest pixel, height three times the width of
	 * "yY"; e.g. text 100 px wide and "yY" 20 px wide give 100×60.
	 */
	protected Bitmap createBitmapFromText(String s, int desiredWidth, int desiredHeight, int textSize) {

		// Draw the text
		Paint textPaint = new Paint();
		textPaint.setTextSize(textSize);
		textPaint.setColor(Color.WHITE);
		textPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF,Typeface.BOLD_ITALIC));

		// Width from measureText(s); height estimated from the width of "yY"
		float measuredWidht = textPaint.measureText(s);
		float measuredHeight = textPaint.measureText("yY");

		if (desiredWidth==0||desiredHeight==0){
			textPaint.ascent();
			desiredWidth = (int) (measuredWidht+0.5f);
			desiredHeight = (int) (measuredHeight*3);
		}

		Bitmap bitmap = Bitmap.createBitmap(desiredWidth, desiredHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);

		// x centres the text horizontally; y is the baseline for drawText, set half the "yY" width
		// above the middle, e.g. 60/2 − 20/2 = 20 in the example above.
		canvas.drawText(s, desiredWidth/2-measuredWidht/2,desiredHeight/2-measuredHeight/2,textPaint);



		return bitmap;


	}


}
