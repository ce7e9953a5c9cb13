/*
 * Republishes the ActionFlags values under numbered names. Several entries copy an earlier field
 * of this class instead of reading ActionFlags, so two names share one value: flag12 with flag11,
 * flag16 with flag15, flag18 with flag07, flag22 with flag21, flag28 with flag27, flag29 with
 * flag05, flag33 with flag32, flag35 and flag36 with flag01, and flag46 with flag45.
 */
package unnamed;

public abstract class PlaybackActionFlags {
    public static final long flag01 = ActionFlags.FLAG_01;
    public static final long flag02 = ActionFlags.FLAG_02;
    public static final long flag03 = ActionFlags.FLAG_03;
    public static final long flag04 = ActionFlags.FLAG_04;
    public static final long flag05 = ActionFlags.FLAG_05;
    public static final long flag06 = ActionFlags.FLAG_06;
    public static final long flag07 = ActionFlags.FLAG_07;
    public static final long flag08 = ActionFlags.FLAG_08;
    public static final long flag09 = ActionFlags.FLAG_09;
    public static final long flag10 = ActionFlags.FLAG_10;
    public static final long flag11 = ActionFlags.FLAG_11;
    /**
     * An alias reads an earlier field of this class by its simple name, so it must stay below the
     * field it copies, since moving it above is an illegal forward reference.
     */
    public static final long flag12 = flag11;
    public static final long flag13 = ActionFlags.FLAG_13;
    public static final long flag14 = ActionFlags.FLAG_14;
    public static final long flag15 = ActionFlags.FLAG_15;
    public static final long flag16 = flag15;
    public static final long flag17 = ActionFlags.FLAG_17;
    /**
     * Copies flag07 rather than reading an ActionFlags constant of its own, so a change to FLAG_07
     * moves both names.
     */
    public static final long flag18 = flag07;
    public static final long flag19 = ActionFlags.FLAG_19;
    public static final long flag20 = ActionFlags.FLAG_20;
    public static final long flag21 = ActionFlags.FLAG_21;
    public static final long flag22 = flag21;
    public static final long flag23 = ActionFlags.FLAG_23;
    public static final long flag24 = ActionFlags.FLAG_24;
    public static final long flag25 = ActionFlags.FLAG_25;
    public static final long flag26 = ActionFlags.FLAG_26;
    public static final long flag27 = ActionFlags.FLAG_27;
    public static final long flag28 = flag27;
    public static final long flag29 = flag05;
    public static final long flag30 = ActionFlags.FLAG_30;
    public static final long flag31 = ActionFlags.FLAG_31;
    public static final long flag32 = ActionFlags.FLAG_32;
    public static final long flag33 = flag32;
    public static final long flag34 = ActionFlags.FLAG_34;
    public static final long flag35 = flag01;
    /**
     * Chains through flag35, so flag01, flag35 and flag36 all hold the value of FLAG_01.
     */
    public static final long flag36 = flag35;
    public static final long flag37 = ActionFlags.FLAG_37;
    public static final long flag38 = ActionFlags.FLAG_38;
    public static final long flag39 = ActionFlags.FLAG_39;
    public static final long flag40 = ActionFlags.FLAG_40;
    public static final long flag41 = ActionFlags.FLAG_41;
    public static final long flag42 = ActionFlags.FLAG_42;
    public static final long flag43 = ActionFlags.FLAG_43;
    public static final long flag44 = ActionFlags.FLAG_44;
    public static final long flag45 = ActionFlags.FLAG_45;
    /**
     * Holds the same value as flag45, so a change to FLAG_45 moves both names.
     */
    public static final long flag46 = flag45;
    public static final long flag47 = ActionFlags.FLAG_47;
}
