package unnamed;

import com.belmetor.hook.data.DataManager;

/**
 * The application-wide objects; built by DaggerApplicationComponent and handed to the activity and
 * fragment components, which draw their DataManager from it.
 */
public interface ApplicationComponent {

    DataManager dataManager();
}
