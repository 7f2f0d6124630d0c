/*
 * Checks ScoreList's lookups on four ranked scores in which us-2 appears twice.
 */
package es.mobile.games.remote;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ScoreListTest {

	private static Score score(String userId, int points, int position) {
		Score score = new Score();
		score.setUserId(userId);
		score.setScore(points);
		score.setPosition(position);
		return score;
	}

	@Test
	public void bestAndPositionOfAPlayer() {
		ScoreList list = new ScoreList();
		list.add(score("es-1", 90, 1));
		list.add(score("us-2", 80, 2));
		list.add(score("es-3", 70, 3));
		list.add(score("us-2", 60, 4));

		// getBest ignores letter case and gives us-2's best position, 2 rather than 4. An absent
		// user gives -1.
		assertEquals(2, list.getBest("US-2"));
		assertEquals(-1, list.getBest("fr-9"));
		// Only other players scoring higher count: 75 comes after 90 and 80
		assertEquals(3, list.getPosition("es-3", 75));
		// us-2's own 80 is skipped, leaving only 90 above 75, so the position is 2. For es-1,
		// nobody else scores above 100.
		assertEquals(2, list.getPosition("us-2", 75));
		assertEquals(1, list.getPosition("es-1", 100));
	}
}
