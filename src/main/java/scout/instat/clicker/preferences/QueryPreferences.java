/*
 * Wraps a caller-supplied SharedPreferences with one typed getter and setter per stored setting:
 * login data, token, ids, video quality, FTP settings, Wi-Fi use, last view and two schema
 * numbers. Each getter returns a fixed default while its key is absent, such as an empty string
 * for ids, 1 for video quality and 4 or 6 for the schemas. Each setter opens a fresh editor and
 * calls apply(), which updates the in-memory values at once and writes to disk in the background.
 * A read right after a write therefore sees the new value, but the write can be lost if the
 * process dies first. Every key is always written and read with the same type. SharedPreferences
 * throws ClassCastException if a key holds a value of another type, so any new code touching these
 * keys must keep their types.
 */
package scout.instat.clicker.preferences;

import android.content.SharedPreferences;

public class QueryPreferences {


    /**
     * These strings are the stored key names, and renaming one makes earlier saved values
     * unreachable.
     */
    private final String USER_LOGIN = "user_login";
    private final String USER_PASSWORD = "user_password";
    private final String TOKEN = "token";
    private final String PLAYER_ID = "player_id";
    private final String SCOUT_USER_ID = "scout_user_id";
    private final String QUALITY_VIDEO = "quality_video";
    private final String FTP_ADDRESS = "ftp_address";
    private final String FTP_USER = "ftp_user";
    private final String FTP_PASSWORD = "ftp_password";
    private final String USE_WIFI = "use-wifi";
    private final String SELLERS_ID = "sellers_id";
    private final String LAST_VIEW = "last_view";
    private final String SCHEMA_TAG = "schema_tag";
    private final String SCHEMA_PLAYER = "schema_player";

    private SharedPreferences sharedPreferences;


    public QueryPreferences(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    public String getUserLogin() {
        // Returns an empty string, not null, when no login has been stored.
        return sharedPreferences.getString(USER_LOGIN, "");
    }

    public void setUserLogin(String login) {
        sharedPreferences.edit().putString(USER_LOGIN, login).apply();
    }

    public String getUserPassword() {
        return sharedPreferences.getString(USER_PASSWORD, "");
    }

    public void setUserPassword(String password) {
        sharedPreferences.edit().putString(USER_PASSWORD, password).apply();
    }

    public String getToken() {
        return sharedPreferences.getString(TOKEN, "");
    }

    public void setToken(String token) {
        sharedPreferences.edit().putString(TOKEN, token).apply();
    }

    public String getPlayerId() {
        return sharedPreferences.getString(PLAYER_ID, "");
    }

    public void setPlayerId(String playerId) {
        sharedPreferences.edit().putString(PLAYER_ID, playerId).apply();
    }

    public String getScoutUserId() {
        return sharedPreferences.getString(SCOUT_USER_ID, "");
    }

    public void setScoutUserId(String scoutUserId) {
        sharedPreferences.edit().putString(SCOUT_USER_ID, scoutUserId).apply();
    }

    public int getQualityVideo() {
        // Returns 1 until setQualityVideo stores an int under this key.
        return sharedPreferences.getInt(QUALITY_VIDEO, 1);
    }

    public void setQualityVideo(int qualityVideo) {
        sharedPreferences.edit().putInt(QUALITY_VIDEO, qualityVideo).apply();
    }

    public String getFtpAddress() {
        // Returns the literal fallback until setFtpAddress stores a value; the FTP user and
        // password getters below work the same way.
        return sharedPreferences.getString(FTP_ADDRESS, "ftp.example");
    }

    public void setFtpAddress(String ftpAddress) {
        sharedPreferences.edit().putString(FTP_ADDRESS, ftpAddress).apply();
    }

    public String getFtpUser() {
        return sharedPreferences.getString(FTP_USER, "YOUR_FTP_USER");
    }

    public void setFtpUser(String ftpUser) {
        sharedPreferences.edit().putString(FTP_USER, ftpUser).apply();
    }

    public String getFtpPassword() {
        return sharedPreferences.getString(FTP_PASSWORD, "YOUR_FTP_PASSWORD");
    }

    public void setFtpPassword(String ftpPassword) {
        sharedPreferences.edit().putString(FTP_PASSWORD, ftpPassword).apply();
    }

    /**
     * The getter and setUSE_WIFI share the key "use-wifi", and the value reads false until it is
     * set.
     */
    public boolean isUseWiFI() {
        return sharedPreferences.getBoolean(USE_WIFI, false);
    }

    public void setUSE_WIFI(boolean isUseWiFi) {
        sharedPreferences.edit().putBoolean(USE_WIFI, isUseWiFi).apply();
    }

    public String getSellersId() {
        return sharedPreferences.getString(SELLERS_ID, "");
    }

    public void setSellersId(String sellerId) {
        sharedPreferences.edit().putString(SELLERS_ID, sellerId).apply();
    }

    public int getLastView() {
        // Returns 0 when no view id has been saved yet.
        return sharedPreferences.getInt(LAST_VIEW, 0);
    }

    public void setLastView(int viewId) {
        sharedPreferences.edit().putInt(LAST_VIEW, viewId).apply();
    }

    public int getSchemaTag() {
        // Returns 4 until setSchemaTag stores another int.
        return sharedPreferences.getInt(SCHEMA_TAG, 4);
    }

    public void setSchemaTag(int schemaTag) {
        sharedPreferences.edit().putInt(SCHEMA_TAG, schemaTag).apply();
    }

    public int getSchemaPlayer() {
        // Returns 6 until setSchemaPlayer stores another int.
        return sharedPreferences.getInt(SCHEMA_PLAYER, 6);
    }

    public void setSchemaPlayer(int schemaPlayer) {
        sharedPreferences.edit().putInt(SCHEMA_PLAYER, schemaPlayer).apply();
    }

}
