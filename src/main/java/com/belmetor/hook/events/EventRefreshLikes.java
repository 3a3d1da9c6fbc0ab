/*
 * Carries two primitive flags, isError and fromPdpPage, neither of which can be null.
 */
package com.belmetor.hook.events;

public class EventRefreshLikes {
    public boolean isError ;

    public EventRefreshLikes(boolean isError, boolean fromPdpPage) {
        this.isError = isError;
        this.fromPdpPage = fromPdpPage;
    }

    public boolean fromPdpPage ;

}
