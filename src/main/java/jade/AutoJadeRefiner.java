/*
 * Keeps a static JadeRefiner that stores each Jade under its grade, boxed as a Short, and looks a
 * Jade or its value up by grade; class loading calls Static.regClass(28) and then creates the
 * refiner.
 */
package jade;

import unnamed.Static;

public final class AutoJadeRefiner{static{Static.regClass(28);initRefiner();}
    
    public static JadeRefiner refiner;
      
    public static void add(Jade jade){
        refiner.put(new Short(jade.grade),jade);
    }
    
    public static Jade toJade(short grade){
        return (Jade)refiner.get(new Short(grade));
    }
    
    public static short toShortValue(short grade){
        // Throws NullPointerException when toJade returns null for this grade.
        return toJade(grade).value;
    }
    
    public static void initRefiner(){
        refiner = new JadeRefiner();
    }
    
    /**
     * Afterwards add, toJade and toShortValue throw NullPointerException until initRefiner runs
     * again.
     */
    public static void clearRefiner(){
        refiner = null;
    }
    
}
