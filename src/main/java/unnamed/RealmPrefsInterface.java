package unnamed;

/**
 * Accessors of RealmPrefs that a Realm proxy overrides; every getter and setter of the model goes through them.
 */
public interface RealmPrefsInterface {
    String realmGet$test();
    void realmSet$test(String str);
}
