/*
 * Declares the Realm accessor pairs for an episode request item, with one realmGet$ getter and one
 * realmSet$ setter per field. Only id is a primitive int. fromTs, toTs and the other ids are
 * Strings that can be null and must be parsed before any arithmetic.
 */
package io.realm;

public interface RequestEpisodeItemRealmProxyInterface {
    String realmGet$fromTs();

    int realmGet$id();

    String realmGet$matchId();

    String realmGet$period();

    String realmGet$playerId();

    String realmGet$sportType();

    String realmGet$tagId();

    String realmGet$teamId();

    String realmGet$toTs();

    void realmSet$fromTs(String fromTs);

    void realmSet$id(int id);

    void realmSet$matchId(String matchId);

    void realmSet$period(String period);

    void realmSet$playerId(String playerId);

    void realmSet$sportType(String sportType);

    void realmSet$tagId(String tagId);

    void realmSet$teamId(String teamId);

    void realmSet$toTs(String toTs);
}
