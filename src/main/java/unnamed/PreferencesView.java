package unnamed;

/**
 * Preference screens (PreferencesPresenter).
 */
public interface PreferencesView extends MvpView {
}
