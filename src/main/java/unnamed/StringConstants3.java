package unnamed;

public interface StringConstants3 {
   String valueTop = StringDecoder.decode(new byte[]{}, new byte[]{});

   String valueSecond = StringDecoder.decode(new byte[]{}, new byte[]{});

   String valueThird = StringDecoder.decode(new byte[]{}, new byte[]{});

   interface GroupA {
      String valueA = StringDecoder.decode(new byte[]{}, new byte[]{});

      interface GroupAInner {
         String valueAInner = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueAInnerSecond = StringDecoder.decode(new byte[]{}, new byte[]{});
      }
   }

   interface GroupB {
      String valueB = StringDecoder.decode(new byte[]{}, new byte[]{});

      interface GroupBInner {
         String valueBInnerFirst = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueBInnerSecond = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueBInnerThird = StringDecoder.decode(new byte[]{}, new byte[]{});
      }
   }

   interface GroupC {
      String valueC = StringDecoder.decode(new byte[]{}, new byte[]{});

      interface GroupCInner {
         String valueCInnerFirst = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueCInnerSecond = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueCInnerThird = StringDecoder.decode(new byte[]{}, new byte[]{});
      }
   }

   interface GroupD {
      String valueD = StringDecoder.decode(new byte[]{}, new byte[]{});

      interface GroupDInner {
         String valueDFirst = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueDSecond = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueDThird = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueDFourth = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueDFifth = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueDSixth = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueDSeventh = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueDEighth = StringDecoder.decode(new byte[]{}, new byte[]{});
      }
   }

   interface GroupE {
      String valueE = StringDecoder.decode(new byte[]{}, new byte[]{});

      interface GroupEInner {
         String valueEInner = StringDecoder.decode(new byte[]{}, new byte[]{});
      }
   }

   interface GroupF {
      String valueF = StringDecoder.decode(new byte[]{}, new byte[]{});

      interface GroupFInner {
         String valueFFirst = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueFSecond = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueFThird = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueFFourth = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueFFifth = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueFSixth = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueFSeventh = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueFEighth = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueFNinth = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueFTenth = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF11 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF12 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF13 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF14 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF15 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF16 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF17 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF18 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF19 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF20 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF21 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF22 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF23 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF24 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF25 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF26 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF27 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF28 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF29 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF30 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF31 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF32 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF33 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF34 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF35 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF36 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF37 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF38 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF39 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF40 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF41 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF42 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF43 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF44 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF45 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF46 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF47 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF48 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF49 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF50 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF51 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF52 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF53 = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueF54 = StringDecoder.decode(new byte[]{}, new byte[]{});
      }
   }

   interface GroupG {
      String valueG = StringDecoder.decode(new byte[]{}, new byte[]{});

      interface GroupGInner {
         String valueGInner = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueGInnerSecond = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueGInnerThird = StringDecoder.decode(new byte[]{}, new byte[]{});

         String valueGInnerFourth = StringDecoder.decode(new byte[]{}, new byte[]{});
      }
   }

   interface GroupH {
      String valueH = StringDecoder.decode(new byte[]{}, new byte[]{});

      String valueHSecond = StringDecoder.decode(new byte[]{}, new byte[]{});

      String valueHThird = StringDecoder.decode(new byte[]{}, new byte[]{});
   }
}
