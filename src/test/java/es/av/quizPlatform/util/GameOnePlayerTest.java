/*
 * Plays a one-player Game on the questions file. Before each test, Game.newGame replaces the game
 * and getInstance returns it, so each test starts at level 0 with 3 lifes. The tests call
 * newQuestion before each answer, then failInLevel or successInLevel, and call updateStats before
 * the success whose points are measured.
 */
package es.av.quizPlatform.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.ctrl.LevelsCtrl;
import es.av.quizPlatform.ctrl.QuestionsCtrl;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The scoring, lifes and level rules of a one-player game of player15.
 */
@RunWith(RobolectricTestRunner.class)
public class GameOnePlayerTest {

	private Game game;

	@Before
	public void setUp() throws Exception {
		AppTestSupport.configure();
		QuestionsCtrl.getInstance().load("questions");
		Game.newGame(Game.GameType.ONEPLAYER);
		game = Game.getInstance();
	}

	@Test
	public void pointsDependOnTheFailsOfTheQuestion() {
		// A success after 0, 1, 2 and 3 fails scores 5, 3, 0 and 0 points. Lifes are reset to 10
		// each round so that three fails cannot end the game.
		int[] expectedPoints = {5, 3, 0, 0};
		for (int fails = 0; fails < expectedPoints.length; fails++) {
			game.setLifes(10);
			game.newQuestion();
			for (int i = 0; i < fails; i++)
				game.failInLevel();
			int before = game.getScore();
			game.updateStats();
			game.successInLevel();
			assertEquals(expectedPoints[fails], game.getScore() - before);
		}
		// Four questions were counted, and one of them falls under trial 2, the round with two
		// fails.
		assertEquals(4, game.getStatistic().getTotal());
		assertEquals(1, game.getStatistic().getTotalByTrial(2));
	}

	@Test
	public void eachFailCostsALifeAndTheLastOneEndsTheGame() {
		assertEquals(3, game.getLifes());
		game.newQuestion();
		assertFalse(game.failInLevel());
		assertFalse(game.failInLevel());
		// failInLevel returns true only for the fail that takes the last life: with 3 lifes, the
		// third fail ends the game.
		assertTrue(game.failInLevel());
		assertEquals(0, game.getLifes());
	}

	@Test
	public void levelIsCompletedAfterItsSuccessesAndNextLevelAddsPointsAndSeconds() {
		// SUCCESS_PER_LEVEL minus one successes leave the level open, and the next one completes
		// it.
		for (int i = 1; i < LevelsCtrl.SUCCESS_PER_LEVEL; i++) {
			game.newQuestion();
			assertFalse(game.successInLevel());
		}
		game.newQuestion();
		assertTrue(game.successInLevel());

		int score = game.getScore();
		int levelPoints = game.getCurrentLevel().getPoints();
		game.nextLevel(12);
		// nextLevel adds the finished level's points plus the 12 passed in, moves to level 1 and
		// resets its success count.
		assertEquals(score + levelPoints + 12, game.getScore());
		assertEquals(1, game.getCurrentLevel().getId());
		assertEquals(0, game.getCurrentLevel().getNumberOfSuccess());
	}
}
