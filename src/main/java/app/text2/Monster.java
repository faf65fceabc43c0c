package app.text2;

public class Monster {
    public int id;
    public int templateId;
    public String name = "";
    public int x, y;
    public int hp, maxHp;
    public int status;
    public boolean isBoss;

    /** In sight; the server sends only the monsters in sight. */
    public boolean visible = true;
    /** Where it stands when it does not move. */
    public int baseX, baseY;
    /** 0 for an ordinary monster. */
    public int monsterType;
    public boolean isStunned, isElite;
    /** Left alone by the auto features. */
    public boolean ignored;

    public boolean isDead() {
        return hp <= 0;
    }
}
