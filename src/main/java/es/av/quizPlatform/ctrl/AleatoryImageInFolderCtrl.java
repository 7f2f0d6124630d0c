package es.av.quizPlatform.ctrl;

import android.app.Activity;
import android.util.Log;

import es.av.quizPlatform.base.AleatoryImageInFolderImageQuestion;
import es.av.quizPlatform.base.AleatoryImageInFolderQuestion;
import es.av.quizPlatform.base.Option;
import es.av.quizPlatform.base.OptionList;
import es.av.quizPlatform.exception.QuizPlatformException;
import es.av.quizPlatform.util.Configuration;
import es.av.quizPlatform.util.Util;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.StringTokenizer;

/**
 * Lazy singleton with an unsynchronized check. Image name lists are cached per prefix token for
 * the life of the process.
 */
public class AleatoryImageInFolderCtrl {
	
	private static AleatoryImageInFolderCtrl instance = null;
	
	//Lista de imagenes en base al prefijo de la imagen cargado previamente
	private HashMap<String, ArrayList<String>> imageListMap = null;
	
	//Duplicate control
	private static int DUPLICATE_CONTROL = 15;
	/**
	 * Ring buffer of the last 15 accepted candidates, shared across every question.
	 * lastQuestionPosition wraps to 0 after slot 14.
	 */
	private static String [] lastQuestions = new String[DUPLICATE_CONTROL];
	private static int lastQuestionPosition = 0;
	
	private AleatoryImageInFolderCtrl() {
		imageListMap = new HashMap<String, ArrayList<String>>();
	}
	
	public static AleatoryImageInFolderCtrl getInstance() {
		if (instance == null) {
			instance = new AleatoryImageInFolderCtrl();
		}
		return instance;
	}	

	/**
	 * 
	 * Returns a list of file names with the given prefix
	 * 
	 * @param prefixes
	 * 
	 * @return
	 * 
	 * @throws QuizPlatformException
	 */
	public ArrayList<String> getAllFileNamesWithPrefix(String prefixes) throws QuizPlatformException {
		ArrayList<String> response = new ArrayList<String>();
		
		try {	
			// Tokens are separated by ';'. Each token has CR, LF and spaces removed, so a token
			// made only of spaces becomes empty and is skipped. E.g. "flag_;star" gives every
			// drawable starting with "flag_" plus "star".
			StringTokenizer stringTokenizer = new StringTokenizer(prefixes, ";");
					
			while (stringTokenizer.hasMoreTokens()) {
				
				String prefix = stringTokenizer.nextToken();
				prefix = prefix.replace("\n", "");
				prefix = prefix.replace("\r", "");
				prefix = prefix.replace(" ", "");				
				
				Activity activity = Configuration.getInstance().getActivityReferenceGame();
					
				String classDir = "";
				if (Configuration.GAME_NAME_GUESSPLAYERPRO_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
					classDir = activity.getPackageName() + ".R$drawable";
				} else {
					classDir = activity.getPackageName() + ".R$drawable";
				}
				
				// A trailing "_" means expand the token. Every drawable field of the app's
				// R$drawable class whose name starts with it, ignoring case, is added. Other
				// tokens are taken literally.
				if (prefix.endsWith("_")) {
					
		            Field[] fields = Class.forName(classDir).getFields();
		            
		            for (Field field : fields) {
		            	
		            	//Buscamos el prefijo
		            	if (field.getName().toUpperCase().startsWith(prefix.toUpperCase())) {
		            		Log.i(Configuration.TAG, "\tFound file --> "+field.getName());
		            		response.add(field.getName());
		            	}		            	
			        }
					
				} else {
					if ((prefix != null) && (prefix.length() > 0)) {
						response.add(prefix);
					}
				}
			}

		} catch (Exception e) {
			// Any failure, including reflection or a missing activity, is rethrown as
			// QuizPlatformException with the cause kept.
			Log.i(Configuration.TAG, "Exception loading from folder "+e.getMessage(), e);
			throw new QuizPlatformException ("Unable to load from folder "+e.getMessage(), e);
		}	
				
		return response;
	}
	
	/**
	 * 
	 * Load image names with a given prefix
	 * 
	 * @param prefixes
	 * 
	 * @return
	 * 
	 * @throws QuizPlatformException
	 */
	public int load(String prefixes, boolean doFetch) throws QuizPlatformException {
		// Unlike getAllFileNamesWithPrefix, tokens are used raw, untrimmed, both as cache key and
		// for matching.
		int response = 0;
		try {	
			StringTokenizer stringTokenizer = new StringTokenizer(prefixes, ";");
					
			while (stringTokenizer.hasMoreTokens()) {
				
				String prefix = stringTokenizer.nextToken();
				
				// A token already cached is never fetched again, even if doFetch differs from the
				// first call.
				if (imageListMap.get(prefix) == null) {
					ArrayList<String> imageList = new ArrayList<String>();
					
					// Without doFetch the token itself is the only image name.
					if (doFetch) {
						//Check if exists in resources
						if (prefix.endsWith("_")) {
							
							String classDir = Configuration.getInstance().getActivityReferenceGame().getPackageName() + ".R$drawable";
							
							Log.i(Configuration.TAG, "Getting images with prefix "+prefix);
							
				            Field[] fields = Class.forName(classDir).getFields();
				            
				            for (Field field : fields) {
				            	
				            	//Buscamos el prefijo
				            	if (field.getName().toUpperCase().startsWith(prefix.toUpperCase())) {
				            		
				            		Log.i(Configuration.TAG, "Found file --> "+field.getName());
				            		
				            		imageList.add(field.getName());
				            	}		            	
					        }
							
						} else {
							if ((prefix != null) && (prefix.length() > 0)) {
								imageList.add(prefix);
							}
						}	
					} else {
						if ((prefix != null) && (prefix.length() > 0)) {
							imageList.add(prefix);
						}
					}
					
					// A token yielding no names is not cached. The lookup below then throws, and
					// the call ends in QuizPlatformException.
					if (imageList.size() > 0) 
						imageListMap.put(prefix, imageList);
				}
				
				// Counts repeat for repeated tokens, e.g. "a_;a_" with 3 matching drawables
				// returns 6.
				response += imageListMap.get(prefix).size();			
			}

		} catch (Exception e) {
			Log.i(Configuration.TAG, "Exception loading from folder "+e.getMessage(), e);
			throw new QuizPlatformException ("Unable to load from folder "+e.getMessage(), e);
		}	
		
		return response;
	}
	
	/**
	 * 
	 * Return a list of options
	 * 
	 * @param question
	 * 
	 * @return
	 */
	private ArrayList<String> getAleatoryImages(AleatoryImageInFolderQuestion question, int solutionInt, int iTempResult, String imgResultSolution) {
		// Picks getNumberOptions() names from the prefixes of all questions in the same level.
		// Each slot retries until a candidate is accepted, so the level must offer enough distinct
		// names and texts.
		ArrayList<String> response = new ArrayList<String>();
		
		ArrayList<String> list = QuestionsCtrl.getInstance().getAllQuestionsInLevel((long) question.getLevel()).getAllImageNames();
		
		ArrayList<String> usedValuesForText = new ArrayList<String>();
		
		for (int i=0 ; i< question.getNumberOptions(); i++) {
			//Hacemos un control de solos 10 intentos... si es para buscar duplicados, pero no quitar imagenes...
			boolean finished = false;
			int tryLoop = 0;
			while (!finished) {
				int index = Util.random(list.size());
				
				String candidate = list.get(index);
				
				tryLoop++;
				
				String tempResultSolution = null;
				// Result mode looks up the string "result<N>_<solution>", e.g. N=2 and "x" give
				// "result2_x". Its text keeps other options from matching the solution.
				if (iTempResult > 0) {
					String prefix = "result" + iTempResult + "_";					
					int identifier = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(prefix + imgResultSolution, "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
					tempResultSolution = Configuration.getInstance().getActivityReferenceGame().getString(identifier);
				}				
				
				// The solution slot takes the given solution in result mode. A forced question's
				// own prefix is checked afterwards, so it wins.
				if ((iTempResult>0) && (i==solutionInt))
					candidate = imgResultSolution;
					
				if (question.isForced() && (i==solutionInt)) {
					//Seleccionamos la i-esima imagen como opcion correcta
					candidate = question.getPrefix();					
				}
				// Other slots leave the forced prefix alone: taken by one of them, the solution slot
				// could never be filled.
				if (question.isForced() && (i!=solutionInt) && candidate.equals(question.getPrefix()))
					continue;
				
				//Sin validar el texto de la opcion: ni version de imagenes ni juegos de equipos/multi
				if (!(question instanceof AleatoryImageInFolderImageQuestion)
						&& !Configuration.GAME_NAME_GUESSTEAM_15.equalsIgnoreCase(Configuration.getInstance().getGameName())
						&& !Configuration.GAME_NAME_GUESSTEAM_16.equalsIgnoreCase(Configuration.getInstance().getGameName())
						&& !Configuration.GAME_NAME_GUESSMULTI_16.equalsIgnoreCase(Configuration.getInstance().getGameName())) {
					// Names are compared directly here. A candidate is rejected if it is in the
					// recent history or already among this question's options.
					if (!isRepeat(candidate, tryLoop)) {
						
						if (response.indexOf(candidate) == -1) {
							//Y la guardamos en el listado de repeticiones
							lastQuestions[lastQuestionPosition] = candidate;					
							lastQuestionPosition++;
							if (lastQuestionPosition >= DUPLICATE_CONTROL)
								lastQuestionPosition = 0; 
							Log.i(Configuration.TAG, "Adding to options "+candidate);
							response.add(candidate);
							
							finished = true;
						}
					}

										
				} else {
					//Primero obtenemos el texto de la opcion
					//Si estamos en la misma opcion y la opcion esta en la lista de ultimos 10... -> no
					//Si estamos en la misma opcion y la opcion no esta en la lita de ultimos 10... -> si
					//Si estamos en otra opcion y el texto es igual al de la solucion... no
					String prefix;
					// Candidates are compared by their display text, read from "result_<name>" or
					// "result<N>_<name>".
					if (iTempResult > 0) {
						prefix = "result" + iTempResult + "_";
					}
					else {
						prefix = "result_";
					}
					
					int identifier = Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(prefix + candidate, "string", Configuration.getInstance().getActivityReferenceGame().getPackageName());
					String text = Configuration.getInstance().getActivityReferenceGame().getString(identifier);
					
					Log.i(Configuration.TAG, "Validating "+prefix+candidate+" -->"+text);
					// Other slots leave the forced prefix's text alone too, for the same reason.
					if (question.isForced() && (i!=solutionInt) && text.equals(Configuration.getInstance().getActivityReferenceGame().getString(Configuration.getInstance().getActivityReferenceGame().getResources().getIdentifier(prefix + question.getPrefix(), "string", Configuration.getInstance().getActivityReferenceGame().getPackageName()))))
						continue;
	
					
					// Two options with the same text never both appear, even if their names
					// differ.
					if (usedValuesForText.indexOf(text) == -1) {
					
						if (iTempResult > 0) {
	
							// In result mode the history is neither read nor updated. Only a
							// non-solution slot whose text equals the solution's text is rejected.
							if ((i != solutionInt) && text.equalsIgnoreCase(tempResultSolution)) {
								//Si estamos en una opcion distinta a la ya pulsada pero tiene el mismo texto, resolvemos con que no
								Log.i(Configuration.TAG, "It matches with the solution...... no inserting.....");
							} else {
								usedValuesForText.add(text);
								Log.i(Configuration.TAG, "Adding to options "+candidate+"--> "+text);
								response.add(candidate);
								finished = true;
							}
							
						} else {
							// && binds tighter than ||, so the history check applies only to the
							// solution slot. Other slots accept any text not yet used.
							if ((i == solutionInt) && (!isRepeat(candidate, tryLoop)) || 
									i != solutionInt) {
								//Y la guardamos en el listado de repeticiones
								lastQuestions[lastQuestionPosition] = candidate;					
								lastQuestionPosition++;
								if (lastQuestionPosition >= DUPLICATE_CONTROL)
									lastQuestionPosition = 0; 		
								
								finished = true;
								
								usedValuesForText.add(text);
								Log.i(Configuration.TAG, "Adding to options "+candidate+"--> "+text);
								
								response.add(candidate);
							} else {
								Log.i(Configuration.TAG, "Repeated in last 10 "+candidate+"-"+i+"-"+solutionInt);
							}
						}
						
						
					} else {
						Log.i(Configuration.TAG, "Repeated in screen with "+text+" - llevo "+i);
					}
				}
			}
		}
		
		return response;
	}
	
	private static boolean isRepeat(String name, int tryLoop) {
		// After more than 10 tries the history is ignored so the retry loop can finish. Comparison
		// ignores case across all 15 slots.
		if (tryLoop > 10)
			return false;
		
		for (int i=0; i<DUPLICATE_CONTROL; i++) {
			if ((lastQuestions[i]!=null) &&
					(lastQuestions[i].equalsIgnoreCase(name))) {
				return true;
			}
		}
		
		return false;
	}
	
	public void fill(AleatoryImageInFolderQuestion question) throws QuizPlatformException {
		fill(question, 0);
	}

	
	/**
	 * 
	 * Fill in the optionList of a question
	 * 
	 * @param question
	 * 
	 * @throws QuizPlatformException
	 */
	public void fill(AleatoryImageInFolderQuestion question, int iTempResult) throws QuizPlatformException {			
		//Load the List of options with the prefix
		
		String img = null;
		
		// Mode 0 loads names from the prefix. Otherwise the question's current img is reused as
		// the solution.
		if (iTempResult == 0) {
		
			//Cuando es necesaria la carga de imágenes
			if (!Configuration.getInstance().getGameName().equalsIgnoreCase(Configuration.GAME_NAME_GUESSPLAYER_15)
					&& !Configuration.getInstance().getGameName().equalsIgnoreCase(Configuration.GAME_NAME_GUESSPLAYER_19)
					&& !Configuration.getInstance().getGameName().equalsIgnoreCase(Configuration.GAME_NAME_GUESS_LOGO_19)) {
				// Image questions and the listed games pass doFetch false, so tokens are taken as
				// names without reflection.
				load(question.getPrefix(), !(question instanceof AleatoryImageInFolderImageQuestion));
			} else {
				load(question.getPrefix(), false);
			}			
			
		} else {
			//Nos quedamos con la question
			img = question.getImg();			
		}
		
		//Get the correct one
		int correctOptionInt = Util.random(question.getNumberOptions());
		
		//Get the list of options filled up
		ArrayList<String> arrayListNamedImages = getAleatoryImages(question, correctOptionInt, iTempResult, img);
									
		//Set the correct option
		question.setImg(arrayListNamedImages.get(correctOptionInt));
		
		OptionList optionList = new OptionList();
		
		//Set the options
		for (int i=0 ; i<question.getNumberOptions() ; i++) {
			Option option = new Option();
			
			// Option ids equal their positions, 0 to getNumberOptions()-1.
			option.setId(i);			
			option.setText(arrayListNamedImages.get(i));
			
			// Exactly one option is correct: the slot drawn above, whose name was stored in img.
			// In result mode img is restored to its earlier value afterwards.
			option.setCorrect(i == correctOptionInt);		
			
			optionList.add(option); 
		}
		
		//Volvemos a poner la imagen si estábamos buscando datos con resultados programaticos
		if (iTempResult > 0)
			question.setImg(img);
		
		// Each fill replaces the whole option list.
		question.setOptionList(optionList);		
	}	
	
}
