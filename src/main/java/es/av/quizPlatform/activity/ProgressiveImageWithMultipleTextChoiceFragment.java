/*
 * Shows the question image piece by piece for a multiple-choice question. The full drawable is
 * decoded once into fullImage, and a blank bitmap of the same size receives one randomly chosen
 * tile of it on each paintAdditionalInfo call. The grid is numberSplits × numberSplits, computed
 * in onViewCreated from the level id and progress, so higher levels cut the image into more and
 * smaller tiles. paintAdditionalInfo then sizes the ImageView to the screen and shows the partly
 * revealed bitmap.
 */
package es.av.quizPlatform.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import es.av.quizPlatform.base.ImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.ctrl.LevelsCtrl;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.GameOnePlayer;
import es.av.quizPlatform.util.Util;

import java.io.IOException;
import java.io.InputStream;

public class ProgressiveImageWithMultipleTextChoiceFragment extends
		ImageWithMultipleTextChoiceFragment {

	/**
	 * Tiles per side; the default is replaced in onViewCreated, e.g. level id 3 with fewer than
	 * half the successes gives 1 + 6 + 0 = 7.
	 */
	private int numberSplits = 20;
	private Bitmap currentImage = null;
	private Canvas currentCanvas = null;
	private Bitmap fullImage = null;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		this.numberSplits = 1 + GameOnePlayer.getInstance().getLevel().getId()
				* 2
				+ ((GameOnePlayer.getInstance().getLevel().getNumberOfSuccess() < LevelsCtrl.SUCCESS_PER_LEVEL / 2) ? 0
						: 1);

		ImageWithMultipleTextChoiceQuestion currentQuestion = (ImageWithMultipleTextChoiceQuestion) GameOnePlayer
				.getInstance().getCurrentQuestion();

		
		int resource = getResources().getIdentifier(currentQuestion.getImage(),
				"drawable", this.getActivity().getPackageName());
		// A name with no matching drawable leaves fullImage and currentImage null, and only a
		// toast with that name is shown.
		if (resource == 0) {
			Toast.makeText(Configuration.getInstance().getActivityReference(),
					"Mal configurado 2 --> " + currentQuestion.getImage(),
					Toast.LENGTH_SHORT).show();
		} else {

			InputStream stream = getResources().openRawResource(resource);
			fullImage = BitmapFactory.decodeStream(stream);
			try { stream.close(); } catch (IOException e) {}

			// A blank bitmap the size of the full image that receives the copied tiles.
			currentImage = getMutable(Bitmap.createBitmap(fullImage.getWidth(),
				fullImage.getHeight(), Bitmap.Config.ARGB_8888));

			currentCanvas = new Canvas(currentImage);
			Paint mainPaint = new Paint();
			mainPaint.setColor(Color.BLACK);
			// The second color replaces black, so the rectangle is drawn fully transparent and the
			// canvas starts empty.
			mainPaint.setColor(Color.argb(0, 255, 255, 255));

			Rect currentRect = new Rect(0, 0, currentImage.getWidth(),
				currentImage.getHeight());
			currentCanvas.drawRect(currentRect, mainPaint);
		}
	}

	private Bitmap getCurrentImage() {
		// value picks a cell in row-major order: with 3 splits, 7 gives column 1 and row 2. A
		// repeated value copies a tile that is already shown.
		int value = Util.random(this.numberSplits * this.numberSplits);
		int xItem = value % this.numberSplits;
		int yItem = value / this.numberSplits;

		// Integer division: for a 1003 px width and 5 splits, tiles are 200 px and the last
		// column's tiles take the last 3 columns of pixels too.
		int width = fullImage.getWidth() / this.numberSplits;
		int height = fullImage.getHeight() / this.numberSplits;
		int tileWidth = (xItem == this.numberSplits - 1) ? fullImage.getWidth() - xItem * width : width;
		int tileHeight = (yItem == this.numberSplits - 1) ? fullImage.getHeight() - yItem * height : height;

		int[] mColors = new int[tileWidth * tileHeight];
		fullImage.getPixels(mColors, 0, tileWidth, xItem * width, yItem * height,
				tileWidth, tileHeight);

		// Writes into the same bitmap on each call, so tiles revealed earlier stay visible.
		currentImage.setPixels(mColors, 0, tileWidth, xItem * width, yItem * height,
				tileWidth, tileHeight);

		return currentImage;

	}

	@Override
	public void paintAdditionalInfo() {
		try {

			ImageView imageView;

			imageView = getView().findViewById(R.id.imgQuestion);

			Display display = Configuration.getInstance()
					.getActivityReference().getWindowManager()
					.getDefaultDisplay();

			int width = display.getWidth(); // deprecated
			// 200 px are subtracted from the screen height before the image is sized.
			int height = display.getHeight() - 200; // deprecated

			double ratio;

			Bitmap currentImage = getCurrentImage();

			// A portrait image gets the full height and a width of screen width × (image width /
			// image height), e.g. 600×900 on a 1080 px screen gives 720 px; a landscape image gets
			// the full width and a height scaled the same way from the reduced height.
			if (currentImage.getWidth() < currentImage.getHeight()) {
				ratio = (double) currentImage.getWidth()
						/ (double) currentImage.getHeight();
				imageView.getLayoutParams().height = height;
				imageView.getLayoutParams().width = (int) (((double) width) * ratio);
			} else {
				ratio = (double) currentImage.getHeight()
						/ (double) currentImage.getWidth();
				imageView.getLayoutParams().width = width;
				imageView.getLayoutParams().height = (int) (((double) height) * ratio);
			}

			imageView.setImageBitmap(currentImage);

			imageView.invalidate();

		} catch (Exception e) {
			System.out.println("EX" + e.getMessage());
			Log.i(Configuration.TAG, "Exception painting flag " + e);
		}

	}
}
