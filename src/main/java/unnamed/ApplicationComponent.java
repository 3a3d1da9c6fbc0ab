package unnamed;

import android.app.Application;
import android.content.Context;

import com.belmetor.hook.data.DataManager;
import com.belmetor.hook.data.local.PreferencesHelper;
import com.belmetor.hook.data.local.RealmHelper;
import com.belmetor.hook.data.remote.HookApiClient;

import org.greenrobot.eventbus.EventBus;

/**
 * The application-wide objects; built by DaggerApplicationComponent and handed to the activity and
 * fragment components, which draw their DataManager from it.
 */
public interface ApplicationComponent {

    Application application();

    Context context();

    DataManager dataManager();

    EventBus eventBus();

    HookApiClient hookApiClient();

    PreferencesHelper preferencesHelper();

    RealmHelper realmHelper();
}
