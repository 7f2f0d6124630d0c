package es.av.quizPlatform.ctrl;

import android.util.Log;

import es.av.quizPlatform.base.AleatoryImageInFolderImageQuestion;
import es.av.quizPlatform.base.AleatoryImageInFolderQuestion;
import es.av.quizPlatform.base.ProgressiveImageHangmanQuestion;
import es.av.quizPlatform.base.Question;
import es.av.quizPlatform.base.QuestionList;
import es.av.quizPlatform.base.QuestionMap;
import es.av.quizPlatform.ctrl.parser.QuestionParser;
import es.av.quizPlatform.exception.QuizPlatformException;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Util;

/**
 * Questions controller
 */
public class QuestionsCtrl {

    // Logger tag.
    private static final String TAG = "QuestionsCtrl";

    // Singleton instance.
    private static QuestionsCtrl instance;

    // Questions map.
    private QuestionMap questionMap = null;

    // Control duplicate elements.
    private static int DUPLICATE_CONTROL = 15;
    /**
     * A ring of the last 15 accepted ids. It is static, so it lasts across load calls unless reset
     * runs.
     */
    private static String lastQuestions[] = new String[DUPLICATE_CONTROL];
    private static int lastQuestionPosition = 0;

    /**
     * Private constructor to implement singleton pattern
     */
    private QuestionsCtrl() {}

    /**
     * Get instance
     * @return singleton instance
     */
    public static QuestionsCtrl getInstance() {
        if (QuestionsCtrl.instance == null)
            QuestionsCtrl.instance = new QuestionsCtrl();
        return QuestionsCtrl.instance;
    }

    /**
     * Get a question by identifier. This method is slow.
     * @param questionId : question identifier
     * @return searched question or null
     */
    public Question getQuestionById(int questionId) {
        // load must have run first; questionMap is null until then.
        for (Long levelId : this.questionMap.keySet())
            for (Question question : this.questionMap.get(levelId))
                if (question.getId() == questionId)
                    return question;
        return null;
    }

    /**
     * Load the questions from the XML files
     * @param fileName : file name
     * @throws QuizPlatformException
     */
    public void load(String fileName) throws QuizPlatformException {
        try {
            // Reloading drops the old questions and the repeat history before parsing.
            if(questionMap != null) {
                questionMap.clear();
                reset();
            }

            QuestionsDomParser questionParser = new QuestionsDomParser();
            QuestionParser.initId();

            questionMap = questionParser.load(fileName);
            for (Long levelId : questionMap.keySet()) {
                Log.i(Configuration.TAG, "Parsed in level " + levelId + "/" + questionMap.get(levelId).size() + " questions");
            }
            // LevelsCtrl builds levels 0..n-1 from this count, so the level keys in the files
            // should also run from 0 to n-1.
            Configuration.getInstance().setNumberLevels(questionMap.keySet().size());

            Log.i(Configuration.TAG, "TOTAL levels " + questionMap.keySet().size());
        } catch (Exception e) {
            Log.e(Configuration.TAG, "Unable to load questions " + e.getMessage(), e);
            // The previous map was already cleared at this point, so after a failure questionMap
            // holds no questions.
            throw new QuizPlatformException("Unable to load questions " + e.getMessage(), e);
        }
    }

    /**
     * Get a question randomly
     * @param levelId : level to get questions
     * @return question
     */
    public Question getAleatoryQuestion(int levelId) {
        Log.i(Configuration.TAG, "Obtaining question from level " + levelId + "-" + questionMap.keySet().size());
        boolean controlRepeat = true;
        Question question;
        // The cast makes the key box to a Long; a plain int would box to an Integer and never
        // match a key. A level with no entry gives null here.
        QuestionList questions = questionMap.get((long) levelId);
        boolean allAsked = true;
        for (Question asked : questions)
            allAsked = allAsked && isRepeat(asked);

        // The loop ends when a draw is a question missing from the history or one of the folder
        // types. A level whose questions are all in the history takes the first draw.
        do{
            // Obtain one question at random.
            int pos = Util.random(questions.size());
            Log.i(Configuration.TAG, "There are " + questions.size() + " questions. Random  number" + pos);

            for(int i=0; i < questions.size(); i++) {
                if (questions.get(i) instanceof AleatoryImageInFolderQuestion) {
                    AleatoryImageInFolderQuestion aux = (AleatoryImageInFolderQuestion) questions.get(i);
                    Log.i(Configuration.TAG, "\t Pos " + i + "--> " + aux.getId() + "-" + aux.getPrefix());
                } else
                if (questions.get(i) instanceof ProgressiveImageHangmanQuestion) {
                    ProgressiveImageHangmanQuestion aux = (ProgressiveImageHangmanQuestion) questions.get(i);
                    Log.i(Configuration.TAG, "\t  Pos : " + i + "--> " + questions.get(i).getId() + "-" + aux.getImage() + "-" + aux.getPrefix());
                } else Log.i(Configuration.TAG, "\t  Pos : " + i + "--> " + questions.get(i).getId() + "-" + questions.get(i).getClass().getName());
            }

            question = questions.get(pos);
            Log.i(Configuration.TAG, "Question obtained " + question.getId());

            // AleatoryImageInFolderImageQuestion valid also are repeated 
            if (isRepeat(question) && !allAsked && ! (question instanceof AleatoryImageInFolderImageQuestion) && ! (question instanceof AleatoryImageInFolderQuestion)) {
                Log.i(Configuration.TAG, "Question obtained not valid " + question.getId());
            }else {
                Log.i(Configuration.TAG, "Question obtained valid " + question.getId());
                controlRepeat = false;
                // The oldest slot is overwritten: the 16th accepted id goes into slot 0.
                lastQuestions[lastQuestionPosition] = "" + question.getId();
                lastQuestionPosition++;
                if(lastQuestionPosition >= DUPLICATE_CONTROL)
                    lastQuestionPosition = 0;
            }
        }
        while(controlRepeat);

        return question;
    }

    /**
     * Control repeat questions
     * @param question : question to control
     * @return true = is repeat
     */
    private static boolean isRepeat(Question question) {
        boolean isRepeat = false;

        for(int i=0; i<DUPLICATE_CONTROL; i++)
            if (lastQuestions[i] != null && lastQuestions[i].equalsIgnoreCase("" + question.getId())) {
                isRepeat = true;
                break;
            }
        return isRepeat;
    }

    /**
     * Reset all controls
     */
    public void reset() {
        lastQuestions = new String[DUPLICATE_CONTROL];
        lastQuestionPosition = 0;
    }

    /**
     * Return the list of questions in the level
     * @param level : level
     * @return questions
     */
    public QuestionList getAllQuestionsInLevel(Long level) {
        // A shallow copy, so callers can change the list without affecting the map; an unknown
        // level throws when size is read.
        QuestionList questionListCopy = new QuestionList();
        QuestionList questionList = questionMap.get(level);

        Log.i(Configuration.TAG, "QuestionsCtrl.getAllQuestionsInLevel. There are " + questionList.size());
        for (Question question : questionList)
            questionListCopy.add(question);
        Log.i(Configuration.TAG, "QuestionsCtrl.getAllQuestionsInLevel. Returned " + questionListCopy.size());

        return questionListCopy;
    }

    public int getNumberQuestionsInLevel(Long level) {
        return this.questionMap.getNumberQuestionsInLevel(level);
    }

}
