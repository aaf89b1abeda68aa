package scout.instat.clicker.model.recordingVideo;

/**
 * Host part of the folder answer; the app reads nothing from it.
 */
public class WayVideoHost {
}
