/*
 * Declares the Realm accessor pairs for a player record, with one realmGet$ getter and one
 * realmSet$ setter of the same type per field. Every field except isInTeam is a String, including
 * id, index and the numbers, so each can be null and any numeric use needs parsing.
 */
package io.realm;

public interface PlayerFreeRealmProxyInterface {
    String realmGet$clubNumber();

    String realmGet$clubTeamId();

    String realmGet$currentTeamId();

    String realmGet$firstname();

    String realmGet$id();

    String realmGet$index();

    boolean realmGet$isInTeam();

    /**
     * isNationalTeam is a String, unlike the boolean isInTeam, so it can be null.
     */
    String realmGet$isNationalTeam();

    String realmGet$lastname();

    String realmGet$matchId();

    String realmGet$myNum();

    String realmGet$nationalNumber();

    String realmGet$nationalTeamId();

    void realmSet$clubNumber(String clubNumber);

    void realmSet$clubTeamId(String clubTeamId);

    void realmSet$currentTeamId(String currentTeamId);

    void realmSet$firstname(String firstname);

    void realmSet$id(String id);

    void realmSet$index(String index);

    void realmSet$isInTeam(boolean isInTeam);

    void realmSet$isNationalTeam(String isNationalTeam);

    void realmSet$lastname(String lastname);

    void realmSet$matchId(String matchId);

    void realmSet$myNum(String myNum);

    void realmSet$nationalNumber(String nationalNumber);

    void realmSet$nationalTeamId(String nationalTeamId);
}
