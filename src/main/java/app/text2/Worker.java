/*
 * Drains an engine's event queue on a polling loop, dispatching events one at a time while the
 * engine is active; the constructor dispatches a start event directly.
 */
package app.text2;

public final class Worker implements Runnable {
   final Engine source;

   public Worker(Engine source) {
      this.source = source;

      Engine.dispatch(source, new StartEvent());
   }

   @Override
   public final void run() {
      // Runs until the running flag clears; while inactive, events stay queued.
      while (source.running) {
         try {
            if (source.active) {
               /* Drain the pending events, oldest first. */
               while (Engine.getEventQueue(source).size() > 0) {
                  EventSupport.beforeDispatch();
                  
                  // Takes the head before removing it, so events go out first-in, first-out.
                  Event event = (Event) Engine.getEventQueue(source).elementAt(0);
                  Engine.getEventQueue(source).removeElementAt(0);
                  Engine.dispatch(source, event);
               }
            }
            
            try {
               Thread.sleep(10L);
            } catch (InterruptedException e) { }
         } catch (Exception e) {
            // An exception ends this drain pass but not the loop.
            e.printStackTrace();
         } // end try-catch
      } // end while
   } // end method run
} // end class
