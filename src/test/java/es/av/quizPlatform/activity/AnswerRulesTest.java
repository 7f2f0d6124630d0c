/*
 * Checks how answers are judged. The first test loads the "questions" set through QuestionsCtrl
 * after configuring the platform; the others drive AlphabetChars, OrderedWord and UnOrderedChars
 * directly and read the boxes back with shown.
 */
package es.av.quizPlatform.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import es.av.quizPlatform.AppTestSupport;
import es.av.quizPlatform.base.MultipleTextChoiceQuestion;
import es.av.quizPlatform.base.Option;
import es.av.quizPlatform.base.OrderImageWithMultipleTextChoiceQuestion;
import es.av.quizPlatform.base.Question;
import es.av.quizPlatform.ctrl.QuestionsCtrl;
import es.av.quizPlatform.util.Configuration;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rules the question fragments check answers by: option ids, the Order sequence, and the
 * letters of the Hangman and Write games.
 */
@RunWith(RobolectricTestRunner.class)
public class AnswerRulesTest {

    @Test
    public void shuffledOptionsKeepTheirIdsAndOrderIdsFollowTheFile() throws Exception {
        AppTestSupport.configure();
        QuestionsCtrl.getInstance().load("questions");

        for (Question question : QuestionsCtrl.getInstance().getAllQuestionsInLevel(1L)) {
            // Only Order questions in level 1 are checked; with none there, nothing is asserted.
            if (question instanceof OrderImageWithMultipleTextChoiceQuestion) {
                // The buttons carry option ids; the Order game expects them from 0 in file order.
                String[] order = {"Goalkeeper", "Defender", "Midfielder", "Forward"};
                for (int id = 0; id < order.length; id++) {
                    // Id n must be the n-th option of the file: Goalkeeper is 0, Forward 3, the
                    // press order.
                    assertEquals(order[id], ((MultipleTextChoiceQuestion) question).getOptionById(id).getText());
                }
            }
        }
        MultipleTextChoiceQuestion text = null;
        // Exact class match skips the image subclasses and keeps the last plain text question of
        // level 0; with none, text stays null and the loop below throws.
        for (Question question : QuestionsCtrl.getInstance().getAllQuestionsInLevel(0L))
            if (question.getClass() == MultipleTextChoiceQuestion.class)
                text = (MultipleTextChoiceQuestion) question;
        int correct = 0;
        // The shuffled list holds the same objects, so each shown option is the one found under
        // its id.
        for (Option shown : text.getAleatoryOptionList()) {
            assertSame(shown, text.getOptionById(shown.getId()));
            correct += shown.isCorrect() ? 1 : 0;
        }
        assertEquals(1, correct);
        assertEquals("11", text.getOptionList().getCorrectOption().getText());
    }

    @Test
    public void hangmanLetterFillsEveryBoxOfItAndAMissNone() {
        AlphabetChars keys = new AlphabetChars();
        // The space is no letter box; shown prints it as a space.
        OrderedWord word = new OrderedWord("IKER RUIZ");

        // A hit returns true and uncovers every R, one in each word; a miss below returns false
        // and uncovers nothing.
        assertTrue(word.addAlphabetChar(keys.getAlphabetCharByChar('R')));
        assertEquals("___R R___", shown(word));
        assertFalse(word.addAlphabetChar(keys.getAlphabetCharByChar('X')));
        assertEquals("___R R___", shown(word));

        for (char c : "IKEUZ".toCharArray()) {
            word.addAlphabetChar(keys.getAlphabetCharByChar(c));
        }
        assertTrue(word.isFull());
        assertTrue(word.isFinal());
    }

    @Test
    public void aWordPastNineLettersIsCutOnALineOfItsOwnAfterTheWordsBeforeIt() {
        AppTestSupport.configure();
        ProgressiveImageHangmanFragment hangman = new ProgressiveImageHangmanFragment();
        // VANDERSTEEN has 11 letters and is cut to its first nine; spaces are dropped, giving 4 +
        // 9 = 13 characters.
        assertEquals("LUISVANDERSTE", hangman.calculateSolutionSentence("LUIS VANDERSTEEN"));
        // Where each line ends: LUIS ends line one at 4, the cut word line two at 13, and the
        // third entry stays 13.
        assertArrayEquals(new int[] {4, 13, 13}, hangman.positionsSolutionsLines);
    }

    @Test
    public void writeTilesHoldTheSolutionAndFillTheFirstEmptyBox() {
        // Seven letters without the space; the other seven of the 14 tiles are fillers.
        UnOrderedChars tiles = new UnOrderedChars("JAN BERG");
        assertEquals(14, tiles.getLength());
        Set<String> uids = new HashSet<String>();
        for (int i = 0; i < 14; i++) {
            uids.add(tiles.getUnOrderedCharAt(i).getUid());
        }
        assertEquals(14, uids.size());
        // Solution tiles are UO0 to UO6 in word order, so UO3 holds B.
        for (int i = 0; i < 7; i++) {
            assertEquals("JANBERG".charAt(i), tiles.getByUid("UO" + i).getCharacter());
        }

        OrderedWord word = new OrderedWord("JAN BERG");
        // Each tile goes into the first empty box; UO2 holds N and lands in box 1, out of place.
        assertFalse(word.addUnOrderedChar(tiles.getByUid("UO0")));
        assertFalse(word.addUnOrderedChar(tiles.getByUid("UO2")));
        // A filled box gives its tile back, and the next tile goes into it.
        word.pressedOrderedChar(word.getByUid("UO2"));
        assertEquals("J__ ____", shown(word));
        // A, N, B, E, R fill the empty boxes in order, skipping the space.
        for (int i = 1; i < 6; i++) {
            assertFalse(word.addUnOrderedChar(tiles.getByUid("UO" + i)));
        }
        assertEquals("JAN BER_", shown(word));
        assertTrue(word.addUnOrderedChar(tiles.getByUid("UO6")));
        assertTrue(word.isFinal());

        OrderedWord wrong = new OrderedWord("JAN BERG");
        // N, A, J then BERG: every box filled, the first three out of place.
        for (int i : new int[] {2, 1, 0, 3, 4, 5, 6}) {
            wrong.addUnOrderedChar(tiles.getByUid("UO" + i));
        }
        assertTrue(wrong.isFull());
        assertFalse(wrong.isFinal());

        // 14 letters fill every tile; past the 14th letter the boxes are given.
        UnOrderedChars all = new UnOrderedChars("ABCDEFG HIJKLMN");
        for (int i = 0; i < 14; i++) {
            assertEquals("ABCDEFGHIJKLMN".charAt(i), all.getByUid("UO" + i).getCharacter());
        }
        // N, the 14th letter, is at string index 14 counting the space, so 15 is O, the first
        // letter past the tiles.
        assertEquals(15, new OrderedWord("ABCDEFG HIJKLMNOP").getPosNumber14WithoutSpaces());
    }

    /**
     * Draws the word as played: a space where the expected character is a space, '_' while hidden,
     * else the placed character.
     */
    private static String shown(OrderedWord word) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < word.getLength(); i++) {
            OrderedChar box = word.getOrderedCharAt(i);
            text.append(box.getOkCharacter() == ' ' ? ' ' : box.isHidden() ? '_' : box.getSelectedCharacter());
        }
        return text.toString();
    }
}
