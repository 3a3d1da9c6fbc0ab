package unnamed;

import com.belmetor.hook.data.model.common.User;

/**
 * Profile tab, filled by ProfilePresenter from the login state.
 */
public interface ProfileView extends MvpView {

    void populateLoggedInUi(User user);

    void populateNotLoggedInUi();

    void updateName(String name, String avatarUrl);
}
