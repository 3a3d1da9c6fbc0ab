package unnamed;

import com.belmetor.hook.R;
import com.belmetor.hook.data.model.common.ErrorModel;

import java.io.IOException;

/**
 * Turns a call that got no answer into the ErrorModel the screens show.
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
}
