package app.text2;

public final class AutoJadeRefiner extends RefinerBase {


	/**
	 * 依序處理每個寶石
	 */
	private static void refineJades() {
		JadeTarget tar = JadeTarget.getTarget();
		for (int i = 0; i < Session.jades.size(); i++) {
			JadeItem jade = (JadeItem) Session.jades.elementAt(i);
			if (jade == null) {
				continue;
			}
			if (isValidKey(jade.key)) {
				// Above level 2 every valid jade passes; otherwise only locked keys whose name
				// passes checkBonus.
				if (JadeTarget.getLevel() > 2 || (jade.key.locked && JadeTarget.checkBonus(jade.key.name))) {
					// Power of exactly 100 applies no damage.
					if (Calc.getPower(tar.level, tar.power, jade.locX, jade.locY) > 100) {
						JadeTarget.applyDamage(jade.locX, jade.locY);
						Pacer.addAmount(300L);
					}
					// Runs for every admitted jade, damaged or not.
					Refinery.getInstance().appendBonus(jade.bonus);
					Pacer.addAmount(80L);
				}
			}
		}
	}

}
