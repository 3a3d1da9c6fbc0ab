package unnamed;

/**
 * Asked by InfiniteScrollListener whether a page load is already running.
 */
public interface DataLoadingChecker {

    boolean isDataLoading();

    /** What LoadingHelper keeps registered; nothing calls into it. */
    interface LoadingCallback {
    }
}
