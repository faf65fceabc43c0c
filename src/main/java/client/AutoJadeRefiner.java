/*
 * Runs a background loop that refines a jade item until it reaches the target level, materials run
 * out, or an error occurs. Each pass asks AutoJade for candidates, takes the first as the target
 * and selects materials. If canRefine allows it, the pass copies the materials into AutoJade's
 * shared static slot table, calls JadeService.refine, waits for the server and then checks the
 * result. Every exit path calls AutoJade.setEnabled(false) and posts a chat message saying why the
 * run stopped.
 */
package client;

import app.text2.BagItem;

public final class AutoJadeRefiner
   implements Runnable
{
   AutoJadeRefiner()
   {
   }

   public void run()
   {
      AutoJade.setEnabled(true);
      while (AutoJade.isActive())
      {
         try
         {
            BagItem[] candidates = AutoJade.findCandidates();
            // A null candidate array means there is nothing to refine right now. The loop stops if
            // hasMaterials() is false; otherwise it polls again after 500 ms.
            if (candidates == null)
            {
               if (!AutoJade.hasMaterials())
                  break;
               Thread.sleep(500L);
               continue;
            }
            // Only the first candidate is treated as the target. If it already meets targetLevel,
            // the run ends before any refine is sent.
            BagItem target = candidates[0];
            if (target != null && target.level >= AutoJade.targetLevel())
            {
               AutoJade.setEnabled(false);
               chat.say(new StringBuffer().append("Đã đạt +").append(AutoJade.targetLevel()).append(" — dừng auto luyện ngọc").toString());
               return;
            }
            BagItem[] materials = AutoJade.selectMaterials(target, candidates);
            if (AutoJade.canRefine(target, materials))
            {
               AutoJade.current = target;
               // The table is created lazily with 24 entries. Materials past index 23 are not
               // copied, and unused entries are set to null.
               if (AutoJade.slots == null)
                  AutoJade.slots = new BagItem[24];
               // mirror the chosen materials into the fixed-size slot table
               for (int i = 0; i < AutoJade.slots.length; ++i)
                  AutoJade.slots[i] = i < materials.length ? materials[i] : null;
               // Read before refining so the reached() check uses the slot the target had when
               // chosen.
               int slot = target.slot;
               JadeService.getInstance().refine((byte) 1, null, target, materials);
               AutoJade.onRefined(target, materials);
               AutoJade.update();
               // give the server time to apply the upgrade
               chat.delay(6000L);
               JadeService.getInstance().flush();
               try
               {
                  Thread.sleep(200L);
               }
               catch (Exception ignored)
               {
               }
               // Two stop checks follow: reached() on the saved slot, then the refreshed item's
               // level against targetLevel.
               if (AutoJade.reached(slot))
               {
                  AutoJade.setEnabled(false);
                  chat.say("Ngọc đã +10 — dừng auto luyện ngọc");
                  return;
               }
               BagItem refreshed = AutoJade.refreshCurrent();
               if (refreshed != null && refreshed.level >= AutoJade.targetLevel())
               {
                  AutoJade.setEnabled(false);
                  chat.say(new StringBuffer().append("Đã đạt +").append(AutoJade.targetLevel()).append(" — dừng auto luyện ngọc").toString());
                  return;
               }
               // After a refine the loop goes straight to the next pass, skipping the 450 ms wait
               // used when canRefine refuses.
               continue;
            }
            Thread.sleep(450L);
         }
         catch (Exception e)
         {
            // Any exception, including an interrupted sleep, disables the feature and ends the
            // thread.
            AutoJade.setEnabled(false);
            chat.say("Auto luyện ngọc lỗi");
            return;
         }
      }
      // Reached when isActive() turns false or when no candidates and no materials remain.
      // hasMaterials() picks the final message.
      AutoJade.setEnabled(false);
      if (!AutoJade.hasMaterials())
         chat.say("Hết ngọc nguyên liệu — dừng auto luyện ngọc");
      else
         chat.say(new StringBuffer().append("Auto luyện ngọc hoàn tất: ").append(AutoJade.progress()).toString());
   }

   public String toString()
   {
      return "Auto luyện ngọc";
   }
}
