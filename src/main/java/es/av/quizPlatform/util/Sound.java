/*
 * Plays short effects from a SoundPool that is loaded once on first use, and longer clips through
 * one static MediaPlayer. getInstance() builds the pool on its first call, which needs the
 * activity reference from Configuration. Both play paths return early when sound is disabled, and
 * they log any exception instead of passing it on.
 */
package es.av.quizPlatform.util;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.util.Log;

import es.av.quizPlatform.activity.R;

import java.util.HashMap;

public class Sound {
    public enum AVSoundType {
        AVGAMES,
        NEW_GAME,
        NEW_LEVEL,
        LEVEL_GRANTED,
        SUCCESS_OPTION,
        FAILED_OPTION,
        GAME_OVER
    };

    private static Sound singleton;
    /**
     * Static and set only by the constructor, so playSound works only after getInstance() has run.
     */
    private static SoundPool sp;
    private static HashMap<AVSoundType, Integer> mapId;

    private static MediaPlayer mp;

    private Sound() {
        mapId = new HashMap<Sound.AVSoundType, Integer>();
        // At most one stream plays at a time.
        sp = new  SoundPool(1, AudioManager.STREAM_MUSIC, 0);

        // load returns an ID at once while decoding goes on, so a play right after loading may
        // stay silent.
        int idL = sp.load(Configuration.getInstance().getActivityReference(), R.raw.sound_av_games, 0);
        mapId.put(AVSoundType.AVGAMES, idL);

        idL = sp.load(Configuration.getInstance().getActivityReference(), R.raw.sound_new_game, 0);
        mapId.put(AVSoundType.NEW_GAME, idL);

        idL = sp.load(Configuration.getInstance().getActivityReference(), R.raw.sound_new_level, 0);
        mapId.put(AVSoundType.NEW_LEVEL, idL);

        idL = sp.load(Configuration.getInstance().getActivityReference(), R.raw.sound_level_granted, 0);
        mapId.put(AVSoundType.LEVEL_GRANTED, idL);

        idL = sp.load(Configuration.getInstance().getActivityReference(), R.raw.sound_success_option, 0);
        mapId.put(AVSoundType.SUCCESS_OPTION, idL);

        idL = sp.load(Configuration.getInstance().getActivityReference(), R.raw.sound_failed_option, 0);
        mapId.put(AVSoundType.FAILED_OPTION, idL);

        idL = sp.load(Configuration.getInstance().getActivityReference(), R.raw.sound_game_over, 0);
        mapId.put(AVSoundType.GAME_OVER, idL);
    }

    public static Sound getInstance() {
        if (singleton==null) {
            singleton = new Sound();
        }
        return singleton;
    }

    public void playSound(AVSoundType avsoundType) {
        try {
            Log.i(Configuration.TAG, "Play sound "+avsoundType);

            if (!Configuration.getInstance().isSoundEnabled()) {
                return;
            }

            // A type with no entry gives null, and unboxing it throws; the catch below logs that.
            int id = mapId.get(avsoundType);
            int idp = sp.play(id, 1, 1, 0, 0, 1);
            Log.i(Configuration.TAG, "Play sound "+idp);
            // Blocks the calling thread for 100 ms after each play.
            Thread.sleep(100);
        } catch (Exception e) {
            Log.i(Configuration.TAG, "Unable to play sound "+e.getMessage());
        }
    }

    public static void playLarge(int resId) {
        try {
            if (!Configuration.getInstance().isSoundEnabled()) {
                return;
            }

            // The previous clip is released first, so only one long sound exists at a time. If
            // create returns null, start() throws and the failure is logged.
            if (mp != null)
                mp.release();
            mp = MediaPlayer.create(Configuration.getInstance().getActivityReferenceGame(), resId);
            mp.start();
        } catch (Exception e) {
            Log.i(Configuration.TAG, "Unable to play large sound "+e.getMessage());
        }
    }
}
