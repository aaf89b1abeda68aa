/*
 * Declares the accessor pairs through which Realm reads and writes each stored field of a video
 * upload record, with a realmGet$ getter and a realmSet$ setter of the same type for every field.
 * The interface holds no state and requires no call order. Only the String fields can hold null,
 * since every other field is a primitive.
 */
package io.realm;

public interface FileVideoUploadRealmProxyInterface {
    String realmGet$abc();

    int realmGet$error();

    String realmGet$errorMessage();

    String realmGet$fileName();

    /**
     * fromTS and toTS are int here, unlike the String timestamps of the episode items, so they
     * cannot exceed 2147483647.
     */
    int realmGet$fromTS();

    String realmGet$guid();

    String realmGet$half();

    int realmGet$id();

    boolean realmGet$isDone();

    boolean realmGet$isDoneMarg();

    boolean realmGet$isLastFileInHalf();

    boolean realmGet$isLastFileInMatch();

    boolean realmGet$isSentMessage();

    boolean realmGet$isStartMarg();

    String realmGet$matchId();

    String realmGet$pathFileNameFTP();

    String realmGet$qualityVideo();

    /**
     * sizeFile is the only long field, so byte counts beyond the int range fit without overflow.
     */
    long realmGet$sizeFile();

    String realmGet$sportTypeId();

    int realmGet$toTS();

    String realmGet$videoUrl();

    void realmSet$abc(String abc);

    void realmSet$error(int error);

    void realmSet$errorMessage(String errorMessage);

    void realmSet$fileName(String fileName);

    void realmSet$fromTS(int fromTS);

    void realmSet$guid(String guid);

    void realmSet$half(String half);

    void realmSet$id(int id);

    void realmSet$isDone(boolean isDone);

    void realmSet$isDoneMarg(boolean isDoneMarg);

    void realmSet$isLastFileInHalf(boolean isLastFileInHalf);

    void realmSet$isLastFileInMatch(boolean isLastFileInMatch);

    void realmSet$isSentMessage(boolean isSentMessage);

    void realmSet$isStartMarg(boolean isStartMarg);

    void realmSet$matchId(String matchId);

    void realmSet$pathFileNameFTP(String pathFileNameFTP);

    void realmSet$qualityVideo(String qualityVideo);

    void realmSet$sizeFile(long sizeFile);

    void realmSet$sportTypeId(String sportTypeId);

    void realmSet$toTS(int toTS);

    void realmSet$videoUrl(String videoUrl);
}
