package unnamed;

/**
 * Autocomplete screen (AutocompletePresenter).
 */
public interface AutocompleteMvpView extends MvpView {
}
