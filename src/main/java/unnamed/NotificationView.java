package unnamed;

/**
 * Notification list (NotificationPresenter).
 */
public interface NotificationView extends MvpView {
}
