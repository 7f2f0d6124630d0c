/*
 * Checks LicenseCtrl's lookups: a known image gives its type and attribution, and an unknown name
 * gives null. It then loads both shipped question files and requires a license for every image
 * named by any question of any level.
 */
package es.av.quizPlatform.ctrl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.base.License;
import es.av.quizPlatform.util.Configuration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LicenseCtrlTest {

	@Before
	public void setUp() throws Exception {
		AppTestSupport.configure();
	}

	@Test
	public void readsTheShippedLicenses() throws Exception {
		License license = LicenseCtrl.getInstance().getLicense("player_ruiz");
		assertEquals("Public domain", license.getType());
		assertEquals("Placeholder image of this build", license.getAttribution());
		assertNull(LicenseCtrl.getInstance().getLicense("no_such_image"));

		// Every image the questions name has its line
		for (String file : new String[] {"questions", "questions_traditional"}) {
			QuestionsCtrl.getInstance().load(file);
			// Configuration's level count changes with each load, so it is read after load for the
			// file being checked.
			for (long level = 0; level < Configuration.getInstance().getNumberLevels(); level++)
				for (String image : QuestionsCtrl.getInstance().getAllQuestionsInLevel(level).getAllImageNames())
					assertNotNull(image, LicenseCtrl.getInstance().getLicense(image));
		}
	}
}
