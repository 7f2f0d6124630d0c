/*
 * Reads numbered question XML assets with a pull parser and groups the parsed questions by level
 * into a QuestionMap. Some question types are expanded into one question per image or prefix. load
 * tries the files name_0, name_1 and so on, each first with the device language suffix and then
 * without it, and stops at the first index where neither exists or after 50 files. readFeed walks
 * the questions root, and readQuestion hands each question element to the QuestionParser picked by
 * its type attribute. getQuestionsToLoad turns every parsed question into the list added to its
 * level.
 */
package es.av.quizPlatform.ctrl;

import android.content.res.AssetManager;
import android.util.Log;
import android.util.Xml;

import es.av.quizPlatform.base.AleatoryImageInFolderImageQuestion;
import es.av.quizPlatform.base.AleatoryImageInFolderQuestion;
import es.av.quizPlatform.base.ProgressiveImageHangmanQuestion;
import es.av.quizPlatform.base.ProgressiveImageWriteSolutionQuestion;
import es.av.quizPlatform.base.Question;
import es.av.quizPlatform.base.QuestionList;
import es.av.quizPlatform.base.QuestionMap;
import es.av.quizPlatform.base.ScratchImageQuestion;
import es.av.quizPlatform.base.SearchImageQuestion;
import es.av.quizPlatform.ctrl.parser.QuestionParser;
import es.av.quizPlatform.exception.QuizPlatformException;
import es.av.quizPlatform.util.Configuration;

import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class QuestionsDomParser {

	private static String NAMESPACE = "";

	/**
	 * numFile is the index of the XML file being read, and it goes into the ids of image-based
	 * expansions. Types that are not expanded are returned as a one-element list holding q itself.
	 */
	private QuestionList getQuestionsToLoad(int numFile, Question q) throws QuizPlatformException {
		QuestionList listQuestionsLoad = new QuestionList();

		if (q instanceof AleatoryImageInFolderQuestion) {
			// Loads the folder entries for the prefix. The second argument is false only for
			// AleatoryImageInFolderImageQuestion.
			AleatoryImageInFolderCtrl.getInstance().load(((AleatoryImageInFolderQuestion) q).getPrefix(), ! (q instanceof AleatoryImageInFolderImageQuestion));

			int imagePos = 0;
			AleatoryImageInFolderQuestion questionAux;
			// The prefix may hold several ";"-separated prefixes, and each one becomes its own
			// copy of q.
			StringTokenizer tokenizer = new StringTokenizer(((AleatoryImageInFolderQuestion) q).getPrefix(), ";");
			while (tokenizer.hasMoreTokens()) {
				String prefix = tokenizer.nextToken();
				questionAux = null;

				// The copy constructor is chosen to match q's own type, and the specific types are
				// checked before the general AleatoryImageInFolderQuestion case.
				if (q instanceof AleatoryImageInFolderImageQuestion)
					questionAux = new AleatoryImageInFolderImageQuestion((AleatoryImageInFolderImageQuestion) q);
				else { 
					if (q instanceof ScratchImageQuestion)
						questionAux = new ScratchImageQuestion((ScratchImageQuestion) q);						
					else { 
						if (q instanceof SearchImageQuestion)
							questionAux = new SearchImageQuestion((SearchImageQuestion) q);
						else {
							if (q instanceof AleatoryImageInFolderQuestion)
								questionAux = new AleatoryImageInFolderQuestion((AleatoryImageInFolderQuestion) q);				
						}
					}
				}
				// The id is "1" followed by level, id and position, each padded to three digits.
				// For example, level 2, id 15 and position 0 give 1002015000. The value fits in an
				// int while each part fits in three digits.
				String questionId = String.format("1%03d%03d%03d", q.getLevel(), q.getId(), imagePos);
				questionAux.setId(Integer.valueOf(questionId));

				questionAux.setPrefix(prefix);

				listQuestionsLoad.add(questionAux);
				imagePos++;
			}

		} else if (q instanceof ProgressiveImageHangmanQuestion) {

			// Without a prefix the question is kept as parsed. With a prefix, one question is made
			// for each file name returned for that prefix.
			if (((ProgressiveImageHangmanQuestion) q).getPrefix() != null) {
				String[] files = AleatoryImageInFolderCtrl.getInstance().getAllFileNamesWithPrefix(((ProgressiveImageHangmanQuestion) q).getPrefix()).toArray(new String[0]);

				int imagePos = 0;
				for(String file : files) {
					// imagePos is also incremented at the end of the loop body, so successive
					// files get positions 1, 3, 5 and so on. For example, file 3, id 7 and the
					// first image give 203007001.
					String questionId = String.format("2%02d%03d%03d", numFile, q.getId(), ++imagePos);
					ProgressiveImageHangmanQuestion questionAux = new ProgressiveImageHangmanQuestion(Integer.valueOf(questionId));
					questionAux.setHeader(((ProgressiveImageHangmanQuestion) q).getHeader());
					questionAux.setQuestion(((ProgressiveImageHangmanQuestion) q).getQuestion());
					questionAux.setLevel(q.getLevel());
					questionAux.setImage(file);

					listQuestionsLoad.add(questionAux);
					imagePos++;
				}
			} else
				listQuestionsLoad.add(q);

		} else if (q instanceof ProgressiveImageWriteSolutionQuestion) {

			if (((ProgressiveImageWriteSolutionQuestion) q).getPrefix() != null) {
				String[] files = AleatoryImageInFolderCtrl.getInstance().getAllFileNamesWithPrefix(((ProgressiveImageWriteSolutionQuestion) q).getPrefix()).toArray(new String[0]);

				int imagePos = 0;
				for(String file : files) {
					// This uses the same scheme with a leading 3, so these ids differ from the
					// hangman ids that begin with 2.
					String questionId = String.format("3%02d%03d%03d", numFile, q.getId(), ++imagePos);
					ProgressiveImageWriteSolutionQuestion questionAux = new ProgressiveImageWriteSolutionQuestion(Integer.valueOf(questionId));
					questionAux.setHeader(((ProgressiveImageWriteSolutionQuestion) q).getHeader());
					questionAux.setQuestion(((ProgressiveImageWriteSolutionQuestion) q).getQuestion());
					questionAux.setLevel(q.getLevel());
					questionAux.setImage(file);

					listQuestionsLoad.add(questionAux);
					imagePos++;
				}
			} else
				listQuestionsLoad.add(q);

		} else
			listQuestionsLoad.add(q);

		return listQuestionsLoad;
	}

	public QuestionMap load(String filename) throws Exception {
		QuestionMap listOfQuestions = new QuestionMap();

		InputStream streamOfQuestions = null;
		AssetManager assetManager = Configuration.getInstance().getActivityReference().getApplicationContext().getResources().getAssets();

		try {			
			// The language code, for example "es", picks localized files. With filename
			// "questions", index 0 tries questions_0_es.xml and then questions_0.xml.
			String currentLanguage = Configuration.getInstance().getActivityReference().getResources().getConfiguration().locale.getLanguage();
			Log.i(Configuration.TAG, "Current language " + currentLanguage);
			for (int i=0;i<50;i++) {
				String fileName = filename + "_" + i + "_" + currentLanguage + ".xml";  
				Log.i(Configuration.TAG, "Parsing questionFile " + fileName);

				try {
					streamOfQuestions = assetManager.open(fileName);
				} catch (IOException e) {

					// Fall back to the file without language suffix
					fileName = filename + "_" + i + ".xml";
					try {
						streamOfQuestions = assetManager.open(fileName);						
					} catch (IOException e2) {
						// This break ends the whole scan, so a gap in the numbering hides every
						// later file.
						break;
					}
				}

				XmlPullParser parser = Xml.newPullParser();
				parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
				parser.setInput(streamOfQuestions, null);
				// Moves to the root element, which readFeed requires to be "questions".
				parser.nextTag();

				for (Question question : readFeed(parser)) {
					long level = question.getLevel();
					// The first question seen for a level creates that level's list, and later
					// questions are appended to it, even across files.
					if (listOfQuestions.get(level) == null) {
						QuestionList listQuestionsLoad = this.getQuestionsToLoad(i, question);
						listOfQuestions.put(level, listQuestionsLoad);
					} else {
						listOfQuestions.get(level).addAll(this.getQuestionsToLoad(i, question));
					}

				}
				streamOfQuestions.close();
			}

		} catch (Exception e) {
			Log.e(Configuration.TAG, "Error parsing file " + e.getMessage());
			// The exception is rethrown after logging, so one malformed file aborts the whole load
			// and no partial map is returned.
			throw e;
		} finally {
			if (streamOfQuestions != null)
				streamOfQuestions.close();
		}

		return listOfQuestions;
	}

	private QuestionList readFeed(XmlPullParser parser) throws XmlPullParserException, IOException {
		QuestionList listOfQuestions = new QuestionList();

		parser.require(XmlPullParser.START_TAG, NAMESPACE, "questions");
		// readQuestion or skip consumes each child element in full, so the next END_TAG reached
		// here is the one closing the root.
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG) 
				continue;
			if (parser.getName().equals("question"))
				listOfQuestions.add(readQuestion(parser));
			else
				QuestionParser.skip(parser);
		} 

		return listOfQuestions;
	}

	// Parses a question element using the parser for its "type" attribute.
	private Question readQuestion(XmlPullParser parser) throws XmlPullParserException, IOException {
		Question question = null;

		parser.require(XmlPullParser.START_TAG, NAMESPACE, "question");
		String typeQuestion = parser.getAttributeValue(NAMESPACE, "type");

		// An unknown or missing type depends on what QuestionParser.factory returns for it.
		question = QuestionParser.factory(typeQuestion).parse(parser);

		return question;
	}
}
