/*
 * Checks Configuration after AppTestSupport.configure: the game name and the language list it
 * reads, and how it records the images passed in each level of the traditional quiz. Images are
 * counted per level without duplicates, and a level never touched reports zero.
 */
package es.av.quizPlatform.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import es.av.quizPlatform.AppTestSupport;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationTest {

	@Before
	public void setUp() {
		AppTestSupport.configure();
	}

	@Test
	public void readsTheShippedSettings() {
		assertEquals(Configuration.GAME_NAME_GUESSPLAYER_15, Configuration.getInstance().getGameName());
		assertEquals("en,es", Configuration.getInstance().getPropertyValue(Configuration.CONFIG_LANGUAJES));
	}

	@Test
	public void traditionalQuizKeepsThePassedImagesOfEachLevel() {
		Configuration configuration = Configuration.getInstance();
		assertEquals(0, configuration.getTraditionalQuizImagesInLevel(0));

		// Image 4 is added twice and 47 once, so level 0 counts 2: an image already passed is not
		// counted again. Level 1 stays empty.
		configuration.setTraditionalQuizNewImage(0, 4);
		configuration.setTraditionalQuizNewImage(0, 47);
		configuration.setTraditionalQuizNewImage(0, 4);

		assertEquals(2, configuration.getTraditionalQuizImagesInLevel(0));
		assertTrue(configuration.isTraditionalQuizImagePassed(0, 47));
		assertFalse(configuration.isTraditionalQuizImagePassed(0, 7));
		assertEquals(0, configuration.getTraditionalQuizImagesInLevel(1));
		assertFalse(configuration.isTraditionalQuizImagePassed(1, 4));
	}
}
