package unnamed;

/*
===================================
=== Class Title
===================================
Class is used to store an entry with its icon, position, label and value
*/

public final class IconEntry
{
    /*
    ===================================
    === Variables
    ===================================
    */
    public int iconId;
    public int x;
    public int y;
    public String label;
    public boolean active;
    public int value;
    /**
     * The constructor never sets secondValue, so it starts at 0.
     */
    public int secondValue;
    /*
    ===================================
    === Constructor
    ===================================
    */
    public IconEntry(int kind,int x,int y,String label,int value,boolean active)
    {
        // the kind selects the icon id
        switch (kind)
        {
            // Kinds 0 to 6 each map to one fixed icon id.
            case 0:
                iconId = 647;
                break;
            case 1:
                iconId = 1182;
                break;
            case 2:
                iconId = 1181;
                break;
            case 3:
                iconId = 643;
                break;
            case 4:
                iconId = 645;
                break;
            case 5:
                iconId = 676;
                break;
            case 6:
                iconId = 1119;
                break;
            default:
                // Any other kind leaves iconId at its field default of 0, since no case assigns
                // it.
                break;
        }
        // kind is not kept: only the icon id derived from it remains, so the kind cannot be read
        // back. The other arguments are stored as given.
        this.x = x;
        this.y = y;
        this.label = label;
        this.value = value;
        this.active = active;
    }
}
