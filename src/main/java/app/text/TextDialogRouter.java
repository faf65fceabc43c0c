/*
 * Drives one quest line as a state machine that is advanced one call at a time. handleTask reads
 * the player's taskId (0 to 8) and progress.step, performs a single action for that pair, then
 * returns. The action is a menu choice, an item use, a map change or a fight. The class keeps no
 * state of its own, so the caller must call it again as the game advances taskId and step, and
 * isFinished reports completion once taskId reaches 9. Many branches check World.mapId first and
 * call goToMap instead, so one call either travels or fights, never both.
 */
package app.text;

import app.text2.Npc;
import app.text2.World;

public class TextDialogRouter extends AutoScript {

	public TextDialogRouter() {
		super.initialize();
	}

	/**
	 * Any taskId of 9 or more counts as finished, including values above any case handled below,
	 * which would fall to default and do nothing.
	 */
	public boolean isFinished(QuestState player) {
		return player.taskId >= 9;
	}

	/**
	 * npcId is used only by the menu branches of tasks 0, 1, 7 and 8, and mapId only as the
	 * destination in task 7 step 1 and task 8. A task or step with no matching branch reaches
	 * break and does nothing, so repeated calls stay idle until the game changes the state.
	 */
	public void handleTask(QuestState player, byte mapId, byte npcId) {

		switch (player.taskId) {
		case 0: {
			// Open the NPC's "talk" entry
			Npc npc = World.findNpc(npcId);
			// Only an entry exactly equal to the label is chosen; if none matches, the method
			// returns without acting.
			for (int i = 0; i < npc.menu.length; i++) {
				if (npc.menu[i].equals("N\u00f3i chuy\u1ec7n")) {
					NpcMenu.choose(npcId, i, 0);
					GameScreen.closeDialogs();
					return;
				}
			}
			return;
		}
		case 1:
			// Steps 0 to 4 each answer one dialog page. Only step 0 opens the NPC menu first, and
			// the later steps rely on the dialog still being open.
			if (player.progress.step == 0) {
				NpcMenu.choose(npcId, 0, 0);
				Requests.getInstance().confirmMenu(npcId, 1, -1);
				return;
			}
			if (player.progress.step == 1) {
				Requests.getInstance().confirmMenu(npcId, 0, -1);
				return;
			}
			if (player.progress.step == 2) {
				Requests.getInstance().confirmMenu(npcId, 1, -1);
				return;
			}
			if (player.progress.step == 3) {
				Requests.getInstance().confirmMenu(npcId, 2, -1);
				return;
			}
			if (player.progress.step == 4) {
				Requests.getInstance().confirmMenu(npcId, 0, -1);
				return;
			}
			break;
		case 2:
			if (player.progress.step == 0) {
				// Bag slot 0 is used only when occupied, and dialogs are closed whether or not an
				// item was used.
				if (player.bag[0] != null) {
					Requests.getInstance().useItem(0);
				}
				GameScreen.closeDialogs();
				return;
			}
			if (player.progress.step == 1) {
				// Fight on the target map, travelling there first if needed
				if (World.mapId == 22) {
					setTargetItem(-1);
					fightMob(0, 1);
					return;
				}
				goToMap(22, -1, -1, -1);
				return;
			}
			break;
		case 3:
			if (player.progress.step == 0) {
				// Pauses 2000 ms before acting, then chooses on NPC 4, a fixed id rather than the
				// npcId argument.
				Sleeper.sleep(2000L);
				NpcMenu.choose(4, 0, 0);
				Requests.getInstance().sendAction(9, 0, 3);
				GameScreen.closeDialogs();
				return;
			}
			if (player.progress.step == 1) {
				if (player.bag[0] != null) {
					Requests.getInstance().useItem(0);
				}
				GameScreen.closeDialogs();
				return;
			}
			if (player.progress.step == 2) {
				if (World.mapId == 23) {
					setTargetItem(-1);
					fightMob(1, 1);
					return;
				}
				goToMap(23, -1, -1, -1);
				return;
			}
			if (player.progress.step == 3) {
				if (World.mapId == 23) {
					setTargetItem(-1);
					fightMob(2, 1);
					return;
				}
				goToMap(23, -1, -1, -1);
				return;
			}
			break;
		case 4:
			if (player.progress.step == 0) {
				if (World.mapId == 21) {
					setTargetItem(-1);
					fightMob(-1, 1);
					return;
				}
				goToMap(21, -1, -1, -1);
				return;
			}
			if (player.progress.step == 1) {
				if (World.mapId == 21) {
					// Unlike step 0, which passes -1, steps 1 and 2 set a specific target item
					// (209, then 210) before fighting, each with a different fightMob first
					// argument.
					setTargetItem(209);
					fightMob(3, 1);
					return;
				}
				goToMap(21, -1, -1, -1);
				return;
			}
			if (player.progress.step == 2) {
				if (World.mapId == 23) {
					setTargetItem(210);
					fightMob(4, 1);
					return;
				}
				goToMap(23, -1, -1, -1);
				return;
			}
			break;
		case 5:
			if (player.progress.step == 0) {
				if (World.mapId == 20) {
					setTargetItem(-1);
					fightMob(3, 1);
					return;
				}
				goToMap(20, -1, -1, -1);
				return;
			}
			if (player.progress.step == 1) {
				if (World.mapId == 20) {
					setTargetItem(211);
					fightMob(54, 1);
					return;
				}
				goToMap(20, -1, -1, -1);
				return;
			}
			break;
		case 6:
			if (player.progress.step == 0) {
				if (World.mapId == 26) {
					setTargetItem(-1);
					fightMob(-1, 1);
					return;
				}
				goToMap(26, -1, -1, -1);
				return;
			}
			if (player.progress.step == 1) {
				// Steps 1 to 3 pass -2 instead of -1 as the second argument and visit maps 2, 71
				// and 26 in turn, each followed by a 500 ms pause.
				super.goToMap(2, -2, -1, -1);
				Sleeper.sleep(500L);
				return;
			}
			if (player.progress.step == 2) {
				super.goToMap(71, -2, -1, -1);
				Sleeper.sleep(500L);
				return;
			}
			if (player.progress.step == 3) {
				super.goToMap(26, -2, -1, -1);
				Sleeper.sleep(500L);
				return;
			}
			break;
		case 7:
			if (player.progress.step == 0) {
				if (World.mapId == 71) {
					setTargetItem(-1);
					fightMob(-1, 1);
					return;
				}
				goToMap(71, -1, -1, -1);
				return;
			}
			if (player.progress.step == 1) {
				// Step 1 travels to the caller's mapId, opens the menu and answers the first page.
				// Steps 2 to 15 each answer one more page, and steps 6 and 11 reopen the menu
				// before their choice.
				super.goToMap(mapId, -2, -1, -1);
				NpcMenu.choose(npcId, 0, 0);
				Requests.getInstance().confirmMenu(npcId, 1, -1);
				return;
			}
			if (player.progress.step == 2) {
				Requests.getInstance().confirmMenu(npcId, 0, -1);
				return;
			}
			if (player.progress.step == 3) {
				Requests.getInstance().confirmMenu(npcId, 1, -1);
				return;
			}
			if (player.progress.step == 4) {
				Requests.getInstance().confirmMenu(npcId, 1, -1);
				return;
			}
			if (player.progress.step == 5) {
				Requests.getInstance().confirmMenu(npcId, 2, -1);
				return;
			}
			if (player.progress.step == 6) {
				NpcMenu.choose(npcId, 0, 0);
				Requests.getInstance().confirmMenu(npcId, 2, -1);
				return;
			}
			if (player.progress.step == 7) {
				Requests.getInstance().confirmMenu(npcId, 0, -1);
				return;
			}
			if (player.progress.step == 8) {
				Requests.getInstance().confirmMenu(npcId, 2, -1);
				return;
			}
			if (player.progress.step == 9) {
				Requests.getInstance().confirmMenu(npcId, 2, -1);
				return;
			}
			if (player.progress.step == 10) {
				Requests.getInstance().confirmMenu(npcId, 1, -1);
				return;
			}
			if (player.progress.step == 11) {
				NpcMenu.choose(npcId, 0, 0);
				Requests.getInstance().confirmMenu(npcId, 0, -1);
				return;
			}
			if (player.progress.step == 12) {
				Requests.getInstance().confirmMenu(npcId, 1, -1);
				return;
			}
			if (player.progress.step == 13) {
				Requests.getInstance().confirmMenu(npcId, 2, -1);
				return;
			}
			if (player.progress.step == 14) {
				Requests.getInstance().confirmMenu(npcId, 2, -1);
				return;
			}
			if (player.progress.step == 15) {
				Requests.getInstance().confirmMenu(npcId, 1, -1);
				return;
			}
			break;
		case 8: {
			if (player.progress.step == 0) {
				if (World.mapId == 26) {
					setTargetItem(-1);
					fightMob(-1, 1);
					return;
				}
				goToMap(26, -1, -1, -1);
				return;
			}
			// Every step other than 0 takes this path: travel to mapId, open the NPC menu, then
			// choose the matching entry and wait 1000 ms. If no entry matches, the switch breaks
			// without closing dialogs.
			super.goToMap(mapId, -2, -1, -1);
			NpcMenu.open(npcId);
			Npc npc = World.findNpc(npcId);
			for (int i = 0; i < npc.menu.length; i++) {
				if (npc.menu[i].equals("N\u00f3i chuy\u1ec7n")) {
					NpcMenu.choose(npcId, i, 0);
					GameScreen.closeDialogs();
					Sleeper.sleep(1000L);
					return;
				}
			}
			break;
		}
		default:
			break;
		}
	}
}
