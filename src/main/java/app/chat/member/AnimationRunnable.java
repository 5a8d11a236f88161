/*
 * Runnable that, each time it runs, restarts the owner adapter's loading animation on the
 * adapter's current loading view.
 */
package app.chat.member;

public class AnimationRunnable implements Runnable{

        public final LiveAppointmentAdapter owner;

        public AnimationRunnable (LiveAppointmentAdapter owner) {
            this.owner = owner;
        }

        @Override
        public void run () {
            owner.startLoadingAnimation (owner.loadingView);
        }
    }
