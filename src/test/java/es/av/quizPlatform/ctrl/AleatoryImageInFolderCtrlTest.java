/*
 * Loads the questions file, then repeatedly asks AleatoryImageInFolderCtrl to fill each folder
 * question of level 1 and checks the options it draws. There must be as many options as the
 * question asks for, all with distinct texts and exactly one of them correct. The correct option's
 * text must equal the question's image, a name beginning with player_. Ten rounds are run because
 * one draw could pass by chance.
 */
package es.av.quizPlatform.ctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.base.AleatoryImageInFolderQuestion;
import es.av.quizPlatform.base.Option;
import es.av.quizPlatform.base.Question;
import es.av.quizPlatform.util.Configuration;

import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AleatoryImageInFolderCtrlTest {

	@Before
	public void setUp() throws Exception {
		AppTestSupport.configure();
		// The file is loaded after configure and before each test, so the level 1 questions read
		// below come from the questions file.
		QuestionsCtrl.getInstance().load("questions");
	}

	@Test
	public void fillGivesDistinctOptionsWithExactlyOneCorrect() throws Exception {
		// Level 1 holds folder questions of three kinds; each fill draws again
		for (int round = 0; round < 10; round++) {
			for (Question question : QuestionsCtrl.getInstance().getAllQuestionsInLevel(1L)) {
				if (!(question instanceof AleatoryImageInFolderQuestion))
					continue;
				AleatoryImageInFolderQuestion folder = (AleatoryImageInFolderQuestion) question;
				AleatoryImageInFolderCtrl.getInstance().fill(folder);

				assertEquals(folder.getNumberOptions(), folder.getOptionList().size());
				Set<String> names = new HashSet<String>();
				int correct = 0;
				for (Option option : folder.getOptionList()) {
					names.add(option.getText());
					if (option.isCorrect())
						correct++;
				}
				assertEquals(1, correct);
				// Distinct texts: the set keeps one entry per text, so a size equal to
				// numberOptions, and so to the list size checked above, means no two options share
				// a name.
				assertEquals(folder.getNumberOptions(), names.size());
				// The question's image and the correct option's text must agree, so the picture
				// shown is the one whose name is the right answer.
				assertEquals(folder.getImg(), folder.getCorrectOption().getText());
				assertTrue(folder.getImg().startsWith("player_"));
			}
		}
	}
}
