package unnamed;

/**
 * Taps on a coach-mark card in the trending list (CoachMarkHolder).
 */
public interface CoachMarkInterActionListener {

    void onCoachMarkSelected(String tag, int position);
}
