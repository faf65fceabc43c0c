package c;

import javax.microedition.io.Connection;

public final class DelayedShutdown implements Runnable {

   private final Host host;


   DelayedShutdown(Host host) {
      this.host = host;
   }

   // After 20 seconds, closes the session's connection if it is still active
   public final void run() {
      try {
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
         // An interrupt only shortens the wait; the check below still runs.
         ;
      }

      if(Host.session.active) {
         try {
            ((Connection) Host.session.connection).close();
         } catch (Exception e) {
            // Close failures are ignored so the flags below are still reset.
            ;
         }

         Host.closed = true;
         Host.session.active = false;
         Host.session.paused = false;
         Host.session.cityRefiner.worker.reset();
      }

   }
}
