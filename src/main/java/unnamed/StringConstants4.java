package unnamed;

public class StringConstants4 {

    public static final String STRING_1;

    public static final String STRING_2;

    public static final String STRING_3;

    public static final String STRING_4;

    public static final String STRING_5;

    public static final String STRING_6;

    public static final String STRING_7;

    public static final String STRING_8;

    public static final String STRING_9;

    public static final String STRING_10;

    public static final String STRING_11;

    public static final String STRING_12;

    public static final String STRING_13;

    public static final String STRING_14;

    public static final String STRING_15;

    public static final String STRING_16;

    public static final String STRING_17;

    public static final String STRING_18;

    public static final String STRING_19;

    public static final String STRING_20;

    public static final String STRING_21;

    public static final String STRING_22;

    public static final String STRING_23;

    public static final String STRING_24;

    public static final String STRING_25;

    public static final String STRING_26;

    public static final String STRING_27;

    public static final String STRING_28;

    public static final String STRING_29;

    public static final String STRING_30;

    public static final String STRING_31;

    public static final String STRING_32;

    public static final String STRING_33;

    public static final String STRING_34;

    public static final String STRING_35;

    public static final String STRING_36;

    public static final String STRING_37;

    public static final String STRING_38;

    public static final String STRING_39;

    public static final String STRING_40;

    public static final String STRING_41;

    public static final String STRING_42;

    public static final String STRING_43;

    public static final String STRING_44;

    public static final String STRING_45;

    public static final String STRING_46;

    public static final String STRING_47;

    public static final String STRING_48;

    public static final String STRING_49;

    public static final String STRING_50;

    public static final String STRING_51;

    public static final String STRING_52;

    public static final String STRING_53;

    public static final String STRING_54;

    public static final String STRING_55;

    public static final String STRING_56;

    public static final String STRING_57;

    public static final String STRING_58;

    public static final String STRING_59;

    public static final String STRING_60;

    public static final String STRING_61;

    public static final String STRING_62;

    public static final String STRING_63;

    public static final String STRING_64;

    public static final String STRING_65;

    public static final String STRING_66;

    public static final String STRING_67;

    public static final String STRING_68;

    public static final String STRING_69;

    public static final String STRING_70;

    public static final String STRING_71;

    public static final String STRING_72;

    public static final String STRING_73;

    public static final String STRING_74;

    public static final String STRING_75;

    public static final String STRING_76;

    public static final String STRING_77;

    public static final String STRING_78;

    public static final String STRING_79;

    public static final String STRING_80;

    public static final String STRING_81;

    public static final String STRING_82;

    public static final String STRING_83;

    public static final String STRING_84;

    public static final String STRING_85;

    public static final String STRING_86;

    public static final String STRING_87;

    public static final String STRING_88;

    public static final String STRING_89;

    public static final String STRING_90;

    public static final String STRING_91;

    public static final String STRING_92;

    public static final String STRING_93;

    public static final String STRING_94;

    public static final String STRING_95;


    // Each constant is decoded once, when the class loads.
    static {
        STRING_1 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_2 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_3 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_4 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_5 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_6 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_7 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_8 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_9 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_10 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_11 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_12 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_13 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_14 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_15 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_16 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_17 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_18 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_19 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_20 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_21 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_22 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_23 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_24 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_25 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_26 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_27 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_28 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_29 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_30 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_31 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_32 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_33 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_34 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_35 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_36 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_37 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_38 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_39 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_40 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_41 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_42 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_43 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_44 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_45 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_46 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_47 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_48 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_49 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_50 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_51 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_52 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_53 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_54 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_55 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_56 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_57 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_58 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_59 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_60 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_61 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_62 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_63 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_64 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_65 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_66 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_67 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_68 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_69 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_70 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_71 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_72 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_73 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_74 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_75 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_76 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_77 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_78 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_79 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_80 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_81 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_82 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_83 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_84 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_85 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_86 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_87 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_88 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_89 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_90 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_91 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_92 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_93 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_94 = StringDecoder.decode(new byte[]{},
                new byte[]{});
        STRING_95 = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }
}
