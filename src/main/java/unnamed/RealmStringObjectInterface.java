package unnamed;

/**
 * Accessors of RealmStringObject that a Realm proxy overrides; every getter and setter of the model goes through them.
 */
public interface RealmStringObjectInterface {
    String realmGet$string();
    void realmSet$string(String str);
}
