/*
 * Gson target for a reply with a status, an error code, an error text and a variables object whose
 * @ret key lands in ret. The boxed Integer fields stay null when their key is missing, where an
 * int would read 0.
 */
package scout.instat.clicker.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseDefault {

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("error_code")
    @Expose
    private Integer errorCode;

    @SerializedName("error_text")
    @Expose
    private String errorText;

    @SerializedName("variables")
    @Expose
    private Variables variables;

    public String getStatus() {
        return status;
    }

    public Integer getErrorCode() {
        return errorCode;
    }

    public String getErrorText() {
        return errorText;
    }

    public Variables getVariables() {
        return variables;
    }

    public class Variables {

        @SerializedName("@ret")
        @Expose
        private Integer ret;

        public Integer getRet() {
            return ret;
        }

    }
}
