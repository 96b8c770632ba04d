// Stand-in for Realm's io.realm.RealmModel: marker interface of classes the in-memory Realm can store.
package io.realm;

public interface RealmModel {
}
