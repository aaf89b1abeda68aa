/*
 * Maps FoundMatch objects onto rows of the "class_FoundMatch" table of a Realm database, with
 * matchId as the primary key. A managed instance holds a ProxyState (realm, row and construction
 * flags) and a FoundMatchColumnInfo of column indices; realm$injectObjectContext fills both from
 * BaseRealm.objectContext, which the creating code must set just before constructing the proxy and
 * clear right after. Each realmGet$/realmSet$ pair checks that the realm is still usable and then
 * reads or writes one column of that row. The static methods check an existing table against the
 * 17 expected columns, build objects from JSON, copy or update plain objects into the realm, write
 * rows directly through native table calls, and turn managed objects back into plain detached
 * copies.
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

import scout.instat.clicker.model.match.FoundMatch;

/**
 * Extends the model class so a managed object can be passed wherever a FoundMatch is expected,
 * while its realmGet$ and realmSet$ methods read and write the database row instead of the
 * object's own fields.
 */
public class FoundMatchRealmProxy extends FoundMatch
    implements RealmObjectProxy, FoundMatchRealmProxyInterface {

    /**
     * Holds one column index per persisted field. Each index is found by column name in the table,
     * so the accessors keep working whatever order the columns have in the file.
     */
    static final class FoundMatchColumnInfo extends ColumnInfo {
        /**
         * Every index declared here is set by the table constructor and read by the matching
         * accessor; copy(ColumnInfo, ColumnInfo) has to list each of them too, or a copied
         * instance would not carry that index over.
         */
        long matchIdIndex;
        long team1IdIndex;
        long team1NameIndex;
        long team1NameEngIndex;
        long team2IdIndex;
        long team2NameIndex;
        long team2NameEngIndex;
        long matchDateIndex;
        long matchStatusIdIndex;
        long team1ScoreIndex;
        long team2ScoreIndex;
        long tourNameIndex;
        long matchTypeIndex;
        long isSelectedIndex;
        long inProcessingIndex;
        long team1IsNationalIndex;
        long team2IsNationalIndex;

        /**
         * Looks up each column by name together with the type this class expects. The 17 given to
         * the superclass equals the number of addColumnDetails calls below, and the two have to
         * stay in step when a field is added or removed.
         */
        FoundMatchColumnInfo(SharedRealm realm, Table table) {
            super(17);
            // matchId is looked up first, and validateTable compares this index with the table's
            // primary key column before checking anything else about the field.
            this.matchIdIndex = addColumnDetails(table, "matchId", RealmFieldType.INTEGER);
            this.team1IdIndex = addColumnDetails(table, "team1Id", RealmFieldType.INTEGER);
            this.team1NameIndex = addColumnDetails(table, "team1Name", RealmFieldType.STRING);
            this.team1NameEngIndex = addColumnDetails(table, "team1NameEng", RealmFieldType.STRING);
            this.team2IdIndex = addColumnDetails(table, "team2Id", RealmFieldType.INTEGER);
            this.team2NameIndex = addColumnDetails(table, "team2Name", RealmFieldType.STRING);
            this.team2NameEngIndex = addColumnDetails(table, "team2NameEng", RealmFieldType.STRING);
            this.matchDateIndex = addColumnDetails(table, "matchDate", RealmFieldType.STRING);
            this.matchStatusIdIndex = addColumnDetails(table, "matchStatusId", RealmFieldType.INTEGER);
            this.team1ScoreIndex = addColumnDetails(table, "team1Score", RealmFieldType.INTEGER);
            this.team2ScoreIndex = addColumnDetails(table, "team2Score", RealmFieldType.INTEGER);
            this.tourNameIndex = addColumnDetails(table, "tourName", RealmFieldType.STRING);
            this.matchTypeIndex = addColumnDetails(table, "matchType", RealmFieldType.INTEGER);
            this.isSelectedIndex = addColumnDetails(table, "isSelected", RealmFieldType.BOOLEAN);
            this.inProcessingIndex = addColumnDetails(table, "inProcessing", RealmFieldType.BOOLEAN);
            this.team1IsNationalIndex = addColumnDetails(table, "team1IsNational", RealmFieldType.BOOLEAN);
            this.team2IsNationalIndex = addColumnDetails(table, "team2IsNational", RealmFieldType.BOOLEAN);
        }

        /**
         * Copy constructor reached through copy(boolean): the superclass records the mutability,
         * then copy(src, this) transfers all 17 indices from the source.
         */
        FoundMatchColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            copy(src, this);
        }

        /**
         * Produces a new instance with the same indices and the mutability the caller asks for, so
         * a mutable working copy can be changed without touching the original.
         */
        @Override
        protected final ColumnInfo copy(boolean mutable) {
            return new FoundMatchColumnInfo(this, mutable);
        }

        /**
         * Copies the indices field by field. Both arguments are cast to FoundMatchColumnInfo, so
         * passing any other ColumnInfo subclass throws ClassCastException before any field is
         * written.
         */
        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final FoundMatchColumnInfo src = (FoundMatchColumnInfo) rawSrc;
            final FoundMatchColumnInfo dst = (FoundMatchColumnInfo) rawDst;
            dst.matchIdIndex = src.matchIdIndex;
            dst.team1IdIndex = src.team1IdIndex;
            dst.team1NameIndex = src.team1NameIndex;
            dst.team1NameEngIndex = src.team1NameEngIndex;
            dst.team2IdIndex = src.team2IdIndex;
            dst.team2NameIndex = src.team2NameIndex;
            dst.team2NameEngIndex = src.team2NameEngIndex;
            dst.matchDateIndex = src.matchDateIndex;
            dst.matchStatusIdIndex = src.matchStatusIdIndex;
            dst.team1ScoreIndex = src.team1ScoreIndex;
            dst.team2ScoreIndex = src.team2ScoreIndex;
            dst.tourNameIndex = src.tourNameIndex;
            dst.matchTypeIndex = src.matchTypeIndex;
            dst.isSelectedIndex = src.isSelectedIndex;
            dst.inProcessingIndex = src.inProcessingIndex;
            dst.team1IsNationalIndex = src.team1IsNationalIndex;
            dst.team2IsNationalIndex = src.team2IsNationalIndex;
        }
    }

    /**
     * Built once when the class loads and returned unchanged by getExpectedObjectSchemaInfo; it
     * does not depend on FIELD_NAMES, so the order of the two static initialisers does not matter.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
    /**
     * Persisted field names in the same order as the schema properties and the column lookups;
     * getFieldNames hands out this list directly.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("matchId");
        fieldNames.add("team1Id");
        fieldNames.add("team1Name");
        fieldNames.add("team1NameEng");
        fieldNames.add("team2Id");
        fieldNames.add("team2Name");
        fieldNames.add("team2NameEng");
        fieldNames.add("matchDate");
        fieldNames.add("matchStatusId");
        fieldNames.add("team1Score");
        fieldNames.add("team2Score");
        fieldNames.add("tourName");
        fieldNames.add("matchType");
        fieldNames.add("isSelected");
        fieldNames.add("inProcessing");
        fieldNames.add("team1IsNational");
        fieldNames.add("team2IsNational");
        // Wrapping makes the shared list read-only: a caller that tries to add, remove or set an
        // element gets UnsupportedOperationException, and the class's own list stays intact.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices for this object's table, cast from the context's column info; it stays null
     * until realm$injectObjectContext runs, and every accessor dereferences it.
     */
    private FoundMatchColumnInfo columnInfo;
    /**
     * Realm, row and construction state of this managed object; every accessor, hashCode and
     * equals go through it, so it has to be set before any of them is called.
     */
    private ProxyState<FoundMatch> proxyState;

    /**
     * The body needs proxyState to be non-null already, and within this class only
     * realm$injectObjectContext assigns it. Marking construction finished closes the window in
     * which realmSet$matchId quietly accepts a value and the other setters write only when default
     * values are accepted.
     */
    FoundMatchRealmProxy() {
        proxyState.setConstructionFinished();
    }

    /**
     * Copies the prepared realm, row and column info out of the object context into this proxy so
     * later accessor calls need no context at all.
     */
    @Override
    public void realm$injectObjectContext() {
        // A second call returns here, so the state taken from the first context is never replaced
        // by whatever a later context holds.
        if (this.proxyState != null) {
            return;
        }

        // The context is filled by the code that creates the proxy, for example
        // createOrUpdateUsingJsonObject and copyOrUpdate, which set it just before new
        // FoundMatchRealmProxy() and clear it in a finally block afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast holds because the creators set the context with
        // realm.schema.getColumnInfo(FoundMatch.class); a context prepared for another class would
        // fail here with ClassCastException.
        this.columnInfo = (FoundMatchColumnInfo) context.getColumnInfo();
        this.proxyState = new ProxyState<FoundMatch>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // Decides what setters do while the object is still under construction: copy() passes
        // false through createObjectInternal, so such calls leave the new row untouched, while
        // createOrUpdateUsingJsonObject passes true.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Returns null when the cell is null; otherwise the stored long is narrowed to int by the
     * cast, keeping its low 32 bits, so a stored 7 reads back as Integer 7.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$matchId() {
        // The validity check runs before the row is read, so a realm that can no longer be used
        // fails here instead of inside the row access.
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.matchIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.matchIdIndex);
    }

    /**
     * The primary key is fixed when the row is created: the creating code hands matchId to
     * createObjectInternal or createRowWithPrimaryKey, so nothing here writes it.
     */
    public void realmSet$matchId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            // the primary key can only be given while the object is being constructed
            return;
        }

        // Outside construction any call throws, even with the value the row already has; the
        // validity check comes first, so a realm that can no longer be used reports that instead.
        proxyState.getRealm$realm().checkIfValid();
        throw new RealmException("Primary key field 'matchId' cannot be changed after object was created.");
    }

    /**
     * Same read as matchId on the nullable team1Id column: null cell gives null, any other value
     * is narrowed from long to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$team1Id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.team1IdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.team1IdIndex);
    }

    /**
     * Two paths: while under construction the value is written straight to the table only if the
     * context accepted default values and is otherwise dropped; after construction the realm is
     * checked and the row is written.
     */
    public void realmSet$team1Id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Under construction the write goes through the table by row index with a final true
            // argument, while the ordinary path below writes through the Row itself.
            Row row = proxyState.getRow$realm();
            // A null Integer becomes a null cell instead of being unboxed, which would throw
            // NullPointerException; validateTable requires this column to be nullable so the null
            // can be stored.
            if (value == null) {
                row.getTable().setNull(columnInfo.team1IdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.team1IdIndex, row.getIndex(), value, true);
            return;
        }

        // From here on the object is fully built, so each change is written to the row immediately
        // after the realm passes its validity check.
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.team1IdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.team1IdIndex, value);
        }
    }

    /**
     * Returns the team1Name cell as stored, which is null when the column holds no value.
     */
    public String realmGet$team1Name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.team1NameIndex);
    }

    /**
     * Same two-path write as the Integer setters; a null string becomes setNull, any other string,
     * the empty one included, is stored as given.
     */
    public void realmSet$team1Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            // Null has to take the setNull branch because setString is only reached with a
            // non-null value here.
            if (value == null) {
                row.getTable().setNull(columnInfo.team1NameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.team1NameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.team1NameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.team1NameIndex, value);
        }
    }

    /**
     * Reads the team1NameEng cell through the row after the realm check; null is returned
     * unchanged.
     */
    public String realmGet$team1NameEng() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.team1NameEngIndex);
    }

    /**
     * Writes team1NameEng with the construction rule and null handling of the other String
     * setters; validateTable requires the column to be nullable, so a null is accepted.
     */
    public void realmSet$team1NameEng(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // Only reached while under construction with default values accepted; the row from the
            // object context already exists at this point.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.team1NameEngIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.team1NameEngIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.team1NameEngIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.team1NameEngIndex, value);
        }
    }

    /**
     * Reads team2Id like team1Id: a null cell gives null, a stored 12 gives Integer 12.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$team2Id() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.team2IdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.team2IdIndex);
    }

    /**
     * Writes team2Id; a null Integer clears the cell rather than being unboxed, and during
     * construction the write happens only when default values are accepted.
     */
    public void realmSet$team2Id(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // The construction-time write addresses the cell by table and row index, the same
            // target the Row-based path below reaches after construction.
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.team2IdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.team2IdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.team2IdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.team2IdIndex, value);
        }
    }

    /**
     * Returns the team2Name cell after the validity check; a null cell comes back as null.
     */
    public String realmGet$team2Name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.team2NameIndex);
    }

    /**
     * Writes team2Name; during construction the acceptDefaultValue flag decides whether the value
     * reaches the row at all.
     */
    public void realmSet$team2Name(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.team2NameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.team2NameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.team2NameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.team2NameIndex, value);
        }
    }

    /**
     * Returns the team2NameEng cell after the validity check; a null cell comes back as null.
     */
    public String realmGet$team2NameEng() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.team2NameEngIndex);
    }

    /**
     * Writes team2NameEng with the same null and construction handling as the other String
     * columns.
     */
    public void realmSet$team2NameEng(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.team2NameEngIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.team2NameEngIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.team2NameEngIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.team2NameEngIndex, value);
        }
    }

    /**
     * matchDate is stored and returned as plain text; nothing here parses or checks its format.
     */
    public String realmGet$matchDate() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.matchDateIndex);
    }

    /**
     * Writes matchDate as text exactly as given; null clears the cell, and no date check happens
     * on the way in.
     */
    public void realmSet$matchDate(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matchDateIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.matchDateIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matchDateIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.matchDateIndex, value);
        }
    }

    /**
     * Reads matchStatusId, returning null for an empty cell and otherwise the stored number
     * narrowed to int.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$matchStatusId() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.matchStatusIdIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.matchStatusIdIndex);
    }

    /**
     * Writes matchStatusId; a null Integer is stored as a null cell, which validateTable allows by
     * requiring the column to be nullable.
     */
    public void realmSet$matchStatusId(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.matchStatusIdIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.matchStatusIdIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.matchStatusIdIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.matchStatusIdIndex, value);
        }
    }

    /**
     * Reads team1Score; a match without a recorded score can hold null here, which this getter
     * passes through instead of turning it into 0.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$team1Score() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.team1ScoreIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.team1ScoreIndex);
    }

    /**
     * Writes team1Score; null leaves the score empty instead of storing 0, because a null Integer
     * takes the setNull branch.
     */
    public void realmSet$team1Score(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.team1ScoreIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.team1ScoreIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.team1ScoreIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.team1ScoreIndex, value);
        }
    }

    /**
     * Reads team2Score with the same null pass-through as team1Score.
     */
    @SuppressWarnings("cast")
    public Integer realmGet$team2Score() {
        proxyState.getRealm$realm().checkIfValid();
        if (proxyState.getRow$realm().isNull(columnInfo.team2ScoreIndex)) {
            return null;
        }
        return (int) proxyState.getRow$realm().getLong(columnInfo.team2ScoreIndex);
    }

    /**
     * Writes team2Score; a null Integer stores a null cell instead of 0, matching team1Score.
     */
    public void realmSet$team2Score(Integer value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.team2ScoreIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setLong(columnInfo.team2ScoreIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.team2ScoreIndex);
        } else {
            proxyState.getRow$realm().setLong(columnInfo.team2ScoreIndex, value);
        }
    }

    /**
     * Returns the tourName cell after the validity check; a null cell comes back as null.
     */
    public String realmGet$tourName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.tourNameIndex);
    }

    /**
     * Writes tourName; an empty string is stored as an empty string, only null clears the cell.
     */
    public void realmSet$tourName(String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.tourNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.tourNameIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.tourNameIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.tourNameIndex, value);
        }
    }

    /**
     * Primitive int column: there is no null branch, since validateTable requires this column to
     * be non-nullable, and the stored long is narrowed to int.
     */
    public int realmGet$matchType() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.matchTypeIndex);
    }

    /**
     * An int cannot be null, so during construction the acceptDefaultValue flag alone decides
     * whether the value reaches the row.
     */
    public void realmSet$matchType(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.matchTypeIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.matchTypeIndex, value);
    }

    /**
     * Non-nullable boolean column read directly; the cast to boolean leaves the value unchanged.
     */
    public boolean realmGet$isSelected() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.isSelectedIndex);
    }

    /**
     * Writes isSelected, with no null case; while under construction the write happens only when
     * default values are accepted.
     */
    public void realmSet$isSelected(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isSelectedIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isSelectedIndex, value);
    }

    /**
     * Reads the non-nullable inProcessing flag directly from the row after the validity check.
     */
    public boolean realmGet$inProcessing() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.inProcessingIndex);
    }

    /**
     * Writes inProcessing under the same construction rule as the other boolean setters.
     */
    public void realmSet$inProcessing(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.inProcessingIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.inProcessingIndex, value);
    }

    /**
     * Reads the non-nullable team1IsNational flag directly from the row after the validity check.
     */
    public boolean realmGet$team1IsNational() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.team1IsNationalIndex);
    }

    /**
     * Writes team1IsNational under the same construction rule as the other boolean setters.
     */
    public void realmSet$team1IsNational(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.team1IsNationalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.team1IsNationalIndex, value);
    }

    /**
     * Reads the non-nullable team2IsNational flag directly from the row after the validity check.
     */
    public boolean realmGet$team2IsNational() {
        proxyState.getRealm$realm().checkIfValid();
        return (boolean) proxyState.getRow$realm().getBoolean(columnInfo.team2IsNationalIndex);
    }

    /**
     * Writes team2IsNational under the same construction rule as the other boolean setters.
     */
    public void realmSet$team2IsNational(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.team2IsNationalIndex, row.getIndex(), value, true);
            return;
        }

        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.team2IsNationalIndex, value);
    }

    /**
     * Describes the expected "FoundMatch" object: one property per field, in the FIELD_NAMES
     * order, with the type and flags that validateTable checks against an existing table.
     */
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("FoundMatch");
        // matchId is the only property with the first two flags set, which match the primary key
        // and search index that validateTable requires for it.
        builder.addProperty("matchId", RealmFieldType.INTEGER, true, true, false);
        builder.addProperty("team1Id", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("team1Name", RealmFieldType.STRING, false, false, false);
        builder.addProperty("team1NameEng", RealmFieldType.STRING, false, false, false);
        builder.addProperty("team2Id", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("team2Name", RealmFieldType.STRING, false, false, false);
        builder.addProperty("team2NameEng", RealmFieldType.STRING, false, false, false);
        builder.addProperty("matchDate", RealmFieldType.STRING, false, false, false);
        builder.addProperty("matchStatusId", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("team1Score", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("team2Score", RealmFieldType.INTEGER, false, false, false);
        builder.addProperty("tourName", RealmFieldType.STRING, false, false, false);
        // The last flag is set for the five primitive fields starting here, the same fields
        // validateTable requires to be non-nullable; the Integer and String fields above leave it
        // false and are checked to be nullable.
        builder.addProperty("matchType", RealmFieldType.INTEGER, false, false, true);
        builder.addProperty("isSelected", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("inProcessing", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("team1IsNational", RealmFieldType.BOOLEAN, false, false, true);
        builder.addProperty("team2IsNational", RealmFieldType.BOOLEAN, false, false, true);
        return builder.build();
    }

    /**
     * Returns the one shared schema description built at class load; no new object is made per
     * call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Checks an existing table against this class and returns the column indices the accessors
     * should use. Any mismatch throws RealmMigrationNeededException with the realm's path, so a
     * table of the wrong shape is rejected before rows are read. The checks run in a fixed order,
     * so only the first mismatch found is reported.
     */
    public static FoundMatchColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A realm file without this table cannot hold FoundMatch objects, so the check stops here
        // before any table lookup.
        if (!sharedRealm.hasTable("class_FoundMatch")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'FoundMatch' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.getTable("class_FoundMatch");
        // Column count check: 16 columns throws at once; 18 columns only logs a debug message when
        // allowExtraColumns is true and throws otherwise; exactly 17 passes on to the per-field
        // checks.
        final long columnCount = table.getColumnCount();
        if (columnCount != 17) {
            if (columnCount < 17) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 17 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.debug("Field count is more than expected - expected 17 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 17 but was " + columnCount);
            }
        }
        // Maps each existing column name to its type, so the per-field checks below look fields up
        // by name and do not depend on column positions.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the field checks because the primary key comparison below needs
        // matchIdIndex.
        final FoundMatchColumnInfo columnInfo = new FoundMatchColumnInfo(sharedRealm, table);

        // The table must declare a primary key, and it has to be the matchId column; a key on any
        // other column is reported with that column's name.
        if (!table.hasPrimaryKey()) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'matchId' in existing Realm file. @PrimaryKey was added.");
        } else {
            if (table.getPrimaryKey() != columnInfo.matchIdIndex) {
                throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field matchId");
            }
        }

        // matchId must exist, be INTEGER, be nullable to match its boxed Integer type, and carry a
        // search index; each missing property throws its own message.
        if (!columnTypes.containsKey("matchId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'matchId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.matchIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'matchId' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("matchId"))) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'matchId' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        // For the boxed Integer fields the column must exist with INTEGER type and be nullable,
        // since the getters return null for empty cells.
        if (!columnTypes.containsKey("team1Id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'team1Id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("team1Id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'team1Id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.team1IdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'team1Id' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'team1Id' or migrate using RealmObjectSchema.setNullable().");
        }
        // String fields follow the same rule: the column must exist, be STRING, and be nullable so
        // a null string can be stored.
        if (!columnTypes.containsKey("team1Name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'team1Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("team1Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'team1Name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.team1NameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'team1Name' is required. Either set @Required to field 'team1Name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("team1NameEng")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'team1NameEng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("team1NameEng") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'team1NameEng' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.team1NameEngIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'team1NameEng' is required. Either set @Required to field 'team1NameEng' or migrate using RealmObjectSchema.setNullable().");
        }
        // team2Id is checked like team1Id: present, INTEGER and nullable.
        if (!columnTypes.containsKey("team2Id")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'team2Id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("team2Id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'team2Id' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.team2IdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'team2Id' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'team2Id' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("team2Name")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'team2Name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("team2Name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'team2Name' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.team2NameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'team2Name' is required. Either set @Required to field 'team2Name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("team2NameEng")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'team2NameEng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("team2NameEng") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'team2NameEng' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.team2NameEngIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'team2NameEng' is required. Either set @Required to field 'team2NameEng' or migrate using RealmObjectSchema.setNullable().");
        }
        // matchDate is checked like the other String columns: present, STRING and nullable.
        if (!columnTypes.containsKey("matchDate")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchDate' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchDate") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'matchDate' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.matchDateIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchDate' is required. Either set @Required to field 'matchDate' or migrate using RealmObjectSchema.setNullable().");
        }
        // matchStatusId, team1Score and team2Score below get the same present, INTEGER and
        // nullable checks as the other boxed numbers.
        if (!columnTypes.containsKey("matchStatusId")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchStatusId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchStatusId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'matchStatusId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.matchStatusIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchStatusId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'matchStatusId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("team1Score")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'team1Score' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("team1Score") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'team1Score' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.team1ScoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'team1Score' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'team1Score' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("team2Score")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'team2Score' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("team2Score") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'Integer' for field 'team2Score' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.team2ScoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'team2Score' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'team2Score' or migrate using RealmObjectSchema.setNullable().");
        }
        // tourName is the last String column checked: present, STRING and nullable.
        if (!columnTypes.containsKey("tourName")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'tourName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("tourName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'tourName' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.tourNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'tourName' is required. Either set @Required to field 'tourName' or migrate using RealmObjectSchema.setNullable().");
        }
        // For the primitive int matchType the nullability test is reversed: a nullable column is
        // rejected, because the getter has no way to return null.
        if (!columnTypes.containsKey("matchType")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'matchType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("matchType") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'matchType' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.matchTypeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'matchType' does support null values in the existing Realm file. Use corresponding boxed type for field 'matchType' or migrate using RealmObjectSchema.setNullable().");
        }
        // The four boolean fields must be BOOLEAN and non-nullable, matching their primitive
        // getters, which have no null branch.
        if (!columnTypes.containsKey("isSelected")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'isSelected' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isSelected") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'isSelected' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isSelectedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'isSelected' does support null values in the existing Realm file. Use corresponding boxed type for field 'isSelected' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("inProcessing")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'inProcessing' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("inProcessing") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'inProcessing' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.inProcessingIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'inProcessing' does support null values in the existing Realm file. Use corresponding boxed type for field 'inProcessing' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("team1IsNational")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'team1IsNational' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("team1IsNational") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'team1IsNational' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.team1IsNationalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'team1IsNational' does support null values in the existing Realm file. Use corresponding boxed type for field 'team1IsNational' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("team2IsNational")) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'team2IsNational' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("team2IsNational") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'team2IsNational' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.team2IsNationalIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'team2IsNational' does support null values in the existing Realm file. Use corresponding boxed type for field 'team2IsNational' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check passed; the indices collected at the start are the ones
        // the accessors will use.
        return columnInfo;
    }

    /**
     * Table name used by validateTable; the "class_" prefix is part of the stored name.
     */
    public static String getTableName() {
        return "class_FoundMatch";
    }

    /**
     * Returns the shared read-only list; callers get the same instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed FoundMatch from a JSONObject. With update set, an existing row
     * whose matchId equals the JSON key is reused; otherwise a new row is created with that key.
     * Every other field is written only when its key is present; a JSON null clears nullable
     * fields and throws for the primitive ones.
     */
    @SuppressWarnings("cast")
    public static FoundMatch createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No fields are excluded for objects created here, so every setter below reaches its
        // column.
        final List<String> excludeFields = Collections.emptyList();
        FoundMatch obj = null;
        // With update set, the row is looked up by primary key first; for example {"matchId": 7}
        // finds the row whose key is 7, and {"matchId": null} finds the first row whose key is
        // null.
        if (update) {
            Table table = realm.getTable(FoundMatch.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit JSON null and for a missing key, so JSON without
            // matchId searches for a null-key row at this point.
            if (json.isNull("matchId")) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("matchId"));
            }
            // A matching row gets a proxy built through the object context; the context is cleared
            // in finally, so an exception in the constructor cannot leave it set for the next
            // proxy.
            if (rowIndex != Table.NO_MATCH) {
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                try {
                    // The fourth argument false means setters called while the proxy is under
                    // construction leave the existing row unchanged.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FoundMatch.class), false, Collections.<String> emptyList());
                    obj = new io.realm.FoundMatchRealmProxy();
                } finally {
                    objectContext.clear();
                }
            }
        }
        // No existing row was used, either because update was false or no row matched, so a new
        // object is created with the JSON key.
        if (obj == null) {
            if (json.has("matchId")) {
                if (json.isNull("matchId")) {
                    // An explicit null key creates a row whose primary key is null, which the
                    // nullable matchId column permits.
                    obj = (io.realm.FoundMatchRealmProxy) realm.createObjectInternal(FoundMatch.class, null, true, excludeFields);
                } else {
                    // The third argument true lets setter calls made during construction write
                    // their values into the new row.
                    obj = (io.realm.FoundMatchRealmProxy) realm.createObjectInternal(FoundMatch.class, json.getInt("matchId"), true, excludeFields);
                }
            } else {
                // Without a matchId key no row can be chosen or created; when update is true and a
                // null-key row was found above, this branch is never reached.
                throw new IllegalArgumentException("JSON object doesn't have the primary key field 'matchId'.");
            }
        }
        // team1Id: an absent key leaves the column as it is, an explicit null clears it, any other
        // value is read with getInt.
        if (json.has("team1Id")) {
            if (json.isNull("team1Id")) {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team1Id(null);
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team1Id((int) json.getInt("team1Id"));
            }
        }
        // team1Name: an absent key leaves the column untouched; getString is used for non-null
        // values.
        if (json.has("team1Name")) {
            if (json.isNull("team1Name")) {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team1Name(null);
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team1Name((String) json.getString("team1Name"));
            }
        }
        // team1NameEng: an absent key leaves the column untouched; null clears it.
        if (json.has("team1NameEng")) {
            if (json.isNull("team1NameEng")) {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team1NameEng(null);
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team1NameEng((String) json.getString("team1NameEng"));
            }
        }
        // team2Id: read with getInt; a JSON null sets the column to null.
        if (json.has("team2Id")) {
            if (json.isNull("team2Id")) {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team2Id(null);
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team2Id((int) json.getInt("team2Id"));
            }
        }
        // team2Name: an absent key leaves the column untouched; null clears it.
        if (json.has("team2Name")) {
            if (json.isNull("team2Name")) {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team2Name(null);
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team2Name((String) json.getString("team2Name"));
            }
        }
        // team2NameEng: an absent key leaves the column untouched; null clears it.
        if (json.has("team2NameEng")) {
            if (json.isNull("team2NameEng")) {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team2NameEng(null);
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team2NameEng((String) json.getString("team2NameEng"));
            }
        }
        // matchDate is copied as a string exactly as it appears in the JSON.
        if (json.has("matchDate")) {
            if (json.isNull("matchDate")) {
                ((FoundMatchRealmProxyInterface) obj).realmSet$matchDate(null);
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$matchDate((String) json.getString("matchDate"));
            }
        }
        // matchStatusId: read with getInt; a JSON null sets the column to null.
        if (json.has("matchStatusId")) {
            if (json.isNull("matchStatusId")) {
                ((FoundMatchRealmProxyInterface) obj).realmSet$matchStatusId(null);
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$matchStatusId((int) json.getInt("matchStatusId"));
            }
        }
        // team1Score: read with getInt, so a JSON null clears the score instead of storing 0.
        if (json.has("team1Score")) {
            if (json.isNull("team1Score")) {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team1Score(null);
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team1Score((int) json.getInt("team1Score"));
            }
        }
        // team2Score: read with getInt, so a JSON null clears the score instead of storing 0.
        if (json.has("team2Score")) {
            if (json.isNull("team2Score")) {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team2Score(null);
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team2Score((int) json.getInt("team2Score"));
            }
        }
        // tourName: an absent key leaves the column untouched; null clears it.
        if (json.has("tourName")) {
            if (json.isNull("tourName")) {
                ((FoundMatchRealmProxyInterface) obj).realmSet$tourName(null);
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$tourName((String) json.getString("tourName"));
            }
        }
        // Primitive fields reject JSON null with IllegalArgumentException; columns written earlier
        // in this method are not rolled back here.
        if (json.has("matchType")) {
            if (json.isNull("matchType")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'matchType' to null.");
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$matchType((int) json.getInt("matchType"));
            }
        }
        // isSelected is read with getBoolean; null throws like the other primitive fields.
        if (json.has("isSelected")) {
            if (json.isNull("isSelected")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$isSelected((boolean) json.getBoolean("isSelected"));
            }
        }
        // inProcessing follows the same rule: written if present, IllegalArgumentException on
        // null.
        if (json.has("inProcessing")) {
            if (json.isNull("inProcessing")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'inProcessing' to null.");
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$inProcessing((boolean) json.getBoolean("inProcessing"));
            }
        }
        // team1IsNational follows the same rule: written if present, IllegalArgumentException on
        // null.
        if (json.has("team1IsNational")) {
            if (json.isNull("team1IsNational")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'team1IsNational' to null.");
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team1IsNational((boolean) json.getBoolean("team1IsNational"));
            }
        }
        // team2IsNational is the last field handled; a null value throws like the other
        // primitives.
        if (json.has("team2IsNational")) {
            if (json.isNull("team2IsNational")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'team2IsNational' to null.");
            } else {
                ((FoundMatchRealmProxyInterface) obj).realmSet$team2IsNational((boolean) json.getBoolean("team2IsNational"));
            }
        }
        // The returned object is managed: either the proxy for an existing row or the one
        // createObjectInternal produced.
        return obj;
    }

    /**
     * Reads one JSON object from a stream into a plain FoundMatch and only then copies it into the
     * realm, so nothing is written until the whole object has been read.
     */
    public static FoundMatch createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Records whether a matchId key was seen at all; a JSON null key still counts as present.
        boolean jsonHasPrimaryKey = false;
        // A plain object collects the values; its setters do not touch the realm, so a failure
        // while reading leaves the database unchanged.
        final FoundMatch obj = new FoundMatch();
        // The reader must be positioned at the start of an object, or beginObject throws.
        reader.beginObject();
        // Keys can come in any order; each known key is matched by name and each value is consumed
        // exactly once.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("matchId")) {
                // A null token has to be consumed with skipValue before moving on; otherwise the
                // next nextName call would find a value where a name is expected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FoundMatchRealmProxyInterface) obj).realmSet$matchId(null);
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$matchId((int) reader.nextInt());
                }
                // Set for null and non-null keys alike, so {"matchId": null} passes the check at
                // the end.
                jsonHasPrimaryKey = true;
            } else if (name.equals("team1Id")) {
                // Boxed fields accept null: the token is skipped and the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team1Id(null);
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team1Id((int) reader.nextInt());
                }
            } else if (name.equals("team1Name")) {
                // String fields read their value with nextString; null is handled the same way as
                // for the boxed numbers.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team1Name(null);
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team1Name((String) reader.nextString());
                }
            } else if (name.equals("team1NameEng")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team1NameEng(null);
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team1NameEng((String) reader.nextString());
                }
            } else if (name.equals("team2Id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team2Id(null);
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team2Id((int) reader.nextInt());
                }
            } else if (name.equals("team2Name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team2Name(null);
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team2Name((String) reader.nextString());
                }
            } else if (name.equals("team2NameEng")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team2NameEng(null);
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team2NameEng((String) reader.nextString());
                }
            } else if (name.equals("matchDate")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FoundMatchRealmProxyInterface) obj).realmSet$matchDate(null);
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$matchDate((String) reader.nextString());
                }
            } else if (name.equals("matchStatusId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FoundMatchRealmProxyInterface) obj).realmSet$matchStatusId(null);
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$matchStatusId((int) reader.nextInt());
                }
            } else if (name.equals("team1Score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team1Score(null);
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team1Score((int) reader.nextInt());
                }
            } else if (name.equals("team2Score")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team2Score(null);
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team2Score((int) reader.nextInt());
                }
            } else if (name.equals("tourName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FoundMatchRealmProxyInterface) obj).realmSet$tourName(null);
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$tourName((String) reader.nextString());
                }
            } else if (name.equals("matchType")) {
                // For primitive fields the null token is consumed before throwing
                // IllegalArgumentException, which aborts reading at that point.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'matchType' to null.");
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$matchType((int) reader.nextInt());
                }
            } else if (name.equals("isSelected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isSelected' to null.");
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$isSelected((boolean) reader.nextBoolean());
                }
            } else if (name.equals("inProcessing")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'inProcessing' to null.");
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$inProcessing((boolean) reader.nextBoolean());
                }
            } else if (name.equals("team1IsNational")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'team1IsNational' to null.");
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team1IsNational((boolean) reader.nextBoolean());
                }
            } else if (name.equals("team2IsNational")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'team2IsNational' to null.");
                } else {
                    ((FoundMatchRealmProxyInterface) obj).realmSet$team2IsNational((boolean) reader.nextBoolean());
                }
            } else {
                // Unknown keys are skipped together with their whole value, nested objects
                // included, so extra JSON properties are ignored.
                reader.skipValue();
            }
        }
        // Reached only after every key is consumed; endObject leaves the reader after the closing
        // brace.
        reader.endObject();
        // The key check runs after the whole object is read; for example {"team1Id": 3} is fully
        // consumed and then rejected because it has no matchId.
        if (!jsonHasPrimaryKey) {
            throw new IllegalArgumentException("JSON object doesn't have the primary key field 'matchId'.");
        }
        // copyToRealm makes a managed copy; the plain object built above is not itself stored.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed object for the given one. An object already managed by a realm at the same
     * path is returned unchanged; with update set and an existing row with the same matchId, that
     * row is updated; otherwise copy creates a new row.
     */
    public static FoundMatch copyOrUpdate(Realm realm, FoundMatch object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object from another thread is rejected, since proxies may only be used on the
        // thread of their own realm.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            // Same path means the object already lives in this realm, so no copy is needed.
            if (otherRealm.getPath().equals(realm.getPath())) {
                return object;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps each source object to its managed result within one operation, so a
        // source met twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (FoundMatch) cachedRealmObject;
        }

        FoundMatch realmObject = null;
        boolean canUpdate = update;
        // With update set, look for the row holding this object's matchId; a null key matches the
        // first row whose key is null.
        if (canUpdate) {
            Table table = realm.getTable(FoundMatch.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            Integer value = ((FoundMatchRealmProxyInterface) object).realmGet$matchId();
            if (value == null) {
                rowIndex = table.findFirstNull(pkColumnIndex);
            } else {
                rowIndex = table.findFirstLong(pkColumnIndex, ((FoundMatchRealmProxyInterface) object).realmGet$matchId());
            }
            // No matching row: fall back to copy, which creates a new row with this key.
            if (rowIndex == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The existing row is wrapped in a proxy through the object context, with
                    // default values not accepted, and the context is cleared in finally.
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(FoundMatch.class), false, Collections.<String> emptyList());
                    realmObject = new io.realm.FoundMatchRealmProxy();
                    // Cached before update writes the fields, so a later lookup of the same source
                    // object returns this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.clear();
                }
            }
        }

        // The update flag is passed on to copy unchanged even when canUpdate became false because
        // no row matched.
        return (canUpdate) ? update(realm, realmObject, object, cache) : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row keyed by the object's matchId and copies every other field into it through
     * the proxy's setters.
     */
    public static FoundMatch copy(Realm realm, FoundMatch newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // A source already copied during this operation returns its existing managed object
        // instead of a second row.
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (FoundMatch) cachedRealmObject;
        }

        // default values are not accepted for the new managed object
        FoundMatch realmObject = realm.createObjectInternal(FoundMatch.class, ((FoundMatchRealmProxyInterface) newObject).realmGet$matchId(), false, Collections.<String>emptyList());
        // Cached before the fields are copied, so the source maps to this managed object from the
        // moment the row exists.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$team1Id(((FoundMatchRealmProxyInterface) newObject).realmGet$team1Id());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$team1Name(((FoundMatchRealmProxyInterface) newObject).realmGet$team1Name());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$team1NameEng(((FoundMatchRealmProxyInterface) newObject).realmGet$team1NameEng());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$team2Id(((FoundMatchRealmProxyInterface) newObject).realmGet$team2Id());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$team2Name(((FoundMatchRealmProxyInterface) newObject).realmGet$team2Name());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$team2NameEng(((FoundMatchRealmProxyInterface) newObject).realmGet$team2NameEng());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$matchDate(((FoundMatchRealmProxyInterface) newObject).realmGet$matchDate());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$matchStatusId(((FoundMatchRealmProxyInterface) newObject).realmGet$matchStatusId());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$team1Score(((FoundMatchRealmProxyInterface) newObject).realmGet$team1Score());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$team2Score(((FoundMatchRealmProxyInterface) newObject).realmGet$team2Score());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$tourName(((FoundMatchRealmProxyInterface) newObject).realmGet$tourName());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$matchType(((FoundMatchRealmProxyInterface) newObject).realmGet$matchType());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$isSelected(((FoundMatchRealmProxyInterface) newObject).realmGet$isSelected());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$inProcessing(((FoundMatchRealmProxyInterface) newObject).realmGet$inProcessing());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$team1IsNational(((FoundMatchRealmProxyInterface) newObject).realmGet$team1IsNational());
        ((FoundMatchRealmProxyInterface) realmObject).realmSet$team2IsNational(((FoundMatchRealmProxyInterface) newObject).realmGet$team2IsNational());
        // createObjectInternal finishes construction before returning, so the setter calls above
        // went through the ordinary write path.
        return realmObject;
    }

    /**
     * Writes one object straight into the table through native calls and returns its row index; a
     * row with the same matchId already present makes it throw.
     */
    public static long insert(Realm realm, FoundMatch object, Map<RealmModel, Long> cache) {
        // An object managed by a realm at this path already has a row, so its index is returned
        // without writing anything.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        // The table pointer and column indices are resolved once and reused for every native write
        // below.
        Table table = realm.getTable(FoundMatch.class);
        long tableNativePtr = table.getNativePtr();
        FoundMatchColumnInfo columnInfo = (FoundMatchColumnInfo) realm.schema.getColumnInfo(FoundMatch.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        // Kept as Object so the duplicate-key error can report the value, null included.
        Object primaryKeyValue = ((FoundMatchRealmProxyInterface) object).realmGet$matchId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FoundMatchRealmProxyInterface)object).realmGet$matchId());
        }
        // A new row is created with the key; an existing row with that key throws through
        // throwDuplicatePrimaryKeyException instead.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((FoundMatchRealmProxyInterface) object).realmGet$matchId());
        } else {
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // The row index is cached before the fields are written, so the same object found again in
        // this operation maps to this row.
        cache.put(object, rowIndex);
        // Nullable fields are written only when non-null; a null leaves that column of the new row
        // as it was created.
        Integer realmGet$team1Id = ((FoundMatchRealmProxyInterface)object).realmGet$team1Id();
        if (realmGet$team1Id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.team1IdIndex, rowIndex, realmGet$team1Id, false);
        }
        String realmGet$team1Name = ((FoundMatchRealmProxyInterface)object).realmGet$team1Name();
        if (realmGet$team1Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.team1NameIndex, rowIndex, realmGet$team1Name, false);
        }
        String realmGet$team1NameEng = ((FoundMatchRealmProxyInterface)object).realmGet$team1NameEng();
        if (realmGet$team1NameEng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.team1NameEngIndex, rowIndex, realmGet$team1NameEng, false);
        }
        Integer realmGet$team2Id = ((FoundMatchRealmProxyInterface)object).realmGet$team2Id();
        if (realmGet$team2Id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.team2IdIndex, rowIndex, realmGet$team2Id, false);
        }
        String realmGet$team2Name = ((FoundMatchRealmProxyInterface)object).realmGet$team2Name();
        if (realmGet$team2Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.team2NameIndex, rowIndex, realmGet$team2Name, false);
        }
        String realmGet$team2NameEng = ((FoundMatchRealmProxyInterface)object).realmGet$team2NameEng();
        if (realmGet$team2NameEng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.team2NameEngIndex, rowIndex, realmGet$team2NameEng, false);
        }
        String realmGet$matchDate = ((FoundMatchRealmProxyInterface)object).realmGet$matchDate();
        if (realmGet$matchDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchDateIndex, rowIndex, realmGet$matchDate, false);
        }
        Integer realmGet$matchStatusId = ((FoundMatchRealmProxyInterface)object).realmGet$matchStatusId();
        if (realmGet$matchStatusId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.matchStatusIdIndex, rowIndex, realmGet$matchStatusId, false);
        }
        Integer realmGet$team1Score = ((FoundMatchRealmProxyInterface)object).realmGet$team1Score();
        if (realmGet$team1Score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.team1ScoreIndex, rowIndex, realmGet$team1Score, false);
        }
        Integer realmGet$team2Score = ((FoundMatchRealmProxyInterface)object).realmGet$team2Score();
        if (realmGet$team2Score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.team2ScoreIndex, rowIndex, realmGet$team2Score, false);
        }
        String realmGet$tourName = ((FoundMatchRealmProxyInterface)object).realmGet$tourName();
        if (realmGet$tourName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tourNameIndex, rowIndex, realmGet$tourName, false);
        }
        // Primitive fields have no null case and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.matchTypeIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$matchType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$isSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inProcessingIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$inProcessing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.team1IsNationalIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$team1IsNational(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.team2IsNationalIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$team2IsNational(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insert: same rules per object, with the table, pointer, column indices and
     * key column resolved once before the loop.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FoundMatch.class);
        long tableNativePtr = table.getNativePtr();
        FoundMatchColumnInfo columnInfo = (FoundMatchColumnInfo) realm.schema.getColumnInfo(FoundMatch.class);
        long pkColumnIndex = table.getPrimaryKey();
        FoundMatch object = null;
        while (objects.hasNext()) {
            object = (FoundMatch) objects.next();
            // Objects already in the cache were handled earlier in this operation and are skipped,
            // so the same object in the iterator twice is not written twice.
            if(!cache.containsKey(object)) {
                // A managed object of this realm is recorded with its existing row index and not
                // written again.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((FoundMatchRealmProxyInterface) object).realmGet$matchId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FoundMatchRealmProxyInterface)object).realmGet$matchId());
                }
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((FoundMatchRealmProxyInterface) object).realmGet$matchId());
                } else {
                    // A duplicate key throws in the middle of the loop; objects written before it
                    // stay written as far as this method is concerned.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached right after its row exists, before the field writes.
                cache.put(object, rowIndex);
                Integer realmGet$team1Id = ((FoundMatchRealmProxyInterface)object).realmGet$team1Id();
                if (realmGet$team1Id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.team1IdIndex, rowIndex, realmGet$team1Id, false);
                }
                String realmGet$team1Name = ((FoundMatchRealmProxyInterface)object).realmGet$team1Name();
                if (realmGet$team1Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.team1NameIndex, rowIndex, realmGet$team1Name, false);
                }
                String realmGet$team1NameEng = ((FoundMatchRealmProxyInterface)object).realmGet$team1NameEng();
                if (realmGet$team1NameEng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.team1NameEngIndex, rowIndex, realmGet$team1NameEng, false);
                }
                Integer realmGet$team2Id = ((FoundMatchRealmProxyInterface)object).realmGet$team2Id();
                if (realmGet$team2Id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.team2IdIndex, rowIndex, realmGet$team2Id, false);
                }
                String realmGet$team2Name = ((FoundMatchRealmProxyInterface)object).realmGet$team2Name();
                if (realmGet$team2Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.team2NameIndex, rowIndex, realmGet$team2Name, false);
                }
                String realmGet$team2NameEng = ((FoundMatchRealmProxyInterface)object).realmGet$team2NameEng();
                if (realmGet$team2NameEng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.team2NameEngIndex, rowIndex, realmGet$team2NameEng, false);
                }
                String realmGet$matchDate = ((FoundMatchRealmProxyInterface)object).realmGet$matchDate();
                if (realmGet$matchDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchDateIndex, rowIndex, realmGet$matchDate, false);
                }
                Integer realmGet$matchStatusId = ((FoundMatchRealmProxyInterface)object).realmGet$matchStatusId();
                if (realmGet$matchStatusId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.matchStatusIdIndex, rowIndex, realmGet$matchStatusId, false);
                }
                Integer realmGet$team1Score = ((FoundMatchRealmProxyInterface)object).realmGet$team1Score();
                if (realmGet$team1Score != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.team1ScoreIndex, rowIndex, realmGet$team1Score, false);
                }
                Integer realmGet$team2Score = ((FoundMatchRealmProxyInterface)object).realmGet$team2Score();
                if (realmGet$team2Score != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.team2ScoreIndex, rowIndex, realmGet$team2Score, false);
                }
                String realmGet$tourName = ((FoundMatchRealmProxyInterface)object).realmGet$tourName();
                if (realmGet$tourName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tourNameIndex, rowIndex, realmGet$tourName, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.matchTypeIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$matchType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$isSelected(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inProcessingIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$inProcessing(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.team1IsNationalIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$team1IsNational(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.team2IsNationalIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$team2IsNational(), false);
            }
        }
    }

    /**
     * Like insert, but an existing row with the same matchId is overwritten instead of causing an
     * error.
     */
    public static long insertOrUpdate(Realm realm, FoundMatch object, Map<RealmModel, Long> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(FoundMatch.class);
        long tableNativePtr = table.getNativePtr();
        FoundMatchColumnInfo columnInfo = (FoundMatchColumnInfo) realm.schema.getColumnInfo(FoundMatch.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = Table.NO_MATCH;
        Object primaryKeyValue = ((FoundMatchRealmProxyInterface) object).realmGet$matchId();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FoundMatchRealmProxyInterface)object).realmGet$matchId());
        }
        // No row with this key yet: create one; otherwise the found row is reused.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, ((FoundMatchRealmProxyInterface) object).realmGet$matchId());
        }
        // The row index is cached so repeated objects in the same operation resolve to this row.
        cache.put(object, rowIndex);
        Integer realmGet$team1Id = ((FoundMatchRealmProxyInterface)object).realmGet$team1Id();
        if (realmGet$team1Id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.team1IdIndex, rowIndex, realmGet$team1Id, false);
        } else {
            // Null is written explicitly, unlike in insert, because a reused row may still hold an
            // older value that must be cleared.
            Table.nativeSetNull(tableNativePtr, columnInfo.team1IdIndex, rowIndex, false);
        }
        String realmGet$team1Name = ((FoundMatchRealmProxyInterface)object).realmGet$team1Name();
        if (realmGet$team1Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.team1NameIndex, rowIndex, realmGet$team1Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.team1NameIndex, rowIndex, false);
        }
        String realmGet$team1NameEng = ((FoundMatchRealmProxyInterface)object).realmGet$team1NameEng();
        if (realmGet$team1NameEng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.team1NameEngIndex, rowIndex, realmGet$team1NameEng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.team1NameEngIndex, rowIndex, false);
        }
        Integer realmGet$team2Id = ((FoundMatchRealmProxyInterface)object).realmGet$team2Id();
        if (realmGet$team2Id != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.team2IdIndex, rowIndex, realmGet$team2Id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.team2IdIndex, rowIndex, false);
        }
        String realmGet$team2Name = ((FoundMatchRealmProxyInterface)object).realmGet$team2Name();
        if (realmGet$team2Name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.team2NameIndex, rowIndex, realmGet$team2Name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.team2NameIndex, rowIndex, false);
        }
        String realmGet$team2NameEng = ((FoundMatchRealmProxyInterface)object).realmGet$team2NameEng();
        if (realmGet$team2NameEng != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.team2NameEngIndex, rowIndex, realmGet$team2NameEng, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.team2NameEngIndex, rowIndex, false);
        }
        String realmGet$matchDate = ((FoundMatchRealmProxyInterface)object).realmGet$matchDate();
        if (realmGet$matchDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.matchDateIndex, rowIndex, realmGet$matchDate, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matchDateIndex, rowIndex, false);
        }
        Integer realmGet$matchStatusId = ((FoundMatchRealmProxyInterface)object).realmGet$matchStatusId();
        if (realmGet$matchStatusId != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.matchStatusIdIndex, rowIndex, realmGet$matchStatusId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.matchStatusIdIndex, rowIndex, false);
        }
        Integer realmGet$team1Score = ((FoundMatchRealmProxyInterface)object).realmGet$team1Score();
        if (realmGet$team1Score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.team1ScoreIndex, rowIndex, realmGet$team1Score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.team1ScoreIndex, rowIndex, false);
        }
        Integer realmGet$team2Score = ((FoundMatchRealmProxyInterface)object).realmGet$team2Score();
        if (realmGet$team2Score != null) {
            Table.nativeSetLong(tableNativePtr, columnInfo.team2ScoreIndex, rowIndex, realmGet$team2Score, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.team2ScoreIndex, rowIndex, false);
        }
        String realmGet$tourName = ((FoundMatchRealmProxyInterface)object).realmGet$tourName();
        if (realmGet$tourName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.tourNameIndex, rowIndex, realmGet$tourName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.tourNameIndex, rowIndex, false);
        }
        // Primitive fields are overwritten unconditionally, as in insert.
        Table.nativeSetLong(tableNativePtr, columnInfo.matchTypeIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$matchType(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$isSelected(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.inProcessingIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$inProcessing(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.team1IsNationalIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$team1IsNational(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.team2IsNationalIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$team2IsNational(), false);
        return rowIndex;
    }

    /**
     * Bulk version of insertOrUpdate: same rules per object, with the table and column data
     * resolved once before the loop.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(FoundMatch.class);
        long tableNativePtr = table.getNativePtr();
        FoundMatchColumnInfo columnInfo = (FoundMatchColumnInfo) realm.schema.getColumnInfo(FoundMatch.class);
        long pkColumnIndex = table.getPrimaryKey();
        FoundMatch object = null;
        while (objects.hasNext()) {
            object = (FoundMatch) objects.next();
            // Objects already in the cache were handled earlier in this operation and are skipped.
            if(!cache.containsKey(object)) {
                // A managed object of this realm is only recorded with its existing row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = Table.NO_MATCH;
                Object primaryKeyValue = ((FoundMatchRealmProxyInterface) object).realmGet$matchId();
                if (primaryKeyValue == null) {
                    rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
                } else {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((FoundMatchRealmProxyInterface)object).realmGet$matchId());
                }
                // A missing row is created; an existing one is reused and overwritten below.
                if (rowIndex == Table.NO_MATCH) {
                    rowIndex = OsObject.createRowWithPrimaryKey(table, ((FoundMatchRealmProxyInterface) object).realmGet$matchId());
                }
                cache.put(object, rowIndex);
                Integer realmGet$team1Id = ((FoundMatchRealmProxyInterface)object).realmGet$team1Id();
                if (realmGet$team1Id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.team1IdIndex, rowIndex, realmGet$team1Id, false);
                } else {
                    // Clears a value the reused row may still hold when the object's field is
                    // null.
                    Table.nativeSetNull(tableNativePtr, columnInfo.team1IdIndex, rowIndex, false);
                }
                String realmGet$team1Name = ((FoundMatchRealmProxyInterface)object).realmGet$team1Name();
                if (realmGet$team1Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.team1NameIndex, rowIndex, realmGet$team1Name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.team1NameIndex, rowIndex, false);
                }
                String realmGet$team1NameEng = ((FoundMatchRealmProxyInterface)object).realmGet$team1NameEng();
                if (realmGet$team1NameEng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.team1NameEngIndex, rowIndex, realmGet$team1NameEng, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.team1NameEngIndex, rowIndex, false);
                }
                Integer realmGet$team2Id = ((FoundMatchRealmProxyInterface)object).realmGet$team2Id();
                if (realmGet$team2Id != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.team2IdIndex, rowIndex, realmGet$team2Id, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.team2IdIndex, rowIndex, false);
                }
                String realmGet$team2Name = ((FoundMatchRealmProxyInterface)object).realmGet$team2Name();
                if (realmGet$team2Name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.team2NameIndex, rowIndex, realmGet$team2Name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.team2NameIndex, rowIndex, false);
                }
                String realmGet$team2NameEng = ((FoundMatchRealmProxyInterface)object).realmGet$team2NameEng();
                if (realmGet$team2NameEng != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.team2NameEngIndex, rowIndex, realmGet$team2NameEng, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.team2NameEngIndex, rowIndex, false);
                }
                String realmGet$matchDate = ((FoundMatchRealmProxyInterface)object).realmGet$matchDate();
                if (realmGet$matchDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.matchDateIndex, rowIndex, realmGet$matchDate, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matchDateIndex, rowIndex, false);
                }
                Integer realmGet$matchStatusId = ((FoundMatchRealmProxyInterface)object).realmGet$matchStatusId();
                if (realmGet$matchStatusId != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.matchStatusIdIndex, rowIndex, realmGet$matchStatusId, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.matchStatusIdIndex, rowIndex, false);
                }
                Integer realmGet$team1Score = ((FoundMatchRealmProxyInterface)object).realmGet$team1Score();
                if (realmGet$team1Score != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.team1ScoreIndex, rowIndex, realmGet$team1Score, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.team1ScoreIndex, rowIndex, false);
                }
                Integer realmGet$team2Score = ((FoundMatchRealmProxyInterface)object).realmGet$team2Score();
                if (realmGet$team2Score != null) {
                    Table.nativeSetLong(tableNativePtr, columnInfo.team2ScoreIndex, rowIndex, realmGet$team2Score, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.team2ScoreIndex, rowIndex, false);
                }
                String realmGet$tourName = ((FoundMatchRealmProxyInterface)object).realmGet$tourName();
                if (realmGet$tourName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.tourNameIndex, rowIndex, realmGet$tourName, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.tourNameIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.matchTypeIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$matchType(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isSelectedIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$isSelected(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.inProcessingIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$inProcessing(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.team1IsNationalIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$team1IsNational(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.team2IsNationalIndex, rowIndex, ((FoundMatchRealmProxyInterface)object).realmGet$team2IsNational(), false);
            }
        }
    }

    /**
     * Makes a plain, unmanaged FoundMatch holding the managed object's current values, reusing
     * cached copies so that the same source gives one copy per call tree.
     */
    public static FoundMatch createDetachedCopy(FoundMatch realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Returns null past the depth limit or for a null source; for example with maxDepth 0 a
        // call at currentDepth 1 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache stores each copy together with the smallest depth it was made at.
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        FoundMatch unmanagedObject;
        // First time this source is seen: make a new object and cache it at the current depth.
        if (cachedObject == null) {
            unmanagedObject = new FoundMatch();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Seen before at this depth or shallower, for example cached at depth 1 and now
                // met at depth 2, so the cached copy is returned as is.
                return (FoundMatch) cachedObject.object;
            }
            // Met at a shallower depth than before, for example cached at 2 and now at 1, so the
            // same copy is filled again and its recorded depth lowered.
            unmanagedObject = (FoundMatch) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        }
        FoundMatchRealmProxyInterface unmanagedCopy = (FoundMatchRealmProxyInterface) unmanagedObject;
        FoundMatchRealmProxyInterface realmSource = (FoundMatchRealmProxyInterface) realmObject;
        // matchId is copied too: the target is a plain object, not a proxy, so the primary-key
        // guard of realmSet$matchId does not apply.
        unmanagedCopy.realmSet$matchId(realmSource.realmGet$matchId());
        unmanagedCopy.realmSet$team1Id(realmSource.realmGet$team1Id());
        unmanagedCopy.realmSet$team1Name(realmSource.realmGet$team1Name());
        unmanagedCopy.realmSet$team1NameEng(realmSource.realmGet$team1NameEng());
        unmanagedCopy.realmSet$team2Id(realmSource.realmGet$team2Id());
        unmanagedCopy.realmSet$team2Name(realmSource.realmGet$team2Name());
        unmanagedCopy.realmSet$team2NameEng(realmSource.realmGet$team2NameEng());
        unmanagedCopy.realmSet$matchDate(realmSource.realmGet$matchDate());
        unmanagedCopy.realmSet$matchStatusId(realmSource.realmGet$matchStatusId());
        unmanagedCopy.realmSet$team1Score(realmSource.realmGet$team1Score());
        unmanagedCopy.realmSet$team2Score(realmSource.realmGet$team2Score());
        unmanagedCopy.realmSet$tourName(realmSource.realmGet$tourName());
        unmanagedCopy.realmSet$matchType(realmSource.realmGet$matchType());
        unmanagedCopy.realmSet$isSelected(realmSource.realmGet$isSelected());
        unmanagedCopy.realmSet$inProcessing(realmSource.realmGet$inProcessing());
        unmanagedCopy.realmSet$team1IsNational(realmSource.realmGet$team1IsNational());
        unmanagedCopy.realmSet$team2IsNational(realmSource.realmGet$team2IsNational());
        // The result is detached: later changes to the managed row do not reach it.
        return unmanagedObject;
    }

    /**
     * Writes every field of newObject into the existing managed object; matchId is left out
     * because it is the key the row was found by and its setter throws once construction is
     * finished.
     */
    static FoundMatch update(Realm realm, FoundMatch realmObject, FoundMatch newObject, Map<RealmModel, RealmObjectProxy> cache) {
        FoundMatchRealmProxyInterface realmObjectTarget = (FoundMatchRealmProxyInterface) realmObject;
        FoundMatchRealmProxyInterface realmObjectSource = (FoundMatchRealmProxyInterface) newObject;
        realmObjectTarget.realmSet$team1Id(realmObjectSource.realmGet$team1Id());
        realmObjectTarget.realmSet$team1Name(realmObjectSource.realmGet$team1Name());
        realmObjectTarget.realmSet$team1NameEng(realmObjectSource.realmGet$team1NameEng());
        realmObjectTarget.realmSet$team2Id(realmObjectSource.realmGet$team2Id());
        realmObjectTarget.realmSet$team2Name(realmObjectSource.realmGet$team2Name());
        realmObjectTarget.realmSet$team2NameEng(realmObjectSource.realmGet$team2NameEng());
        realmObjectTarget.realmSet$matchDate(realmObjectSource.realmGet$matchDate());
        realmObjectTarget.realmSet$matchStatusId(realmObjectSource.realmGet$matchStatusId());
        realmObjectTarget.realmSet$team1Score(realmObjectSource.realmGet$team1Score());
        realmObjectTarget.realmSet$team2Score(realmObjectSource.realmGet$team2Score());
        realmObjectTarget.realmSet$tourName(realmObjectSource.realmGet$tourName());
        realmObjectTarget.realmSet$matchType(realmObjectSource.realmGet$matchType());
        realmObjectTarget.realmSet$isSelected(realmObjectSource.realmGet$isSelected());
        realmObjectTarget.realmSet$inProcessing(realmObjectSource.realmGet$inProcessing());
        realmObjectTarget.realmSet$team1IsNational(realmObjectSource.realmGet$team1IsNational());
        realmObjectTarget.realmSet$team2IsNational(realmObjectSource.realmGet$team2IsNational());
        // Returns the managed target, not newObject, so the caller gets the row that now holds the
        // values.
        return realmObject;
    }

    /**
     * Renders each field as {name:value} in schema order, for example FoundMatch =
     * proxy[{matchId:7},{team1Id:null},...].
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // A deleted object or a closed realm gives a fixed text instead of reading the row, which
        // would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("FoundMatch = proxy[");
        stringBuilder.append("{matchId:");
        // Null boxed and String values print as the text "null".
        stringBuilder.append(realmGet$matchId() != null ? realmGet$matchId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team1Id:");
        stringBuilder.append(realmGet$team1Id() != null ? realmGet$team1Id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team1Name:");
        stringBuilder.append(realmGet$team1Name() != null ? realmGet$team1Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team1NameEng:");
        stringBuilder.append(realmGet$team1NameEng() != null ? realmGet$team1NameEng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team2Id:");
        stringBuilder.append(realmGet$team2Id() != null ? realmGet$team2Id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team2Name:");
        stringBuilder.append(realmGet$team2Name() != null ? realmGet$team2Name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team2NameEng:");
        stringBuilder.append(realmGet$team2NameEng() != null ? realmGet$team2NameEng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchDate:");
        stringBuilder.append(realmGet$matchDate() != null ? realmGet$matchDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchStatusId:");
        stringBuilder.append(realmGet$matchStatusId() != null ? realmGet$matchStatusId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team1Score:");
        stringBuilder.append(realmGet$team1Score() != null ? realmGet$team1Score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team2Score:");
        stringBuilder.append(realmGet$team2Score() != null ? realmGet$team2Score() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tourName:");
        stringBuilder.append(realmGet$tourName() != null ? realmGet$tourName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{matchType:");
        // Primitive fields are appended directly since they cannot be null.
        stringBuilder.append(realmGet$matchType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSelected:");
        stringBuilder.append(realmGet$isSelected());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{inProcessing:");
        stringBuilder.append(realmGet$inProcessing());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team1IsNational:");
        stringBuilder.append(realmGet$team1IsNational());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{team2IsNational:");
        stringBuilder.append(realmGet$team2IsNational());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the proxy state to the static helpers, which use it to find the realm and row index
     * of a managed object.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash combines realm path, table name and row index, the same three values equals compares,
     * so equal proxies hash alike.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combination; a null path or table name counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits; for example index 4294967299 (2^32 + 3) gives
        // (2^32 + 3) ^ 1, and the int cast keeps the low 32 bits, yielding 2.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index, whatever their field values.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Only another FoundMatchRealmProxy can be equal, so a plain FoundMatch with the same
        // values is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        FoundMatchRealmProxy aFoundMatch = (FoundMatchRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFoundMatch.proxyState.getRealm$realm().getPath();
        // Paths must both be null or be equal strings; otherwise the objects are not equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFoundMatch.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index is compared last, once path and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aFoundMatch.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
