package unnamed;

/**
 * Accessors of RealmQuery that a Realm proxy overrides; every getter and setter of the model goes through them.
 */
public interface RealmQueryInterface {
    int realmGet$count();
    String realmGet$id();
    String realmGet$name();
    void realmSet$count(int i);
    void realmSet$id(String str);
    void realmSet$name(String str);
}
