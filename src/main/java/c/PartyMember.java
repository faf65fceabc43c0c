package c;

public final class PartyMember {
    public int code;
    public int left;
    public int top;
    public String label;
    public boolean flag;
    public int value;
    public int extra;

    /**
     * code is set only by this fixed table. The other arguments are stored as given.
     */
    public PartyMember(int type, int left, int top, String label, int value, boolean flag) {
        // A type outside 0 to 6 matches no case, so code keeps its default of 0.
        switch (type) {
            case 0: this.code = 647; break;
            case 1: this.code = 1182; break;
            case 2: this.code = 1181; break;
            case 3: this.code = 643; break;
            case 4: this.code = 645; break;
            case 5: this.code = 676; break;
            case 6: this.code = 1119; break;
        }
        // The constructor never sets extra, so it stays 0.
        this.left = left;
        this.top = top;
        this.label = label;
        this.value = value;
        this.flag = flag;
    }
}
