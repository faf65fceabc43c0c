/*
 * Waits, then, if the session is still connecting, closes its connection, sets the static timeout
 * flag, clears the connecting and pending flags and calls its listener's start.
 */
package c;

import javax.microedition.io.Connection;

import app.text2.Session;

public final class DelayedShutdown implements Runnable {

   private final Session session;


   DelayedShutdown(Session session) {
      this.session = session;
   }

   // After 20 seconds, closes the session's connection if it is still active
   public final void run() {
      try {
         // An interrupt ends the wait early, and the check below still runs.
         Thread.sleep(20000L);
      } catch (InterruptedException e) {
      }

      if(session.connecting) {
         try {
            ((Connection) session.connection).close();
         } catch (Exception e) {
         }

         // Set even when closing threw.
         Session.timedOut = true;
         session.connecting = false;
         session.pending = false;
         session.listener.start();
      }

   }
}
