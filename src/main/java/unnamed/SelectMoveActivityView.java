package unnamed;

/**
 * Select-and-move activity (SelectMoveActivityPresenter).
 */
public interface SelectMoveActivityView extends MvpView {
}
