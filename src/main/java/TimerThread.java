/**
 * While the stopwatch runs, sets its h, m, s and ms from the time since startTime and shows
 * timenow() in its time label.
 */
public class TimerThread extends Thread {
    private final VVS_Stopwatch watch;

    public TimerThread(VVS_Stopwatch watch) {
        this.watch = watch;
    }

    public void run() {
        while (true) {
            if (watch.running) {
                long t = System.currentTimeMillis() - watch.startTime;
                watch.h = (int) (t / 3600000);
                watch.m = (int) (t / 60000 % 60);
                watch.s = (int) (t / 1000 % 60);
                watch.ms = (int) (t % 1000);
                watch.timeLabel.setText(watch.timenow());
            }
            try {
                sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }
}
