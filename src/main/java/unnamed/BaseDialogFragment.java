package unnamed;

import android.support.v4.app.DialogFragment;

/**
 * Base for full-screen dialog fragments: the subclass fills its views in initView once they are
 * bound.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    public abstract void initView();

    /**
     * True while the fragment is attached to an activity that is not finishing.
     */
    public boolean isAlive() {
        return getActivity() != null && !getActivity().isFinishing();
    }
}
