package unnamed;

/**
 * Third collection template (ThirdTemplatePresenter).
 */
public interface ThirdTemplateView extends MvpView {
}
