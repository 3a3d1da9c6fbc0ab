/*
 * Maps an HTTP status code to an ErrorModel with one shared icon and a message chosen by status
 * band.
 */
package unnamed;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;

/**
 * Turns an answer with a non-2xx HTTP status into the ErrorModel the screens show.
 */
public final class ResponseErrorMapper {

    private ResponseErrorMapper() {
    }

    public static ErrorModel fromCode(int code) {
        if (code == 401 || code == 403) {
            return new ErrorModel(R.drawable.ic_default_error, "Your session has expired. Please sign in again.");
        }
        if (code == 404) {
            return new ErrorModel(R.drawable.ic_default_error, "Nothing found.");
        }
        // The checks run in order, so 401 and 403 never reach this one; 503 gives "Server error
        // (503)", while 422 falls to the generic message with its code.
        if (code >= 500) {
            return new ErrorModel(R.drawable.ic_default_error, "Server error (" + code + "). Please try again later.");
        }
        return new ErrorModel(R.drawable.ic_default_error, "Something went wrong (" + code + "). Please try again.");
    }
}
