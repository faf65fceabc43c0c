package jade;

import unnamed.Static;

/**
 * Class loading sets refiner before any static method runs.
 */
public final class AutoJadeRefiner{static{Static.regClass(28);initRefiner();}
    
    public static JadeRefiner refiner;
      
    public static void refine(Jade jade){
        refiner.apply(new Short(jade.grade),jade);
    }
    
    public static Jade toJade(short grade){
        return (Jade)refiner.apply(new Short(grade));
    }
    
    public static short toShortValue(short grade){
        return toJade(grade).value;
    }
    
    public static void initRefiner(){
        refiner = new JadeRefiner();
    }
    
    /**
     * Afterwards refine, toJade and toShortValue throw NullPointerException until initRefiner runs
     * again.
     */
    public static void clearRefiner(){
        refiner = null;
    }
    
}
