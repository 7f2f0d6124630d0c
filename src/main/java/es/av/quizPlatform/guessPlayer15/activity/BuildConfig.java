package es.av.quizPlatform.guessPlayer15.activity;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "es.av.quizPlatform.guessPlayer15.activity";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "1.55";
  public static final int VERSION_CODE = 55;
}
