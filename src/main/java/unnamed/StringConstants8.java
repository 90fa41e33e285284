package unnamed;

/**
 * Groups of encoded string constants, decoded when each interface is initialized.
 */
public interface StringConstants8 {

    String DefaultString = StringDecoder.decode(new byte[]{  }, new byte[]{  });

    static public interface LabelStrings {

        String value0 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value1 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value2 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value3 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    static public interface MessageStrings {

        String value0 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value1 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value2 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value3 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value4 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value5 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value6 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value7 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    static public interface ErrorStrings {

        String value0 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value1 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value2 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    static public interface PathStrings {

        String value0 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value1 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value2 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value3 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value4 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    static public interface FormatStrings {

        String value0 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value1 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value2 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value3 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    static public interface HeaderStrings {

        String value0 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value1 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value2 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value3 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    static public interface StatusCodes {

        int Level2 = 2;
        int Level1 = 1;
        int Level6 = 6;
        int Level0 = 0;
        int Level4 = 4;
        int Level5 = 5;
        int Level3 = 3;
    }

    static public interface ResourceStrings {

        String value0 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value1 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value2 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value3 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value4 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value5 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value6 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value7 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value8 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value9 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value10 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value11 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value12 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value13 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value14 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value15 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    static public interface ActionStrings {

        String value0 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value1 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value2 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value3 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value4 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value5 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value6 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value7 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value8 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value9 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value10 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value11 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value12 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value13 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value14 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value15 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value16 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value17 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value18 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value19 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value20 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value21 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value22 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value23 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value24 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value25 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value26 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value27 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value28 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value29 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value30 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value31 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value32 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value33 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value34 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value35 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value36 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value37 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value38 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value39 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value40 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value41 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value42 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value43 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value44 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value45 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value46 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value47 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value48 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value49 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value50 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value51 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value52 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value53 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value54 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value55 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value56 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value57 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value58 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value59 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value60 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value61 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value62 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value63 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value64 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value65 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value66 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value67 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value68 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value69 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value70 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value71 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value72 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value73 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value74 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value75 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value76 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value77 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value78 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value79 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value80 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value81 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value82 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value83 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value84 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value85 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value86 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value87 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value88 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value89 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value90 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value91 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value92 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value93 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value94 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value95 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value96 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value97 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value98 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value99 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value100 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value101 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value102 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value103 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value104 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value105 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value106 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value107 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value108 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value109 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value110 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value111 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value112 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value113 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value114 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value115 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value116 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value117 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value118 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value119 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value120 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value121 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value122 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value123 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value124 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value125 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value126 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value127 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value128 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value129 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value130 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value131 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value132 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value133 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value134 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value135 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value136 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value137 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value138 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value139 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    static public interface KeyStrings {

        String value0 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value1 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value2 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value3 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value4 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value5 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value6 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value7 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value8 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value9 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value10 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value11 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value12 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value13 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value14 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value15 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value16 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value17 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value18 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value19 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value20 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value21 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value22 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value23 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value24 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value25 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value26 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }

    static public interface ValueStrings {

        String value0 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value1 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value2 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value3 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value4 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value5 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value6 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value7 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value8 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value9 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value10 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value11 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value12 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value13 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value14 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value15 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value16 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value17 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value18 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value19 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value20 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value21 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value22 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value23 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
        String value24 = StringDecoder.decode(new byte[]{  }, new byte[]{  });
    }
}
