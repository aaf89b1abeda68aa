/*
 * Maps the FileVideoUpload model onto a Realm table named class_FileVideoUpload, so that reads and
 * writes go to a stored row instead of Java fields. A subclass overrides every realmGet$/realmSet$
 * accessor. Column positions are resolved once into FileVideoUploadColumnInfo and reach each proxy
 * through the thread-local object context, which realm$injectObjectContext reads while the proxy
 * is being built. Static helpers check an existing table against the expected 21-column schema,
 * build or update rows from JSON, copy unmanaged objects in, bulk-insert through native table
 * setters and copy rows back out as unmanaged objects. The integer id is the primary key: every
 * write path finds rows by it, and a managed object refuses to change it.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import scout.instat.clicker.model.recordingVideo.FileVideoUpload;

/**
 * Managed form of FileVideoUpload. Each instance is tied to one row through proxyState and keeps
 * no field values of its own, so every getter reads the stored value at call time and every setter
 * writes straight to the row. The constructor dereferences proxyState, so instances can only be
 * made once the thread-local context has been prepared, as copyOrUpdate and
 * createOrUpdateUsingJsonObject do around their new calls.
 */
@SuppressWarnings("all")
public class FileVideoUploadRealmProxy extends FileVideoUpload
    implements RealmObjectProxy, FileVideoUploadRealmProxyInterface {

    /**
     * Holds the native column index of each of the 21 persisted fields. The accessors never look a
     * column up by name; they pass these longs to the row or table, so the instance in use must
     * describe the same table the row lives in. Copies made through copy(boolean) carry identical
     * indices, and only the mutability flag handed to the superclass differs.
     */
    static final class FileVideoUploadColumnInfo extends ColumnInfo {
        /**
         * Column of the integer primary key. validateTable compares it with the table's
         * primary-key column and throws when they differ, so every id lookup and read uses the key
         * column.
         */
        long idIndex;
        long sportTypeIdIndex;
        long matchIdIndex;
        long halfIndex;
        long abcIndex;
        long fileNameIndex;
        long qualityVideoIndex;
        long guidIndex;
        long isDoneIndex;
        long isStartMargIndex;
        long isDoneMargIndex;
        long isLastFileInHalfIndex;
        long isLastFileInMatchIndex;
        long isSentMessageIndex;
        long pathFileNameFTPIndex;
        /**
         * fromTS, toTS and error live in INTEGER columns but are read back through an int cast, so
         * only the low 32 bits of a stored value reach the caller.
         */
        long fromTSIndex;
        long toTSIndex;
        /**
         * sizeFile is also an INTEGER column but is read without a cast, so it keeps the full
         * 64-bit range.
         */
        long sizeFileIndex;
        long videoUrlIndex;
        long errorIndex;
        long errorMessageIndex;

        /**
         * Resolves each field's column in the given table from its name and expected type. The
         * value returned by addColumnDetails becomes the key that every getter and setter uses for
         * that field. The calls follow the same field order as FIELD_NAMES and the expected
         * schema, which keeps the three lists easy to compare when a field is added.
         */
        FileVideoUploadColumnInfo(SharedRealm realm, Table table) {
            // 21 matches the number of addColumnDetails calls below and the column count that
            // validateTable demands; adding a persisted field means changing all of these
            // together.
            super(21);
            this.idIndex = addColumnDetails(table, "id", RealmFieldType.INTEGER);
            this.sportTypeIdIndex = addColumnDetails(table, "sportTypeId", RealmFieldType.STRING);
            this.matchIdIndex = addColumnDetails(table, "matchId", RealmFieldType.STRING);
            this.halfIndex = addColumnDetails(table, "half", RealmFieldType.STRING);
            this.abcIndex = addColumnDetails(table, "abc", RealmFieldType.STRING);
            this.fileNameIndex = addColumnDetails(table, "fileName", RealmFieldType.STRING);
            this.qualityVideoIndex = addColumnDetails(table, "qualityVideo", RealmFieldType.STRING);
            this.guidIndex = addColumnDetails(table, "guid", RealmFieldType.STRING);
            this.isDoneIndex = addColumnDetails(table, "isDone", RealmFieldType.BOOLEAN);
            this.isStartMargIndex = addColumnDetails(table, "isStartMarg", RealmFieldType.BOOLEAN);
            this.isDoneMargIndex = addColumnDetails(table, "isDoneMarg", RealmFieldType.BOOLEAN);
            this.isLastFileInHalfIndex = addColumnDetails(table, "isLastFileInHalf", RealmFieldType.BOOLEAN);
            this.isLastFileInMatchIndex = addColumnDetails(table, "isLastFileInMatch", RealmFieldType.BOOLEAN);
            this.isSentMessageIndex = addColumnDetails(table, "isSentMessage", RealmFieldType.BOOLEAN);
            this.pathFileNameFTPIndex = addColumnDetails(table, "pathFileNameFTP", RealmFieldType.STRING);
            this.fromTSIndex = addColumnDetails(table, "fromTS", RealmFieldType.INTEGER);
            this.toTSIndex = addColumnDetails(table, "toTS", RealmFieldType.INTEGER);
            this.sizeFileIndex = addColumnDetails(table, "sizeFile", RealmFieldType.INTEGER);
            this.videoUrlIndex = addColumnDetails(table, "videoUrl", RealmFieldType.STRING);
            this.errorIndex = addColumnDetails(table, "error", RealmFieldType.INTEGER);
            this.errorMessageIndex = addColumnDetails(table, "errorMessage", RealmFieldType.STRING);
        }

        /**
         * Builds a duplicate of src with the requested mutability. The superclass constructor
         * receives src and the flag, and copy(src, this) then fills in all 21 indices. Without
         * that call every index would stay at the long default of 0, and every accessor would hit
         * the first column.
         */
        FileVideoUploadColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Lets the base class duplicate column info without knowing this subtype. The result has
         * the same indices as this instance and differs only in the mutable flag.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FileVideoUploadColumnInfo(this, mutable);
        }

        /**
         * Overwrites every index field of dst with the one from src. Both arguments are cast to
         * this type, so passing column info for another model throws ClassCastException. A field
         * added to the class but not copied here would keep 0 in a fresh copy, and its accessors
         * would silently use the first column.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FileVideoUploadColumnInfo src = (FileVideoUploadColumnInfo) rawSrc;
            final FileVideoUploadColumnInfo dst = (FileVideoUploadColumnInfo) rawDst;
            dst.idIndex = src.idIndex;
            dst.sportTypeIdIndex = src.sportTypeIdIndex;
            dst.matchIdIndex = src.matchIdIndex;
            dst.halfIndex = src.halfIndex;
            dst.abcIndex = src.abcIndex;
            dst.fileNameIndex = src.fileNameIndex;
            dst.qualityVideoIndex = src.qualityVideoIndex;
            dst.guidIndex = src.guidIndex;
            dst.isDoneIndex = src.isDoneIndex;
            dst.isStartMargIndex = src.isStartMargIndex;
            dst.isDoneMargIndex = src.isDoneMargIndex;
            dst.isLastFileInHalfIndex = src.isLastFileInHalfIndex;
            dst.isLastFileInMatchIndex = src.isLastFileInMatchIndex;
            dst.isSentMessageIndex = src.isSentMessageIndex;
            dst.pathFileNameFTPIndex = src.pathFileNameFTPIndex;
            dst.fromTSIndex = src.fromTSIndex;
            dst.toTSIndex = src.toTSIndex;
            dst.sizeFileIndex = src.sizeFileIndex;
            dst.videoUrlIndex = src.videoUrlIndex;
            dst.errorIndex = src.errorIndex;
            dst.errorMessageIndex = src.errorMessageIndex;
        }
    }

    /**
     * Built once when the class is initialized and shared by every caller of
     * getExpectedObjectSchemaInfo, so schema creation never rebuilds the builder chain.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Set from the object context in realm$injectObjectContext and null before that. Every
     * accessor dereferences it, so none may run until injection has happened.
     */
    private FileVideoUploadColumnInfo columnInfo;
    /**
     * Carries the Realm, the row, the construction flag, the accept-default flag and the excluded
     * fields for this instance. It stays null until realm$injectObjectContext runs, and the null
     * test there means a proxy can be bound only once.
     */
    private ProxyState<FileVideoUpload> proxyState;
    /**
     * Names of all 21 persisted fields in schema order, filled in the static block below and
     * wrapped unmodifiable, so callers of getFieldNames get a shared list they cannot change.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("sportTypeId");
        fieldNames.add("matchId");
        fieldNames.add("half");
        fieldNames.add("abc");
        fieldNames.add("fileName");
        fieldNames.add("qualityVideo");
        fieldNames.add("guid");
        fieldNames.add("isDone");
        fieldNames.add("isStartMarg");
        fieldNames.add("isDoneMarg");
        fieldNames.add("isLastFileInHalf");
        fieldNames.add("isLastFileInMatch");
        fieldNames.add("isSentMessage");
        fieldNames.add("pathFileNameFTP");
        fieldNames.add("fromTS");
        fieldNames.add("toTS");
        fieldNames.add("sizeFile");
        fieldNames.add("videoUrl");
        fieldNames.add("error");
        fieldNames.add("errorMessage");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Marks construction as finished. After this point, setters write to the row unconditionally
     * and the primary-key setter throws. proxyState is dereferenced here and has no initializer,
     * so realm$injectObjectContext must already have run during superclass construction, reading a
     * context the caller prepared; otherwise this line throws NullPointerException.
     */
    FileVideoUploadRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Binds the new proxy to the row that the caller put into the thread-local context just before
     * calling new. It copies the realm, row, column info, accept-default flag and excluded fields
     * into a fresh ProxyState. The early return keeps a second call from rebinding the proxy to
     * another row. The caller must not clear the context until construction is over, which the
     * try/finally blocks in copyOrUpdate and createOrUpdateUsingJsonObject ensure.
     */
    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (FileVideoUploadColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FileVideoUpload>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Checks that the Realm is still usable on this thread, then reads the stored long and narrows
     * it to int. The id was written from an int by createObjectInternal or
     * OsObject.createRowWithPrimaryKey, so the cast gives back the same value.
     */
    @SuppressWarnings("cast")
    public int realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * During construction the call returns without touching the row, because the key was already
     * fixed when the row was created or found. After construction it validates the Realm and then
     * always throws RealmException. For that reason copy passes id to createObjectInternal, and
     * update and createOrUpdateUsingJsonObject never call this setter.
     */
    public void realmSet$id(int value) {
        if (proxyState.isUnderConstruction()) {
            // default value of the primary key field must not be used here.
            return;
        }

        // Validity is checked first, so a closed Realm or a call from the wrong thread reports
        // that problem rather than the primary-key one.
        proxyState.getRealm$realm().checkIfValid();
        // This is the primary key, it won't be changed!
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * The sportTypeId column is nullable, so this returns null when the row holds null. Nothing is
     * cached on the proxy, so each call reads the row again.
     */
    public String realmGet$sportTypeId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sportTypeIdIndex);
    }

    /**
     * While the proxy is under construction, writes are applied only when the context allows
     * default values. Proxies built over existing rows in copyOrUpdate and
     * createOrUpdateUsingJsonObject pass false for that flag, so a field initializer in the model
     * cannot overwrite stored data. Accepted writes during construction go through the table;
     * later writes go through the row after checkIfValid.
     */
    public void realmSet$sportTypeId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The table-level setter is addressed by column and row index, and the trailing true
            // marks the write as a default value rather than an explicit one.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.sportTypeIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.sportTypeIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        // Outside construction every write validates the Realm first, so a write from another
        // thread or after close fails here before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sportTypeIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.sportTypeIdIndex, value);
        }
    }

    /**
     * Returns the stored matchId string or null, read fresh from the row on every call.
     */
    public String realmGet$matchId() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matchIdIndex);
    }

    /**
     * Same two phases as realmSet$sportTypeId. Construction writes are gated by the accept-default
     * flag and marked as defaults; later writes are validated and applied to the row. A null value
     * becomes setNull because the column is nullable.
     */
    public void realmSet$matchId(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matchIdIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.matchIdIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matchIdIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.matchIdIndex, value);
        }
    }

    /**
     * Reads half from its nullable STRING column, which gives null when nothing or null was
     * stored.
     */
    public String realmGet$half() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.halfIndex);
    }

    /**
     * Two-phase setter for half. Example: createOrUpdateUsingJsonObject with {"id":7,"half":null}
     * on an existing row binds the proxy first. Construction is finished by the time the JSON
     * fields are applied, so this call takes the second branch and stores null through the row.
     */
    public void realmSet$half(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The row is taken from proxyState because the proxy has no other handle on its
            // storage while it is being constructed.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.halfIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.halfIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.halfIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.halfIndex, value);
        }
    }

    /**
     * Returns the stored abc string or null. The column was checked to be nullable by
     * validateTable.
     */
    public String realmGet$abc() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.abcIndex);
    }

    /**
     * Two-phase setter for abc. It is ignored during construction unless default values are
     * accepted; otherwise it validates and writes, storing null as null.
     */
    public void realmSet$abc(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.abcIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.abcIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.abcIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.abcIndex, value);
        }
    }

    /**
     * Reads fileName from its column on every call, so a change made through another proxy of the
     * same row in this Realm is seen at once.
     */
    public String realmGet$fileName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.fileNameIndex);
    }

    /**
     * Two-phase setter for fileName. The null and non-null cases call different native setters,
     * because setString is not used to store null here.
     */
    public void realmSet$fileName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.fileNameIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.fileNameIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.fileNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.fileNameIndex, value);
        }
    }

    /**
     * Returns the stored qualityVideo string, or null if the column holds null.
     */
    public String realmGet$qualityVideo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.qualityVideoIndex);
    }

    /**
     * Two-phase setter for qualityVideo. During construction with defaults refused, the value is
     * dropped and the row keeps what it already holds.
     */
    public void realmSet$qualityVideo(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.qualityVideoIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.qualityVideoIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.qualityVideoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.qualityVideoIndex, value);
        }
    }

    /**
     * Returns the stored guid string, or null. guid is a plain nullable column with no index or
     * uniqueness in the expected schema.
     */
    public String realmGet$guid() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.guidIndex);
    }

    /**
     * Two-phase setter for guid. Because only id is the primary key, two rows may hold the same
     * guid and nothing here prevents it.
     */
    public void realmSet$guid(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.guidIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.guidIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.guidIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.guidIndex, value);
        }
    }

    /**
     * Boolean columns are required, as validateTable enforces, so the row always holds true or
     * false and no null check is needed.
     */
    public boolean realmGet$isDone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDoneIndex);
    }

    /**
     * Booleans have no null branch. Both JSON paths reject a null boolean before calling this
     * setter, and Java's primitive type cannot carry null anyway.
     */
    public void realmSet$isDone(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // A construction-time write goes to the table with the default flag set, like the
            // string setters but without the null split.
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDoneIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDoneIndex, value);
    }

    /**
     * Reads isStartMarg from its required boolean column after the usual validity check.
     */
    public boolean realmGet$isStartMarg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isStartMargIndex);
    }

    /**
     * Two-phase setter for isStartMarg. During construction the value is stored only when the
     * context accepts default values; afterwards it is validated and written through the row.
     */
    public void realmSet$isStartMarg(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isStartMargIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isStartMargIndex, value);
    }

    /**
     * Reads isDoneMarg from its required boolean column.
     */
    public boolean realmGet$isDoneMarg() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isDoneMargIndex);
    }

    /**
     * Two-phase setter for isDoneMarg, with the same gating as the other boolean setters; a
     * refused construction write leaves the stored flag as it was.
     */
    public void realmSet$isDoneMarg(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isDoneMargIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isDoneMargIndex, value);
    }

    /**
     * Reads isLastFileInHalf from its required boolean column.
     */
    public boolean realmGet$isLastFileInHalf() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLastFileInHalfIndex);
    }

    /**
     * Two-phase setter for isLastFileInHalf. update and copy call it after construction, so their
     * writes always go through the row branch.
     */
    public void realmSet$isLastFileInHalf(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLastFileInHalfIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLastFileInHalfIndex, value);
    }

    /**
     * Reads isLastFileInMatch from its required boolean column.
     */
    public boolean realmGet$isLastFileInMatch() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isLastFileInMatchIndex);
    }

    /**
     * Two-phase setter for isLastFileInMatch, gated during construction by the accept-default flag
     * like every non-key setter.
     */
    public void realmSet$isLastFileInMatch(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isLastFileInMatchIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isLastFileInMatchIndex, value);
    }

    /**
     * Reads isSentMessage from its required boolean column.
     */
    public boolean realmGet$isSentMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isSentMessageIndex);
    }

    /**
     * Two-phase setter for isSentMessage. After construction every call checks the Realm, so a
     * batch of field writes repeats that check once per field.
     */
    public void realmSet$isSentMessage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSentMessageIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSentMessageIndex, value);
    }

    /**
     * Returns the stored pathFileNameFTP string, or null.
     */
    public String realmGet$pathFileNameFTP() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pathFileNameFTPIndex);
    }

    /**
     * Two-phase setter for pathFileNameFTP. Null is stored explicitly, which is how insertOrUpdate
     * and update clear a previously set path.
     */
    public void realmSet$pathFileNameFTP(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pathFileNameFTPIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.pathFileNameFTPIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pathFileNameFTPIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.pathFileNameFTPIndex, value);
        }
    }

    /**
     * Narrows the stored long to int. Example: a stored 4294967301 (2^32 + 5) would read as 5.
     * Values written through realmSet$fromTS come from an int, so they round-trip exactly.
     */
    @SuppressWarnings("cast")
    public int realmGet$fromTS() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.fromTSIndex);
    }

    /**
     * The int widens to long for setLong with sign extension. Example: -1 is stored as -1L and the
     * getter's cast turns it back into -1.
     */
    public void realmSet$fromTS(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.fromTSIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.fromTSIndex, value);
    }

    /**
     * Narrows the stored toTS long to int, keeping only the low 32 bits.
     */
    @SuppressWarnings("cast")
    public int realmGet$toTS() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.toTSIndex);
    }

    /**
     * Stores toTS widened to long, during construction as a default value when accepted and
     * afterwards through the row.
     */
    public void realmSet$toTS(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.toTSIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.toTSIndex, value);
    }

    /**
     * Returns the stored long as is, so any size a long holds survives, unlike the int-typed
     * fromTS and toTS.
     */
    public long realmGet$sizeFile() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.sizeFileIndex);
    }

    /**
     * Two-phase setter for sizeFile. The long is passed through without conversion, so no range is
     * lost.
     */
    public void realmSet$sizeFile(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.sizeFileIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sizeFileIndex, value);
    }

    /**
     * Returns the stored videoUrl string, or null.
     */
    public String realmGet$videoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.videoUrlIndex);
    }

    /**
     * Two-phase setter for videoUrl. A null value from JSON, from copy or from update clears the
     * column.
     */
    public void realmSet$videoUrl(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.videoUrlIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.videoUrlIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.videoUrlIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.videoUrlIndex, value);
        }
    }

    /**
     * Narrows the stored error code to int. The column is required, so there is always a number to
     * read, 0 included.
     */
    @SuppressWarnings("cast")
    public int realmGet$error() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.errorIndex);
    }

    /**
     * Two-phase setter for the int error code, widened to long for storage.
     */
    public void realmSet$error(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.errorIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.errorIndex, value);
    }

    /**
     * Returns the stored errorMessage string, or null.
     */
    public String realmGet$errorMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.errorMessageIndex);
    }

    /**
     * Two-phase setter for errorMessage. It is the last of the 20 non-key setters that copy,
     * update and the JSON paths call, in the same order as the schema.
     */
    public void realmSet$errorMessage(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.errorMessageIndex, row.getIndex(), true);
            } else {
                row.getTable().setString(columnInfo.errorMessageIndex, row.getIndex(), value, true);
            }
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.errorMessageIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.errorMessageIndex, value);
        }
    }

    /**
     * Describes the schema this class needs, in the same field order as FIELD_NAMES and the column
     * info. String fields are marked not required, so they accept null. Boolean and integer fields
     * are required, matching their primitive Java types. Only id is marked as primary key and
     * indexed.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FileVideoUpload");
        // arguments after the type: primary key, indexed, required
        builder.addProperty("id", RealmFieldType.INTEGER, true, true, true);
        builder.addProperty("sportTypeId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("matchId", RealmFieldType.STRING, false, false, false);
        builder.addProperty("half", RealmFieldType.STRING, false, false, false);
        builder.addProperty("abc", RealmFieldType.STRING, false, false, false);
        builder.addProperty("fileName", RealmFieldType.STRING, false, false, false);
        builder.addProperty("qualityVideo", RealmFieldType.STRING, false, false, false);
        builder.addProperty("guid", RealmFieldType.STRING, false, false, false);
        // Required primitives here line up with validateTable, which rejects a nullable column for
        // any boolean or integer field.
        builder.addProperty("isDone", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("isStartMarg", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("isDoneMarg", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("isLastFileInHalf", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("isLastFileInMatch", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("isSentMessage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("pathFileNameFTP", RealmFieldType.STRING, false, false, false);
        builder.addProperty("fromTS", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("toTS", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("sizeFile", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("videoUrl", RealmFieldType.STRING, false, false, false);
        builder.addProperty("error", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("errorMessage", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    /**
     * Returns the instance built once at class initialization; callers share it rather than
     * getting a fresh copy.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing class_FileVideoUpload table against this class and returns column info
     * for it. It throws RealmMigrationNeededException with the Realm's path on the first mismatch.
     * The checks run in this order: table exists, column count, name-to-type map, primary key,
     * then each field's presence, type and nullability. The returned instance holds the indices
     * that every proxy of this Realm then uses.
     */
    public static FileVideoUploadColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.hasTable("class_FileVideoUpload")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FileVideoUpload' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_FileVideoUpload");
        // Example: a table with 20 columns always fails. A table with 22 columns fails unless
        // allowExtraColumns is true; in that case the surplus is logged at debug level and
        // checking continues. Extra columns still enter columnTypes, but nothing below inspects
        // them.
        final long columnCount = table.getColumnCount();
        if (columnCount != 21) {
            if (columnCount < 21) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 21 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 21 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 21 but was " + columnCount);
            }
        }
        // Maps every column name to its type once, so each later presence and type test is a map
        // lookup by name and does not depend on column order.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column info is built before the per-field checks so that the nullability tests can use
        // its indices. It is returned only if every check passes.
        final FileVideoUploadColumnInfo columnInfo = new FileVideoUploadColumnInfo(sharedRealm, table);

        // The table must have a primary key, and the key must sit on the column resolved for id. A
        // key on another column produces a message naming that column.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.idIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
            }
        }

        // id must exist, be INTEGER, be non-nullable (an int cannot hold null) and carry a search
        // index. Any failure stops validation at that point.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'id' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'id' does support null values in the existing Realm file. Use corresponding boxed type for field 'id' or migrate using RealmObjectSchema.setNullable().");
        }
        // The index test looks the column up by name again instead of using columnInfo.idIndex;
        // both refer to the id column once the primary-key check above has passed.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // Each String field gets the same three checks: present, STRING, and nullable. Strings
        // must be nullable, the reverse of the primitive fields, because the Java type can hold
        // null and the setters store it.
        if (!columnTypes.containsKey("sportTypeId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sportTypeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sportTypeId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'sportTypeId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sportTypeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sportTypeId' is required. Either set @Required to field 'sportTypeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("matchId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'matchId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.matchIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchId' is required. Either set @Required to field 'matchId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("half")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'half' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("half") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'half' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.halfIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'half' is required. Either set @Required to field 'half' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("abc")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'abc' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("abc") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'abc' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.abcIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'abc' is required. Either set @Required to field 'abc' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fileName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fileName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fileName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'fileName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.fileNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fileName' is required. Either set @Required to field 'fileName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("qualityVideo")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'qualityVideo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("qualityVideo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'qualityVideo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.qualityVideoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'qualityVideo' is required. Either set @Required to field 'qualityVideo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("guid")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'guid' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("guid") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'guid' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.guidIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'guid' is required. Either set @Required to field 'guid' or migrate using RealmObjectSchema.setNullable().");
        }
        // Each boolean field must be present, BOOLEAN and not nullable; a nullable column would
        // let a row hold a value the primitive getter cannot return.
        if (!columnTypes.containsKey("isDone")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDone") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isDone' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isDoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDone' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isStartMarg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isStartMarg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isStartMarg") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isStartMarg' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isStartMargIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isStartMarg' does support null values in the existing Realm file. Use corresponding boxed type for field 'isStartMarg' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isDoneMarg")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isDoneMarg' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isDoneMarg") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isDoneMarg' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isDoneMargIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isDoneMarg' does support null values in the existing Realm file. Use corresponding boxed type for field 'isDoneMarg' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isLastFileInHalf")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isLastFileInHalf' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLastFileInHalf") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isLastFileInHalf' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isLastFileInHalfIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isLastFileInHalf' does support null values in the existing Realm file. Use corresponding boxed type for field 'isLastFileInHalf' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isLastFileInMatch")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isLastFileInMatch' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isLastFileInMatch") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isLastFileInMatch' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isLastFileInMatchIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isLastFileInMatch' does support null values in the existing Realm file. Use corresponding boxed type for field 'isLastFileInMatch' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isSentMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSentMessage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSentMessage") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isSentMessage' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isSentMessageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSentMessage' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSentMessage' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("pathFileNameFTP")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'pathFileNameFTP' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pathFileNameFTP") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'pathFileNameFTP' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.pathFileNameFTPIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'pathFileNameFTP' is required. Either set @Required to field 'pathFileNameFTP' or migrate using RealmObjectSchema.setNullable().");
        }
        // fromTS, toTS and error are checked as INTEGER and not nullable. Their messages say int,
        // while the sizeFile message says long, although all four map to the same column type.
        if (!columnTypes.containsKey("fromTS")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'fromTS' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fromTS") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'fromTS' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.fromTSIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'fromTS' does support null values in the existing Realm file. Use corresponding boxed type for field 'fromTS' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("toTS")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'toTS' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("toTS") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'toTS' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.toTSIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'toTS' does support null values in the existing Realm file. Use corresponding boxed type for field 'toTS' or migrate using RealmObjectSchema.setNullable().");
        }
        // sizeFile follows the same rules as the int fields: INTEGER and non-nullable.
        if (!columnTypes.containsKey("sizeFile")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'sizeFile' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sizeFile") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'sizeFile' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sizeFileIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'sizeFile' does support null values in the existing Realm file. Use corresponding boxed type for field 'sizeFile' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("videoUrl")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'videoUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("videoUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'videoUrl' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.videoUrlIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'videoUrl' is required. Either set @Required to field 'videoUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("error")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'error' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("error") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'error' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.errorIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'error' does support null values in the existing Realm file. Use corresponding boxed type for field 'error' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("errorMessage")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'errorMessage' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("errorMessage") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'errorMessage' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.errorMessageIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'errorMessage' is required. Either set @Required to field 'errorMessage' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field has passed; the caller keeps this column info and hands it
        // to proxies through the object context.
        return columnInfo;
    }

    /**
     * Returns the shared unmodifiable list, so callers cannot add or remove names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds a managed object from a JSONObject. With update true and a matching id in the table,
     * it binds a proxy to that row; otherwise it creates a new row keyed by the JSON id. Only keys
     * present in the JSON are then applied. Strings accept explicit null, while primitives throw
     * IllegalArgumentException on null. Keys absent from the JSON leave the row's current values
     * in place.
     */
    @SuppressWarnings("cast")
    public static FileVideoUpload createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final List<String> excludeFields = Collections.emptyList();
        FileVideoUploadRealmProxy obj = null;
        // Update path: look up the row by id and, if found, wrap it in a proxy instead of creating
        // a new row.
        if (update) {
            Table table = realm.getTable(FileVideoUpload.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // org.json's isNull is true both for an explicit null and for a missing key, so
            // without a usable id the lookup is skipped and rowIndex stays NO_MATCH.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            // A matching row is wrapped in a proxy with default values refused, so any field
            // initializers in the model leave the stored fields alone.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FileVideoUpload.class), false, Collections.<String> emptyList());
                    obj = new FileVideoUploadRealmProxy();
                } finally {
                    // Clearing in finally means a failure during construction cannot leave a stale
                    // row in this thread's context for the next proxy.
                    objectContext.clear();
                }
            }
        }
        // Creation path, taken when update is false or no row matched. Example: update true, no
        // row with id 9, JSON {"id":9} leads here and creates a row keyed 9.
        if (obj == null) {
            if (!json.has("id")) {
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
            }
            if (json.isNull("id")) {
                obj = (FileVideoUploadRealmProxy) realm.createObjectInternal(FileVideoUpload.class, null, true, excludeFields);
            } else {
                // The key goes to createObjectInternal because realmSet$id would throw once the
                // object is managed.
                obj = (FileVideoUploadRealmProxy) realm.createObjectInternal(FileVideoUpload.class, json.getInt("id"), true, excludeFields);
            }
        }
        // Applied only when the key is present. Example: on an existing row, JSON
        // {"id":3,"guid":"x"} changes guid and leaves sportTypeId as stored, while
        // {"id":3,"sportTypeId":null} clears it.
        if (json.has("sportTypeId")) {
            if (json.isNull("sportTypeId")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$sportTypeId(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$sportTypeId((String) json.getString("sportTypeId"));
            }
        }
        if (json.has("matchId")) {
            if (json.isNull("matchId")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$matchId(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$matchId((String) json.getString("matchId"));
            }
        }
        if (json.has("half")) {
            if (json.isNull("half")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$half(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$half((String) json.getString("half"));
            }
        }
        if (json.has("abc")) {
            if (json.isNull("abc")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$abc(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$abc((String) json.getString("abc"));
            }
        }
        if (json.has("fileName")) {
            if (json.isNull("fileName")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$fileName(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$fileName((String) json.getString("fileName"));
            }
        }
        if (json.has("qualityVideo")) {
            if (json.isNull("qualityVideo")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$qualityVideo(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$qualityVideo((String) json.getString("qualityVideo"));
            }
        }
        if (json.has("guid")) {
            if (json.isNull("guid")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$guid(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$guid((String) json.getString("guid"));
            }
        }
        // A null for a primitive field throws, but the row was already created or located above.
        // Any fields applied before this point have already been written.
        if (json.has("isDone")) {
            if (json.isNull("isDone")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDone' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$isDone((boolean) json.getBoolean("isDone"));
            }
        }
        if (json.has("isStartMarg")) {
            if (json.isNull("isStartMarg")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isStartMarg' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$isStartMarg((boolean) json.getBoolean("isStartMarg"));
            }
        }
        if (json.has("isDoneMarg")) {
            if (json.isNull("isDoneMarg")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isDoneMarg' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$isDoneMarg((boolean) json.getBoolean("isDoneMarg"));
            }
        }
        if (json.has("isLastFileInHalf")) {
            if (json.isNull("isLastFileInHalf")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLastFileInHalf' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$isLastFileInHalf((boolean) json.getBoolean("isLastFileInHalf"));
            }
        }
        if (json.has("isLastFileInMatch")) {
            if (json.isNull("isLastFileInMatch")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isLastFileInMatch' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$isLastFileInMatch((boolean) json.getBoolean("isLastFileInMatch"));
            }
        }
        if (json.has("isSentMessage")) {
            if (json.isNull("isSentMessage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSentMessage' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$isSentMessage((boolean) json.getBoolean("isSentMessage"));
            }
        }
        if (json.has("pathFileNameFTP")) {
            if (json.isNull("pathFileNameFTP")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$pathFileNameFTP(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$pathFileNameFTP((String) json.getString("pathFileNameFTP"));
            }
        }
        // fromTS, toTS and error are read with getInt, and sizeFile with getLong, matching the
        // Java types of their setters.
        if (json.has("fromTS")) {
            if (json.isNull("fromTS")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'fromTS' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$fromTS((int) json.getInt("fromTS"));
            }
        }
        if (json.has("toTS")) {
            if (json.isNull("toTS")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'toTS' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$toTS((int) json.getInt("toTS"));
            }
        }
        if (json.has("sizeFile")) {
            if (json.isNull("sizeFile")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'sizeFile' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$sizeFile((long) json.getLong("sizeFile"));
            }
        }
        if (json.has("videoUrl")) {
            if (json.isNull("videoUrl")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$videoUrl(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$videoUrl((String) json.getString("videoUrl"));
            }
        }
        if (json.has("error")) {
            if (json.isNull("error")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'error' to null.");
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$error((int) json.getInt("error"));
            }
        }
        if (json.has("errorMessage")) {
            if (json.isNull("errorMessage")) {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$errorMessage(null);
            } else {
                ((FileVideoUploadRealmProxyInterface) obj).realmSet$errorMessage((String) json.getString("errorMessage"));
            }
        }
        // Returns the bound or newly created proxy, with every JSON key that was present applied.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into an unmanaged FileVideoUpload, then copies it into
     * the Realm with copyToRealm. The key may appear at any position in the stream, so no row is
     * created until the whole object has been read and the id is known. Unknown keys are skipped.
     * A null for any primitive field, id included, throws IllegalArgumentException.
     */
    public static FileVideoUpload createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object starts unmanaged, so the setters below only fill Java fields; nothing reaches
        // the Realm until copyToRealm at the end.
        FileVideoUpload obj = new FileVideoUpload();
        // Records whether a non-null id was seen, because a primitive int cannot show whether it
        // was ever assigned.
        boolean jsonHasPrimaryKey = false;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                // skipValue consumes the null token before the exception, so the reader is
                // positioned after the value when the caller catches it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$id((int) reader.nextInt());
                }
                // Set only after a non-null id has been read, since the null branch throws first.
                jsonHasPrimaryKey = true;
            } else if (name.equals("sportTypeId")) {
                // String fields accept an explicit null, which is consumed with skipValue and
                // stored as null. If a key repeats, its setter runs again with the later value.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$sportTypeId(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$sportTypeId((String) reader.nextString());
                }
            } else if (name.equals("matchId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$matchId(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$matchId((String) reader.nextString());
                }
            } else if (name.equals("half")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$half(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$half((String) reader.nextString());
                }
            } else if (name.equals("abc")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$abc(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$abc((String) reader.nextString());
                }
            } else if (name.equals("fileName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$fileName(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$fileName((String) reader.nextString());
                }
            } else if (name.equals("qualityVideo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$qualityVideo(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$qualityVideo((String) reader.nextString());
                }
            } else if (name.equals("guid")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$guid(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$guid((String) reader.nextString());
                }
            } else if (name.equals("isDone")) {
                // Boolean fields reject null in the same way as id: the null token is consumed and
                // IllegalArgumentException is thrown.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDone' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$isDone((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isStartMarg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isStartMarg' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$isStartMarg((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isDoneMarg")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isDoneMarg' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$isDoneMarg((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLastFileInHalf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLastFileInHalf' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$isLastFileInHalf((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isLastFileInMatch")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isLastFileInMatch' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$isLastFileInMatch((boolean) reader.nextBoolean());
                }
            } else if (name.equals("isSentMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSentMessage' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$isSentMessage((boolean) reader.nextBoolean());
                }
            } else if (name.equals("pathFileNameFTP")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$pathFileNameFTP(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$pathFileNameFTP((String) reader.nextString());
                }
            } else if (name.equals("fromTS")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'fromTS' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$fromTS((int) reader.nextInt());
                }
            } else if (name.equals("toTS")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'toTS' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$toTS((int) reader.nextInt());
                }
            } else if (name.equals("sizeFile")) {
                // sizeFile is read with nextLong so that values beyond the int range are kept.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'sizeFile' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$sizeFile((long) reader.nextLong());
                }
            } else if (name.equals("videoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$videoUrl(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$videoUrl((String) reader.nextString());
                }
            } else if (name.equals("error")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'error' to null.");
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$error((int) reader.nextInt());
                }
            } else if (name.equals("errorMessage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$errorMessage(null);
                } else {
                    ((FileVideoUploadRealmProxyInterface) obj).realmSet$errorMessage((String) reader.nextString());
                }
            } else {
                // Unknown keys are skipped whole; JsonReader.skipValue also skips a nested object
                // or array.
                reader.skipValue();
            }
        }
        // Closes the object before the key check, so a reader that is given several objects stays
        // aligned even when this one is rejected.
        reader.endObject();
        // Example: a stream object {"fileName":"a.mp4"} is read in full, then rejected here
        // because no id was seen.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
        }
        // copyToRealm turns the unmanaged object into a managed one; its key is the id read above.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed FileVideoUpload for object. An object already managed by this same Realm
     * file comes back as is. With update true and a row holding the same id, that row is
     * overwritten through update. Otherwise a new row is made through copy. The cache maps source
     * objects to managed results so that an object reached twice yields one managed object.
     */
    public static FileVideoUpload copyOrUpdate(Realm realm, FileVideoUpload object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Already-managed objects are handled first: one from another thread's Realm is rejected,
        // and one from the same file path is returned without copying. A managed object from a
        // different file on the same thread falls through and is copied like an unmanaged one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        // Fetched up front, but used only when a row with the same id exists.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // An earlier result for the same source object is reused, which prevents a duplicate row
        // or a second update.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FileVideoUpload) cachedRealmObject;
        }

        FileVideoUpload realmObject = null;
        boolean canUpdate = update;
        // canUpdate starts as update and drops to false when no row has the object's id, which
        // sends control to copy below.
        if (canUpdate) {
            Table table = realm.getTable(FileVideoUpload.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // Binds the existing row with default values refused, so construction leaves
                    // stored fields untouched before update overwrites them.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FileVideoUpload.class), false, Collections.<String> emptyList());
                    realmObject = new FileVideoUploadRealmProxy();
                    // Cached before update runs, so anything that reaches this source object again
                    // during the update gets the same proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // Example: update true, id 4 stored, leads to update on that row; update true, id 4
        // absent, and update false both lead to copy, which creates row 4.
        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by newObject's id and copies the other 20 fields into it through the
     * managed setters, each of which validates the Realm. The id goes to createObjectInternal
     * instead of a setter, because the managed id setter throws. A cached result for newObject is
     * returned without creating anything.
     */
    public static FileVideoUpload copy(Realm realm, FileVideoUpload newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FileVideoUpload) cachedRealmObject;
        }
        FileVideoUpload realmObject = realm.createObjectInternal(FileVideoUpload.class, ((FileVideoUploadRealmProxyInterface) newObject).realmGet$id(), false, Collections.<String>emptyList());
        // Caching before the fields are set means a repeated reference to newObject during the
        // copy resolves to this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$sportTypeId(((FileVideoUploadRealmProxyInterface) newObject).realmGet$sportTypeId());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$matchId(((FileVideoUploadRealmProxyInterface) newObject).realmGet$matchId());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$half(((FileVideoUploadRealmProxyInterface) newObject).realmGet$half());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$abc(((FileVideoUploadRealmProxyInterface) newObject).realmGet$abc());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$fileName(((FileVideoUploadRealmProxyInterface) newObject).realmGet$fileName());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$qualityVideo(((FileVideoUploadRealmProxyInterface) newObject).realmGet$qualityVideo());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$guid(((FileVideoUploadRealmProxyInterface) newObject).realmGet$guid());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isDone(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isDone());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isStartMarg(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isStartMarg());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isDoneMarg(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isDoneMarg());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isLastFileInHalf(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isLastFileInHalf());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isLastFileInMatch(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isLastFileInMatch());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isSentMessage(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isSentMessage());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$pathFileNameFTP(((FileVideoUploadRealmProxyInterface) newObject).realmGet$pathFileNameFTP());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$fromTS(((FileVideoUploadRealmProxyInterface) newObject).realmGet$fromTS());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$toTS(((FileVideoUploadRealmProxyInterface) newObject).realmGet$toTS());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$sizeFile(((FileVideoUploadRealmProxyInterface) newObject).realmGet$sizeFile());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$videoUrl(((FileVideoUploadRealmProxyInterface) newObject).realmGet$videoUrl());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$error(((FileVideoUploadRealmProxyInterface) newObject).realmGet$error());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$errorMessage(((FileVideoUploadRealmProxyInterface) newObject).realmGet$errorMessage());
        // Returns the managed proxy; newObject itself stays unmanaged and unchanged.
        return realmObject;
    }

    /**
     * Writes one object straight through native table setters without creating a proxy and returns
     * its row index. A row that already has the same id is reported through
     * throwDuplicatePrimaryKeyException rather than reused, which is where insert differs from
     * insertOrUpdate. An object already managed by the same Realm file only returns its current
     * row index, and nothing is written.
     */
    public static long insert(Realm realm, FileVideoUpload object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FileVideoUpload.class);
        // The native pointer is taken once and reused by every setter below.
        long tableNativePtr = table.getNativePtr();
        FileVideoUploadColumnInfo columnInfo = (FileVideoUploadColumnInfo) realm.schema.getColumnInfo(FileVideoUpload.class);
        long pkColumnIndex = table.getPrimaryKey();
        Object primaryKeyValue = ((FileVideoUploadRealmProxyInterface) object).realmGet$id();
        long rowIndex = Table.NO_MATCH;
        if (primaryKeyValue != null) {
            // Searches the primary-key column for the object's id; NO_MATCH means the id is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == Table.NO_MATCH) {
            // The row is created with its key in place, so the id never passes through a setter.
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
        } else {
            // Reached when the id already exists in the table; insert does not overwrite an
            // existing row.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Records the row index for the source object, so the bulk form can skip it if it appears
        // again.
        cache.put(object, rowIndex);
        // String fields are written only when non-null, so a null field leaves the new row's
        // column at the value it got when the row was created.
        String realmGet$sportTypeId = ((FileVideoUploadRealmProxyInterface) object).realmGet$sportTypeId();
        if (realmGet$sportTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sportTypeIdIndex, rowIndex, realmGet$sportTypeId, false);
        }
        String realmGet$matchId = ((FileVideoUploadRealmProxyInterface) object).realmGet$matchId();
        if (realmGet$matchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, realmGet$matchId, false);
        }
        String realmGet$half = ((FileVideoUploadRealmProxyInterface) object).realmGet$half();
        if (realmGet$half != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.halfIndex, rowIndex, realmGet$half, false);
        }
        String realmGet$abc = ((FileVideoUploadRealmProxyInterface) object).realmGet$abc();
        if (realmGet$abc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abcIndex, rowIndex, realmGet$abc, false);
        }
        String realmGet$fileName = ((FileVideoUploadRealmProxyInterface) object).realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
        }
        String realmGet$qualityVideo = ((FileVideoUploadRealmProxyInterface) object).realmGet$qualityVideo();
        if (realmGet$qualityVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityVideoIndex, rowIndex, realmGet$qualityVideo, false);
        }
        String realmGet$guid = ((FileVideoUploadRealmProxyInterface) object).realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
        }
        // Booleans and integers are always written. The trailing false marks each write as an
        // explicit value, not a default.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isDone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStartMargIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isStartMarg(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneMargIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isDoneMarg(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInHalfIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInHalf(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInMatchIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInMatch(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentMessageIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isSentMessage(), false);
        String realmGet$pathFileNameFTP = ((FileVideoUploadRealmProxyInterface) object).realmGet$pathFileNameFTP();
        if (realmGet$pathFileNameFTP != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathFileNameFTPIndex, rowIndex, realmGet$pathFileNameFTP, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fromTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$fromTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$toTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeFileIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$sizeFile(), false);
        String realmGet$videoUrl = ((FileVideoUploadRealmProxyInterface) object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$error(), false);
        String realmGet$errorMessage = ((FileVideoUploadRealmProxyInterface) object).realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insert. The table, native pointer, column info and primary-key column are
     * fetched once for the whole run. Each element goes through the same steps as the
     * single-object insert, so a duplicate id is reported in the same way.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FileVideoUpload.class);
        long tableNativePtr = table.getNativePtr();
        FileVideoUploadColumnInfo columnInfo = (FileVideoUploadColumnInfo) realm.schema.getColumnInfo(FileVideoUpload.class);
        long pkColumnIndex = table.getPrimaryKey();
        FileVideoUpload object = null;
        while (objects.hasNext()) {
            object = (FileVideoUpload) objects.next();
            // Objects already in cache are skipped, so an element that appears twice in the
            // iterator is inserted once.
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    // A managed object of the same file is not copied; its row index is cached and
                    // the loop moves on.
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                Object primaryKeyValue = ((FileVideoUploadRealmProxyInterface) object).realmGet$id();
                long rowIndex = Table.NO_MATCH;
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
                } else {
                    // Reached when an element's id already exists, including an id inserted by an
                    // earlier element of this same run.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                cache.put(object, rowIndex);
                String realmGet$sportTypeId = ((FileVideoUploadRealmProxyInterface) object).realmGet$sportTypeId();
                if (realmGet$sportTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sportTypeIdIndex, rowIndex, realmGet$sportTypeId, false);
                }
                String realmGet$matchId = ((FileVideoUploadRealmProxyInterface) object).realmGet$matchId();
                if (realmGet$matchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, realmGet$matchId, false);
                }
                String realmGet$half = ((FileVideoUploadRealmProxyInterface) object).realmGet$half();
                if (realmGet$half != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.halfIndex, rowIndex, realmGet$half, false);
                }
                String realmGet$abc = ((FileVideoUploadRealmProxyInterface) object).realmGet$abc();
                if (realmGet$abc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.abcIndex, rowIndex, realmGet$abc, false);
                }
                String realmGet$fileName = ((FileVideoUploadRealmProxyInterface) object).realmGet$fileName();
                if (realmGet$fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
                }
                String realmGet$qualityVideo = ((FileVideoUploadRealmProxyInterface) object).realmGet$qualityVideo();
                if (realmGet$qualityVideo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityVideoIndex, rowIndex, realmGet$qualityVideo, false);
                }
                String realmGet$guid = ((FileVideoUploadRealmProxyInterface) object).realmGet$guid();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isDone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStartMargIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isStartMarg(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneMargIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isDoneMarg(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInHalfIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInHalf(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInMatchIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInMatch(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentMessageIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isSentMessage(), false);
                String realmGet$pathFileNameFTP = ((FileVideoUploadRealmProxyInterface) object).realmGet$pathFileNameFTP();
                if (realmGet$pathFileNameFTP != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathFileNameFTPIndex, rowIndex, realmGet$pathFileNameFTP, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fromTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$fromTS(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.toTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$toTS(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sizeFileIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$sizeFile(), false);
                String realmGet$videoUrl = ((FileVideoUploadRealmProxyInterface) object).realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.errorIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$error(), false);
                String realmGet$errorMessage = ((FileVideoUploadRealmProxyInterface) object).realmGet$errorMessage();
                if (realmGet$errorMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
                }
            }
        }
    }

    /**
     * Like insert, but a row with the same id is reused and overwritten instead of rejected, and
     * null strings are written as null so stale values are cleared. Example: a stored row with
     * videoUrl "v1", given an object with id equal and videoUrl null, ends with videoUrl null.
     * insert would have reported the existing id instead.
     */
    public static long insertOrUpdate(Realm realm, FileVideoUpload object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FileVideoUpload.class);
        long tableNativePtr = table.getNativePtr();
        FileVideoUploadColumnInfo columnInfo = (FileVideoUploadColumnInfo) realm.schema.getColumnInfo(FileVideoUpload.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((FileVideoUploadRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
        }
        // Only a missing id creates a row; a found row keeps its index and every column below is
        // rewritten.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
        }
        cache.put(object, rowIndex);
        String realmGet$sportTypeId = ((FileVideoUploadRealmProxyInterface) object).realmGet$sportTypeId();
        if (realmGet$sportTypeId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.sportTypeIdIndex, rowIndex, realmGet$sportTypeId, false);
        } else {
            // The explicit null write is what lets an update clear a string; insert omits this
            // branch because its rows are always new.
            Table.nativeSetNull(tableNativePtr, columnInfo.sportTypeIdIndex, rowIndex, false);
        }
        String realmGet$matchId = ((FileVideoUploadRealmProxyInterface) object).realmGet$matchId();
        if (realmGet$matchId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, realmGet$matchId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matchIdIndex, rowIndex, false);
        }
        String realmGet$half = ((FileVideoUploadRealmProxyInterface) object).realmGet$half();
        if (realmGet$half != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.halfIndex, rowIndex, realmGet$half, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.halfIndex, rowIndex, false);
        }
        String realmGet$abc = ((FileVideoUploadRealmProxyInterface) object).realmGet$abc();
        if (realmGet$abc != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.abcIndex, rowIndex, realmGet$abc, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.abcIndex, rowIndex, false);
        }
        String realmGet$fileName = ((FileVideoUploadRealmProxyInterface) object).realmGet$fileName();
        if (realmGet$fileName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
        }
        String realmGet$qualityVideo = ((FileVideoUploadRealmProxyInterface) object).realmGet$qualityVideo();
        if (realmGet$qualityVideo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.qualityVideoIndex, rowIndex, realmGet$qualityVideo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.qualityVideoIndex, rowIndex, false);
        }
        String realmGet$guid = ((FileVideoUploadRealmProxyInterface) object).realmGet$guid();
        if (realmGet$guid != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.guidIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isDone(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isStartMargIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isStartMarg(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneMargIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isDoneMarg(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInHalfIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInHalf(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInMatchIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInMatch(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentMessageIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isSentMessage(), false);
        String realmGet$pathFileNameFTP = ((FileVideoUploadRealmProxyInterface) object).realmGet$pathFileNameFTP();
        if (realmGet$pathFileNameFTP != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pathFileNameFTPIndex, rowIndex, realmGet$pathFileNameFTP, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pathFileNameFTPIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.fromTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$fromTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.toTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$toTS(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.sizeFileIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$sizeFile(), false);
        String realmGet$videoUrl = ((FileVideoUploadRealmProxyInterface) object).realmGet$videoUrl();
        if (realmGet$videoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.errorIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$error(), false);
        String realmGet$errorMessage = ((FileVideoUploadRealmProxyInterface) object).realmGet$errorMessage();
        if (realmGet$errorMessage != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, false);
        }
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the table and column lookups done once. Cached objects are
     * skipped and same-file managed objects only have their row index cached. Two elements with
     * the same id end up in one row, holding the values of whichever element comes later.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FileVideoUpload.class);
        long tableNativePtr = table.getNativePtr();
        FileVideoUploadColumnInfo columnInfo = (FileVideoUploadColumnInfo) realm.schema.getColumnInfo(FileVideoUpload.class);
        long pkColumnIndex = table.getPrimaryKey();
        FileVideoUpload object = null;
        while (objects.hasNext()) {
            object = (FileVideoUpload) objects.next();
            if(!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                // Each element starts as NO_MATCH and is then searched by id, so rows created
                // earlier in this loop are found and reused.
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((FileVideoUploadRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((FileVideoUploadRealmProxyInterface) object).realmGet$id());
                }
                cache.put(object, rowIndex);
                String realmGet$sportTypeId = ((FileVideoUploadRealmProxyInterface) object).realmGet$sportTypeId();
                if (realmGet$sportTypeId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.sportTypeIdIndex, rowIndex, realmGet$sportTypeId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.sportTypeIdIndex, rowIndex, false);
                }
                String realmGet$matchId = ((FileVideoUploadRealmProxyInterface) object).realmGet$matchId();
                if (realmGet$matchId != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchIdIndex, rowIndex, realmGet$matchId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matchIdIndex, rowIndex, false);
                }
                String realmGet$half = ((FileVideoUploadRealmProxyInterface) object).realmGet$half();
                if (realmGet$half != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.halfIndex, rowIndex, realmGet$half, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.halfIndex, rowIndex, false);
                }
                String realmGet$abc = ((FileVideoUploadRealmProxyInterface) object).realmGet$abc();
                if (realmGet$abc != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.abcIndex, rowIndex, realmGet$abc, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.abcIndex, rowIndex, false);
                }
                String realmGet$fileName = ((FileVideoUploadRealmProxyInterface) object).realmGet$fileName();
                if (realmGet$fileName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.fileNameIndex, rowIndex, realmGet$fileName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.fileNameIndex, rowIndex, false);
                }
                String realmGet$qualityVideo = ((FileVideoUploadRealmProxyInterface) object).realmGet$qualityVideo();
                if (realmGet$qualityVideo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.qualityVideoIndex, rowIndex, realmGet$qualityVideo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.qualityVideoIndex, rowIndex, false);
                }
                String realmGet$guid = ((FileVideoUploadRealmProxyInterface) object).realmGet$guid();
                if (realmGet$guid != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.guidIndex, rowIndex, realmGet$guid, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.guidIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isDone(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isStartMargIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isStartMarg(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isDoneMargIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isDoneMarg(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInHalfIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInHalf(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isLastFileInMatchIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isLastFileInMatch(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSentMessageIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$isSentMessage(), false);
                String realmGet$pathFileNameFTP = ((FileVideoUploadRealmProxyInterface) object).realmGet$pathFileNameFTP();
                if (realmGet$pathFileNameFTP != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pathFileNameFTPIndex, rowIndex, realmGet$pathFileNameFTP, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pathFileNameFTPIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.fromTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$fromTS(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.toTSIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$toTS(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.sizeFileIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$sizeFile(), false);
                String realmGet$videoUrl = ((FileVideoUploadRealmProxyInterface) object).realmGet$videoUrl();
                if (realmGet$videoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, realmGet$videoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.videoUrlIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.errorIndex, rowIndex, ((FileVideoUploadRealmProxyInterface) object).realmGet$error(), false);
                String realmGet$errorMessage = ((FileVideoUploadRealmProxyInterface) object).realmGet$errorMessage();
                if (realmGet$errorMessage != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, realmGet$errorMessage, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.errorMessageIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Copies a managed row into a new unmanaged FileVideoUpload. It returns null when realmObject
     * is null or currentDepth exceeds maxDepth. The cache records the shallowest depth at which
     * each object was copied. The schema has no link fields, so depth only matters for the
     * top-level guard and for reuse from the cache.
     */
    public static FileVideoUpload createDetachedCopy(FileVideoUpload realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FileVideoUpload unmanagedObject;
        // Example: an object cached with minDepth 3 and met again at depth 1 is copied again into
        // the same unmanaged instance, and minDepth drops to 1. The same object met at depth 3 or
        // deeper returns the cached copy unchanged.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (FileVideoUpload)cachedObject.object;
            }
            unmanagedObject = (FileVideoUpload)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A new unmanaged object is cached with the current depth before its fields are
            // filled.
            unmanagedObject = new FileVideoUpload();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$id(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$id());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$sportTypeId(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$sportTypeId());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$matchId(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$matchId());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$half(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$half());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$abc(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$abc());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$fileName(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$fileName());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$qualityVideo(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$qualityVideo());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$guid(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$guid());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$isDone(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$isDone());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$isStartMarg(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$isStartMarg());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$isDoneMarg(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$isDoneMarg());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$isLastFileInHalf(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$isLastFileInHalf());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$isLastFileInMatch(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$isLastFileInMatch());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$isSentMessage(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$isSentMessage());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$pathFileNameFTP(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$pathFileNameFTP());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$fromTS(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$fromTS());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$toTS(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$toTS());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$sizeFile(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$sizeFile());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$videoUrl(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$videoUrl());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$error(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$error());
        ((FileVideoUploadRealmProxyInterface) unmanagedObject).realmSet$errorMessage(((FileVideoUploadRealmProxyInterface) realmObject).realmGet$errorMessage());
        // Every field, id included, has been copied. The unmanaged result can be read without the
        // Realm after this point.
        return unmanagedObject;
    }

    /**
     * Overwrites every non-key field of the managed realmObject with the values from newObject,
     * including nulls, and returns realmObject. id is skipped because both objects already share
     * it and the managed id setter throws. cache and realm are not consulted here.
     */
    static FileVideoUpload update(Realm realm, FileVideoUpload realmObject, FileVideoUpload newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$sportTypeId(((FileVideoUploadRealmProxyInterface) newObject).realmGet$sportTypeId());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$matchId(((FileVideoUploadRealmProxyInterface) newObject).realmGet$matchId());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$half(((FileVideoUploadRealmProxyInterface) newObject).realmGet$half());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$abc(((FileVideoUploadRealmProxyInterface) newObject).realmGet$abc());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$fileName(((FileVideoUploadRealmProxyInterface) newObject).realmGet$fileName());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$qualityVideo(((FileVideoUploadRealmProxyInterface) newObject).realmGet$qualityVideo());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$guid(((FileVideoUploadRealmProxyInterface) newObject).realmGet$guid());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isDone(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isDone());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isStartMarg(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isStartMarg());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isDoneMarg(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isDoneMarg());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isLastFileInHalf(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isLastFileInHalf());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isLastFileInMatch(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isLastFileInMatch());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$isSentMessage(((FileVideoUploadRealmProxyInterface) newObject).realmGet$isSentMessage());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$pathFileNameFTP(((FileVideoUploadRealmProxyInterface) newObject).realmGet$pathFileNameFTP());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$fromTS(((FileVideoUploadRealmProxyInterface) newObject).realmGet$fromTS());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$toTS(((FileVideoUploadRealmProxyInterface) newObject).realmGet$toTS());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$sizeFile(((FileVideoUploadRealmProxyInterface) newObject).realmGet$sizeFile());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$videoUrl(((FileVideoUploadRealmProxyInterface) newObject).realmGet$videoUrl());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$error(((FileVideoUploadRealmProxyInterface) newObject).realmGet$error());
        ((FileVideoUploadRealmProxyInterface) realmObject).realmSet$errorMessage(((FileVideoUploadRealmProxyInterface) newObject).realmGet$errorMessage());
        return realmObject;
    }

    /**
     * Exposes the proxy's state to the static helpers, which use it to compare Realm paths and
     * read row indices.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the Realm path, the table name and the row index with the usual 17/31 scheme, so
     * proxies for the same row hash alike whatever their field values. The row index is folded
     * into an int as (rowIndex ^ (rowIndex >>> 32)). Example: rowIndex 5 adds 5; rowIndex 2^32 + 1
     * gives 2^32 ^ 1 ... more precisely (2^32 + 1) ^ 1 = 2^32, which casts to 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of this exact class and share the Realm path, the table
     * name and the row index. Field values are not compared, so two distinct rows with identical
     * data are not equal. This matches hashCode, which uses the same three parts.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        FileVideoUploadRealmProxy aFileVideoUpload = (FileVideoUploadRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFileVideoUpload.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFileVideoUpload.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;
        if (proxyState.getRow$realm().getIndex() != aFileVideoUpload.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

    /**
     * Returns the fixed table name that validateTable looks for, which is the model name with the
     * class_ prefix.
     */
    public static String getTableName() {
        return "class_FileVideoUpload";
    }

}
