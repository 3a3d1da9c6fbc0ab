/*
 * Wraps one CleverTapAPI instance, built from a Context, in a lazily created shared object that
 * forwards app events to it. getInstance builds the object on its first call and returns that same
 * object afterwards, so any Context passed on a later call is ignored. fireEvent sends a named
 * event with a two-entry property map. screenView sends an event that carries only a name.
 */
package com.belmetor.hook;

import android.content.Context;

import com.clevertap.android.sdk.CleverTapAPI;

import java.util.HashMap;
import java.util.Map;

import com.clevertap.android.sdk.exceptions.CleverTapMetaDataNotFoundException;
import com.clevertap.android.sdk.exceptions.CleverTapPermissionsNotSatisfied;

public class CleverTapAnalytics {

    /**
     * Holds the shared object that getInstance returns; despite its name it is a field, not the
     * method.
     */
    private static CleverTapAnalytics getInstance = null;
    CleverTapAPI cleverTapAPI = null;

    public static final String TAG = "CleverTapAnalytics";

    public static CleverTapAnalytics getInstance(Context context) {

        if (getInstance == null) {
            getInstance = new CleverTapAnalytics(context);
        }

        return getInstance;
    }


    public CleverTapAnalytics(Context context) {

        /**
         * Initialising the cleverTap Instance
         */
        if (cleverTapAPI == null) {
            try {
                // On either CleverTap exception the trace is printed and cleverTapAPI stays null; the push calls
                // below have no instance then.
                cleverTapAPI = CleverTapAPI.getInstance(context);

            } catch (CleverTapMetaDataNotFoundException e1) {
                e1.printStackTrace();
            } catch (CleverTapPermissionsNotSatisfied e) {
                e.printStackTrace();
            }
        }
    }

    public void fireEvent(String eventName, String properties, String label) {
        Map<String, Object> prodViewedAction = new HashMap<String, Object>();
        // Both values go under the fixed keys "properties" and "label"; the HashMap keeps a null
        // value as null.
        prodViewedAction.put("properties", properties);
        prodViewedAction.put("label", label);
        cleverTapAPI.event.push(eventName, prodViewedAction);
    }

    public void screenView(String events) {

        cleverTapAPI.event.push(events);

    }
}
