/*
 * Declares the Realm accessor pairs for a tag, with one realmGet$ getter and one realmSet$ setter
 * of the same type per field.
 */
package io.realm;

public interface TagRealmProxyInterface {
    /**
     * hidden is a boxed Boolean and positive is a boxed Integer, so both can be null, and unboxing
     * either one while it is null throws NullPointerException.
     */
    Boolean realmGet$hidden();

    int realmGet$id();

    boolean realmGet$isChoosed();

    String realmGet$name();

    int realmGet$position();

    Integer realmGet$positive();

    String realmGet$secondsAfter();

    String realmGet$secondsBefore();

    void realmSet$hidden(Boolean hidden);

    void realmSet$id(int id);

    void realmSet$isChoosed(boolean isChoosed);

    void realmSet$name(String name);

    void realmSet$position(int position);

    void realmSet$positive(Integer positive);

    void realmSet$secondsAfter(String secondsAfter);

    void realmSet$secondsBefore(String secondsBefore);
}
