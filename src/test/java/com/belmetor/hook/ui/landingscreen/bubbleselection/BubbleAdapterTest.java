package com.belmetor.hook.ui.landingscreen.bubbleselection;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.belmetor.hook.R;
import com.belmetor.hook.ui.landingscreen.ActivityHostSelection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The store bubbles are told apart by their pixels, so this class draws for real. It starts no
 * backend: its sandbox would start a second server and point the JVM-wide hook.api at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BubbleAdapterTest {

    /** The fill above the store's name on a bubble. */
    private static int fill(RecyclerView bubbles, int position) {
        Bitmap logo = ((BitmapDrawable) ((ImageView) bubbles.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.brandLogo)).getDrawable()).getBitmap();
        return logo.getPixel(logo.getWidth() / 2, logo.getHeight() / 6);
    }

    @Test
    public void eachStoreHasItsOwnBubbleAndChoosingOneChangesIt() {
        RecyclerView bubbles = (RecyclerView) Robolectric.buildActivity(ActivityHostSelection.class).setup().get()
                .findViewById(R.id.brandsBubble);
        shadowOf(Looper.getMainLooper()).idle();
        Set<Integer> fills = new HashSet<>();
        for (int i = 0; i < 5; i++) fills.add(fill(bubbles, i));
        assertEquals(5, fills.size());
        int unchosen = fill(bubbles, 0);
        bubbles.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.brandLogo).performClick();
        assertNotEquals(unchosen, fill(bubbles, 0));
    }
}
