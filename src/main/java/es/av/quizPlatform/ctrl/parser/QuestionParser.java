/*
 * Turns one question element of a questions XML stream into a Question object. factory fixes the
 * type string, and parse asks newQuestion for the concrete class with the next id from a static
 * counter, fills it from the child elements and returns it at the question's end tag. The counter
 * is shared by all parsers, so ids keep growing across loads until initId runs.
 */
package es.av.quizPlatform.ctrl.parser;

import es.av.quizPlatform.base.AleatoryImageInFolderImageQuestion;
import es.av.quizPlatform.base.AleatoryImageInFolderQuestion;
import es.av.quizPlatform.base.ImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.MultipleTextChoiceQuestion;
import es.av.quizPlatform.base.Option;
import es.av.quizPlatform.base.OrderImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.ProgressiveImageHangmanQuestion;
import es.av.quizPlatform.base.ProgressiveImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.ProgressiveImageWriteSolutionQuestion;
import es.av.quizPlatform.base.Question;
import es.av.quizPlatform.base.ScratchImageQuestion;
import es.av.quizPlatform.base.SearchImageQuestion;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads one question element into the Question of its type attribute (a Question.TYPE_* value):
 * <pre>
 * &lt;question type="Text" level="0"&gt;
 *     &lt;header&gt;..&lt;/header&gt; &lt;text&gt;..&lt;/text&gt; &lt;image&gt;..&lt;/image&gt; &lt;prefix&gt;..&lt;/prefix&gt;
 *     &lt;numberOptions&gt;4&lt;/numberOptions&gt; &lt;option correct="true"&gt;..&lt;/option&gt;
 * &lt;/question&gt;
 * </pre>
 * Each type reads the children it has and ignores the rest. Options get ids 0, 1, 2... in file
 * order, which is also the order an Order question expects. Question ids come from a counter
 * that initId resets.
 */
public class QuestionParser {
	
	//Ultimo id asignado
	private static int lastId = 0;
	
	//Tipo de pregunta que lee este parser
	private String type;
	
	private QuestionParser(String type) {
		this.type = type;
	}
	
	/**
	 * Restarts the ids at 1 for a new load.
	 */
	public static void initId() {
		// Zero rather than one because parse pre-increments before use.
		lastId = 0;
	}
	
	public static QuestionParser factory(String type) {
		return new QuestionParser(type);
	}
	
	/**
	 * Starts on the question's start tag and ends on its own end tag.
	 */
	public Question parse(XmlPullParser parser) throws XmlPullParserException, IOException {
		// Pre-increment: the first question after initId gets id 1, the next 2. The id is used up
		// even when newQuestion throws for an unknown type.
		Question question = newQuestion(++lastId);
		// level must be present and numeric: a missing attribute gives null, and Integer.parseInt
		// then throws NumberFormatException.
		question.setLevel(Integer.parseInt(parser.getAttributeValue(null, "level")));
		
		// Because nextText below consumes each child's text and its end tag, the END_TAG that
		// stops this loop is the question's own; a child holding nested elements makes nextText
		// throw instead.
		while (parser.next() != XmlPullParser.END_TAG) {
			if (parser.getEventType() != XmlPullParser.START_TAG)
				continue;
			String tag = parser.getName();
			// Read before nextText, which moves the parser past this start tag and its attributes.
			// Only the exact text "true" marks an option correct; any other value or none gives
			// false.
			boolean correct = "true".equals(parser.getAttributeValue(null, "correct"));
			String value = parser.nextText();
			
			// Order matters: the image, order and progressive image subclasses also pass this test
			// and share the branch; only a plain MultipleTextChoiceQuestion ignores an image tag.
			if (question instanceof MultipleTextChoiceQuestion) {
				MultipleTextChoiceQuestion q = (MultipleTextChoiceQuestion) question;
				if ("header".equals(tag)) q.setHeader(value);
				else if ("text".equals(tag)) q.setQuestion(value);
				else if ("image".equals(tag) && q instanceof ImageWithMultipleTextChoiceQuestion) ((ImageWithMultipleTextChoiceQuestion) q).setImage(value);
				else if ("option".equals(tag)) {
					Option option = new Option();
					// The id is the number of options already read: the first gets 0, the third 2,
					// tying ids to file order.
					option.setId(q.getOptionList().size());
					option.setText(value);
					option.setCorrect(correct);
					q.getOptionList().add(option);
				}
			} else if (question instanceof AleatoryImageInFolderQuestion) {
				// ScratchImageQuestion and AleatoryImageInFolderImageQuestion extend this class
				// and share the branch; numberOptions must be integer text or parseInt throws.
				AleatoryImageInFolderQuestion q = (AleatoryImageInFolderQuestion) question;
				if ("header".equals(tag)) q.setHeader(value);
				else if ("text".equals(tag)) q.setQuestion(value);
				else if ("prefix".equals(tag)) q.setPrefix(value);
				else if ("numberOptions".equals(tag)) q.setNumberOptions(Integer.parseInt(value));
			} else if (question instanceof ProgressiveImageHangmanQuestion) {
				ProgressiveImageHangmanQuestion q = (ProgressiveImageHangmanQuestion) question;
				if ("header".equals(tag)) q.setHeader(value);
				else if ("text".equals(tag)) q.setQuestion(value);
				else if ("image".equals(tag)) q.setImage(value);
				else if ("prefix".equals(tag)) q.setPrefix(value);
			} else {
				ProgressiveImageWriteSolutionQuestion q = (ProgressiveImageWriteSolutionQuestion) question;
				if ("header".equals(tag)) q.setHeader(value);
				else if ("text".equals(tag)) q.setQuestion(value);
				else if ("image".equals(tag)) q.setImage(value);
				else if ("prefix".equals(tag)) q.setPrefix(value);
			}
		}
		
		// The parser is left on the question's END_TAG for the caller to continue from.
		return question;
	}
	
	/**
	 * Compares the type with each Question.TYPE_* constant in turn; calling equals on the constant
	 * lets a null type fall through to the exception.
	 */
	private Question newQuestion(int id) throws XmlPullParserException {
		if (Question.TYPE_TEXT_MULTIPLETEXTCHOICE.equals(type)) return new MultipleTextChoiceQuestion(id);
		if (Question.TYPE_IMG_MULTIPLETEXTCHOICE.equals(type)) return new ImageWithMultipleTextChoiceQuestion(id);
		if (Question.TYPE_ORDER_MULTIPLETEXTCHOICE.equals(type)) return new OrderImageWithMultipleTextChoiceQuestion(id);
		if (Question.TYPE_PROGRESSIVE_IMG_MULTIPLETEXTCHOICE.equals(type)) return new ProgressiveImageWithMultipleTextChoiceQuestion(id);
		if (Question.TYPE_PROGRESSIVE_IMG_HANGMAN.equals(type)) return new ProgressiveImageHangmanQuestion(id);
		if (Question.TYPE_PROGRESSIVE_IMG_WRITESOLUTION.equals(type)) return new ProgressiveImageWriteSolutionQuestion(id);
		if (Question.TYPE_SCRATCH_IMG.equals(type)) return new ScratchImageQuestion(id);
		if (Question.TYPE_ALEATORYIMAGE_INFOLDER.equals(type)) return new AleatoryImageInFolderQuestion(id);
		if (Question.TYPE_ALEATORYIMAGE_INFOLDER_IMAGE.equals(type)) return new AleatoryImageInFolderImageQuestion(id);
		if (Question.TYPE_SEARCH_IMG.equals(type)) return new SearchImageQuestion(id);
		throw new XmlPullParserException("Unknown question type " + type);
	}
	
	/**
	 * Skips the element the parser is on, with everything inside it.
	 */
	public static void skip(XmlPullParser parser) throws XmlPullParserException, IOException {
		// Depth 1 counts the element already open, so this must start on its START_TAG.
		int depth = 1;
		while (depth != 0) {
			// Other events leave depth unchanged; the loop stops on the matching END_TAG, e.g.
			// <a><b/></a> goes 1, 2, 1, 0.
			switch (parser.next()) {
			case XmlPullParser.END_TAG:
				depth--;
				break;
			case XmlPullParser.START_TAG:
				depth++;
				break;
			}
		}
	}
}
