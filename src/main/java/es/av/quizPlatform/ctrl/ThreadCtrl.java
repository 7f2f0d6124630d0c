package es.av.quizPlatform.ctrl;

/**
 * Lets one thread pause another: the controlled thread calls waitIfPaused, which blocks while
 * paused and not cancelled.
 */
public class ThreadCtrl {

	private boolean paused = false;
	private boolean cancelled = false;

	public synchronized void pause() {
		paused = true;
	}

	public synchronized void resume() {
		paused = false;
		notifyAll();
	}

	public synchronized void cancel() {
		cancelled = true;
		notifyAll();
	}

	public synchronized void waitIfPaused() throws InterruptedException {
		while (paused && !cancelled) {
			wait();
		}
	}
}
