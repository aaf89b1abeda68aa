/*
 * One log entry for the logs request: ids and level pass through unchanged, while text and
 * comments are stored as Base64 of their UTF-8 bytes.
 */
package scout.instat.clicker.model.logs;

import android.util.Base64;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.UnsupportedEncodingException;

public class LogsRequestData {

    @SerializedName("userId")
    @Expose
    private String userId;
    @SerializedName("programId")
    @Expose
    private String programId;
    @SerializedName("level")
    @Expose
    private String level;
    @SerializedName("text")
    @Expose
    private String text;
    @SerializedName("comments")
    @Expose
    private String comments;

    public LogsRequestData(String userId, String programId, String level, String text, String comments) {
        this.userId = userId;
        this.programId = programId;
        this.level = level;

        try {
            // Base64.DEFAULT appends a newline and wraps long output, so the stored value holds
            // line breaks; a null text throws NullPointerException here, which the catch does not
            // handle.
            this.text = Base64.encodeToString(text.getBytes("UTF-8"), Base64.DEFAULT);
        }catch (UnsupportedEncodingException e){
            e.printStackTrace();
        }

        try {
            // Same encoding as text; if getBytes throws, the field stays null and is left out of
            // the JSON.
            this.comments = Base64.encodeToString(comments.getBytes("UTF-8"), Base64.DEFAULT);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

    }

}
