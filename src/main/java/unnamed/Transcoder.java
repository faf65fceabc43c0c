/*
 * Chains static decoding stages, each method running the previous one plus one step, so decodeD
 * applies split, combine, finish, fix and join in that order.
 */
package unnamed;

public final class Transcoder {

    private Transcoder() {
        // インスタンス化禁止
    }

    public static String decodeA(String s) {
        return Engine.combine(Parser.split(s));
    }

    public static String decodeB(String s) {
        return Finisher.finish(decodeA(s));
    }

    public static String decodeC(String s) {
        return Fixer.fix(decodeB(s));
    }

    public static String decodeD(String s) {
        return Joiner.join(decodeC(s));
    }
}
