/*
 * Realm-stored record of one recorded video file and its upload and "marg" processing state. It
 * carries the match, half, part letter, quality, time range, size, error data and the downloaded
 * video link. The copy constructor makes a separate object from an existing record. toString and
 * toStringWithError render the record as JSON-like text.
 */
package scout.instat.clicker.model.recordingVideo;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class FileVideoUpload extends RealmObject {


    private String fileName;//file name like 1_A.MP4
    private String guid;
    private String videoUrl; //ссылка на скаченное видео

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * Realm primary key. It is set by the caller through setId, and two records with the same id
     * refer to the same stored row.
     */
    @PrimaryKey
    private int id;
    /**
     * Raw message, may be null. getErrorMessage turns null into an empty string.
     */
    private String errorMessage;
    private boolean isLastFileInMatch;
    /**
     * Flags kept only as state. Nothing in this class reads them except their getters.
     */
    private boolean isSentMessage;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Callers get "" instead of null, so they can compare or concatenate without a null check.
     */
    public String getErrorMessage() {
        return errorMessage == null ? "" : errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isLastFileInMatch() {
        return isLastFileInMatch;
    }

    public boolean isSentMessage() {
        return isSentMessage;
    }

    public void setSentMessage(boolean sentMessage) {
        isSentMessage = sentMessage;
    }

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setLastFileInMatch(boolean lastFileInMatch) {
        isLastFileInMatch = lastFileInMatch;
    }

    public boolean isLastFileInHalf() {
        return isLastFileInHalf;
    }

    public void setLastFileInHalf(boolean lastFileInHalf) {
        isLastFileInHalf = lastFileInHalf;
    }

    public String getSportTypeId() {
        return sportTypeId;
    }

    public void setSportTypeId(String sportTypeId) {
        this.sportTypeId = sportTypeId;
    }

    public boolean isStartMarg() {
        return isStartMarg;
    }

    public void setStartMarg(boolean startMarg) {
        isStartMarg = startMarg;
    }

    public boolean isDoneMarg() {
        return isDoneMarg;
    }

    public void setDoneMarg(boolean doneMarg) {
        isDoneMarg = doneMarg;
    }

    /**
     * Kept as a string and printed unquoted by toString.
     */
    private String sportTypeId;
    private boolean isLastFileInHalf;
    private boolean isStartMarg;//начался маргинг
    private boolean isDoneMarg;//завершен маргинг

    /**
     * Copies fields one by one from another record. guid, videoUrl, isLastFileInMatch and
     * isSentMessage are not copied and stay at their defaults. pathFileNameFTP and errorMessage
     * are read as fields rather than through getters. This keeps the stored values exactly: the
     * getters would cut the path when abc is "0" and turn a null message into "".
     */
    public FileVideoUpload(FileVideoUpload fileVideo) {
        this.id = fileVideo.getId();
        this.sportTypeId = fileVideo.getSportTypeId();
        this.matchId = fileVideo.getMatchId();
        this.half = fileVideo.getHalf();
        this.abc = fileVideo.getAbc();
        this.fileName = fileVideo.getFileName();
        this.qualityVideo = fileVideo.getQualityVideo();
        this.isDone = fileVideo.isDone();
        this.isDoneMarg = fileVideo.isDoneMarg();
        this.isStartMarg = fileVideo.isStartMarg();
        this.isLastFileInHalf = fileVideo.isLastFileInHalf();
        this.pathFileNameFTP = fileVideo.pathFileNameFTP;
        this.fromTS = fileVideo.getFromTS();
        this.toTS = fileVideo.getToTS();
        this.sizeFile = fileVideo.getSizeFile();
        this.error = fileVideo.getError();
        this.errorMessage = fileVideo.errorMessage;
    }

    /**
     * Realm needs a public no-argument constructor to create instances when reading rows.
     */
    public FileVideoUpload() {
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    private String matchId;

    public String getHalf() {
        return half;
    }

    public void setHalf(String half) {
        this.half = half;
    }

    /**
     * Half identifier as given by the caller.
     */
    private String half;

    public String getAbc() {
        return abc;
    }

    public void setAbc(String abc) {
        this.abc = abc;
    }

    /**
     * Part marker for the file. getPathFileNameFTP treats the value "0" in a special way.
     */
    private String abc;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }

    /**
     * Numeric error code, 0 by default.
     */
    private int error;
    private int fromTS;// время записи начала ролика
    /**
     * End of the recorded range, in the same units as fromTS.
     */
    private int toTS;
    /**
     * File size as a long, so sizes above the int range fit.
     */
    private long sizeFile;

    public String getQualityVideo() {
        return qualityVideo;
    }

    public void setQualityVideo(String qualityVideo) {
        this.qualityVideo = qualityVideo;
    }

    private String qualityVideo;

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    private boolean isDone;

    /**
     * When abc is "0", drops the last four characters, which strips a four-character extension.
     * For example, "1_as_241_order_video.MP4" gives "1_as_241_order_video". For other abc values
     * the path is returned unchanged. abc must be non-null. When abc is "0", the path must be
     * non-null and at least four characters long, or the call throws.
     */
    public String getPathFileNameFTP() {
        if (abc.equals("0")) {
            return pathFileNameFTP.substring(0, pathFileNameFTP.length() - 4);
        }
        return pathFileNameFTP;
    }

    public void setPathFileNameFTP(String pathFileNameFTP) {
        this.pathFileNameFTP = pathFileNameFTP;
    }

    private String pathFileNameFTP;/**1_as_241_order_video.MP4*/

    public int getFromTS() {
        return fromTS;
    }

    public void setFromTS(int fromTS) {
        this.fromTS = fromTS;
    }

    public int getToTS() {
        return toTS;
    }

    public void setToTS(int toTS) {
        this.toTS = toTS;
    }

    public long getSizeFile() {
        return sizeFile;
    }

    public void setSizeFile(long sizeFile) {
        this.sizeFile = sizeFile;
    }

    /**
     * Joins the getter values into JSON-like text without quoting or escaping them. A null getter
     * prints "null", except videoUrl, which prints as empty. For example, matchId "241" and half
     * "1" give ..."matchId":241,"half":1...
     */
    @Override
    public String toString() {
        return "{" +
                "\"sportTypeId\":" + getSportTypeId() +
                ",\"matchId\":" + getMatchId() +
                ",\"half\":" + getHalf() +
                ",\"abc\":" + getAbc() +
                ",\"fileName\":" + getFileName() +
                ",\"qualityVideo\":" + getQualityVideo() +
                ",\"guid\":" + getGuid() +
                ",\"fromTS\":" + getFromTS() +
                ",\"toTS\":" + getToTS() +
                ",\"sizeFile\":" + getSizeFile() +
                ",\"videoUrl\":" + (getVideoUrl() == null ? "" : getVideoUrl()) + //ссылка на скаченное видео
                "}";
    }

    /**
     * Builds the same fields as toString without videoUrl. It adds a fixed userId value and
     * appends errorType as-is, so the caller must pass text that fits at that spot.
     */
    public String toStringWithError(String errorType) {
        return "{" +
                "\"sportTypeId\":" + getSportTypeId() +
                ",\"matchId\":" + getMatchId() +
                ",\"half\":" + getHalf() +
                ",\"abc\":" + getAbc() +
                ",\"fileName\":" + getFileName() +
                ",\"qualityVideo\":" + getQualityVideo() +
                ",\"guid\":" + getGuid() +
                ",\"fromTS\":" + getFromTS() +
                ",\"toTS\":" + getToTS() +
                ",\"sizeFile\":" + getSizeFile() +
                ",\"userId\":6107" +
                ",\"error\":" + errorType +
                "}";
    }
}
