package b;

import unnamed.Static;

/**
* Class codec for ShortBox.
*/
public final class ShortBoxes
{
    public static BoxCodec codec;

    //################### PUBLIC STATIC #######################

    public static void encode (ShortBox box) {
        codec.encode(new Short(box.value), box);
    }

    public static ShortBox encode (short val) {
        return (ShortBox) codec.encode(new Short(val));
    }

    public static short roundTrip (short val) {
        // Returns the box's decoded field, not the argument itself.
        return encode(val).decoded;
    }

    //### Module initialization
    static {
        Static.regClass(28);
        cinitclone();
    }

    public static void cinitclone () {
        codec = new BoxCodec();
    }

    public static void clears () {
        // After this, every encode and roundTrip call throws NullPointerException until cinitclone
        // runs again.
        codec = null;
    }
}
