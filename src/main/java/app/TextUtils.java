/*
 * Static helpers that chain string stages: processFirst normalizes then encodes, processSecond
 * converts that result, and processThird packs the output of processSecond.
 */
package app;

public final class TextUtils
{
    private TextUtils() { }
    public static String processFirst(String s)
    {
        return Encoder.encode
            (Normalizer.normalize(s));
    }
    public static String processSecond(String s)
    {
        return Converter.convert
            (processFirst(s));
    }
    public static String processThird(String s)
    {
        return Packer.pack
            (processSecond(s));
    }
}
