/*
 * Keeps quiz leaderboards in Cloud Firestore, one collection per board, with one document per
 * nickname holding user id, points and two dates. Each public operation fires asynchronous
 * Firestore requests and returns at once; its listeners later write a static error code (and, for
 * score queries, a static list) that callers poll through the matching getter, with
 * ERROR_CODE_WAIT meaning the answer has not arrived yet. Board names come from configuration
 * properties, collection names are built from the game name, and remote configuration values can
 * overwrite local properties. A periodic sweep zeroes the points of documents whose best record
 * date falls in an old window.
 */
package es.av.quizPlatform.ctrl;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.QuerySnapshot;

import es.av.quizPlatform.util.Configuration;
import es.mobile.games.remote.QuizGameError;
import es.mobile.games.remote.Score;
import es.mobile.games.remote.ScoreList;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class CloudFirestoreCtrl {

    /**
     * Lazily created by getInstance; every caller shares this one object.
     */
    private static CloudFirestoreCtrl instance = null;

    /**
     * Firestore handle, fetched on first use by getOrInitDB and reused afterwards.
     */
    private FirebaseFirestore db = null;

    /**
     * Field keys inside each board document; the document ID itself is the nickname, not the user
     * id.
     */
    private static String FIELD_USERID = "USERID";
    private static String FIELD_NICKNAME = "NICKNAME";
    private static String FIELD_POINTS = "POINTS";
    private static String FIELD_REGISTERDATE = "REGISTERDATE";
    private static String FIELD_BESTRECORDDATE = "BESTRECORDDATE";

    /**
     * Process-wide counters for the old-record sweep: removed counts update attempts issued by
     * removeRecord, returned counts documents received by removeOldRecords listeners; a non-zero
     * returned stops further sweeps.
     */
    private static int removed = 0;
    private static int returned = 0;

    /**
     * Status values written by the asynchronous listeners; WAIT is set when a request starts and
     * stays until a listener replaces it, so a caller that sees WAIT must poll again.
     */
    public static int ERROR_CODE_SUCCESS = 0;
    public static int ERROR_CODE_WAIT = -1;
    public static int ERROR_CODE_NO_REGISTERED = -2;
    public static int ERROR_CODE_DUPLICATE = 2;
    public static int ERROR_CODE_GENERAL_ERROR = 5;

    /**
     * Board name stored under the plain "users-<game>" collection instead of a suffixed one.
     */
    public static String DEFAULT_TABLEBOARD_CLOUDFIRESTORE = "DEFAULT";
    /**
     * Number of configuration slots scanned for board names, indexes 0 to 9.
     */
    public static final int MAX_TABLEBOARDS_CLOUDFIRESTORE = 10;

    // Estado de la última llamada a registerNickName
    private static int errorCodeRegisterNickname = ERROR_CODE_WAIT;
    /**
     * Reads a static field, so it reports the last registerNickName call made through any
     * instance.
     */
    public Integer getErrorCodeRegisteringNickname(){
        return errorCodeRegisterNickname;
    }
    /**
     * Looks up nickName in each target board and writes a fresh zero-point document where it is
     * absent; a null tableBoardName targets every board from getAllTableBoardNames. Results arrive
     * only through getErrorCodeRegisteringNickname.
     */
    public void registerNickName(String gameName, String userId, String nickName,
                                 String tableBoardName) throws QuizGameError {
        try {
            FirebaseFirestore db = getOrInitDB();
            Log.i(Configuration.TAG, "CloudFirestore. Registering nickname " + nickName);
            // Create a new score
            final Map<String, Object> score = new HashMap<>();
            // Both dates are set to the registration moment, so a new entry's best record date
            // starts equal to its register date.
            score.put(FIELD_USERID, userId);
            score.put(FIELD_POINTS, 0);
            score.put(FIELD_NICKNAME, nickName);
            score.put(FIELD_REGISTERDATE, new Date());
            score.put(FIELD_BESTRECORDDATE, new Date());
            ArrayList<String> tableBoardNames = new ArrayList<>();
            if (tableBoardName == null) {
                tableBoardNames = getAllTableBoardNames();
            } else {
                tableBoardNames.add(tableBoardName);
            }
            // Success is reported once every board has added the nickname; a duplicate or an error
            // in any board stays the result.
            final int boards = tableBoardNames.size();
            // Held in a one-element array because the anonymous listeners may only capture
            // effectively final locals, yet must increment a shared count.
            final int[] added = {0};
            // Reset before any request is sent so a stale result from an earlier call is not read
            // as this call's answer.
            errorCodeRegisterNickname = ERROR_CODE_WAIT;
            for (final String currentGameName:tableBoardNames) {
                // The loop variable holds a board name, which getRootCollectionName turns into the
                // collection for that board.
                db.collection(getRootCollectionName(currentGameName))
                        .document(nickName).get()
                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                            @Override
                            public void onComplete(Task<DocumentSnapshot> task) {
                                if (task.isSuccessful()) {
                                    if (task.getResult().exists()) {
                                        Log.i(Configuration.TAG, "CloudFirestore. registerNickName. Nickname duplicated: " +
                                                nickName + "-" + currentGameName);
                                        // Other boards are still written; with three boards and
                                        // one duplicate, the other two set calls can succeed but
                                        // added stops at 2, so the code never becomes SUCCESS.
                                        errorCodeRegisterNickname = ERROR_CODE_DUPLICATE;
                                    } else {
                                        // Add a new document with the nickname as ID
                                        db.collection(getRootCollectionName(currentGameName))
                                                .document(nickName).set(score)
                                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                    @Override
                                                    public void onSuccess(Void aVoid) {
                                                        Log.i(Configuration.TAG, "CloudFirestore. registerNickName." +
                                                                "- Nickname added" + nickName + "-" + currentGameName);
                                                        // Example: with boards = 1 the first successful
                                                        // write makes added 1, equal to boards, and reports
                                                        // SUCCESS.
                                                        if (++added[0] == boards)
                                                            errorCodeRegisterNickname = ERROR_CODE_SUCCESS;
                                                    }
                                                })
                                                .addOnFailureListener(new OnFailureListener() {
                                                    @Override
                                                    public void onFailure(Exception e) {
                                                        Log.i(Configuration.TAG, "CloudFirestore. registerNickName.." +
                                                                " Error writing nickname " + nickName + "-" + currentGameName, e);
                                                        // A later success on another board cannot clear
                                                        // this, since SUCCESS needs every board written.
                                                        errorCodeRegisterNickname = ERROR_CODE_GENERAL_ERROR;
                                                    }
                                                });
                                    }
                                } else {
                                    Log.i(Configuration.TAG, "CloudFirestore. registerNickName. Error general  ", task.getException());
                                    errorCodeRegisterNickname = ERROR_CODE_GENERAL_ERROR;
                                }
                            }
                        });
            }
        } catch (Exception ex) {
            Log.i(Configuration.TAG, "CloudFirestore. registerNickName. Error general and exception  ", ex);
            // Only exceptions thrown while building or sending the requests land here; failures
            // inside the asynchronous tasks are reported through the listeners instead.
            throw new QuizGameError(997, "Servidor no disponible");
        }
    }

    /**
     * Returns DEFAULT first, then each configured board name from properties
     * game.questions.0.tableBoard to game.questions.9.tableBoard.
     */
    public ArrayList<String> getAllTableBoardNames () {
        ArrayList<String> result = new ArrayList<>();
        result.add(DEFAULT_TABLEBOARD_CLOUDFIRESTORE);

        for (int i = 0; i < MAX_TABLEBOARDS_CLOUDFIRESTORE; i++) {
            String tableBoardName = Configuration.getInstance().
                    getPropertyValue("game.questions." + i + ".tableBoard");
            // Skips absent names, one-character names and any spelling of DEFAULT ignoring case;
            // repeated names in several slots are added again each time.
            if (tableBoardName!= null && tableBoardName.length() > 1 && !DEFAULT_TABLEBOARD_CLOUDFIRESTORE.equalsIgnoreCase(tableBoardName)) {
                result.add(tableBoardName);
            }
        }
        return result;
    }

    /**
     * Status of the last getScorePosition call, shared across instances like the list below.
     */
    private static int errorCodeRecordList = ERROR_CODE_WAIT;
    public Integer getErrorCodeRecordList() {
        return errorCodeRecordList;
    }
    /**
     * Replaced with a new empty list when the first query completes, then filled; read it only
     * once getErrorCodeRecordList reports SUCCESS.
     */
    private static ScoreList recordList = null;
    public ScoreList getRecordList () {
        return recordList;
    }

    /**
     * Reads game.records.numberList, falling back to 100; a non-numeric value makes
     * Integer.valueOf throw NumberFormatException.
     */
    private int getNumberRegistersToObtain() {
        return Integer.valueOf(Configuration.getInstance().getPropertyValue(
                "game.records.numberList", "100")).intValue();
    }

    /**
     * Loads the top recordsNumber scores of one board into recordList, numbered 1, 2, 3 in
     * descending points order, then, if nickName is given, appends that player's own document
     * after them. gameName, userId and points are only logged.
     */
    public void getScorePosition(String gameName, String userId, final String nickName, Integer points,
                                 Integer recordsNumber, final String tableBoardName) throws QuizGameError {
        try {
            // Se reinicia el error de la lista
            errorCodeRecordList = ERROR_CODE_WAIT;

            final FirebaseFirestore db = getOrInitDB();
            Log.i(Configuration.TAG, "Invoking to CLOUDFIRESTORE. getUserPosition method " + gameName + "-" +
                    userId + "-" + nickName + "-" + points + "-" + tableBoardName + "-" + recordsNumber);
            // A null count falls back to the configured list size, which
            // getAllConfigurationParameters may have replaced from Firestore.
            if (recordsNumber == null)
                recordsNumber = getNumberRegistersToObtain();
            Log.i(Configuration.TAG, "Invoking to CLOUDFIRESTORE. getUserPosition method. Querying " + recordsNumber + " registers...");
            // The limit is applied after ordering, so only the highest-scoring documents come
            // back.
            db.collection(getRootCollectionName(tableBoardName)).orderBy(FIELD_POINTS, Query.Direction.DESCENDING)
                    .limit(recordsNumber).get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        recordList = new ScoreList();
                        if (task.isSuccessful()) {
                            Log.i(Configuration.TAG, "Invoking to CLOUDFIRESTORE. getUserPosition method. Iterating.......");
                            int position = 1;
                            for (QueryDocumentSnapshot document : task.getResult()) {
                                Score score = new Score();
                                score.setUserId((String) document.getData().get(FIELD_USERID));
                                score.setAlias((String) document.getData().get(FIELD_NICKNAME));
                                // Firestore returns whole numbers as Long, hence the cast before
                                // narrowing to int.
                                score.setScore(((Long)document.getData().get(FIELD_POINTS)).intValue());
                                Timestamp stamp = ((Timestamp)document.getData().get(FIELD_BESTRECORDDATE));
                                if (stamp!= null) {
                                    Date date = stamp.toDate();
                                    // Dates are shown as year, month and day separated by dots;
                                    // documents with no best record date keep the Score's default
                                    // date.
                                    score.setDate(new SimpleDateFormat("yyyy.MM.dd").format(date));
                                }
                                // Positions follow the query order only; equal points still get
                                // consecutive numbers, e.g. two players on 50 points become
                                // positions 4 and 5.
                                score.setPosition(position);
                                recordList.add(score);
                                position++;
                            }
                            // The own-record lookup starts only after the list is built, so its
                            // position can be computed from the list size.
                            if (nickName != null) {
                                //Si existe el nick en el documento, obtenemos su puntuación
                                Log.i(Configuration.TAG, "Invoking to CLOUDFIRESTORE. getUserPosition best record.");
                                db.collection(getRootCollectionName(tableBoardName))
                                        .document(nickName).get()
                                        .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                                            @Override
                                            public void onComplete(Task<DocumentSnapshot> task) {
                                                Log.i(Configuration.TAG, "Invoking to CLOUDFIRESTORE. getUserPosition best record. Obtained result....");
                                                if (task.isSuccessful()) {
                                                    DocumentSnapshot document = task.getResult();
                                                    if (document.getData()!= null) {
                                                        Score score = new Score();
                                                        score.setUserId((String) document.getData().get(FIELD_USERID));
                                                        score.setAlias((String) document.getData().get(FIELD_NICKNAME));
                                                        score.setScore(((Long)document.getData().get(FIELD_POINTS)).intValue());
                                                        Timestamp stamp = ((Timestamp)document.getData().get(FIELD_BESTRECORDDATE));
                                                        if (stamp!= null) {
                                                            Date date = stamp.toDate();
                                                            score.setDate(new SimpleDateFormat("yyyy.MM.dd").format(date));
                                                        }
                                                        // Example: if the query returned 100 scores, the
                                                        // player's own entry gets position 101, whether or
                                                        // not it also appears among those 100.
                                                        score.setPosition(recordList.size() + 1);
                                                        recordList.add(score);
                                                    }
                                                    errorCodeRecordList = ERROR_CODE_SUCCESS;
                                                } else {
                                                    // A failed lookup of the player's own document still
                                                    // reports SUCCESS, leaving the top list without the
                                                    // extra entry.
                                                    errorCodeRecordList = ERROR_CODE_SUCCESS;
                                                }
                                            }
                                        });
                            } else {
                                // Without a nickname the list is complete as soon as the ranking
                                // query finishes.
                                errorCodeRecordList = ERROR_CODE_SUCCESS;
                            }
                        } else {
                            Log.i(Configuration.TAG, "CLOUDFIRESTORE Error getting documents: ", task.getException());
                            // recordList stays as the empty list created at the start of the
                            // callback.
                            errorCodeRecordList = ERROR_CODE_GENERAL_ERROR;
                        }

                    }
                });
        }catch(Exception ex){
            Log.i (Configuration.TAG, "\tCLOUDFIRESTORE getUserPosition method failed " + ex);
            throw new QuizGameError(997, "CLOUDFIRESTORE Servidor no disponible");
        }
    }

    /**
     * Status of the last registerRecord call, shared across instances.
     */
    private static int errorCodeRegisterRecord = ERROR_CODE_WAIT;
    public Integer getErrorCodeRegisterRecord(){
        return errorCodeRegisterRecord;
    }
    /**
     * Raises a registered nickname's stored points when the new score is higher; the result is
     * polled through getErrorCodeRegisterRecord.
     */
    public void registerRecord(String gameName, String userId, final String nickName, final Integer points,
                               final String tableBoardName) throws QuizGameError {
        try{
            final FirebaseFirestore db = getOrInitDB();
            // Reset before the request so callers can tell this call's outcome from an earlier
            // one.
            errorCodeRegisterRecord = ERROR_CODE_WAIT;
                    Log.i (Configuration.TAG,"Invoking to CLOUDFIRESTORE. registerRecord method in " +
                            tableBoardName + "-" + gameName+ "-"
                            + userId+ "-"  + nickName+ "-"  + points);
                    // Actualizamos el registro siempre y cuando sea mayor que la puntuación anterior
                    if (nickName != null) {
                    // The document is addressed by nickname, so the player must have been
                    // registered in this board first.
                    final DocumentReference recordReference =  db.collection(getRootCollectionName(tableBoardName))
                            .document(nickName);
                    recordReference.get().addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(Task<DocumentSnapshot> task) {
                            if (task.isSuccessful()) {
                                DocumentSnapshot document =  task.getResult();
                                if (document.exists()) {
                                    Log.i(Configuration.TAG, "CloudFirestore. registerRecord. Nickname exists..... well!: " +
                                            document.getData());
                                    Long currentPoints = (Long) document.getData().get(FIELD_POINTS);
                                    // Strictly greater: with 120 stored, a new 150 is written
                                    // along with a new best record date, while 120 or less is left
                                    // alone and still reported as SUCCESS.
                                    if (points.intValue() > currentPoints) {
                                        recordReference
                                                .update(FIELD_POINTS, points, FIELD_BESTRECORDDATE, new Date())
                                                .addOnSuccessListener(new OnSuccessListener<Void>() {
                                                    @Override
                                                    public void onSuccess(Void aVoid) {
                                                        Log.i(Configuration.TAG, "CLOUDFIRESTORE registerRecord. Successfully updated record!");
                                                        errorCodeRegisterRecord = ERROR_CODE_SUCCESS;
                                                    }
                                                })
                                                .addOnFailureListener(new OnFailureListener() {
                                                    @Override
                                                    public void onFailure(Exception e) {
                                                        Log.i(Configuration.TAG, "CLOUDFIRESTORE registerRecord. Error updated record!", e);
                                                        errorCodeRegisterRecord = ERROR_CODE_GENERAL_ERROR;
                                                    }
                                                });
                                    } else {
                                        Log.i(Configuration.TAG, "CLOUDFIRESTORE registerRecord. No the best......");
                                        errorCodeRegisterRecord = ERROR_CODE_SUCCESS;
                                    }
                                } else {
                                    Log.i(Configuration.TAG, "CLOUDFIRESTORE registerRecord. No exist......!");
                                    // The nickname has no document in this board, so nothing is
                                    // written.
                                    errorCodeRegisterRecord = ERROR_CODE_NO_REGISTERED;
                                }
                            } else {
                                Log.i(Configuration.TAG, "CloudFirestore. registerRecord. Error general  ", task.getException());
                                errorCodeRegisterRecord = ERROR_CODE_GENERAL_ERROR;
                            }
                        }
                    });
            } else {
                // A null nickname is reported at once, without any Firestore request.
                errorCodeRegisterRecord = ERROR_CODE_NO_REGISTERED;
            }

        }catch(Exception ex){
            Log.i (Configuration.TAG,"\tregisterRecord method failed "  + ex);
            throw new QuizGameError(997, "Servidor no disponible");
        }
    }

    /**
     * Fetches the document "configuration" from the conf collection and copies a fixed set of keys
     * into the local Configuration. No status is exposed; a failed read or a missing document only
     * leaves the local values unchanged.
     */
    public void getAllConfigurationParameters() throws QuizGameError {
        try {
            final FirebaseFirestore db = getOrInitDB();
            Log.i(Configuration.TAG, "CloudFirestore. getAllConfigurationParameters");
            db.collection(getConfigurationrRootCollectionName()).document("configuration")
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                        @Override
                        public void onComplete(Task<DocumentSnapshot> task) {
                            Log.i(Configuration.TAG, "CloudFirestore. getAllConfigurationParameters callback received");
                            if (task.isSuccessful()) {
                                DocumentSnapshot document = task.getResult();
                                Log.i(Configuration.TAG, "CloudFirestore. getAllConfigurationParameters callback received success");
                                // Each value is cast to String, so these fields must be stored as
                                // strings in the configuration document.
                                if (document.exists() && document.getData()!=null) {
                                    Log.i(Configuration.TAG, "CloudFirestore Read game.admob.adRewarded-" +
                                            document.getData().get("game.admob.adRewarded"));
                                    Configuration.getInstance().replacePropertyValue("game.admob.adRewarded",
                                            (String) document.getData().get("game.admob.adRewarded"));
                                    Log.i(Configuration.TAG, "CloudFirestore Read game.records.numberList-" +
                                            document.getData().get("game.records.numberList"));
                                    Configuration.getInstance().replacePropertyValue("game.records.numberList",
                                            (String) document.getData().get("game.records.numberList"));
                                    Log.i(Configuration.TAG, "CloudFirestore Read game.suscriptions.enabled-" +
                                            document.getData().get("game.suscriptions.enabled"));
                                    Configuration.getInstance().replacePropertyValue("game.suscriptions.enabled",
                                            (String) document.getData().get("game.suscriptions.enabled"));
                                    Log.i(Configuration.TAG, "CloudFirestore Read appRate.installedDays-" +
                                            document.getData().get("appRate.installedDays"));
                                    Configuration.getInstance().replacePropertyValue("appRate.installedDays",
                                            (String) document.getData().get("appRate.installedDays"));
                                    Log.i(Configuration.TAG, "CloudFirestore Read game.suscriptions.enabled-" +
                                            document.getData().get("game.suscriptions.enabled"));
                                    Configuration.getInstance().replacePropertyValue("game.suscriptions.enabled",
                                            (String) document.getData().get("game.suscriptions.enabled"));
                                    Log.i(Configuration.TAG, "CloudFirestore Read game.admob.tagForChildren-" +
                                            document.getData().get("game.admob.tagForChildren"));
                                    Configuration.getInstance().replacePropertyValue("game.admob.tagForChildren",
                                            (String) document.getData().get("game.admob.tagForChildren"));
                                }
                            }
                            Log.i(Configuration.TAG, "CloudFirestore. getAllConfigurationParameters callback received end");
                        }
                    });
        } catch (Exception ex) {
            Log.i(Configuration.TAG, "\tgetAllConfigurationParameters method failed " + ex);
            throw new QuizGameError(997, "Servidor no disponible");
        }
    }

    /**
     * Se eliminan los registros que estén caducados
     */
    public void removeOldRecords() {
        // Runs the sweep until some listener has received at least one matching document in this
        // process; after that each call only logs the counters. Calls made before any listener has
        // returned still start new sweeps.
        if (returned > 0) {
            Log.i(Configuration.TAG, "Returned  " + returned + "-Removed " + removed);
            return;
        }
        try{
            final FirebaseFirestore db = getOrInitDB();
            Log.i (Configuration.TAG,"CloudFirestore. removeOldRecords");

            Calendar calendar = Calendar.getInstance();
            // The window is exclusive on both ends: best record dates later than 22 months ago and
            // earlier than 20 months ago.
            calendar.add(Calendar.MONTH, -22);
            final Date dateFrom = calendar.getTime();
            final Timestamp tsFrom = new Timestamp(dateFrom);

            calendar = Calendar.getInstance();
            calendar.add(Calendar.MONTH, -20);
            final Date dateTo = calendar.getTime();
            final Timestamp tsTo = new Timestamp(dateTo);
            // Every board returned by getAllTableBoardNames is queried with its own request.
            for (final String tableBoard:getAllTableBoardNames()) {
                Log.i(Configuration.TAG, "removeOldRecords date FROM " + dateFrom);
                Log.i(Configuration.TAG, "removeOldRecords date TO " + dateTo);
                Log.i(Configuration.TAG, "removeOldRecords in tableBaord " + tableBoard);
                db.collection(getRootCollectionName(tableBoard)).
                        whereGreaterThan(FIELD_BESTRECORDDATE, tsFrom).
                        whereLessThan(FIELD_BESTRECORDDATE, tsTo).
                        get().
                        addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                            @Override
                            public void onComplete(Task<QuerySnapshot> task) {
                                Log.d(Configuration.TAG, "removeOldRecords getting results");
                                if (task.isSuccessful()) {
                                    for (QueryDocumentSnapshot document : task.getResult()) {
                                        // The cast assumes the field is present; a document
                                        // without POINTS would fail here inside the listener.
                                        Long points = (Long)document.get(FIELD_POINTS);
                                        returned++;
                                        Log.d(Configuration.TAG, "removeOldRecords retrieved " + tableBoard + "-"
                                                +document.getId() + " => " + document.getData() + " - " +
                                                document.getDate(FIELD_BESTRECORDDATE));
                                        // Documents already at zero points are counted in returned
                                        // but not updated again.
                                        if (points.longValue() != 0L)
                                            removeRecord(document.getId(), tableBoard);
                                    }
                                } else {
                                    Log.d(Configuration.TAG, "Error getting documents: ", task.getException());
                                }
                                Log.d(Configuration.TAG, "removeOldRecords end getting results");
                            }
                        });
            }
        }catch(Exception ex){
            Log.i (Configuration.TAG,"\tremoveOldRecords method failed "  + ex);
            // Only failures while building the queries reach this catch; QuizGameError is thrown
            // without being declared here.
            throw new QuizGameError(997, "Servidor no disponible");
        }
    }

    /**
     * Clears a record by setting its points to 0 rather than deleting it, so the nickname stays
     * registered and sorts to the bottom of the ranking; errors are logged and not rethrown.
     */
    private void removeRecord(final String uid, String tableBoardName) {
        try {
            FirebaseFirestore db = getOrInitDB();
            Log.i(Configuration.TAG, "CLOUDFIRESTORE removeRecord. Updating record!" + uid + "- in " + tableBoardName);
            final DocumentReference recordReference =  db.collection(getRootCollectionName(tableBoardName))
                    .document(uid);
            // Counted when the update is issued, before Firestore confirms it, so removed counts
            // attempts rather than completed writes.
            removed ++;
            recordReference
                    .update(FIELD_POINTS, Integer.valueOf(0))
                    .addOnSuccessListener(new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                            Log.i(Configuration.TAG, "CLOUDFIRESTORE removeRecord. Successfully updated record!" + uid);
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                            Log.i(Configuration.TAG, "CLOUDFIRESTORE removeRecord. Error updated record!" +uid, e);
                        }
                    });
        }catch(Exception ex){
            Log.i (Configuration.TAG,"\tremoveRecord method failed "  + ex + " - " + uid);
        }
    }

    /**
     * Obtiene la cadena con el valor del nombre de la colección principal con los actuales criterios
     * configurados. Nunca puede ser nulo ni vacío
     */
    private String getRootCollectionName(String tableBoardName) {
        // Si el nombre es nulo o vacío o si es el valor por defecto se utilizan criterios antiguos
        if (tableBoardName == null || tableBoardName.equals(DEFAULT_TABLEBOARD_CLOUDFIRESTORE) ||
                tableBoardName.length() == 0)
            return "users-" + Configuration.getInstance().getGameName();
        else // Otherwise: users-gameName-tableBoardName
            return "users-" + Configuration.getInstance().getGameName() + "-" + tableBoardName;
    }

    /**
     * Builds "conf-" plus the game name; the configuration document is read from this collection.
     */
    private String getConfigurationrRootCollectionName() {
        return "conf-" + Configuration.getInstance().getGameName();
    }


    /**
     * Creates the single instance on first call, with no locking around the null check.
     */
    public static CloudFirestoreCtrl getInstance(){
        if (instance == null)
            instance = new CloudFirestoreCtrl();
        return instance;
    }

    /**
     * Fetches the Firestore instance on first use and keeps it in the field for later calls.
     */
    private FirebaseFirestore getOrInitDB(){
        if (db == null)
        {
            db = FirebaseFirestore.getInstance();
        }
        return db;
    }
}
