package scout.instat.clicker.service;

/**
 * What the upload presenter shows through its service.
 */
public interface UploadFileView {

    /**
     * True while the merge of a half is being requested, false once the request has an answer.
     */
    void setStartMargin(boolean isStartMargin);

    /**
     * A null text hides the notification unless a merge is running.
     */
    void notificationShow(String text);
}
