/*
 * Tests DataManager against the local HookServer under Robolectric. Each test signs a fresh user
 * up through Backend.signUp, then drives DataManager calls whose results come back as EventBus
 * events. The test registers itself on the default EventBus, and its three subscribers copy the
 * messages of error events into errors, so an assertion can check exactly which failures arrived.
 * Backend.settle runs the main looper long enough for the server answers to be delivered.
 */
package com.belmetor.hook.data;

import com.belmetor.hook.Backend;
import com.belmetor.hook.data.model.LoginRegister.signInModel.SignInInputModel;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.SignUpInputModel;
import com.belmetor.hook.data.model.LoginRegister.signUpModel.User;
import com.belmetor.hook.data.model.common.ErrorModel;
import com.belmetor.hook.data.model.wishList.CreateAndAddToWishListInputModel;
import com.belmetor.hook.events.EventCreateAndAddWishList;
import com.belmetor.hook.events.EventForgotPassword;
import com.belmetor.hook.events.EventSignUpSuccessful;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DataManagerTest {

    /**
     * Holds the messages of every error event received, in arrival order; JUnit builds a new
     * instance for each test, so it starts empty.
     */
    private final List<String> errors = new ArrayList<>();

    @Subscribe
    public void onEvent(EventSignUpSuccessful event) {
        if (event.isError) errors.add(event.mError.getMessage());
    }

    @Subscribe
    public void onEvent(EventForgotPassword event) {
        ErrorModel error = event.getmError();
        if (event.getError()) errors.add(error.getMessage());
    }

    @Subscribe
    public void onEvent(EventCreateAndAddWishList event) {
        if (event.isError) errors.add(event.mError.getMessage());
    }

    @Test
    public void aCreateAndAddThatGetsNoAnswerReachesTheCreateAndAddSubscriber() {
        DataManager dataManager = Backend.signUp("offline-wisher@example.com");
        // Registration comes after signUp, so the sign-up events from Backend.signUp are not
        // counted.
        EventBus.getDefault().register(this);
        // With no listener on that port the request cannot connect; the assertion expects the
        // message ErrorMapper gives for an IOException.
        System.setProperty("hook.api", "http://127.0.0.1:1"); // nothing listens there
        try {
            dataManager.createWishList(new CreateAndAddToWishListInputModel());
            Backend.settle(1500);
        } finally {
            // Restored in finally so that later tests in the same JVM, which share this property
            // and the started server, reach the server again even if the call throws.
            System.setProperty("hook.api", Backend.server().url());
        }
        // Exactly one error is expected: the create-and-add failure, reaching its own subscriber
        // and no other.
        assertEquals("[No internet connection]", errors.toString());
    }

    @Test
    public void signInStoresTheUserSoTheAppIsLoggedIn() {
        DataManager dataManager = Backend.signUp("round@example.com");
        // EraseLocalData drops the stored user, so the login that follows has to store it afresh
        // for isLoggedIn to turn true.
        dataManager.EraseLocalData();
        assertFalse(dataManager.isLoggedIn());

        dataManager.userLoginApi(new SignInInputModel(new SignInInputModel.User("round@example.com", "secret12", "email", "")));
        Backend.settle(1500);
        assertTrue(dataManager.isLoggedIn());
        assertEquals("round@example.com", dataManager.getUser().getEmail());
        // A non-empty header shows the login left something to send with later calls.
        assertFalse(dataManager.getHeader().isEmpty());
    }

    @Test
    public void errorAnswersReachTheCallerAsErrorModels() {
        DataManager dataManager = Backend.signUp("taken@example.com");
        EventBus.getDefault().register(this);
        // A refused sign-up (HTTP 422 with field errors) and a refused request (error 1 in the body).
        dataManager.RegisterUser(new SignUpInputModel(new User("Other", "Male", "taken@example.com", "secret12", "secret12", "email", "")));
        // This is the second refusal; both requests run before a single settle, so their answers
        // may arrive in either order, which is why contains is checked rather than list order.
        dataManager.forgotPasswordApi(new SignInInputModel(new SignInInputModel.User("nobody@example.com")));
        Backend.settle(1500);
        assertTrue(errors.toString(), errors.contains("email has already been taken"));
        assertTrue(errors.toString(), errors.contains("No account is registered with this email."));
        // Exactly two errors, so neither refusal also raised an extra error event on another
        // subscriber.
        assertEquals(2, errors.size());
    }
}
