// Stand-in for RongCloud's io.rong.imkit.event.Event (RongCloud SDK, which no registry serves).
package io.rong.imkit.event;

import io.rong.imkit.widget.refresh.constant.RefreshState;

public class Event {
    public static class RefreshEvent {
        public RefreshState state;

        public RefreshEvent(RefreshState state) {
            this.state = state;
        }

        public RefreshState getState() {
            return state;
        }
    }
}
