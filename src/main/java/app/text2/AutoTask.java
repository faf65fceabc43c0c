package app.text2;

import java.util.Vector;

import refiner.RefinerSettings;

/**
 * The one base of the mod's auto features, and the auto menu: {@link #features} lists them by
 * their toString(), {@link #launch(Runnable)} runs the chosen one on the auto thread.
 */
public abstract class AutoTask implements Runnable {
    /** The auto menu's entries: Runnables named by toString(). */
    public static final Vector features = new Vector();
    /**
     * Set by launch and cleared by stop; a thread it named may still be ending after it is set to
     * null.
     */
    public static Thread autoThread;
    /** The feature on the auto thread, null when none runs. */
    public static Runnable current;
    /**
     * Volatile because the auto thread reads it while the menu thread sets it.
     */
    private static volatile boolean stopRequested;
    /** Auto threads told to stop that have not ended yet. */
    private static final Vector stopped = new Vector();

    public static void register(Runnable feature) {
        // Entries are never removed, so the menu order is the registration order.
        features.addElement(feature);
    }

    /** Stops the running feature and runs the given one on a new auto thread. */
    public static synchronized void launch(final Runnable feature) {
        // The old thread stops first, so two features never share the fight state.
        stop();
        // This reset is safe because the old thread is in stopped and keeps seeing its stop
        // through isStopRequested.
        stopRequested = false;
        current = feature;
        autoThread = new Thread(new Runnable() {
            public void run() {
                try {
                    feature.run();
                } finally {
                    // Runs even when the feature throws, so stopped does not keep threads that
                    // have ended.
                    stopped.removeElement(Thread.currentThread());
                    // A newer launch may already have set current to its own feature; only our own
                    // entry is cleared.
                    if (current == feature) {
                        current = null;
                    }
                }
            }
        });
        autoThread.start();
    }

    public static synchronized void stop() {
        if (autoThread != null) {
            // The flag reaches the current feature; the stopped list reaches this thread after the
            // flag is cleared.
            stopRequested = true;
            stopped.addElement(autoThread);
            // Wakes a thread in sleep at once; AutoTask.sleep swallows the exception, so loops
            // must check isStopRequested.
            autoThread.interrupt();
            autoThread = null;
        }
    }

    public static boolean isStopRequested() {
        // A stopped old thread still sees true after launch clears the flag, because it stays in
        // stopped until it ends.
        return stopRequested || stopped.contains(Thread.currentThread());
    }

    /** Sleeps; an interrupt or a stop ends the feature's wait. */
    public static void sleep(long ms) {
        try {
            // The interrupt is caught and dropped, so the wait ends early and the interrupt flag
            // is not set again.
            Thread.sleep(ms);
        } catch (InterruptedException e) {
        }
    }

    // ---- The fight state the auto features share (AutoFight, AutoAttackTask, MassacreTask) ----
    /** The Monsters and the Players the next attack request names. */
    public static Vector targetMobs = new Vector();
    /**
     * Shared by all features and cleared by reset and fightHere; only one feature runs at a time.
     */
    public static Vector targetChars = new Vector();
    /** The skill the attacks use; AutoFight switches it to a ready one. Null until chosen. */
    public static Skill currentSkill;
    /** Set when a tick found the character busy and did nothing. */
    public static boolean waiting;
    /** The feature is switched on. */
    public boolean enabled;
    /** The feature's own state; for "Tàn sát" the map it fights in. */
    public int state;
    /**
     * Set to TaskMode.IDLE by init.
     */
    public int taskMode;
    /** When the last attack went out; AutoFight looks for another monster 10 s / 60 s after. */
    public long lastAttackTime;
    /** The index in World.monsters of the monster walked to, -1 for none. */
    public int focused = -1;
    /** Set from a travel request until the character is in the map and zone of the feature. */
    public boolean autoMoving;
    /** "Tàn sát": the zone it fights in, whether any zone of the map will do. */
    public int targetZoneId;
    /**
     * When set, moveTo may be given a zone below 0, which keeps the current zone of the map.
     */
    public boolean anyZone;
    /** "Tàn sát": the place it travels to, shown while travelling, and the wait after a request. */
    public String label = "";
    /**
     * Given to travelTo as the wait after a request.
     */
    public int waitMs = 500;
    /** Set while the feature must not reset itself when the character is locked. */
    public boolean paused;
    /**
     * Set by finish and cleared by init.
     */
    private boolean ready;

    /** Puts the feature's state back to its start. */
    public void init() {
        enabled = false;
        state = 0;
        taskMode = TaskMode.IDLE;
        // Starts the clock at init, so the 10 s / 60 s look-around counts from here and not from
        // 0.
        lastAttackTime = System.currentTimeMillis();
        focused = -1;
        autoMoving = false;
        targetZoneId = 0;
        anyZone = false;
        paused = false;
        ready = false;
    }

    /** The character can not act now: no session, down, or locked by the game. */
    public static boolean isBusy() {
        Player me = Player.getMyPlayer();
        // No hp check happens without a session. A player at 0 hp or below counts as down.
        return !Session.isConnected() || me.hp <= 0 || me.locked;
    }

    public static void setWaiting(boolean waiting) {
        AutoTask.waiting = waiting;
    }

    /** Whether me may attack p: p is up, not a friend, and the pk modes or a pk link allow it. */
    public static boolean canAttack(Player me, Player p) {
        // pkMode 3 on either side allows the attack, and so does 1 on both sides. Otherwise a pk
        // link in either direction must name the other player; an id of -1 means no link.
        return p != null && p.id != me.id && p.hp > 0 && !AutoSettings.isFriend(p.name)
                && (p.pkMode == 3 || me.pkMode == 3 || p.pkMode == 1 && me.pkMode == 1
                || me.pkTargetId >= 0 && me.pkTargetId == p.id
                || me.attackerId >= 0 && me.attackerId == p.id || p.pkTargetId == me.id);
    }

    /** The nearest player of the map that me may attack and that is not ignored, or null. */
    public static Player findTarget(Player me) {
        Player best = null;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < World.players.size(); i++) {
            Player p = (Player) World.players.elementAt(i);
            // Manhattan distance, e.g. dx 30 and dy 40 give 70. A tie keeps the player found
            // first.
            int distance = MathUtil.abs(p.x - me.x) + MathUtil.abs(p.y - me.y);
            if (canAttack(me, p) && !AutoSettings.isIgnored(p.name) && !isSafe(p) && distance < bestDistance) {
                best = p;
                bestDistance = distance;
            }
        }
        return best;
    }

    /** A player in action state 5, 14 (down) or 15 can not be attacked. */
    public static boolean isSafe(Player p) {
        // These are checked apart from canAttack, so findTarget skips these players even when
        // canAttack allows them.
        return p.status == 5 || p.status == 14 || p.status == 15;
    }

    public boolean isAutoMoving() {
        return autoMoving;
    }

    /** Makes m my character's target and walks to it when it is farther than 50 on an axis. */
    public void approachMonster(Monster m) {
        Player me = Player.getMyPlayer();
        me.targetMonster = m;
        // Index -1 when the monster is not in World.monsters.
        focused = m == null ? -1 : World.monsters.indexOf(m);
        // Walks only when one axis is over 50, e.g. dx 40 and dy 60 walks, but 50 and 50 does not.
        if (m != null && (MathUtil.abs(me.x - m.x) > 50 || MathUtil.abs(me.y - m.y) > 50)) {
            Player.moveTo(m.x, m.y);
        }
    }

    public void focusIndex(int index) {
        focused = index;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    /** The character was locked: the feature starts over at its travel step. */
    public void reset() {
        autoMoving = false;
        focused = -1;
        targetMobs.removeAllElements();
        targetChars.removeAllElements();
    }

    /** The feature is done: the character goes back to town and the feature waits. */
    public void finish() {
        ready = true;
        GameService.getInstance().returnToTown();
    }

    /**
     * Fights in the place reached: attacks the first monster up of the target's template
     * (TargetInfo.labels[target]; any monster for another index) with the skill, or with the
     * first attack skill when it is null, and the monsters around it.
     */
    public void fightHere(int target, Skill skill) {
        autoMoving = false;
        // A target index out of range gives -1, which accepts monsters of any template.
        int templateId = target >= 0 && target < TargetInfo.labels.length ? TargetInfo.labels[target].templateId : -1;
        Monster m = null;
        // The m == null test ends the loop at the first match, so the earliest monster in the list
        // wins.
        for (int i = 0; i < World.monsters.size() && m == null; i++) {
            Monster candidate = (Monster) World.monsters.elementAt(i);
            if (candidate.hp > 0 && candidate.status != 0 && candidate.status != 1 && !candidate.ignored
                    && (templateId < 0 || candidate.templateId == templateId)) {
                m = candidate;
            }
        }
        Player me = Player.getMyPlayer();
        if (skill == null) {
            // The skill is chosen after the search, so with no monster the call still refreshes
            // the skills and then returns.
            skill = Skill.firstAttack(me.updateSkills());
        }
        if (m == null || skill == null) {
            return;
        }
        // Walks only when the monster is out of the skill's range on either axis.
        if (MathUtil.abs(me.x - m.x) > skill.rangeX || MathUtil.abs(me.y - m.y) > skill.rangeY) {
            approachMonster(m);
        }
        GameService.getInstance().selectSkill(skill.template.id);
        targetMobs.removeAllElements();
        targetChars.removeAllElements();
        targetMobs.addElement(m);
        // maxTargets counts m too. With 3, m and two others go out. The others are near m, not
        // near me.
        for (int i = 0; i < World.monsters.size() && targetMobs.size() < skill.maxTargets; i++) {
            Monster other = (Monster) World.monsters.elementAt(i);
            if (other != m && other.hp > 0 && other.status != 0 && other.status != 1 && !other.ignored
                    && MathUtil.abs(other.x - m.x) <= skill.rangeX && MathUtil.abs(other.y - m.y) <= skill.rangeY) {
                targetMobs.addElement(other);
            }
        }
        GameService.getInstance().attack(targetMobs, targetChars, 2);
        // Stamped after the request goes out; lastAttackTime copies the same instant.
        skill.start = System.currentTimeMillis();
        lastAttackTime = skill.start;
    }

    /** Walks to the monster at index in World.monsters; -1 (or none there) stays in place. */
    public void moveTo(int index) {
        if (index >= 0 && index < World.monsters.size()) {
            approachMonster((Monster) World.monsters.elementAt(index));
        }
    }

    /**
     * Travels towards the map and zone: a change of map, else a change of zone; then waits
     * wait ms for the server. Nothing is asked while the character is there.
     */
    public void travelTo(int mapId, int zoneId, String place, int wait) {
        // No request, no message and no wait are made here, and autoMoving is left as it was.
        if (World.mapId == mapId && World.zoneId == zoneId) {
            return;
        }
        // x -1 means only the map or zone changes and there is no walk in the map.
        moveTo(mapId, zoneId, -1, 0);
        autoMoving = true;
        World.addMessage(place);
        sleep(wait);
    }

	/**
	 * 依序處理每個寶石
	 */
	public static void pickUpItems() {
		Player me = Player.getMyPlayer();
		// The list is read by index on each pass; items the server removes meanwhile may be
		// skipped.
		for (int i = 0; i < World.groundItems.size(); i++) {
			GroundItem item = (GroundItem) World.groundItems.elementAt(i);
			if (item == null) {
				continue;
			}
			if (isAccepted(item)) {
				// Above level 2 every accepted item passes; otherwise only the ones I may take
				// whose name passes the pick-up list.
				if (AutoSettings.pickLevel > 2 || (mayTake(item) && AutoSettings.accepts(item.name))) {
					// At a distance of exactly 100 the character does not walk.
					if (MathUtil.distance(me.x, me.y, item.x, item.y) > 100) {
						Player.moveTo(item.x, item.y);
						// Gives the walk time before the pick-up request.
						sleep(300L);
					}
					// Asked for every admitted item, walked to or not.
					GameService.getInstance().pickUp(item.id);
					// Spaces out the requests, e.g. five items take at least 400 ms.
					sleep(80L);
				}
			}
		}
	}

	/** Pick mode of game.AutoPickup: above 2 every accepted item (AutoSettings.pickLevel's scale). */
	public static int pickMode;

	/** Whether I may take the item: it is ownerless, mine or a party member's. */
	public static boolean mayTake(GroundItem item) {
		// Vector.contains uses equals, so a new Integer finds a member id stored as an Integer.
		return item.ownerId == 0 || item.ownerId == Player.getMyPlayer().id
				|| World.partyMembers.contains(new Integer(item.ownerId));
	}

	/** Whether I may take the item and its name passes the pick-up list. */
	public static boolean canPickUp(GroundItem item) {
		return mayTake(item) && AutoSettings.accepts(item.name);
	}

    /** One step of the feature; the auto thread runs it until a stop. */
    protected abstract void tick();

    public void run() {
        // Checked before each tick, so a stop that comes mid-tick ends the loop after that tick
        // and its 100 ms sleep.
        while (!isStopRequested()) {
            tick();
            sleep(100);
        }
    }

    // ---- the members the auto features call (boss hunt, pick-up, candidates) ----

    /** The monster {@link #updateTarget()} chose, null when none. */
    public Monster currentTarget;

    /** Resets the feature's fight state. */
    protected void setUp() {
        currentTarget = null;
    }

    /** Goes to the map and zone (below 0: zone 0 / any) and, with x at or above 0, walks to x, y. */
    public void moveTo(int mapId, int zoneId, int x, int y) {
        GameService service = GameService.getInstance();
        if (World.mapId != mapId) {
            // A map change carries the zone; a zone below 0 asks for zone 0.
            service.changeMap(mapId, zoneId < 0 ? 0 : zoneId);
        } else if (zoneId >= 0 && World.zoneId != zoneId) {
            // Only on the same map, and only for a zone of 0 or more.
            service.changeZone(zoneId);
        }
        if (x >= 0) {
            // The walk is sent right after the map or zone request, without waiting for it.
            service.move(x, y);
        }
    }

    /** Goes to the zone of the current map. */
    public void changeZone(int zoneId) {
        GameService.getInstance().changeZone(zoneId);
    }

    /** Keeps a live target in the map: a boss first, else the nearest live monster. */
    public void updateTarget() {
        Vector monsters = World.monsters;
        // Matched by id, and the list's object takes the old one's place.
        if (currentTarget != null && !currentTarget.isDead()) {
            for (int i = 0; i < monsters.size(); i++) {
                Monster m = (Monster) monsters.elementAt(i);
                if (m.id == currentTarget.id && !m.isDead()) {
                    currentTarget = m;
                    return;
                }
            }
        }
        currentTarget = null;
        Player me = Player.getMyPlayer();
        for (int i = 0; i < monsters.size(); i++) {
            Monster m = (Monster) monsters.elementAt(i);
            if (m.isDead()) {
                continue;
            }
            // A boss beats any non-boss, and a non-boss never replaces a boss; within the same
            // kind the nearer one wins.
            if (currentTarget == null || m.isBoss && !currentTarget.isBoss
                    || m.isBoss == currentTarget.isBoss
                    && MathUtil.distance(me.x, me.y, m.x, m.y) < MathUtil.distance(me.x, me.y, currentTarget.x, currentTarget.y)) {
                currentTarget = m;
            }
        }
    }

    /** Attacks the target with my first skill. */
    public void attackTarget() {
        if (currentTarget == null || currentTarget.isDead()) {
            return;
        }
        Vector targets = new Vector();
        targets.addElement(currentTarget);
        // The first known skill template, or 0 when none is known.
        int skill = World.skillTemplates.size() > 0 ? ((SkillTemplate) World.skillTemplates.elementAt(0)).id : 0;
        GameService.getInstance().attack(targets, null, skill);
    }

    /** Whether a live boss is in the zone. */
    public boolean hasBoss() {
        Vector monsters = World.monsters;
        for (int i = 0; i < monsters.size(); i++) {
            Monster m = (Monster) monsters.elementAt(i);
            if (m.isBoss && !m.isDead()) {
                return true;
            }
        }
        return false;
    }

    /** The pick-up filter on a ground item: by its template, when the client knows it. */
    public static boolean isAccepted(GroundItem item) {
        RefinerSettings template = RefinerSettings.find(item.templateId);
        // An item of an unknown template is accepted.
        return template == null || isAccepted(template);
    }

    // The pick-up filter: whether an item of the template is accepted, based on its kind, level and
    // name.
    public static boolean isAccepted(RefinerSettings item) {
        // The order matters: each test returns, so a kind is judged by the first rule that names
        // it.
        if (item.kind == 19) {
            return false;
        }
        if (item.kind == 16 || item.kind == 17) {
            return false;
        }
        if (item.kind == 26) {
            return item.level >= 6;
        }
        // Equipment (kinds 0 to 15) is taken from level 70; kinds 23 to 25 are refused.
        if (item.isKindInLowRange()) {
            return item.level >= 70;
        }

        if (item.isKindInHighRange()) {
            return false;
        }
        if (item.kind == 27) {
            // startsWith is case-sensitive, so both capitalisations of the prefix are checked.
            if (item.code == 38 || item.label.startsWith("Vật phẩm sự kiện") || item.label.startsWith("Vật phẩm Sự kiện")) {
                return false;
            }
            if (item.title.startsWith("Sách võ công")) {
                // Only books of level exactly 100 are taken; other levels are refused.
                if (item.level == 100) {
                    return true;
                }
                return false;
            }
        }
        return true;
    }
}
