/*
 * Wraps Realm reads, writes and deletes in RxJava 1 observables that are all built the same way:
 * each method takes the default Realm instance at call time, then an outer just/flatMap runs an
 * inner single-item chain once per subscription. Writes begin a transaction when the inner chain
 * is subscribed, do their work in doOnNext or map, and commit and close in the unsubscription
 * hook, which RxJava runs after completion or an explicit unsubscribe. Reads only close the
 * instance on unsubscription and emit managed RealmResults or objects, so the getCopy helpers
 * detach data into plain objects. Realm instances are bound to the thread that obtained them, so
 * subscription must stay on the calling thread.
 */
package scout.instat.clicker.db;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

import rx.Observable;

public class DBService {

    /**
     * Upserts one object inside the transaction as the item passes; the item emitted downstream is
     * the object passed in, not a managed copy.
     */
    public <T extends RealmObject> Observable<T> setOrUpdate(T object){
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(object1 ->
                        Observable.just(object1).doOnSubscribe(realm::beginTransaction)
                        .doOnUnsubscribe(() -> {
                            // The commit happens only in the unsubscription hook, so the write is
                            // not committed until the subscriber completes or unsubscribes.
                            realm.commitTransaction();
                            realm.close();
                        })
                        .doOnNext(realm::insertOrUpdate));
    }

    /**
     * Hands the whole list to insertOrUpdate, so every element is written in one transaction with
     * one commit; an empty list still opens and commits a transaction.
     */
    public <T extends RealmObject> Observable<List<T>> setOrUpdateList(List<T> objects){
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(objects)
                .flatMap(object ->
                        Observable.just(object).doOnSubscribe(realm::beginTransaction)
                            .doOnUnsubscribe(() -> {
                                realm.commitTransaction();
                                realm.close();
                            })
                            .doOnNext(realm::insertOrUpdate));
    }

    /**
     * Emits every stored row of cls as managed RealmResults; where and findAll run inside the
     * inner chain, so the query executes on subscription, not when getAll is called.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAll(
            Class<T> cls) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(RealmQuery::findAll));
    }

    /**
     * Keeps rows whose boolean field named param equals value; an unknown field name makes equalTo
     * throw inside map, which reaches the subscriber as onError.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamBoolean(
            Class<T> cls, String param, boolean value) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.equalTo(param, value).findAll()));
    }

    /**
     * Same filter as getAllByParamBoolean, with results in ascending order of sortParam, the
     * default for findAllSorted with one field.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamBooleanSort(
            Class<T> cls, String param, boolean value, String sortParam) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.equalTo(param, value)
                                                .findAllSorted(sortParam)));
    }
    /**
     * Chained equalTo calls are ANDed, so with param true and param2 false only rows having
     * exactly that pair are emitted.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllBy2ParamBoolean(
            Class<T> cls, String param, boolean value, String param2, boolean value2) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.equalTo(param, value)
                                                .equalTo(param2, value2)
                                                .findAll()));
    }

    /**
     * Four-flag AND filter; a row must satisfy all four equalities to be included.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllBy4ParamsBoolean(
            Class<T> cls, String param, boolean value, String param2, boolean value2,
            String param3, boolean value3, String param4, boolean value4) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.equalTo(param, value)
                                                .equalTo(param2, value2)
                                                .equalTo(param3, value3)
                                                .equalTo(param4, value4)
                                                .findAll()));
    }
    /**
     * Three-flag AND filter, built like the two- and four-flag versions.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllBy3ParamsBoolean(
            Class<T> cls, String param, boolean value, String param2, boolean value2,
            String param3, boolean value3) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.equalTo(param, value)
                                                .equalTo(param2, value2)
                                                .equalTo(param3, value3)
                                                .findAll()));
    }

    /**
     * String equality on param, compared case-sensitively, which is equalTo's default.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamString(
            Class<T> cls, String param, String value) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.equalTo(param, value).findAll()));
    }

    /**
     * Int equality on param; returns every matching row, not just the first.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamInt(
            Class<T> cls, String param, int value) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.equalTo(param, value).findAll()));
    }

    /**
     * Combines one string condition and one boolean condition, both required.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamStringAndParamBoolean(
            Class<T> cls, String param, String value, String param2, boolean value2) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.equalTo(param, value)
                                                .equalTo(param2, value2)
                                                .findAll()));
    }

    /**
     * Three string equalities ANDed together; all three fields must match.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParam3Param(
            Class<T> cls, String param, String value, String param2, String value2,
            String param3, String value3) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.equalTo(param, value)
                                                .equalTo(param2, value2)
                                                .equalTo(param3, value3)
                                                .findAll()));
    }

    /**
     * String equality filter with matches ordered ascending by sortParam.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllByParamStringSortParamString(
            Class<T> cls, String param, String value, String sortParam) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.equalTo(param, value)
                                                .findAllSorted(sortParam)));
    }

    /**
     * All rows of cls with no filter, ordered ascending by sortParam.
     */
    public <T extends RealmObject> Observable<RealmResults<T>> getAllSort(
            Class<T> cls, String sortParam) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.findAllSorted(sortParam)));
    }

    /**
     * Emits the first matching row in Realm's result order, or null when nothing matches, since
     * findFirst returns null then and RxJava 1 passes null items through.
     */
    public <T extends RealmObject> Observable<T> getObjectByParamInt(
            Class<T> cls, String param, int value) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(query ->
                                        query.equalTo(param, value).findFirst()));
    }

    /**
     * Collects every match and emits the last one in the order findAll returns them.
     */
    public <T extends RealmObject> Observable<T> getLastObjectByParamString(
            Class<T> cls, String param, String value) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(query ->
                                        query.equalTo(param, value).findAll().last()));
    }

    /**
     * String counterpart of getObjectByParamInt: first match, or null when none.
     */
    public <T extends RealmObject> Observable<T> getObjectByParamString(
            Class<T> cls, String param, String value) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(query ->
                                        query.equalTo(param, value).findFirst()));
    }

    /**
     * Detaches managed results into plain objects that stay readable after Realm instances are
     * closed; it opens its own default instance just for the copy and closes it before returning.
     * T is unchecked, so a wrong element type only fails where the caller uses an element.
     */
    public  <T> List<T> getCopyListRealm(RealmResults results) {
        Realm realm = Realm.getDefaultInstance();
        List<T> copy = realm.copyFromRealm(results);
        realm.close();
        return copy;
    }

    /**
     * Copies all results and returns the element at size - 1: three results give index 2, while
     * empty results give -1 and get throws IndexOutOfBoundsException.
     */
    public  <T> T getCopyLastItem(RealmResults results) {
        Realm realm = Realm.getDefaultInstance();
        List<T> copy = realm.copyFromRealm(results);
        realm.close();
        int lastIndex = copy.size() - 1;
        return copy.get(lastIndex);
    }

    /**
     * Detaches one managed object; the cast to T is erased at runtime, so a mismatched T surfaces
     * as a ClassCastException at the caller's assignment.
     */
    public  <T> T getCopyObjectRealm(RealmObject object) {
        Realm realm = Realm.getDefaultInstance();
        T copy = (T) realm.copyFromRealm(object);
        realm.close();
        return copy;
    }

    /**
     * Deletes every row of clazz in one transaction and emits deleteAllFromRealm's result: true
     * when rows were removed, false when there were none.
     */
    public <T extends RealmObject> Observable<Boolean> deleteAll(Class<T> clazz) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(clazz)
                .flatMap(clas ->
                        Observable.just(clazz)
                                .doOnSubscribe(realm::beginTransaction)
                                .doOnUnsubscribe(() -> {
                                    realm.commitTransaction();
                                    realm.close();
                                })
                                .map(cls -> realm.where(cls).findAll().deleteAllFromRealm()));
    }

    /**
     * The object must be managed by Realm for deleteFromRealm to work; the emitted item is that
     * same object, which is invalid after deletion, so downstream code must not read its fields.
     */
    public <T extends RealmObject> Observable<T> delete(T object) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(object)
                .flatMap(obj ->
                    Observable.just(obj)
                            .doOnSubscribe(realm::beginTransaction)
                            .doOnUnsubscribe(() -> {
                                realm.commitTransaction();
                                realm.close();
                            })
                            .doOnNext(item -> item.deleteFromRealm()));
    }

    /**
     * Finds the first row whose int field equals value and deletes only that one, even if several
     * match, emitting the deleted object. With no match findFirst gives null, and the call in
     * doOnNext fails with a NullPointerException delivered as onError.
     */
    public <T extends RealmObject> Observable<T> deleteByParamInt(
            Class<T> cls, String param, int value) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnSubscribe(realm::beginTransaction)
                                .doOnUnsubscribe(() -> {
                                    realm.commitTransaction();
                                    realm.close();
                                })
                                .map(clz -> realm.where(clz).equalTo(param, value).findFirst())
                                .doOnNext(object -> object.deleteFromRealm()));
    }

    /**
     * Looks up and deletes every row whose string field equals value, both inside the open
     * transaction, and emits true if any rows were removed.
     */
    public <T extends RealmObject> Observable<Boolean> deleteAllByParamString(
            Class<T> cls, String param, String value) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnSubscribe(realm::beginTransaction)
                                .doOnUnsubscribe(() -> {
                                    realm.commitTransaction();
                                    realm.close();
                                })
                                .map(clz -> realm.where(clz).equalTo(param, value).findAll())
                                .map(results -> results.deleteAllFromRealm()));
    }

    /**
     * Deletes rows matching both string fields in one transaction, emitting whether anything was
     * removed.
     */
    public <T extends RealmObject> Observable<Boolean> deleteAllBy2ParamString(
            Class<T> cls, String param, String value, String param2, String value2) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnSubscribe(realm::beginTransaction)
                                .doOnUnsubscribe(() -> {
                                    realm.commitTransaction();
                                    realm.close();
                                })
                                .map(clz -> realm.where(clz)
                                        .equalTo(param, value)
                                        .equalTo(param2, value2).findAll())
                                .map(results -> results.deleteAllFromRealm()));
    }

    /**
     * Emits the row count of clazz; unlike the find methods, the Long is an ordinary value that
     * stays usable after the instance closes.
     */
    public <T extends RealmObject> Observable<Long> getCount(Class<T> clazz) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(clazz)
                .flatMap(clas ->
                        Observable.just(clazz)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(RealmQuery::count));
    }

    /**
     * Counts rows whose string field equals value; zero when nothing matches.
     */
    public <T extends RealmObject> Observable<Long> getCountByParamString(
            Class<T> cls, String param, String value) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.equalTo(param, value).count()));
    }
    /**
     * Counts rows that match both the string and the boolean condition.
     */
    public <T extends RealmObject> Observable<Long> getCountBy2ParamStringBoolean(
            Class<T> cls, String param, String value, String param2, boolean value2) {
        Realm realm = Realm.getDefaultInstance();
        return Observable.just(cls)
                .flatMap(clas ->
                        Observable.just(cls)
                                .doOnUnsubscribe(realm::close)
                                .map(realm::where)
                                .map(realmQuery ->
                                        realmQuery.equalTo(param, value)
                                                .equalTo(param2, value2)
                                                .count()));
    }

}
