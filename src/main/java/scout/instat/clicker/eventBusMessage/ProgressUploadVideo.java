package scout.instat.clicker.eventBusMessage;

/**
 * Posted while a file is sent: the percent of the current file (0 to 100) and the upload speed,
 * which the presenters divide by 1000 to show it in MB/s. A negative speed means there is no
 * reading to show.
 */
public class ProgressUploadVideo {

    private final int progress;
    /**
     * Divided by 1000 for MB/s, so 2500 shows as 2.5; test for a negative value first.
     */
    private final int speed;

    public ProgressUploadVideo(int progress, int speed) {
        this.progress = progress;
        this.speed = speed;
    }

    public int getProgress() {
        return progress;
    }

    public int getSpeed() {
        return speed;
    }
}
