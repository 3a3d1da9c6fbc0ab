package unnamed;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;

import java.io.IOException;

/**
 * Turns a failed call into the ErrorModel the screens show: fromThrowable for a call that got no
 * answer, fromCode for an answer with a non-2xx HTTP status.
 */
public final class ErrorMapper {

    private ErrorMapper() {
    }

    public static ErrorModel fromThrowable(Throwable t) {
        if (t instanceof IOException) {
            return new ErrorModel(R.drawable.ic_default_error, "No internet connection");
        }
        return new ErrorModel(R.drawable.ic_default_error, "Something went wrong. Please try again.");
    }

    public static ErrorModel fromCode(int code) {
        if (code == 401 || code == 403) {
            return new ErrorModel(R.drawable.ic_default_error, "Your session has expired. Please sign in again.");
        }
        if (code == 404) {
            return new ErrorModel(R.drawable.ic_default_error, "Nothing found.");
        }
        if (code >= 500) {
            return new ErrorModel(R.drawable.ic_default_error, "Server error (" + code + "). Please try again later.");
        }
        return new ErrorModel(R.drawable.ic_default_error, "Something went wrong (" + code + "). Please try again.");
    }
}
