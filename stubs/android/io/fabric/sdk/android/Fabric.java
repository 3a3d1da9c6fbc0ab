// Stand-in for Fabric (io.fabric.sdk.android.Fabric): records the kits it is started with and sends nothing.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Fabric {
    /** Every kit passed to with(), in call order. */
    public static final List<Kit> KITS = new ArrayList<>();

    private static Fabric singleton;

    public static synchronized Fabric with(Context context, Kit... kits) {
        KITS.addAll(Arrays.asList(kits));
        if (singleton == null) {
            singleton = new Fabric();
        }
        return singleton;
    }
}
