/*
 * Declares the Realm accessor pairs for an episode item that carries tag names, with one realmGet$
 * getter and one realmSet$ setter of the same type per field.
 */
package io.realm;

public interface ResponseEpisodeItemRealmProxyInterface {
    String realmGet$fromTs();

    /**
     * id is a String here, while the request item's id is an int, so the two ids cannot be
     * compared directly without conversion.
     */
    String realmGet$id();

    String realmGet$matchId();

    String realmGet$nameAddition();

    String realmGet$nameTag();

    String realmGet$period();

    String realmGet$playerId();

    String realmGet$sportType();

    String realmGet$tagId();

    String realmGet$teamId();

    String realmGet$toTs();

    /**
     * typeTag is the only primitive field, and every other field is a String that can be null.
     */
    int realmGet$typeTag();

    void realmSet$fromTs(String fromTs);

    void realmSet$id(String id);

    void realmSet$matchId(String matchId);

    void realmSet$nameAddition(String nameAddition);

    void realmSet$nameTag(String nameTag);

    void realmSet$period(String period);

    void realmSet$playerId(String playerId);

    void realmSet$sportType(String sportType);

    void realmSet$tagId(String tagId);

    void realmSet$teamId(String teamId);

    void realmSet$toTs(String toTs);

    void realmSet$typeTag(int typeTag);
}
