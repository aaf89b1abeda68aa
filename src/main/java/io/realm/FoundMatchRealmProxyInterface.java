/*
 * Declares the Realm accessor pairs for a found match record, with one realmGet$ getter and one
 * realmSet$ setter of the same type per field. The ids, the scores and the status id are boxed
 * Integer, so each can be null. matchType and the boolean flags are primitives and cannot be null.
 */
package io.realm;

public interface FoundMatchRealmProxyInterface {
    boolean realmGet$inProcessing();

    boolean realmGet$isSelected();

    String realmGet$matchDate();

    Integer realmGet$matchId();

    Integer realmGet$matchStatusId();

    int realmGet$matchType();

    Integer realmGet$team1Id();

    boolean realmGet$team1IsNational();

    String realmGet$team1Name();

    String realmGet$team1NameEng();

    /**
     * team1Score and team2Score return Integer, so unboxing a null score into an int throws
     * NullPointerException.
     */
    Integer realmGet$team1Score();

    Integer realmGet$team2Id();

    boolean realmGet$team2IsNational();

    String realmGet$team2Name();

    String realmGet$team2NameEng();

    Integer realmGet$team2Score();

    String realmGet$tourName();

    /**
     * inProcessing and isSelected are primitive booleans, so they always hold true or false and
     * never null.
     */
    void realmSet$inProcessing(boolean inProcessing);

    void realmSet$isSelected(boolean isSelected);

    void realmSet$matchDate(String matchDate);

    void realmSet$matchId(Integer matchId);

    void realmSet$matchStatusId(Integer matchStatusId);

    void realmSet$matchType(int matchType);

    void realmSet$team1Id(Integer team1Id);

    void realmSet$team1IsNational(boolean team1IsNational);

    void realmSet$team1Name(String team1Name);

    void realmSet$team1NameEng(String team1NameEng);

    void realmSet$team1Score(Integer team1Score);

    void realmSet$team2Id(Integer team2Id);

    void realmSet$team2IsNational(boolean team2IsNational);

    void realmSet$team2Name(String team2Name);

    void realmSet$team2NameEng(String team2NameEng);

    void realmSet$team2Score(Integer team2Score);

    void realmSet$tourName(String tourName);
}
