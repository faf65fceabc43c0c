package b;

import unnamed.Static;

/**
* Class codec for ShortBox.
*/
public final class ShortBoxes
{
    public static BoxCodec codec;

    //################### PUBLIC STATIC #######################

    public static void put (ShortBox box) {
        codec.put(new Short(box.value), box);
    }

    public static ShortBox get (short val) {
        return (ShortBox) codec.get(new Short(val));
    }

    public static short decodedOf (short val) {
        // Returns the box's decoded field, not the argument itself.
        return get(val).decoded;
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
        // After this, every put, get and decodedOf call throws NullPointerException until cinitclone
        // runs again.
        codec = null;
    }
}
