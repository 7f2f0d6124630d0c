/*
 * Loads the shipped question files through QuestionsCtrl and checks what they yield: the level
 * count Configuration reports, which question classes appear, how many questions a prefix expands
 * into, and how getAleatoryQuestion deals from a level. typesIn reads levels through the
 * controller, so it gives a meaningful answer only after load. The last test replaces level 1 in
 * the private questionMap by reflection, leaving two questions, so every draw after the second
 * meets a level whose questions were all dealt recently.
 */
package es.av.quizPlatform.ctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.base.AleatoryImageInFolderImageQuestion;
import es.av.quizPlatform.base.AleatoryImageInFolderQuestion;
import es.av.quizPlatform.base.ImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.MultipleTextChoiceQuestion;
import es.av.quizPlatform.base.OrderImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.ProgressiveImageHangmanQuestion;
import es.av.quizPlatform.base.ProgressiveImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.ProgressiveImageWriteSolutionQuestion;
import es.av.quizPlatform.base.Question;
import es.av.quizPlatform.base.QuestionList;
import es.av.quizPlatform.base.QuestionMap;
import es.av.quizPlatform.base.ScratchImageQuestion;
import es.av.quizPlatform.base.SearchImageQuestion;
import es.av.quizPlatform.util.Configuration;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The shipped question files, as QuestionsCtrl loads and deals them.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionsCtrlTest {

	@Before
	public void setUp() {
		AppTestSupport.configure();
	}

	/**
	 * Collects the distinct runtime classes of every question in levels 0 through levels minus 1.
	 */
	private Set<Class<?>> typesIn(int levels) {
		Set<Class<?>> types = new HashSet<Class<?>>();
		for (long level = 0; level < levels; level++)
			for (Question question : QuestionsCtrl.getInstance().getAllQuestionsInLevel(level))
				types.add(question.getClass());
		return types;
	}

	@Test
	public void loadGivesLevelsFromZeroWithEveryType() throws Exception {
		QuestionsCtrl.getInstance().load("questions");
		// load sets the level count in Configuration: three for questions here, two for
		// questions_traditional below.
		assertEquals(3, Configuration.getInstance().getNumberLevels());
		assertEquals(new HashSet<Class<?>>(Arrays.<Class<?>>asList(MultipleTextChoiceQuestion.class,
				ImageWithMultipleTextChoiceQuestion.class, OrderImageWithMultipleTextChoiceQuestion.class,
				ProgressiveImageWithMultipleTextChoiceQuestion.class, ProgressiveImageHangmanQuestion.class,
				ProgressiveImageWriteSolutionQuestion.class, ScratchImageQuestion.class,
				AleatoryImageInFolderQuestion.class, AleatoryImageInFolderImageQuestion.class,
				SearchImageQuestion.class)), typesIn(3));

		// A ';'-separated prefix gives one question per name
		int inFolder = 0;
		for (Question question : QuestionsCtrl.getInstance().getAllQuestionsInLevel(0L))
			if (question.getClass() == AleatoryImageInFolderQuestion.class)
				inFolder++;
		// The check uses == rather than instanceof, so an instance of any subclass of
		// AleatoryImageInFolderQuestion is not counted.
		assertEquals(8, inFolder);

		QuestionsCtrl.getInstance().load("questions_traditional");
		assertEquals(2, Configuration.getInstance().getNumberLevels());
		assertEquals(new HashSet<Class<?>>(Arrays.<Class<?>>asList(ProgressiveImageHangmanQuestion.class,
				SearchImageQuestion.class)), typesIn(2));
		// Each name of a Hangman prefix becomes a question showing that image
		for (Question question : QuestionsCtrl.getInstance().getAllQuestionsInLevel(0L))
			if (question instanceof ProgressiveImageHangmanQuestion)
				assertTrue(((ProgressiveImageHangmanQuestion) question).getImage().startsWith("player_"));
	}

	@Test
	public void aleatoryQuestionAvoidsTheLastFifteen() throws Exception {
		QuestionsCtrl.getInstance().load("questions");
		List<Integer> dealt = new ArrayList<Integer>();
		boolean otherTypeDealt = false;
		// Makes 200 draws from level 1. Each non-folder question's id is checked against the ids
		// of the 15 draws before it, and folder draws are part of that window.
		for (int i = 0; i < 200; i++) {
			Question question = QuestionsCtrl.getInstance().getAleatoryQuestion(1);
			assertEquals(1, question.getLevel());
			// Folder questions may repeat; any other must not be among the last 15 dealt
			if (!(question instanceof AleatoryImageInFolderQuestion)) {
				otherTypeDealt = true;
				// subList takes the last ids, up to 15 of them. Math.max keeps the start at 0
				// during the first 15 draws.
				assertFalse(dealt.subList(Math.max(0, dealt.size() - 15), dealt.size()).contains(question.getId()));
			}
			dealt.add(question.getId());
		}
		// Fails a run that drew only folder questions, since such a run would have checked
		// nothing.
		assertTrue(otherTypeDealt);
	}

	@Test
	public void aLevelWhoseQuestionsWereAllAskedStillDealsOne() throws Exception {
		QuestionsCtrl.getInstance().load("questions");
		// level 1 keeps only its two questions that are not folder questions
		QuestionList level = new QuestionList();
		for (Question question : QuestionsCtrl.getInstance().getAllQuestionsInLevel(1L))
			if (!(question instanceof AleatoryImageInFolderQuestion))
				level.add(question);
		// Reflection swaps level 1 for a list of its two non-folder questions. The third draw then
		// finds both already dealt.
		Field questionMap = QuestionsCtrl.class.getDeclaredField("questionMap");
		questionMap.setAccessible(true);
		((QuestionMap) questionMap.get(QuestionsCtrl.getInstance())).put(1L, level);

		// Drawing runs on its own thread so a draw that never returns cannot hang the test. join
		// waits at most 5000 ms, and isAlive tells whether all three draws returned.
		Thread deal = new Thread(() -> {
			for (int i = 0; i < 3; i++)
				QuestionsCtrl.getInstance().getAleatoryQuestion(1);
		});
		deal.start();
		deal.join(5000);
		boolean dealt = !deal.isAlive();
		level.clear(); // a draw still going ends on the empty level
		assertTrue(dealt);
	}
}
