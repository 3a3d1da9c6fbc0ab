package unnamed;

import io.realm.RealmList;

/**
 * Accessors of RealmUser that a Realm proxy overrides; every getter and setter of the model goes through them.
 */
public interface RealmUserInterface {
    String realmGet$avatarUrl();
    String realmGet$email();
    String realmGet$gender();
    RealmList realmGet$interest();
    String realmGet$name();
    String realmGet$token();
    String realmGet$userId();
    void realmSet$avatarUrl(String str);
    void realmSet$email(String str);
    void realmSet$gender(String str);
    void realmSet$interest(RealmList realmList);
    void realmSet$name(String str);
    void realmSet$token(String str);
    void realmSet$userId(String str);
}
